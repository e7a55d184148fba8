package com.wellevo.tvamapp.upi

import android.content.Intent
import android.widget.TextView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.yblUpiApp.activity.RaiseDisputeSelectionActivity
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionSuccessActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.UPITransactionResposne
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The payment result as the update screen opens it; raising a dispute hands the payment to the dispute screen. */
@RunWith(RobolectricTestRunner::class)
class TransactionSuccessTest {
    private val paid = UPITransactionResposne(
        debitedFrom = "XXXXXXXX7890", payeeMobileNo = "9123456780", payeeName = "Ravi Kumar", remarks = "",
        status = "S", statusDescription = "Transaction successful", tvamRefId = "T-1", uTRNumber = "UTR123456",
        payeePaymentAddress = "ravi@okbank", transactionId = "TX-9", payeeAccntNo = "", amount = "250",
        date = "", payeeBankAccountLogo = "", payerBankAccountLogo = "", payerName = "Asha Rao",
        merchantTxnID = "M-42", yblTrnxID = "YBL-7", responseCode = "00", payeeMaskedAccNo = "", approvalCode = "AP1",
        tvamTransactionId = "TT-5", serviceName = "", bookingRefNo = "", npciTxnId = "N-1", refId = "R-1")

    @Test
    fun raiseDisputeOpensTheDisputeScreenWithThePayment() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TransactionSuccessActivity::class.java)
            .putExtra("transaction_response", paid).putExtra("requestedFrom", "TransactionUpdateActivity")
            .putExtra("FLAG", "UPI").putExtra("INITIATED_FROM", "UPIHOME")
        val screen = Robolectric.buildActivity(TransactionSuccessActivity::class.java, intent).setup().get()
        screen.findViewById<TextView>(R.id.raiseDisputeTv)!!.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(RaiseDisputeSelectionActivity::class.java.name, next.component!!.className)
        assertEquals("UTR123456", next.getStringExtra("uTRNumber"))
        assertEquals("250", next.getStringExtra("transactionAmount"))
        assertEquals("M-42", next.getStringExtra("merchantTxnID"))
        assertEquals("UPI", next.getStringExtra("PaymentTypeCategory"))
        assertTrue(screen.isFinishing)
    }
}
