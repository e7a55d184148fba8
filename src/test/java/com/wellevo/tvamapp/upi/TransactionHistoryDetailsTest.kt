package com.wellevo.tvamapp.upi

import android.app.Activity
import android.content.Intent
import android.view.View
import app.util.AppUtils
import app.util.SessionStore
import com.google.gson.Gson
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.yblUpiApp.activity.RecentTransactionsActivity
import com.wellevo.tvamapp.yblUpiApp.activity.SendMoneyEnterAmountActivity
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionHistoryDetailsActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.RecentTransactionResponse.RecentTransactionData.RecentTransactions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.UpiEndpoints
import standin.backend.UpiStatusEndpoints

/** A pending payment opened from the history: its status is asked of the bank, logged, and the details show the outcome. */
@RunWith(RobolectricTestRunner::class)
class TransactionHistoryDetailsTest {
    private val hub = HomeHub().logIn()

    @After
    fun stop() {
        hub.stop()
        SessionStore.setPreferences(null)
    }

    @Test
    fun aPendingPaymentsStatusIsCheckedAndTheDetailsShowItsOutcome() {
        val upi = UpiEndpoints.of(hub.backend)
        AppUtils.putPrefString(hub.context, "MerchantID", upi.merchantId)
        AppUtils.putPrefString(hub.context, "MerchantKey", upi.merchantKey)
        val row = upi.addTransaction(hub.custRefID, "Paid to", "Corner Shop", "250.00", "Pending", System.currentTimeMillis())
        row["PayeePaymentAddress"] = "shop@bank"
        val item = Gson().fromJson(Gson().toJson(row), RecentTransactions::class.java)
        val intent = Intent(hub.context, TransactionHistoryDetailsActivity::class.java).putExtra("TransactionData", item)
        val screen = Robolectric.buildActivity(TransactionHistoryDetailsActivity::class.java, intent).setup().get()

        var sdk: Intent? = null
        hub.waitUntil("the bank SDK's status enquiry") { sdk = shadowOf(screen).nextStartedActivity; sdk != null }
        assertEquals("com.belretec.modules.TransactionStatus", sdk!!.component!!.className)
        assertEquals(row["OrderNo"], sdk!!.getStringExtra("merchantTxnID"))
        assertEquals("logUpiStatusEnquiryRequest", UpiStatusEndpoints.of(hub.backend).enquiries.values.single()["step"])

        shadowOf(screen).receiveResult(sdk, Activity.RESULT_OK, Intent().putExtra("status", "S")
            .putExtra("statusdesc", "Approved").putExtra("merchantTxnID", row["OrderNo"] as String)
            .putExtra("amount", "250.00").putExtra("npciTxnId", "NPCI9"))
        hub.waitUntil("the details") { screen.statusTv!!.text.toString() == "Transaction successful" }
        assertEquals("Success", row["TransactionStatus"])
        assertEquals("shop@bank", screen.phoneNumberTv!!.text.toString())
        assertEquals("NPCI9", screen.utrNumberTv!!.text.toString())
        assertEquals(View.VISIBLE, screen.payAgainTv!!.visibility)
    }

    @Test
    fun aSettledPaymentIsShownWithoutAnEnquiryAndPayAgainOpensTheAmountScreen() {
        val upi = UpiEndpoints.of(hub.backend)
        val row = upi.addTransaction(hub.custRefID, "Paid to", "Corner Shop", "99.00", "Success", System.currentTimeMillis())
        row["PaymentTypeCategory"] = "UPI"
        row["PayeePaymentAddress"] = "shop@bank"
        // the row tapped in the history opens the details
        val history = Robolectric.buildActivity(RecentTransactionsActivity::class.java,
            Intent(hub.context, RecentTransactionsActivity::class.java)).setup().get()
        val list = history.binding!!.listView
        hub.waitUntil("the history") { list.adapter?.itemCount == 1 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(history).nextStartedActivity
        val screen = Robolectric.buildActivity(TransactionHistoryDetailsActivity::class.java, intent).setup().get()
        hub.waitUntil("the details") { screen.statusTv!!.text.toString() == "Transaction successful" }
        assertEquals(true, UpiStatusEndpoints.of(hub.backend).enquiries.isEmpty())
        screen.payAgainTv!!.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SendMoneyEnterAmountActivity::class.java.name, next.component!!.className)
        assertEquals("shop@bank", next.getStringExtra("NUMBER"))
    }
}
