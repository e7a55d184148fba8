package com.wellevo.tvamapp.mvvm.ui

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.home.Screens
import app.util.AppUtils
import app.util.SessionStore
import com.wellevo.tvamapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The home screen's side drawer: its screens, the screen lock switch and the logout. */
@RunWith(RobolectricTestRunner::class)
class HomeDrawerTest {
    private lateinit var hub: HomeHub
    private lateinit var activity: HomeActivity

    @Before
    fun openHome() {
        hub = HomeHub().logIn()
        activity = Robolectric.buildActivity(HomeActivity::class.java, Intent(hub.context, HomeActivity::class.java)).setup().get()
        shadowOf(Looper()).idle()
    }

    @After
    fun stop() = hub.stop()

    private fun Looper() = android.os.Looper.getMainLooper()

    private fun drawerRow(position: Int): View {
        val rows = activity.drawerBinding!!.navigationView.rvListItems
        rows.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 800, 3000)
        return rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun rowsOpenTheirScreensAndLogoutEndsTheSession() {
        drawerRow(1).performClick()
        assertEquals(Screens.MY_ORDER_HISTORY, shadowOf(hub.context).nextStartedActivity.component!!.className)
        drawerRow(6).performClick()
        val terms = shadowOf(hub.context).nextStartedActivity
        assertEquals(Screens.PRIVACY_POLICY_TC_NAV, terms.component!!.className)
        assertFalse(terms.getBooleanExtra("isTrue", true))

        drawerRow(8).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<Button>(R.id.confirmationPositive)!!.performClick()
        val login = shadowOf(hub.context).nextStartedActivity
        assertEquals(Screens.LOGIN, login.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, login.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertTrue(activity.isFinishing)
        assertEquals("0", AppUtils.getPrefString(hub.context, "LOGGED_IN"))
        assertEquals("", AppUtils.getPrefString(hub.context, "ACCESS_TOKEN"))
        assertNull(SessionStore.getSessionKey())
    }

    @Test
    fun logoutCancelledKeepsTheSession() {
        drawerRow(8).performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.confirmationNegative)!!.performClick()
        assertNull(shadowOf(hub.context).nextStartedActivity)
        assertEquals("1", AppUtils.getPrefString(hub.context, "LOGGED_IN"))
        assertTrue(AppUtils.getPrefString(hub.context, "ACCESS_TOKEN")!!.isNotEmpty())
    }

    private fun keyguard() = shadowOf(hub.context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager)

    @Test
    fun screenLockTurnsOnAndOffAndAsksForADeviceLockWhenThereIsNone() {
        keyguard().setIsDeviceSecure(false)
        val switch = activity.screenLockSwitch!!
        switch.performClick()
        assertEquals("1", AppUtils.getPrefString(hub.context, "SCREENLOCKENABLED1"))
        assertEquals(hub.context.getString(R.string.disable_screen_lock), switch.text.toString())
        val asks = ShadowDialog.getLatestDialog()
        assertTrue(asks.isShowing)
        asks.findViewById<View>(R.id.ok_tv)!!.performClick()
        assertFalse(asks.isShowing)

        switch.performClick()
        assertEquals("0", AppUtils.getPrefString(hub.context, "SCREENLOCKENABLED1"))
        assertEquals(hub.context.getString(R.string.enable_screen_lock), switch.text.toString())
    }

    @Test
    fun screenLockOnASecuredDeviceAsksNothingAndStaysOnWhenTheHomeOpensAgain() {
        keyguard().setIsDeviceSecure(true)
        activity.screenLockSwitch!!.performClick()
        assertNull(ShadowDialog.getLatestDialog())
        val again = Robolectric.buildActivity(HomeActivity::class.java, Intent(hub.context, HomeActivity::class.java)).setup().get()
        assertTrue(again.screenLockSwitch!!.isChecked)
    }
}
