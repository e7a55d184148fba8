package com.wellevo.tvamapp.sdk;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.belretec.api.GetDisputeList;
import com.belretec.modules.RaiseDisputeActivity;
import com.belretec.modules.TransactionStatus;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankStandIn;

/** Status enquiry and dispute of a payment the bank made, as the UPI screens start them (SdkBankTest pays first). */
@RunWith(RobolectricTestRunner.class)
public class SdkStatusDisputeTest {
    final SdkBankTest sdk = new SdkBankTest();
    BankStandIn.Payment payment;

    @Before
    public void payFirst() throws Exception {
        sdk.startBank();
        sdk.payee();
        assertEquals("S", sdk.pay("246810").getString("status"));
        payment = sdk.bank.payments().get(0);
    }

    @After
    public void stopBank() {
        sdk.stopBank();
    }

    static android.app.Activity start(android.content.Intent intent) {
        return org.robolectric.Robolectric.buildActivity(SdkBankTest.classOf(intent), intent).setup().get();
    }

    @Test
    public void statusOfAnEarlierPaymentIsItsOutcome() throws Exception {
        Bundle known = SdkBankTest.result(start(SdkBankTest.sdkIntent(TransactionStatus.class,
                "merchantTxnID", payment.orderNo, "yblTxnId", payment.ref, "refranceId", "")));
        assertEquals("S", known.getString("status"));
        assertEquals("250.00", known.getString("amount"));
        assertEquals(payment.ref, known.getString("npciTxnId"));
        Bundle unknown = SdkBankTest.result(start(SdkBankTest.sdkIntent(TransactionStatus.class,
                "yblTxnId", "TNOSUCHREF", "refranceId", "")));
        assertEquals("F", unknown.getString("status"));
    }

    @Test
    public void disputeIsRecordedAgainstAKnownPaymentOnly() throws Exception {
        Bundle raised = SdkBankTest.result(start(SdkBankTest.sdkIntent(RaiseDisputeActivity.class,
                "trnRefNo", payment.ref, "diputeType", "U008", "disputeRemark", "Goods not delivered")));
        assertEquals("S", raised.getString("status"));
        assertEquals(1, sdk.bank.disputes().size());
        assertEquals("Goods not delivered", sdk.bank.disputes().get(0).remark);
        assertEquals(raised.getString("yblRegID"), sdk.bank.disputes().get(0).ref);
        Bundle refused = SdkBankTest.result(start(SdkBankTest.sdkIntent(RaiseDisputeActivity.class,
                "trnRefNo", "TNOSUCHREF", "diputeType", "U008", "disputeRemark", "Wrong amount")));
        assertEquals("F", refused.getString("status"));
        assertEquals(1, sdk.bank.disputes().size());
    }

    @Test
    public void disputeListGivesTheDisputesRaised() throws Exception {
        Bundle raised = SdkBankTest.result(start(SdkBankTest.sdkIntent(RaiseDisputeActivity.class,
                "trnRefNo", payment.ref, "diputeType", "U008", "disputeRemark", "Goods not delivered")));
        Bundle list = SdkBankTest.result(start(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                GetDisputeList.class).putExtras(SdkBankTest.extras("virtualAddress", "asha@yesb"))));
        assertEquals("S", list.getString("status"));
        JSONArray disputes = new JSONArray(list.getString("disputeList"));
        assertEquals(1, disputes.length());
        assertEquals(raised.getString("yblRegID"), disputes.getJSONObject(0).getString("disputeRefNo"));
        assertEquals(payment.orderNo, disputes.getJSONObject(0).getString("orderNo"));
    }
}
