package com.wellevo.tvamapp.feed

import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.fragment.FeedFragment
import com.wellevo.tvamapp.fragment.MyLifeFragmentNew
import com.wellevo.tvamapp.mvvm.ui.HomeActivity
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.mvvm.ui.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.backend.BackendStandIn
import standin.backend.PrivaVioEndpoints

/** The My Life tab: the cards saved from the feed and the customer's policies, and a saved card acted on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyLifeTest {
    private lateinit var hub: HomeHub

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
    }

    @After
    fun stop() = hub.stop()

    private fun openMyLife(): MyLifeFragmentNew {
        val host = hub.openTab(R.id.myLifeFragment)
        hub.waitUntil("My Life") { host.childFragmentManager.primaryNavigationFragment is MyLifeFragmentNew }
        return host.childFragmentManager.primaryNavigationFragment as MyLifeFragmentNew
    }

    @Test
    fun showsTheSavedCardsAndPoliciesAndSendsAnAction() {
        val feed = hub.backend.feed
        feed.publish(hub.custRefID, FeedCards.json("7", "SchemeInfoCard", "Crop insurance", "Cover your crop", tab = "Both").apply { put("SchemeProvider", "State farm board") })
        feed.publish(hub.custRefID, FeedCards.json("8", "SchemeInfoCard", "Not saved", "Stays on the feed"))
        feed.publishMyLife(hub.custRefID, "InsuranceCards", mutableMapOf<String, Any>(
            "CardTitle" to "Family health cover", "CardImg" to "", "InsuranceStartDate" to "01-04-2026",
            "InsuranceEndDate" to "31-03-2027", "PolicyNo" to "POL-1", "PolicyType" to "Health", "Status" to "Active",
            "IsPolicyDownload" to true, "PolicyPDFURL" to "", "InsuranceFor" to "Self", "Amount" to "1200"
        ))
        hub.backend.privaVio.loans[hub.custRefID] = PrivaVioEndpoints.JlgLoan("JLG-100", "BK01", 25000.0, 199.0, 301.0)

        val fragment = openMyLife()
        val list = fragment.binding!!.cardRv
        hub.waitUntil("the saved card") { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Crop insurance", row.findViewById<TextView>(R.id.tvSchemeName)?.text.toString())
        assertEquals(1, fragment.binding!!.myInsuranceCardViewPager.adapter!!.count)

        // A policy without its PDF link asks the backend for it; below the saved card and the JLG loan's, it is scrolled to.
        val pager = fragment.binding!!.myInsuranceCardViewPager
        hub.waitUntil("the policy page and the JLG card") { pager.childCount > 0 && fragment.binding!!.privaVioCardViewPagerInActive.childCount == 1 }
        val download = pager.getChildAt(0).findViewById<View>(R.id.btnDownload)!!
        for (i in 1..5) if (onScreen(download)) break else swipeUp(fragment.binding!!.nestedScrollView)
        tap(download)
        hub.waitUntil("the policy's PDF link") { fragment.policyPdfUrl?.endsWith("/policies/POL-1.pdf") == true }
        assertEquals("application/pdf", java.net.URL(fragment.policyPdfUrl).openConnection().contentType)

        row.findViewById<ImageView>(R.id.ivOptionSaveRemoved)!!.performClick()
        hub.waitUntil("the card action") { feed.actions.isNotEmpty() }
        val action = feed.actions.single()
        assertEquals("performCardAction", action.path)
        assertEquals("7", action.cardID)
        assertEquals("Remove", action.optionsSelected)
        hub.waitUntil("the card off My Life") { list.adapter?.itemCount == 0 }
        assertEquals(listOf("7", "8"), feed.feed(hub.custRefID).map { it["CardID"] })
    }

    @Test
    fun denyingStorageForAPolicyPdfClosesTheLoadingDialog() {
        hub.backend.feed.publishMyLife(hub.custRefID, "InsuranceCards", mutableMapOf<String, Any>(
            "CardTitle" to "Family health cover", "CardImg" to "", "InsuranceStartDate" to "01-04-2026",
            "InsuranceEndDate" to "31-03-2027", "PolicyNo" to "POL-1", "PolicyType" to "Health", "Status" to "Active",
            "IsPolicyDownload" to true, "PolicyPDFURL" to hub.context.getString(R.string.baseUrl) + "policies/POL-1.pdf",
            "InsuranceFor" to "Self", "Amount" to "1200"
        ))
        val fragment = openMyLife()
        tapThePolicyDownload(fragment)
        val activity = fragment.requireActivity()
        hub.waitUntil("the storage question") { shadowOf(activity).lastRequestedPermission != null }
        val asked = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(fragment.progressDialogHelper.dialog?.isShowing == true)
    }

    /** Scrolls to the first policy's Download button and taps it. */
    private fun tapThePolicyDownload(fragment: MyLifeFragmentNew) {
        val pager = fragment.binding!!.myInsuranceCardViewPager
        hub.waitUntil("the policy page") { pager.childCount > 0 }
        val download = pager.getChildAt(0).findViewById<View>(R.id.btnDownload)!!
        for (i in 1..5) if (onScreen(download)) break else swipeUp(fragment.binding!!.nestedScrollView)
        tap(download)
    }

    /** Whether all of [v] shows inside the views that hold it. */
    private fun onScreen(v: View): Boolean = Rect().let { v.getGlobalVisibleRect(it) && it.height() == v.height }

    /** A finger drawn up the middle of [v], through the window, over half its height; then the scroll settles. */
    private fun swipeUp(v: View) {
        val at = IntArray(2).also { v.getLocationOnScreen(it) }
        val x = at[0] + v.width / 2f
        var t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 0.75f, MotionEvent.ACTION_MOVE to 0.6f, MotionEvent.ACTION_MOVE to 0.4f, MotionEvent.ACTION_UP to 0.25f)) {
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, at[1] + v.height * y, 0))
            t += 100
        }
        // the scroll's fling runs out before the next touch, as on a phone a moment after the finger lifts
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    }

    @Test
    fun theFeedOpenedFromMyLifeShowsItsCardsAndBackLeavesIt() {
        hub.backend.feed.publish(hub.custRefID, FeedCards.json("F1", "FeatureEducationCard", "UPI payments", "Pay anyone with UPI"))
        val myLife = openMyLife()
        val activity = myLife.requireActivity() as HomeActivity
        activity.drawerBinding!!.navigationHeader.includedHeader.bottomNavigation.selectedItemId = R.id.feedFragment
        val host = activity.supportFragmentManager.findFragmentById(R.id.contentFrame) as NavHostFragment
        hub.waitUntil("the feed's card") { (host.childFragmentManager.primaryNavigationFragment as? FeedFragment)?.recyclerView?.adapter?.itemCount == 1 }

        activity.onBackPressedDispatcher.onBackPressed()
        hub.waitUntil("My Life again") { host.childFragmentManager.primaryNavigationFragment is MyLifeFragmentNew && !activity.isFinishing }
    }

    @Test
    fun aPolicyDownloadTheServerRefusesClosesTheProgressDialog() {
        hub.backend.feed.publishMyLife(hub.custRefID, "InsuranceCards", mutableMapOf<String, Any>(
            "CardTitle" to "Family health cover", "CardImg" to "", "InsuranceStartDate" to "01-04-2026",
            "InsuranceEndDate" to "31-03-2027", "PolicyNo" to "POL-1", "PolicyType" to "Health", "Status" to "Active",
            "IsPolicyDownload" to true, "PolicyPDFURL" to "", "InsuranceFor" to "Self", "Amount" to "1200"
        ))
        hub.backend.on("downloadPolicyPdf") { BackendStandIn.Reply.envelope(500, false, "Policy store down", null) }

        val fragment = openMyLife()
        tapThePolicyDownload(fragment)
        // the refusal closes the progress dialog rather than leaving the screen behind it
        hub.waitUntil("the refusal") { "POST downloadPolicyPdf" in hub.backend.calls && fragment.progressDialogHelper.dialog?.isShowing == false }
    }
}
