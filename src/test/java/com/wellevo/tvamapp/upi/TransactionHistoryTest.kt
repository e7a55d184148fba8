package com.wellevo.tvamapp.upi

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.filter.FilterBottomSheet
import app.home.Screens
import app.util.SessionStore
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.mvvm.ui.findText
import com.wellevo.tvamapp.mvvm.ui.tap
import com.wellevo.tvamapp.yblUpiApp.activity.RecentTransactionsActivity
import com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.UpiEndpoints

/** The UPI transaction history: pages of the customer's transactions, and the month filter; at phone size from the UPI home. */
@RunWith(RobolectricTestRunner::class)
class TransactionHistoryTest {
    private lateinit var hub: HomeHub
    private val lastMonth = java.util.Calendar.getInstance().apply { add(java.util.Calendar.MONTH, -1) }.timeInMillis

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
    }

    @After
    fun stop() {
        hub.stop()
        SessionStore.setPreferences(null)
    }

    private fun RecyclerView.lay() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 4000)
    }

    @Test
    fun historyPagesThroughTheTransactionsAndTheMonthFilterKeepsThatMonthsOnes() {
        val upi = UpiEndpoints.of(hub.backend)
        val now = System.currentTimeMillis()
        repeat(4) { upi.addTransaction(hub.custRefID, "Paid to", "Shop $it", "${100 + it}.00", "Success", lastMonth + it) }
        repeat(8) { upi.addTransaction(hub.custRefID, "Received from", "Friend $it", "${200 + it}.00", "Success", now - 8 + it) }
        val activity = Robolectric.buildActivity(RecentTransactionsActivity::class.java,
            Intent(hub.context, RecentTransactionsActivity::class.java)).setup().get()
        val list = activity.binding!!.listView
        hub.waitUntil("the first page") { list.adapter?.itemCount == 10 }
        assertEquals("Friend 7", activity.transactions[0].name)
        assertEquals(View.VISIBLE, activity.binding!!.titleTv.visibility)

        // scrolling to the end loads the next page
        list.lay()
        list.scrollToPosition(9)
        list.lay()
        hub.waitUntil("the second page") { list.adapter?.itemCount == 12 }

        // last month only
        activity.binding!!.titleTv.performClick()
        hub.waitUntil("the filter sheet") { activity.supportFragmentManager.fragments.any { it is FilterBottomSheet } }
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<FilterBottomSheet>().single()
        val months = sheet.binding!!.categorySubRecyclerView
        months.lay()
        months.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        sheet.binding!!.btnCatSubmit.performClick()
        hub.waitUntil("the filtered list") { activity.binding!!.listView.adapter?.itemCount == 4 }
        assertEquals(listOf("Shop 3", "Shop 2", "Shop 1", "Shop 0"), activity.transactions.map { it.name })
        assertEquals(activity.getColor(com.wellevo.tvamapp.R.color.white), activity.binding!!.titleTv.currentTextColor)
    }

    /** Corner Shop paid last month, Milk Booth today. */
    private fun twoPaymentsLastMonthAndToday() {
        val upi = UpiEndpoints.of(hub.backend)
        upi.addTransaction(hub.custRefID, "Paid to", "Corner Shop", "120.00", "Success", lastMonth)
        upi.addTransaction(hub.custRefID, "Paid to", "Milk Booth", "45.00", "Success", System.currentTimeMillis())
    }

    /** Last month chosen in the filter sheet that shows and applied: only Corner Shop stays in the list. */
    private fun applyLastMonth(activity: RecentTransactionsActivity, list: RecyclerView) {
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<FilterBottomSheet>().single()
        tap(findText(sheet.binding!!.categorySubRecyclerView, java.text.SimpleDateFormat("MMMM yyyy", java.util.Locale.ENGLISH).format(lastMonth))!!)
        tap(sheet.binding!!.btnCatSubmit)
        hub.waitUntil("the filtered list") { list.adapter?.itemCount == 1 && findText(list, "Corner Shop") != null }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun atPhoneSizeTheHistoryFromTheUpiHomeListsThePaymentsAndAChipFiltersThem() {
        twoPaymentsLastMonthAndToday()
        val activity = historyFromTheUpiHome(hub)
        val list = activity.binding!!.listView
        hub.waitUntil("the two payments") { findText(list, "Corner Shop") != null && findText(list, "Milk Booth") != null }

        // the month chip, last month
        tap(activity.binding!!.titleTv)
        hub.waitUntil("the filter sheet") { activity.supportFragmentManager.fragments.any { it is FilterBottomSheet } }
        applyLastMonth(activity, list)
        assertEquals(null, findText(list, "Milk Booth"))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theMonthSheetMadeAgainAfterARotationStillFiltersTheHistory() {
        twoPaymentsLastMonthAndToday()
        val controller = Robolectric.buildActivity(RecentTransactionsActivity::class.java,
            Intent(hub.context, RecentTransactionsActivity::class.java)).setup()
        hub.waitUntil("the month chip") { controller.get().binding!!.titleTv.visibility == View.VISIBLE }
        tap(controller.get().binding!!.titleTv)
        hub.waitUntil("the filter sheet") { controller.get().supportFragmentManager.fragments.any { it is FilterBottomSheet } }

        // the phone turns while the sheet shows; the sheet shows again and its choice still filters
        val activity = controller.recreate().get()
        val list = activity.binding!!.listView
        hub.waitUntil("the two payments") { findText(list, "Corner Shop") != null && findText(list, "Milk Booth") != null }
        applyLastMonth(activity, list)
    }

    @Test
    fun applyTappedWhileTheCategoriesAreStillLoadingWaitsForThem() {
        UpiEndpoints.of(hub.backend).addTransaction(hub.custRefID, "Paid to", "Corner Shop", "120.00", "Success", System.currentTimeMillis())
        val activity = Robolectric.buildActivity(RecentTransactionsActivity::class.java,
            Intent(hub.context, RecentTransactionsActivity::class.java)).setup().get()
        hub.waitUntil("the category chip") { activity.binding!!.subtitleTv.visibility == View.VISIBLE }
        activity.binding!!.subtitleTv.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<FilterBottomSheet>().single()
        // apply is tapped before the categories are read from the database
        sheet.binding!!.btnCatSubmit.performClick()
        hub.waitUntil("the categories") { sheet.binding!!.categoryMainRecyclerView.adapter != null }
        sheet.binding!!.btnCatSubmit.performClick()
        hub.waitUntil("the sheet to close") { activity.supportFragmentManager.fragments.none { it is FilterBottomSheet } }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun eachPullDownOnTheHistoryReloadsIt() {
        val upi = UpiEndpoints.of(hub.backend)
        upi.addTransaction(hub.custRefID, "Paid to", "Corner Shop", "120.00", "Success", System.currentTimeMillis())
        val activity = historyFromTheUpiHome(hub)
        val list = activity.binding!!.listView
        hub.waitUntil("the payment") { findText(list, "Corner Shop") != null }

        // a friend pays the customer, then the list is pulled down; twice
        for (friend in listOf("Ravi Kumar", "Meena Iyer")) {
            upi.addTransaction(hub.custRefID, "Received from", friend, "50.00", "Success", System.currentTimeMillis())
            pullDown(activity.binding!!.refreshLayout)
            hub.waitUntil("$friend's payment") { findText(list, friend) != null }
        }
    }

    /** A finger drawn down from the top of [refresh] through the window, far enough to start its spinner. */
    private fun pullDown(refresh: SwipeRefreshLayout) {
        val at = IntArray(2).also { refresh.getLocationOnScreen(it) }
        val x = at[0] + refresh.width / 2f
        var t = SystemClock.uptimeMillis()
        for ((action, dy) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 900f, MotionEvent.ACTION_UP to 900f)) {
            refresh.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, at[1] + dy, 0))
            t += 100
        }
        // Robolectric never ends the spinner's animation, where the layout refreshes: end one the pull started as Android does
        val spinner = (0 until refresh.childCount).map { refresh.getChildAt(it) }.single { it is ImageView }
        if (spinner.animation != null) {
            spinner.clearAnimation()
            View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** The transaction history as a customer opens it: the UPI home, scrolled to its Transaction history card, which is tapped. */
internal fun historyFromTheUpiHome(hub: HomeHub): RecentTransactionsActivity {
    val home = Robolectric.buildActivity(UpiHomePageActivity::class.java, Screens.intent(hub.context, Screens.UPI_HOME_PAGE)).setup().get()
    val card = home.binding!!.tenthCard
    home.binding!!.scrollView.scrollTo(0, card.top)
    tap(card)
    return Robolectric.buildActivity(RecentTransactionsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
}
