package com.wellevo.tvamapp.mvvm.ui

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import app.home.Screens
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Module codes on the home screen's cards open their modules' screens. */
@RunWith(RobolectricTestRunner::class)
class HomeDispatchTest {
    private lateinit var hub: HomeHub
    private lateinit var activity: HomeActivity

    @Before
    fun openHome() {
        hub = HomeHub().logIn()
        activity = Robolectric.buildActivity(HomeActivity::class.java, Intent(hub.context, HomeActivity::class.java)).setup().get()
        hub.waitUntil("the modules") { home().binding.pagerSection.moduleTitle.text.isNotEmpty() }
    }

    @After
    fun stop() = hub.stop()

    private fun home(): HomeFragment =
        (activity.supportFragmentManager.findFragmentById(R.id.contentFrame) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as HomeFragment

    private fun nextScreen(): Intent? = shadowOf(hub.context).nextStartedActivity

    @Test
    fun moduleAndQuickLinkCodesOpenTheirScreens() {
        // Health module, first entry: INT03, doctor consultation
        home().binding.pagerSection.subView1.performClick()
        val consultation = nextScreen()!!
        assertEquals(Screens.TELEMEDICINE_MAIN, consultation.component!!.className)
        assertEquals("TELEMEDBOOKACONSULTATION", consultation.getStringExtra("IsType"))

        // Health module, second entry: M04, health insurance
        home().binding.pagerSection.subView2.performClick()
        val insurance = nextScreen()!!
        assertEquals(Screens.CUSTOMER_HEALTH_INSURANCE, insurance.component!!.className)
        assertEquals("1", insurance.getStringExtra("IsType"))

        // fourth quick link: MOB01, recharge
        home().binding.shimmerGrid.positionView13.performClick()
        assertEquals(Screens.MOBILE_RECHARGE_HOME, nextScreen()!!.component!!.className)
    }

    @Test
    fun codesWithoutAScreenShowComingSoonAndNoCodeDoesNothing() {
        home().navigateByCode("BILL01")
        assertEquals(hub.context.getString(R.string.We_will_be_Coming_Soon), ShadowToast.getTextOfLatestToast())
        home().navigateByCode("XYZ99")
        assertNull(nextScreen())
        ShadowToast.reset()
        home().navigateByCode(null)
        assertNull(ShadowToast.getLatestToast())
        assertNull(nextScreen())
    }
}
