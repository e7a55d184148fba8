package com.wellevo.tvamapp.misc

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.billpayments.activity.BillPaymentMainActivity
import com.wellevo.tvamapp.billpayments.activity.BillPaymentRaiseDisputeActivity
import com.wellevo.tvamapp.billpayments.models.request.DisputeRequestMaster
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.mvvm.ui.findText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The bill details' complaint icon opens the complaint screen for the bill's biller. */
@RunWith(RobolectricTestRunner::class)
class BillDetailsComplaintTest {
    private lateinit var hub: HomeHub

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
    }

    @After
    fun stop() = hub.stop()

    private fun laidOut(v: View) = v.apply { measure(0, 0); layout(0, 0, 1080, 4000) }

    private fun tap(root: View, text: String) {
        var v: View? = findText(root, text) ?: throw AssertionError("no \"$text\" on screen")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    @Test
    fun theComplaintIconOpensTheBillersComplaint() {
        hub.backend.bills.addBill("ELEC002", "CN100300", "Asha Rao", 45050, "2026-12-31")
        val activity = Robolectric.buildActivity(BillPaymentMainActivity::class.java,
            Intent(hub.context, BillPaymentMainActivity::class.java)).setup().get()
        hub.waitUntil("the categories") { (activity.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0 }
        tap(laidOut(activity.findViewById(R.id.recyclerView)!!), "Electricity")
        hub.waitUntil("the billers") { (activity.findViewById<RecyclerView>(R.id.imgRecyclerView)?.adapter?.itemCount ?: 0) > 0 }
        tap(laidOut(activity.findViewById(R.id.imgRecyclerView)!!), "State Electricity Board")
        hub.waitUntil("the biller's parameters") { (activity.findViewById<RecyclerView>(R.id.categories)?.adapter?.itemCount ?: 0) > 0 }
        laidOut(activity.findViewById<RecyclerView>(R.id.categories)!!).findViewById<EditText>(R.id.et_dynamic_field)!!.setText("CN100300")
        activity.findViewById<View>(R.id.bottomBtn3)!!.performClick()
        hub.waitUntil("the bill's details") { activity.findViewById<View>(R.id.btnTvamCashPay) != null }

        activity.findViewById<View>(R.id.toolbarRaiseDisputeIv)!!.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(BillPaymentRaiseDisputeActivity::class.java.name, started.component?.className)
        val dispute = started.getParcelableExtra<DisputeRequestMaster>("disputeRequest")!!
        assertEquals("Service", dispute.disputeType)
        assertEquals("ELEC002", dispute.billerId)
        assertEquals("State Electricity Board", dispute.billerName)
    }
}
