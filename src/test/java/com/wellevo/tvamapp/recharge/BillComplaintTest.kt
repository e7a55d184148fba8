package com.wellevo.tvamapp.recharge

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.wellevo.tvamapp.billpayments.fragment.BillPaymentSuccessFragment
import com.wellevo.tvamapp.billpayments.models.response.BillPaymentPayResponseData
import com.wellevo.tvamapp.billpayments.models.response.BillPaymentxnDetailsResponse
import com.wellevo.tvamapp.billpayments.models.response.TvamBillerResponse
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.billpayments.activity.BillPaymentDisputeDescriptionActivity
import com.wellevo.tvamapp.billpayments.activity.BillPaymentDisputeStatusActivity
import com.wellevo.tvamapp.billpayments.activity.BillPaymentRaiseDisputeActivity
import com.wellevo.tvamapp.billpayments.models.request.DisputeRequestMaster
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** A bill-payment complaint: a reason for the payment, a description, and the registered complaint. */
@RunWith(RobolectricTestRunner::class)
class BillComplaintTest {
    private lateinit var hub: HomeHub
    private val payment = DisputeRequestMaster("Transaction", "City Power Distribution", "", "ELEC001", "CA1234",
        "BN1", "540.00", "TXN900001", "UPI")

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
    }

    @After
    fun stop() = hub.stop()

    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Picks the first transaction reason, describes the problem and confirms; the description screen. */
    private fun complain(text: String): BillPaymentDisputeDescriptionActivity {
        val raise = Robolectric.buildActivity(BillPaymentRaiseDisputeActivity::class.java,
            Intent(hub.context, BillPaymentRaiseDisputeActivity::class.java).putExtra("disputeRequest", payment)).setup().get()
        val reasons = raise.findViewById<RecyclerView>(R.id.rvReasonList)!!
        hub.waitUntil("the reasons") { (reasons.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, reasons.adapter!!.itemCount)
        reasons.measure(0, 0); reasons.layout(0, 0, 1080, 2000)
        reasons.getChildAt(0).performClick()
        val next = shadowOf(raise).nextStartedActivity
        val describe = Robolectric.buildActivity(BillPaymentDisputeDescriptionActivity::class.java, next).setup().get()
        assertEquals("Amount deducted but bill not paid", describe.binding!!.titleText.text.toString())
        describe.binding!!.disputeDescriptionText.setText(text)
        describe.binding!!.disputeButton.performClick()
        val confirm: Dialog = ShadowDialog.getLatestDialog()
        buttons(confirm.window!!.decorView).first { it.text == hub.context.getString(R.string.ok) }.performClick()
        return describe
    }

    @Test
    fun aComplaintIsRegisteredAndItsStatusShown() {
        val describe = complain("The amount left my account but the bill shows unpaid")
        hub.waitUntil("the complaint") { ShadowLooper.idleMainLooper(); shadowOf(describe).peekNextStartedActivity() != null }
        val status = Robolectric.buildActivity(BillPaymentDisputeStatusActivity::class.java,
            shadowOf(describe).nextStartedActivity).setup().get()
        val (id, saved) = hub.backend.bills.complaints.entries.single()
        assertEquals(id, status.findViewById<android.widget.TextView>(R.id.tvDisputeId)!!.text.toString())
        assertEquals("Amount deducted but bill not paid", saved.get("reason").asString)
        assertEquals("TXN900001", saved.get("subject").asString)
        assertEquals(hub.custRefID, saved.get("custRefID").asString)
    }

    @Test
    fun aSecondComplaintForTheSamePaymentIsRefused() {
        val first = complain("Not paid")
        hub.waitUntil("the first complaint") { ShadowLooper.idleMainLooper(); shadowOf(first).peekNextStartedActivity() != null }
        shadowOf(first).nextStartedActivity
        val second = complain("Still not paid")
        hub.waitUntil("the refusal") { ShadowLooper.idleMainLooper(); second.loadingHolder.dialog?.isShowing == false }
        assertNull(shadowOf(second).peekNextStartedActivity())
        assertEquals(1, hub.backend.bills.complaints.size)
    }

    @Test
    fun aPaidBillShowsWhatWasPaidAndItsComplaintNamesThePayment() {
        val paid = BillPaymentPayResponseData(
            TvamBillerResponse("Asha Rao", "540.00", "", "", "BN1", "", "0"),
            BillPaymentxnDetailsResponse("REF1", "Success", "540.00", "TXN900001", "2026-12-15 10:00", "UPI", "ELEC001",
                "City Power Distribution", "Electricity"), null, null, null)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val success = BillPaymentSuccessFragment().apply { arguments = Bundle().apply { putParcelable("billPaymentPayResponseData", paid) } }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, success).commitNow()
        assertEquals("City Power Distribution", success.requireView().findViewById<TextView>(R.id.billerNameText)!!.text.toString())
        success.requireView().findViewById<TextView>(R.id.raiseDisputeText)!!.performClick()
        val raise = shadowOf(host).nextStartedActivity
        assertEquals(BillPaymentRaiseDisputeActivity::class.java.name, raise.component!!.className)
        @Suppress("DEPRECATION")
        val dispute = raise.getParcelableExtra<DisputeRequestMaster>("disputeRequest")!!
        assertEquals("TXN900001", dispute.transactionId)
        assertEquals("Transaction", dispute.disputeType)
    }
}
