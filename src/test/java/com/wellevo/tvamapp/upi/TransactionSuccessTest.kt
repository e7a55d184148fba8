package com.wellevo.tvamapp.upi

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.util.AppUtils
import app.util.SessionStore
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.intentServices.CommonTvamWorkManager
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.mvvm.ui.findText
import com.wellevo.tvamapp.mvvm.ui.tap
import com.wellevo.tvamapp.sdk.InAppUpiBank
import com.wellevo.tvamapp.yblUpiApp.activity.RaiseDisputeSelectionActivity
import com.wellevo.tvamapp.yblUpiApp.activity.SendMoneyEnterAmountActivity
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionHistoryDetailsActivity
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionSuccessActivity
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionUpdateActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.UPITransactionResposne
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.UpiEndpoints
import java.time.Duration

/** The payment result as the update screen opens it: raising a dispute hands the payment to the dispute screen; the purpose chosen is kept. */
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

    /** A payment the app makes to a UPI ID: the customer picks its purpose on the result screen, and its details in the history show it. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun thePurposeChosenAfterAPaymentShowsInItsDetails() {
        val hub = HomeHub().logIn()
        // the app's sync after login, which keeps the UPI master data (the purposes among it)
        WorkManagerImpl.setDelegate(WorkManagerImpl(hub.context, Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build()))
        WorkManager.getInstance(hub.context).enqueue(OneTimeWorkRequest.Builder(CommonTvamWorkManager::class.java)
            .setInputData(Data.Builder().putBoolean("prepareCardRequired", false).build()).build())
        hub.waitUntil("the UPI master data") { AppUtils.getPrefString(hub.context, "IsUpiEnabled") == "1" }
        val bank = InAppUpiBank(hub)
        try {
            // to a UPI ID the bank holds, as the send tab opens the amount screen
            val amount = Robolectric.buildActivity(SendMoneyEnterAmountActivity::class.java, Intent(hub.context, SendMoneyEnterAmountActivity::class.java)
                .putExtra("FLAG", "UPI").putExtra("NAME", "Tvam Store").putExtra("VPA", UpiEndpoints.of(hub.backend).merchantVpa)
                .putExtra("NUMBER", "").putExtra("INITIATED_FROM", "UPIHOME")).setup().get()
            amount.findViewById<EditText>(R.id.tietEnterAmount)!!.setText("250")
            tap(amount.findViewById(R.id.btnProceed)!!)
            bank.payAtTheBank(amount, "246810")
            val update = Robolectric.buildActivity(TransactionUpdateActivity::class.java, started(hub, amount, TransactionUpdateActivity::class.java)).setup().get()
            val receipt = Robolectric.buildActivity(TransactionSuccessActivity::class.java, started(hub, update, TransactionSuccessActivity::class.java)).setup().get()

            // the purposes; the customer drags the wheel on to the next one
            val picker = receipt.purposePicker!!
            hub.waitUntil("the purposes") { picker.isShown && picker.displayedValues != null }
            val shown = picker.value
            dragUp(picker)
            assertEquals(shown + 1, picker.value)
            val chosen = picker.displayedValues[picker.value]
            tap(receipt.findViewById(R.id.btnDone)!!)
            hub.waitUntil("the receipt closed") { receipt.isFinishing }

            // the payment's details, from the history on the UPI home
            val history = historyFromTheUpiHome(hub)
            var row: View? = null
            hub.waitUntil("the payment") { row = findText(history.binding!!.listView, "Tvam Store"); row != null }
            tap(row!!)
            val details = Robolectric.buildActivity(TransactionHistoryDetailsActivity::class.java, shadowOf(history).nextStartedActivity).setup().get()
            hub.waitUntil("the details") { details.statusTv!!.text.toString() == "Transaction successful" }
            assertEquals(chosen, details.transactionReasonTv!!.text.toString())
        } finally {
            bank.stop()
            hub.stop()
            SessionStore.setPreferences(null)
        }
    }

    /** The screen of this class the activity started (past the bank's screens it started for a result). */
    private fun started(hub: HomeHub, activity: Activity, screen: Class<out Activity>): Intent {
        var next: Intent? = null
        hub.waitUntil("${screen.simpleName}") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            next = shadowOf(activity).nextStartedActivity
            next?.component?.className == screen.name
        }
        return next!!
    }

    /** A finger's drag up [v], from low in it to high in it, held still before it lifts. */
    private fun dragUp(v: View) {
        val at = IntArray(2).also { v.getLocationOnScreen(it) }
        val x = at[0] + v.width / 2f
        listOf(MotionEvent.ACTION_DOWN to 0.8f, MotionEvent.ACTION_MOVE to 0.7f, MotionEvent.ACTION_MOVE to 0.3f, MotionEvent.ACTION_MOVE to 0.3f,
            MotionEvent.ACTION_UP to 0.3f).forEachIndexed { i, (action, f) ->
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(0, i * 300L, action, x, at[1] + v.height * f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
