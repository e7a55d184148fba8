package com.wellevo.tvamapp.upi

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.filter.FilterBottomSheet
import app.util.SessionStore
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.yblUpiApp.activity.RecentTransactionsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.UpiEndpoints

/** The UPI transaction history: pages of the customer's transactions, and the month filter. */
@RunWith(RobolectricTestRunner::class)
class TransactionHistoryTest {
    private lateinit var hub: HomeHub

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
        val upi = UpiEndpoints.of(hub.backend)
        val now = System.currentTimeMillis()
        val lastMonth = java.util.Calendar.getInstance().apply { add(java.util.Calendar.MONTH, -1) }.timeInMillis
        repeat(4) { upi.addTransaction(hub.custRefID, "Paid to", "Shop $it", "${100 + it}.00", "Success", lastMonth + it) }
        repeat(8) { upi.addTransaction(hub.custRefID, "Received from", "Friend $it", "${200 + it}.00", "Success", now - 8 + it) }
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
}
