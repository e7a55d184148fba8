package com.wellevo.tvamapp.recharge

import android.content.Intent
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeConfirmation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.backend.HomeEndpoints

/** The recharge confirmation pulled down: its nudge cards are fetched again and the spinner stops. */
@RunWith(RobolectricTestRunner::class)
class RechargeConfirmationRefreshTest {
    private lateinit var hub: HomeHub

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
    }

    @After
    fun stop() = hub.stop()

    @Test
    fun pullingToRefreshReloadsTheNudgeCardsAndStopsTheSpinner() {
        val intent = Intent(hub.context, MobileRechargeConfirmation::class.java)
            .putExtra("contact_name", "Ravi").putExtra("contact_number", "9123456780")
            .putExtra("operator_id", "1").putExtra("operator", "Airtel Prepaid")
            .putExtra("circle_id", "1").putExtra("circle", "Karnataka")
            .putExtra("recharge_id", "1").putExtra("recharge_amount", "299")
        val confirm = Robolectric.buildActivity(MobileRechargeConfirmation::class.java, intent).setup().get()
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
}
