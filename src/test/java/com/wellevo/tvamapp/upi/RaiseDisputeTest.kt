package com.wellevo.tvamapp.upi

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.util.AppUtils
import app.util.SessionStore
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.yblUpiApp.activity.DisputeDescriptionActivity
import com.wellevo.tvamapp.yblUpiApp.activity.RaiseDisputeSelectionActivity
import dialogs.FetchDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn
import standin.backend.UpiEndpoints

/** A UPI dispute: the issue chosen for a payment, logged, raised by the bank SDK, and its answer shown. */
@RunWith(RobolectricTestRunner::class)
class RaiseDisputeTest {
    private lateinit var hub: HomeHub
    private lateinit var upi: UpiEndpoints
    private lateinit var transactionId: String

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
        upi = UpiEndpoints.of(hub.backend)
        AppUtils.putPrefString(hub.context, "MerchantID", upi.merchantId)
        AppUtils.putPrefString(hub.context, "MerchantKey", upi.merchantKey)
        transactionId = upi.addTransaction(hub.custRefID, "Paid to", "Corner Shop", "250.00", "Success", System.currentTimeMillis())["TransactionId"] as String
    }

    @After
    fun stop() {
        hub.stop()
        SessionStore.setPreferences(null)
    }

    /** Chooses the first issue and raises it; returns the screen and the bank SDK's intent. */
    private fun raise(): Pair<DisputeDescriptionActivity, Intent> {
        val extras = Intent(hub.context, RaiseDisputeSelectionActivity::class.java).putExtra("transactionId", transactionId)
            .putExtra("transactionAmount", "250.00").putExtra("payeeName", "Corner Shop").putExtra("uTRNumber", "UTR77")
            .putExtra("PaymentTypeCategory", "Paid to").putExtra("merchantTxnID", "ORD$transactionId")
        val selection = Robolectric.buildActivity(RaiseDisputeSelectionActivity::class.java, extras).setup().get()
        val list = selection.disputesRecyclerView!!
        hub.waitUntil("the issues") { list.adapter?.itemCount == 3 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val describe = Robolectric.buildActivity(DisputeDescriptionActivity::class.java, shadowOf(selection).nextStartedActivity).setup().get()
        assertEquals("Money debited but the payee did not get it", describe.findViewById<TextView>(R.id.topicText)!!.text.toString())
        describe.findViewById<View>(R.id.raiseDisputeButton)!!.performClick()
        var sdk: Intent? = null
        hub.waitUntil("the bank SDK's dispute") { sdk = shadowOf(describe).nextStartedActivity; sdk != null }
        return describe to sdk!!
    }

    private fun answer(describe: DisputeDescriptionActivity, sdk: Intent, status: String): String {
        shadowOf(describe).receiveResult(sdk, Activity.RESULT_OK, Intent().putExtra("status", status)
            .putExtra("txnRefNo", "UTR77").putExtra("merchantRefTxnID", "ORD$transactionId").putExtra("yblRegID", "YR1"))
        hub.waitUntil("the answer") { ShadowDialog.getLatestDialog() is FetchDialog }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.fetchDialogMessage)!!.text.toString()
    }

    @Test
    fun aDisputeRaisedByTheBankGetsItsIdAndMarksThePayment() {
        val (describe, sdk) = raise()
        assertEquals("com.belretec.modules.RaiseDisputeActivity", sdk.component!!.className)
        assertEquals("U010", sdk.getStringExtra("diputeType"))
        assertEquals(upi.merchantId, sdk.getStringExtra("mid"))
        assertEquals("Your dispute is raised\nDSP100", answer(describe, sdk, "S"))
        assertEquals("DSP100", upi.disputes[describe.tvamRefId]!!["DisputeId"])
        assertEquals(true, upi.transactions[hub.custRefID]!!.single()["IsDisputeRaised"])
    }

    @Test
    fun aDisputeTheBankRefusesIsShownAsNotRaised() {
        val (describe, sdk) = raise()
        assertEquals("The bank did not raise the dispute\n", answer(describe, sdk, "MC07"))
        assertEquals(null, upi.disputes[describe.tvamRefId]!!["DisputeId"])
        assertEquals(false, upi.transactions[hub.custRefID]!!.single()["IsDisputeRaised"])
    }

    @Test
    fun aFailedIssueListClosesTheLoader() {
        hub.backend.on("getUpiDisputeTopics") { BackendStandIn.Reply.envelope(500, false, "Down", null) }
        val extras = Intent(hub.context, RaiseDisputeSelectionActivity::class.java).putExtra("transactionId", transactionId)
            .putExtra("transactionAmount", "250.00").putExtra("payeeName", "Corner Shop").putExtra("PaymentTypeCategory", "Paid to")
        val selection = Robolectric.buildActivity(RaiseDisputeSelectionActivity::class.java, extras).setup().get()
        hub.waitUntil("the loader to close") { selection.progressHolder.dialog?.isShowing == false }
    }
}
