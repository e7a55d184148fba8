package com.wellevo.tvamapp.recharge

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.billpayments.activity.BillPaymentMainActivity
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.mvvm.ui.findText
import com.wellevo.tvamapp.yblUpiApp.activity.TvamUpiPaymentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Bill payments: from a category to its billers, and a biller's parameters to fetch the bill. */
@RunWith(RobolectricTestRunner::class)
class BillPayTest {
    private lateinit var hub: HomeHub

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
    }

    @After
    fun stop() = hub.stop()

    private fun tap(root: View, text: String) {
        var v: View? = findText(root, text) ?: throw AssertionError("no \"$text\" on screen")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    private fun laidOut(v: View) = v.apply { measure(0, 0); layout(0, 0, 1080, 4000) }

    private fun openParameters(category: String = "Electricity", biller: String = "State Electricity Board"): BillPaymentMainActivity {
        val activity = Robolectric.buildActivity(BillPaymentMainActivity::class.java,
            Intent(hub.context, BillPaymentMainActivity::class.java)).setup().get()
        val categories = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        hub.waitUntil("the categories") { (categories.adapter?.itemCount ?: 0) > 0 }
        tap(laidOut(categories), category)
        hub.waitUntil("the billers") { (activity.findViewById<RecyclerView>(R.id.imgRecyclerView)?.adapter?.itemCount ?: 0) > 0 }
        tap(laidOut(activity.findViewById<RecyclerView>(R.id.imgRecyclerView)!!), biller)
        hub.waitUntil("the biller's parameters") { (activity.findViewById<RecyclerView>(R.id.categories)?.adapter?.itemCount ?: 0) > 0 }
        return activity
    }

    /** Enters the consumer number, fetches the bill, pays it from the bill details and its confirmation. */
    private fun fetchAndConfirm(activity: BillPaymentMainActivity, consumer: String): NavController {
        val nav = Navigation.findNavController(activity, R.id.nav_bbps_host_fragment)
        laidOut(activity.findViewById<RecyclerView>(R.id.categories)!!).findViewById<EditText>(R.id.et_dynamic_field)!!.setText(consumer)
        activity.findViewById<View>(R.id.bottomBtn3)!!.performClick()
        hub.waitUntil("the bill's details") { activity.findViewById<View>(R.id.btnTvamCashPay) != null }
        return nav
    }

    @Test
    fun fetchTheBillAndPayIt() {
        val bill = hub.backend.bills.addBill("ELEC002", "CN100200", "Asha Rao", 45050, "2026-12-31")
        val activity = openParameters()
        val nav = fetchAndConfirm(activity, "CN100200")
        assertEquals("Asha Rao", activity.findViewById<TextView>(R.id.consumerNameValueTv)!!.text.toString())
        assertEquals("450.50", activity.findViewById<EditText>(R.id.billAmountEt)!!.text.toString())
        activity.findViewById<EditText>(R.id.billAmountEt)!!.setText("500")
        activity.findViewById<View>(R.id.btnTvamCashPay)!!.performClick()
        assertEquals("more than due stays on the details", R.id.billDetailsFragment, nav.currentDestination?.id)
        activity.findViewById<EditText>(R.id.billAmountEt)!!.setText("200")
        activity.findViewById<View>(R.id.btnTvamCashPay)!!.performClick()
        assertEquals(R.id.billPaymentConfirmationFragment, nav.currentDestination?.id)
        hub.waitUntil("the confirmation") { activity.findViewById<View>(R.id.actionButton) != null }
        val pay = activity.findViewById<TextView>(R.id.actionButton)!!
        assertEquals("Pay " + activity.getString(R.string.Rs) + "200.00", pay.text.toString())
        activity.findViewById<EditText>(R.id.inputField)!!.setText("electricity for May")
        pay.performClick()
        hub.waitUntil("the payment") { nav.currentDestination?.id == R.id.billPaymentSuccessFragment }
        assertEquals(20000, bill.paidPaise)
        assertEquals("₹200.00", activity.findViewById<TextView>(R.id.amountText)!!.text.toString())
        assertEquals(bill.paidTxnId, activity.findViewById<TextView>(R.id.transactionIdText)!!.text.toString().substringAfterLast(' '))
    }

    @Test
    fun aRequiredParameterMustBeEnteredAndANumberWithoutABillStaysOnTheForm() {
        val activity = openParameters()
        val nav = Navigation.findNavController(activity, R.id.nav_bbps_host_fragment)
        activity.findViewById<View>(R.id.bottomBtn3)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Please enter Consumer Number", ShadowToast.getTextOfLatestToast())
        laidOut(activity.findViewById<RecyclerView>(R.id.categories)!!).findViewById<EditText>(R.id.et_dynamic_field)!!.setText("CN999")
        activity.findViewById<View>(R.id.bottomBtn3)!!.performClick()
        hub.waitUntil("the backend's answer") { ShadowDialog.getLatestDialog()?.isShowing == false }
        assertEquals(R.id.billFetchValidationFragment, nav.currentDestination?.id)
        assertTrue(hub.backend.bills.fetches.isEmpty())
    }

    @Test
    fun quickPayForTheEnteredSubscriber() {
        val activity = openParameters("DTH", "Sky Vision DTH")
        laidOut(activity.findViewById<RecyclerView>(R.id.categories)!!).findViewById<EditText>(R.id.et_dynamic_field)!!.setText("SUB777")
        activity.findViewById<View>(R.id.bottomBtn3)!!.performClick()
        hub.waitUntil("the quick pay details") { activity.findViewById<View>(R.id.btnProceed) != null }
        assertEquals("SUB777", activity.findViewById<TextView>(R.id.valueOne)!!.text.toString())
        activity.findViewById<EditText>(R.id.amountInput)!!.setText("299")
        val nav = Navigation.findNavController(activity, R.id.nav_bbps_host_fragment)
        activity.findViewById<View>(R.id.btnProceed)!!.performClick()
        assertEquals("no payment mode chosen stays", R.id.billValidationDetailsFragment, nav.currentDestination?.id)
        activity.findViewById<View>(R.id.rb_tvam_cash_pay)!!.performClick()
        activity.findViewById<View>(R.id.btnProceed)!!.performClick()
        hub.waitUntil("the confirmation") { activity.findViewById<View>(R.id.actionButton) != null }
        activity.findViewById<EditText>(R.id.inputField)!!.setText("dth for May")
        activity.findViewById<View>(R.id.actionButton)!!.performClick()
        hub.waitUntil("the payment") { nav.currentDestination?.id == R.id.billPaymentSuccessFragment }
        val paid = hub.backend.bills.quickPayments.single()
        assertEquals("SUB777" to 29900L, paid.consumerNumber to paid.paidPaise)
    }

    @Test
    fun anEmptyRemarkIsRefusedAndUpiOpensTheInAppPayment() {
        val activity = openParameters("DTH", "Sky Vision DTH")
        laidOut(activity.findViewById<RecyclerView>(R.id.categories)!!).findViewById<EditText>(R.id.et_dynamic_field)!!.setText("SUB778")
        activity.findViewById<View>(R.id.bottomBtn3)!!.performClick()
        hub.waitUntil("the quick pay details") { activity.findViewById<View>(R.id.btnProceed) != null }
        activity.findViewById<EditText>(R.id.amountInput)!!.setText("500")
        activity.findViewById<View>(R.id.rb_tvam_upi_pay)!!.performClick()
        activity.findViewById<View>(R.id.btnProceed)!!.performClick()
        hub.waitUntil("the confirmation") { activity.findViewById<View>(R.id.actionButton) != null }
        activity.findViewById<EditText>(R.id.inputField)!!.setText(" ")
        activity.findViewById<View>(R.id.actionButton)!!.performClick()
        assertEquals("please enter the remarks", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        activity.findViewById<EditText>(R.id.inputField)!!.setText("dth for May")
        activity.findViewById<View>(R.id.actionButton)!!.performClick()
        val upi = shadowOf(activity).nextStartedActivity
        assertEquals(TvamUpiPaymentActivity::class.java.name, upi.component?.className)
        assertEquals("500", upi.getStringExtra("amount"))
        assertTrue(hub.backend.bills.quickPayments.isEmpty())
    }

    @Test
    fun aBillPaidMeanwhileShowsTheFailedPayment() {
        val bill = hub.backend.bills.addBill("ELEC002", "CN100300", "Ravi Kumar", 12000, "2026-12-31")
        val activity = openParameters()
        val nav = fetchAndConfirm(activity, "CN100300")
        bill.paidTxnId = "BPELSEWHERE"
        activity.findViewById<View>(R.id.btnTvamCashPay)!!.performClick()
        hub.waitUntil("the confirmation") { activity.findViewById<View>(R.id.actionButton) != null }
        activity.findViewById<EditText>(R.id.inputField)!!.setText("electricity for May")
        activity.findViewById<View>(R.id.actionButton)!!.performClick()
        hub.waitUntil("the refusal") { nav.currentDestination?.id == R.id.billPaymentFailedFragment }
        assertEquals("Ravi Kumar", activity.findViewById<TextView>(R.id.customerNameDataTv)!!.text.toString())
        assertEquals(0, bill.paidPaise)
    }

    @Test
    fun aZeroAmountStaysOnTheBillDetails() {
        val bill = hub.backend.bills.addBill("ELEC002", "CN100400", "Meera Das", 30000, "2026-12-31")
        val activity = openParameters()
        val nav = fetchAndConfirm(activity, "CN100400")
        activity.findViewById<EditText>(R.id.billAmountEt)!!.setText("0")
        activity.findViewById<View>(R.id.btnTvamCashPay)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.billDetailsFragment, nav.currentDestination?.id)
        assertEquals(0, bill.paidPaise)
    }

    @Test
    fun theRemarkStartsEmptyAndAPayWithoutOneIsRefused() {
        val bill = hub.backend.bills.addBill("ELEC002", "CN100500", "Kiran Rao", 20000, "2026-12-31")
        val activity = openParameters()
        val nav = fetchAndConfirm(activity, "CN100500")
        activity.findViewById<View>(R.id.btnTvamCashPay)!!.performClick()
        hub.waitUntil("the confirmation") { activity.findViewById<View>(R.id.actionButton) != null }
        assertEquals("", activity.findViewById<EditText>(R.id.inputField)!!.text.toString())
        activity.findViewById<View>(R.id.actionButton)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("please enter the remarks", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.billPaymentConfirmationFragment, nav.currentDestination?.id)
        assertEquals(0, bill.paidPaise)
    }

    @Test
    fun backFromTheBillDetailsShowsTheEnteredParametersAgain() {
        hub.backend.bills.addBill("ELEC002", "CN100600", "Anil Shah", 15000, "2026-12-31")
        val activity = openParameters()
        val nav = fetchAndConfirm(activity, "CN100600")
        activity.findViewById<View>(R.id.toolbar_back)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.billFetchValidationFragment, nav.currentDestination?.id)
        val params = activity.findViewById<RecyclerView>(R.id.categories)!!
        assertEquals(1, params.adapter?.itemCount)
        assertEquals("CN100600", laidOut(params).findViewById<EditText>(R.id.et_dynamic_field)!!.text.toString())
    }

    @Test
    fun categoryBillersAndABillersParameters() {
        val activity = Robolectric.buildActivity(BillPaymentMainActivity::class.java,
            Intent(hub.context, BillPaymentMainActivity::class.java)).setup().get()
        val categories = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        hub.waitUntil("the categories") { (categories.adapter?.itemCount ?: 0) > 0 }
        tap(laidOut(categories), "Electricity")
        hub.waitUntil("the billers") { (activity.findViewById<RecyclerView>(R.id.imgRecyclerView)?.adapter?.itemCount ?: 0) > 0 }
        val billers = laidOut(activity.findViewById<RecyclerView>(R.id.imgRecyclerView)!!)
        assertEquals("Select Electricity Provider", activity.findViewById<TextView>(R.id.toolbar_title)!!.text.toString())
        findText(billers, "City Power Distribution")!!
        findText(billers, "State Electricity Board")!!
        tap(billers, "State Electricity Board")
        hub.waitUntil("the biller's parameters") { (activity.findViewById<RecyclerView>(R.id.categories)?.adapter?.itemCount ?: 0) > 0 }
        val params = laidOut(activity.findViewById<RecyclerView>(R.id.categories)!!)
        assertEquals("Consumer Number", params.findViewById<TextInputLayout>(R.id.til_dynamic_field)!!.hint.toString())
        assertEquals(activity.getString(R.string.fetch_bill_details), activity.findViewById<TextView>(R.id.bottomBtn3)!!.text.toString())
    }
}
