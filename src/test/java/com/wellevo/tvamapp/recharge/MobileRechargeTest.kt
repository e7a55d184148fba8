package com.wellevo.tvamapp.recharge

import android.app.Activity
import android.app.Application
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import app.home.Screens
import com.wellevo.tvamapp.activity.MyOrderHistoryActivity
import com.wellevo.tvamapp.mvvm.models.response.CircleDetail
import com.wellevo.tvamapp.mvvm.models.response.MobileRechargeCommonResponse
import com.wellevo.tvamapp.mvvm.models.response.GetModuleWisePaymentDetailResponse
import com.wellevo.tvamapp.mvvm.models.response.GetModuleWisePaymentDetailResponseData
import com.wellevo.tvamapp.mvvm.models.response.OperatorDetail
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRecentRechargePaymentsActivity
import com.wellevo.tvamapp.tvamDB.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.PayuPaymentActivity
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.mvvm.ui.HomeActivity
import com.wellevo.tvamapp.yblUpiApp.activity.TvamUpiPaymentActivity
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobilePaymentProcessingActivity
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeConfirmation
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeContactSearchActivity
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeHomeActivity
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargePlanListActivity
import app.home2.PlanTabsAdapter
import standin.backend.PaymentPortal
import standin.backend.HomeEndpoints
import standin.backend.BackendStandIn
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Mobile recharge: a number's plans, the confirmation, the gateway and the outcome, through the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MobileRechargeTest {
    private lateinit var hub: HomeHub

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
        hub.backend.recharge.addNumber("9123456780", "Airtel", "Karnataka")
        // Robolectric runs no startup provider: WorkManager is started here for the home's worker.
        WorkManagerImpl.setDelegate(WorkManagerImpl(hub.context,
            Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build()))
    }

    @After
    fun stop() = hub.stop()

    private fun planList(number: String): MobileRechargePlanListActivity {
        val intent = Intent(hub.context, MobileRechargePlanListActivity::class.java)
            .putExtra("contact_name", "Ravi").putExtra("contact_number", number)
        return Robolectric.buildActivity(MobileRechargePlanListActivity::class.java, intent).setup().get()
    }

    /** Pays (or cancels) at the portal as the gateway page's user would, and returns the page's result. */
    private fun payAtPortal(gateway: Intent, link: String): Intent {
        val page = Robolectric.buildActivity(PayuPaymentActivity::class.java, gateway).setup().get()
        val back = hub.settleAtPortal("${page.paymentdata}&AuthToken=${page.accessToken}", link)
        shadowOf(page.binding.webView).webViewClient.onPageFinished(page.binding.webView, back)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        return shadowOf(page).resultIntent
    }

    /** Plan list -> confirmation of the 299 plan. */
    private fun confirmation(): MobileRechargeConfirmation {
        val plans = planList("9123456780")
        hub.waitUntil("the plans") { plans.binding.viewPager.adapter != null }
        assertEquals("Airtel Prepaid", plans.binding.operatorText.text.toString())
        assertEquals("Karnataka", plans.binding.circleText.text.toString())
        (plans.binding.viewPager.adapter as PlanTabsAdapter).onPlanSelected!!.invoke(plans.planItems.first { it.amount == 299 })
        val confirmIntent = shadowOf(plans).nextStartedActivity
        assertEquals(MobileRechargeConfirmation::class.java.name, confirmIntent.component!!.className)
        return Robolectric.buildActivity(MobileRechargeConfirmation::class.java, confirmIntent).setup().get()
    }

    /** Pay on the confirmation -> gateway (link: "pay", "cancel", null: left unpaid) -> processing, once it shows an outcome. */
    private fun pay(confirm: MobileRechargeConfirmation, link: String?): MobilePaymentProcessingActivity {
        // Robolectric keeps every start (startActivity too) in one for-result list: earlier ones go first.
        while (shadowOf(confirm).nextStartedActivityForResult != null) continue
        confirm.binding.payButton.performClick()
        hub.waitUntil("the gateway page") { shadowOf(confirm).peekNextStartedActivityForResult() != null }
        val gateway = shadowOf(confirm).nextStartedActivityForResult
        gatewayIntent = gateway.intent
        val result = if (link == null) Intent() else payAtPortal(gateway.intent, link)
        shadowOf(confirm).receiveResult(gateway.intent, Activity.RESULT_OK, result)
        val processingIntent = shadowOf(confirm).nextStartedActivity
        assertEquals(MobilePaymentProcessingActivity::class.java.name, processingIntent.component!!.className)
        return outcome(Robolectric.buildActivity(MobilePaymentProcessingActivity::class.java, processingIntent).setup().get())
    }

    /** The processing screen once its status checks' delayed steps have shown the outcome's card (main looper driven on). */
    private fun outcome(processing: MobilePaymentProcessingActivity): MobilePaymentProcessingActivity {
        hub.waitUntil("the outcome") { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); processing.binding.layoutTwo.visibility == View.VISIBLE }
        return processing
    }

    private var gatewayIntent: Intent? = null

    /** Plan list -> confirmation -> gateway -> processing; the processing screen's status text. */
    private fun recharge(link: String): String = pay(confirmation(), link).binding.statusText.text.toString()

    @Test
    fun rechargingANumberEndToEnd() {
        val home = Robolectric.buildActivity(MobileRechargeHomeActivity::class.java,
            Intent(hub.context, MobileRechargeHomeActivity::class.java)).setup().get()
        home.binding!!.etSearchContact.performClick()
        assertEquals(MobileRechargeContactSearchActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        val done = pay(confirmation(), "pay")
        assertEquals(hub.context.getString(R.string.recharge_successfully), done.binding.statusText.text.toString())
        val paid = hub.backend.portal.payment(hub.backend.recharge.recharges.values.single().paymentRefNo)
        assertEquals(paid.gatewayTxnId, done.binding.optionRowOne.text.toString())
        assertEquals("₹ 299", done.binding.amountText.text.toString())
        done.binding.receiptButton.performClick()
        val asked = shadowOf(done).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
        shadowOf(hub.context as Application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        done.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val receipt = java.io.File(done.getExternalFilesDir(null), done.receiptFileName!!).readText()
        assertTrue(receipt.contains(hub.context.getString(R.string.recharge_successfully)) && receipt.contains("9123456780"))
        done.binding.secondaryButton.performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(done).nextStartedActivity.component!!.className)
        val saved = hub.backend.recharge.recharges.values.single()
        assertEquals("Success", saved.status)
        assertEquals(299, saved.plan.amount)
        assertEquals("9123456780", saved.mobileNo)

        // The recharge home, opened again, lists the recharge made; its recharge-again opens that number's plans.
        val again = Robolectric.buildActivity(MobileRechargeHomeActivity::class.java,
            Intent(hub.context, MobileRechargeHomeActivity::class.java)).setup().get()
        val panel = again.binding!!.rvMyContacts
        hub.waitUntil("the recent recharges") { panel.adapter != null }
        panel.measure(0, 0); panel.layout(0, 0, 1080, 2000)
        assertEquals("Asha Rao", panel.getChildAt(0)!!.findViewById<View>(R.id.my_mobile_no_tag)!!.text(R.id.tv_contacts_person_name))
        val row = panel.getChildAt(0)!!.findViewById<View>(R.id.my_mobile_no_tag1)!!
        assertEquals("9123456780", row.text(R.id.tv_contacts_mobile_no))
        row.findViewById<View>(R.id.tv_recharge_again_layout)!!.performClick()
        val plans = shadowOf(again).nextStartedActivity
        assertEquals("9123456780", plans.getStringExtra("contact_number"))
        assertEquals("299", plans.getStringExtra("recharge_amount"))
    }

    @Test
    fun theRechargeHomeShowsTheRechargeNudgeCards() {
        val home = Robolectric.buildActivity(MobileRechargeHomeActivity::class.java,
            Intent(hub.context, MobileRechargeHomeActivity::class.java)).setup().get()
        val nudges = home.binding!!.loadingState
        hub.waitUntil("the nudge cards") { nudges.rootLayout.visibility == View.VISIBLE }
        assertEquals(1, nudges.viewPager.adapter!!.count)
    }

    @Test
    fun theRechargeHomeTakesItsLoaderDownWhenTheRecentRechargesFail() {
        hub.backend.on("getRecentRecharges") { BackendStandIn.Reply.envelope(500, false, "Down", null) }
        val home = Robolectric.buildActivity(MobileRechargeHomeActivity::class.java,
            Intent(hub.context, MobileRechargeHomeActivity::class.java)).setup().get()
        hub.waitUntil("the loader down") { home.progressDialogHolder.dialog?.isShowing == false }
    }

    @Test
    fun plansAreSearchedByAmount() {
        val plans = planList("9123456780")
        hub.waitUntil("the plans") { plans.binding.viewPager.adapter != null }
        plans.binding.searchEditText.setText("99")
        assertEquals(listOf(199, 299), plans.planItems.map { it.amount })
        plans.binding.searchEditText.setText("")
        assertEquals(listOf(49, 199, 299), plans.planItems.map { it.amount }.sorted())
    }

    @Test
    fun aCancelledPaymentShowsPaymentFailedAndNoRechargeIsMade() {
        assertEquals(hub.context.getString(R.string.recharge_failed), recharge("cancel"))
        assertEquals("Failed", hub.backend.recharge.recharges.values.single().status)
    }

    @Test
    fun aNumberWithoutAnOperatorShowsTheBackendsMessageAndNoPlans() {
        val plans = planList("9000000001")
        hub.waitUntil("the lookup") { plans.progressDialogHelper.dialog?.isShowing != true }
        assertTrue(plans.binding.viewPager.adapter == null)
        assertEquals(View.GONE, plans.binding.placeholder.visibility)
    }

    @Test
    fun paidRechargesAreListedAndRechargeAgainOpensTheirPlans() {
        recharge("pay")
        val recent = Robolectric.buildActivity(MobileRecentRechargePaymentsActivity::class.java,
            Intent(hub.context, MobileRecentRechargePaymentsActivity::class.java)).setup().get()
        val list = recent.binding.recyclerView
        hub.waitUntil("the recent recharges") { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        assertEquals(1, list.adapter!!.itemCount)
        list.getChildAt(0).findViewById<TextView>(R.id.tv_recharge_again)!!.performClick()
        val again = shadowOf(recent).nextStartedActivity
        assertEquals(MobileRechargePlanListActivity::class.java.name, again.component!!.className)
        assertEquals("9123456780", again.getStringExtra("contact_number"))
        assertEquals("299", again.getStringExtra("recharge_amount"))
        val nudges = recent.binding.includedFooter
        hub.waitUntil("the nudge cards") { nudges.rootLayout.visibility == View.VISIBLE }
        assertEquals(1, nudges.viewPager.adapter!!.count)
    }

    @Test
    fun aNumberNotFoundIsRechargedByPickingItsOperatorAndCircle() {
        runBlocking(Dispatchers.IO) {
            val dao = AppDatabase.getInstance(hub.context).dao
            dao.insertOperators(listOf(OperatorDetail("OP1", "Airtel Prepaid", "")))
            dao.insertCircles(listOf(CircleDetail("C1", "Karnataka")))
        }
        val plans = planList("9000000002")
        hub.waitUntil("the lookup") { plans.progressDialogHelper.dialog?.isShowing != true }
        plans.binding.operatorText.performClick()
        hub.waitUntil("the operators") { ShadowLooper.idleMainLooper(); ShadowDialog.getLatestDialog()?.isShowing == true }
        pick("Airtel Prepaid")
        plans.binding.circleText.performClick()
        hub.waitUntil("the circles") { ShadowLooper.idleMainLooper(); ShadowDialog.getLatestDialog()?.isShowing == true }
        pick("Karnataka")
        hub.waitUntil("the plans") { ShadowLooper.idleMainLooper(); plans.planItems.isNotEmpty() }
        assertEquals(listOf(199, 299, 49), plans.planItems.map { it.amount })
        assertEquals("OP1", plans.operatorId)
        assertEquals("C1", plans.circleId)
    }

    @Test
    fun aFailedPaymentIsTriedAgainAndTheRechargeIsMade() {
        val failed = pay(confirmation(), "cancel")
        assertEquals(hub.context.getString(R.string.recharge_failed), failed.binding.statusText.text.toString())
        assertEquals(View.VISIBLE, failed.binding.primaryButton.visibility)
        val cancelledRef = hub.backend.recharge.recharges.values.single().paymentRefNo
        failed.binding.primaryButton.performClick()
        hub.waitUntil("the order's payment details") { shadowOf(failed).peekNextStartedActivity() != null }
        val again = shadowOf(failed).nextStartedActivity
        assertEquals(MobileRechargeConfirmation::class.java.name, again.component!!.className)
        val confirm = Robolectric.buildActivity(MobileRechargeConfirmation::class.java, again).setup().get()
        assertEquals("₹299", confirm.binding.amountText.text.toString())
        assertEquals("9123456780", confirm.binding.contactNumberText.text.toString())

        assertEquals(hub.context.getString(R.string.recharge_successfully), pay(confirm, "pay").binding.statusText.text.toString())
        val saved = hub.backend.recharge.recharges.values.single()
        assertEquals("Success", saved.status)
        assertTrue(saved.paymentRefNo != cancelledRef)
        assertEquals(PaymentPortal.SUCCESS, hub.backend.portal.status(saved.paymentRefNo))
    }

    @Test
    fun anUnpaidOrderFromTheOrderHistoryIsPaidFromTheConfirmation() {
        pay(confirmation(), "cancel")
        val r = hub.backend.recharge.recharges.values.single()
        val order = GetModuleWisePaymentDetailResponse(true, GetModuleWisePaymentDetailResponseData(r.bookingId, r.orderRefNo, r.paymentRefNo,
            "Ravi", r.mobileNo, "", 299.0, "MobilePrepaidRecharge", "PayU", "7", "", "Airtel", "Karnataka", "28 days", "2 GB/day", ""), null, null)
        val intent = Intent(hub.context, MobileRechargeConfirmation::class.java)
            .putExtra("screenFlag", "OrderHistory").putExtra("orderHistory_data", order)
        val confirm = Robolectric.buildActivity(MobileRechargeConfirmation::class.java, intent).setup().get()
        assertEquals("₹299", confirm.binding.amountText.text.toString())
        assertEquals(hub.context.getString(R.string.recharge_successfully), pay(confirm, "pay").binding.statusText.text.toString())
        assertEquals("Success", hub.backend.recharge.recharges.values.single().status)
    }

    @Test
    fun aFailedRechargePaidAgainFromMyOrdersIsMadeAndListedOnce() {
        pay(confirmation(), "cancel")
        val orders = myOrders()
        assertEquals("Retry", orders.text(R.id.myOrderHistoryInvoiceTv))
        orders.findViewById<View>(R.id.payNowCv)!!.performClick()
        hub.waitUntil("the recharge's confirmation") { shadowOf(hub.context).peekNextStartedActivity() != null }
        val again = shadowOf(hub.context).nextStartedActivity
        assertEquals(MobileRechargeConfirmation::class.java.name, again.component!!.className)
        val confirm = Robolectric.buildActivity(MobileRechargeConfirmation::class.java, again).setup().get()
        assertEquals(hub.context.getString(R.string.recharge_successfully), pay(confirm, "pay").binding.statusText.text.toString())
        assertEquals("Success", hub.backend.recharge.recharges.values.single().status)
        assertEquals("Paid", myOrders().text(R.id.myOrderHistoryDescriptionTv))
    }

    /** My orders with its one order; the order's row. */
    private fun myOrders(): View {
        val activity = Robolectric.buildActivity(MyOrderHistoryActivity::class.java,
            Intent().setClassName(hub.context, Screens.MY_ORDER_HISTORY)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        hub.waitUntil("my orders") { list.adapter?.itemCount ?: 0 > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun aPendingPaymentIsCheckedAgainOncePaid() {
        val processing = pay(confirmation(), null)
        assertEquals(hub.context.getString(R.string.payment_pending), processing.binding.statusText.text.toString())
        assertEquals(View.VISIBLE, processing.binding.refreshButton.visibility)
        payAtPortal(gatewayIntent!!, "pay")
        processing.binding.refreshButton.performClick()
        outcome(processing)
        assertEquals(hub.context.getString(R.string.recharge_successfully), processing.binding.statusText.text.toString())
        assertEquals(View.GONE, processing.binding.refreshButton.visibility)
    }

    @Test
    fun aPaymentStatusWithoutItsDataShowsThePaymentFailedNotReceived() {
        hub.backend.on("mobileRechargePaymentStatusCheck") { BackendStandIn.Reply.ok("", null) }
        val processing = Robolectric.buildActivity(MobilePaymentProcessingActivity::class.java,
            Intent(hub.context, MobilePaymentProcessingActivity::class.java)).setup().get()
        val status = processing.binding.statusText
        hub.waitUntil("the headline") { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); processing.binding.successLayout.visibility == View.VISIBLE }
        assertEquals(hub.context.getString(R.string.payment_of_rs_failed, ""), status.text.toString())
        assertEquals(hub.context.getString(R.string.recharge_failed), outcome(processing).binding.statusText.text.toString())
    }

    @Test
    fun aRechargeSavedForUpiOpensTheUpiPaymentWithItsOrder() {
        val confirm = confirmation()
        while (shadowOf(confirm).nextStartedActivityForResult != null) continue
        confirm.confirmRecharge("UPI")
        hub.waitUntil("the UPI payment") { shadowOf(confirm).peekNextStartedActivityForResult() != null }
        val upi = shadowOf(confirm).nextStartedActivityForResult.intent
        assertEquals(TvamUpiPaymentActivity::class.java.name, upi.component!!.className)
        val saved = hub.backend.recharge.recharges.values.single()
        assertEquals(saved.paymentRefNo, upi.getStringExtra("merchantTxnId"))
        assertEquals("299.0", upi.getStringExtra("amount"))
        assertEquals(saved.orderRefNo, upi.getStringExtra("tvamOrderRefNo"))
    }

    @Test
    fun theConfirmationShowsTheRechargeNudgeCards() {
        val confirm = confirmation()
        val nudges = confirm.binding.viewPagerBinding
        hub.waitUntil("the nudge cards") { nudges.cardLayout.visibility == View.VISIBLE }
        assertEquals(1, nudges.mobileRechargeViewPager.adapter!!.count)
    }

    @Test
    fun pullingTheConfirmationToRefreshReloadsTheNudgeCardsAndStopsTheSpinner() {
        val confirm = confirmation()
        val nudges = confirm.binding.viewPagerBinding
        hub.waitUntil("the nudge cards") { nudges.cardLayout.visibility == View.VISIBLE }
        assertEquals(1, nudges.mobileRechargeViewPager.adapter!!.count)

        hub.backend.recharge.nudgeCards["Recharge"]!!.add(HomeEndpoints.Card("RNUD2", "ScrollableCard",
            "Book a doctor", "Consult online in minutes", "TELE01"))
        // The pull, as the widget ends it: spinner shown, then its refresh listener told.
        val swipe = confirm.binding.swipeRefreshLayout
        swipe.isRefreshing = true
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        hub.waitUntil("the refresh") { !swipe.isRefreshing }
        hub.waitUntil("the new nudge cards") { nudges.mobileRechargeViewPager.adapter!!.count == 2 }
        assertFalse(swipe.isRefreshing)
        assertEquals("Airtel Prepaid", confirm.binding.operatorTv.text.toString())
    }

    @Test
    fun anOrderFromTheOrderHistoryShowsItsOutcomeAndLeadsBackThere() {
        recharge("pay")
        val r = hub.backend.recharge.recharges.values.single()
        val order = MobileRechargeCommonResponse(r.bookingId, "MobilePrepaidRecharge", 299.0, "", "", r.mobileNo, "",
            r.orderRefNo, r.paymentRefNo, "1", "PayU", null, null, null)
        val intent = Intent(hub.context, MobilePaymentProcessingActivity::class.java)
            .putExtra("MobileRechargeOrderHistory", order).putExtra("from_screen", "OrderHistory")
        val processing = outcome(Robolectric.buildActivity(MobilePaymentProcessingActivity::class.java, intent).setup().get())
        assertEquals(hub.context.getString(R.string.recharge_successfully), processing.binding.statusText.text.toString())
        processing.binding.secondaryButton.performClick()
        assertEquals(MyOrderHistoryActivity::class.java.name, shadowOf(processing).nextStartedActivity.component!!.className)
    }

    private fun pick(name: String) {
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(android.R.id.list)
            ?: (ShadowDialog.getLatestDialog().window!!.decorView as ViewGroup).let { find(it) }
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == name }
        list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
    }

    private fun find(group: ViewGroup): ListView = (0 until group.childCount).map { group.getChildAt(it) }.let { children ->
        children.filterIsInstance<ListView>().firstOrNull() ?: children.filterIsInstance<ViewGroup>().firstNotNullOf { runCatching { find(it) }.getOrNull() }
    }

    @Test
    fun noSpinnerIsLeftOverANumbersPlansOnceTheyShow() {
        val plans = planList("9123456780")
        hub.waitUntil("the plans") { plans.binding.viewPager.adapter != null }
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing })
    }
}
