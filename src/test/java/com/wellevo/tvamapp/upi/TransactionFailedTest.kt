package com.wellevo.tvamapp.upi

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.util.AppUtils
import app.util.SessionStore
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.yblUpiApp.activity.RaiseDisputeSelectionActivity
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionFailedActivity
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
import standin.backend.UpiEndpoints
import standin.backend.UpiStatusEndpoints
import java.time.Duration

/** A declined payment as the update screen opens it: the failed screen shows the bank's reason and offers a dispute. */
@RunWith(RobolectricTestRunner::class)
class TransactionFailedTest {
    private val declined = UPITransactionResposne(
        debitedFrom = "XXXXXXXX7890", payeeMobileNo = "", payeeName = "Ravi Kumar", remarks = "",
        status = "F", statusDescription = "Declined by bank", tvamRefId = "T-1", uTRNumber = "UTR55",
        payeePaymentAddress = "ravi@okbank", transactionId = "TX-9", payeeAccntNo = "", amount = "250",
        date = "", payeeBankAccountLogo = "", payerBankAccountLogo = "", payerName = "Asha Rao",
        merchantTxnID = "M-42", yblTrnxID = "YBL-7", responseCode = "U30", payeeMaskedAccNo = "", approvalCode = "",
        tvamTransactionId = "TT-5", serviceName = "", bookingRefNo = "", npciTxnId = "N-1", refId = "R-1")

    @Test
    fun aDeclinedPaymentShowsTheReasonAndItsDisputeGoesToTheDisputeScreen() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TransactionFailedActivity::class.java)
            .putExtra("transaction_response", declined).putExtra("requestedFrom", "TransactionUpdateActivity")
            .putExtra("FLAG", "UPI").putExtra("INITIATED_FROM", "UPIHOME").putExtra("merchantTxnID", "M-42")
        val screen = Robolectric.buildActivity(TransactionFailedActivity::class.java, intent).setup().get()
        assertEquals(screen.getString(R.string.transaction_failed), screen.findViewById<TextView>(R.id.statusTv)!!.text.toString())
        val reason = screen.findViewById<TextView>(R.id.reasonFailureTv)!!
        assertEquals(View.VISIBLE, reason.visibility)
        assertEquals("Declined by bank", reason.text.toString())
        assertEquals("ravi@okbank", screen.findViewById<TextView>(R.id.phNumberTvDataTv)!!.text.toString())

        screen.findViewById<TextView>(R.id.raiseDisputeTv)!!.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(RaiseDisputeSelectionActivity::class.java.name, next.component!!.className)
        assertEquals("TX-9", next.getStringExtra("transactionId"))
        assertEquals("M-42", next.getStringExtra("merchantTxnID"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aPendingPaymentIsAskedOfTheBankAgainAndItsSuccessOpensTheSuccessScreen() {
        val hub = HomeHub().logIn()
        try {
            val upi = UpiEndpoints.of(hub.backend)
            AppUtils.putPrefString(hub.context, "MerchantID", upi.merchantId)
            AppUtils.putPrefString(hub.context, "MerchantKey", upi.merchantKey)
            val intent = Intent(hub.context, TransactionFailedActivity::class.java)
                .putExtra("transaction_response", declined.copy(status = "P", statusDescription = "Pending at bank"))
                .putExtra("requestedFrom", "TransactionUpdateActivity").putExtra("FLAG", "UPI")
                .putExtra("INITIATED_FROM", "UPIHOME").putExtra("merchantTxnID", "M-42")
            val screen = Robolectric.buildActivity(TransactionFailedActivity::class.java, intent).setup().get()
            assertEquals(screen.getString(R.string.transaction_pending), screen.findViewById<TextView>(R.id.statusTv)!!.text.toString())

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
            var sdk: Intent? = null
            hub.waitUntil("the bank SDK's status enquiry") { sdk = shadowOf(screen).nextStartedActivity; sdk != null }
            assertEquals("com.belretec.modules.TransactionStatus", sdk!!.component!!.className)
            assertEquals("M-42", sdk!!.getStringExtra("merchantTxnID"))
            assertEquals("initiateStatusEnquiry", UpiStatusEndpoints.of(hub.backend).enquiries.values.single()["step"])

            shadowOf(screen).receiveResult(sdk, Activity.RESULT_OK, Intent().putExtra("status", "S")
                .putExtra("merchantTxnID", "M-42").putExtra("amount", "250"))
            var next: Intent? = null
            hub.waitUntil("the success screen") { next = shadowOf(screen).nextStartedActivity; next != null }
            assertEquals(TransactionSuccessActivity::class.java.name, next!!.component!!.className)
            assertEquals("S", next!!.getParcelableExtra<UPITransactionResposne>("transaction_response")!!.status)
        } finally {
            hub.stop()
            SessionStore.setPreferences(null)
        }
    }
}
