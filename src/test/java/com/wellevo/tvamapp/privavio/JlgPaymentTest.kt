package com.wellevo.tvamapp.privavio

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.util.SessionStore
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.PayuPaymentActivity
import com.wellevo.tvamapp.fragment.MyLifeFragmentNew
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.mvvm.ui.findText
import com.wellevo.tvamapp.privaVioApp.activity.DorlaTorActivity
import com.wellevo.tvamapp.privaVioApp.activity.PrivaVioMainActivity
import com.wellevo.tvamapp.privaVioApp.fragment.JlgPaymentDetailsFragment
import com.wellevo.tvamapp.privaVioApp.fragment.PrivaVioDetailsFragment
import com.wellevo.tvamapp.privaVioApp.fragment.QuestionnaireFragment
import com.wellevo.tvamapp.privaVioApp.model.request.CommonBookingData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.PaymentPortal
import standin.backend.PrivaVioEndpoints

/** A JLG borrower answers the group questionnaire and pays the e-consultation and insurance due before disbursal. */
@RunWith(RobolectricTestRunner::class)
class JlgPaymentTest {
    private lateinit var hub: HomeHub
    private lateinit var host: PrivaVioMainActivity

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
        hub.backend.privaVio.loans[hub.custRefID] = PrivaVioEndpoints.JlgLoan("JLG-100", "BK01", 25000.0, 199.0, 301.0)
    }

    @After
    fun stop() {
        hub.stop()
        SessionStore.setPreferences(null)
        SessionStore.setSessionKey(null)
        SessionStore.setSessionValue(null)
    }

    private fun screen() = host.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.single()

    /** Opens the questionnaire as the home screen's JLG card does and answers it for one member. */
    private fun toPayment(): JlgPaymentDetailsFragment {
        val intent = Intent(hub.context, PrivaVioMainActivity::class.java)
            .putExtra("Param1", "PPL-1").putExtra("Param2", "BK01").putExtra("Param3", "JLG-100")
        host = Robolectric.buildActivity(PrivaVioMainActivity::class.java, intent).setup().get()
        val b = (screen() as QuestionnaireFragment).binding!!
        b.add.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        b.relationSp.setSelection(1)
        b.occupationSp.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        b.btnSubmit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.jlgPaymentDetailsFragment, host.navController.currentDestination?.id)
        return screen() as JlgPaymentDetailsFragment
    }

    /** The gateway page the payment screen opened, paid at the portal; it returns to the payment screen. */
    private fun payAtGateway() {
        val started = shadowOf(host).nextStartedActivityForResult
        val page = Robolectric.buildActivity(PayuPaymentActivity::class.java, started.intent).setup().get()
        val back = hub.settleAtPortal("${page.paymentdata}&AuthToken=${page.accessToken}")
        shadowOf(page.binding.webView).webViewClient.onPageFinished(page.binding.webView, back)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        shadowOf(host).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(page).resultIntent)
    }

    @Test
    fun answeringTheQuestionnaireAndPayingAtTheGatewayOpensThePaymentStatus() {
        val pay = toPayment()
        hub.waitUntil("the amounts due") { pay.binding!!.parentCl.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, pay.binding!!.insurancePremiumDataTv.visibility)
        assertTrue(pay.binding!!.toPayDataTv.text.contains("500"))

        pay.binding!!.btnPayViaOther.performClick()
        hub.waitUntil("the gateway page") { shadowOf(host).peekNextStartedActivityForResult() != null }
        // the answers were saved with the payment
        val booking = hub.backend.privaVio.bookings.values.single()
        assertEquals(500.0, booking.amount, 0.0)
        assertEquals("Self", booking.questionnaire!!.getAsJsonObject("Question1").getAsJsonArray("Members")[0].asJsonObject["Relation"].asString)

        payAtGateway()
        val status = shadowOf(host).nextStartedActivity
        assertEquals(DorlaTorActivity::class.java.name, status.component!!.className)
        assertEquals(booking.paymentRefNo, status.getParcelableExtra<CommonBookingData>("commonBookingData")!!.paymentRefNo)
        assertTrue(host.isFinishing)
    }

    @Test
    fun myLifesJlgCardOpensTheLoansStagesAndPullingDownReloadsThem() {
        val nav = hub.openTab(R.id.myLifeFragment)
        val home = nav.requireActivity()
        val myLife = { nav.childFragmentManager.primaryNavigationFragment as? MyLifeFragmentNew }
        hub.waitUntil("the JLG card") { myLife()?.privaVioCardViewPagerInActive?.childCount == 1 }
        assertNotNull(findText(myLife()!!.privaVioCardViewPagerInActive!!.getChildAt(0), "\u20b9 25000"))
        myLife()!!.privaVioCardViewPagerInActive!!.getChildAt(0).findViewById<View>(R.id.jlgArrowIv)!!.performClick()
        val loan = Robolectric.buildActivity(PrivaVioMainActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val b = (loan.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.single() as PrivaVioDetailsFragment).binding!!
        hub.waitUntil("the loan's stages") { findText(b.loanStagesRv, "EC and insurance paid") != null }
        assertNotNull(findText(b.loanStagesRv, "Sanctioned"))

        // the EC and insurance paid at the gateway, then the stages pulled down
        val pay = toPayment()
        hub.waitUntil("the amounts due") { pay.binding!!.parentCl.visibility == View.VISIBLE }
        pay.binding!!.btnPayViaOther.performClick()
        hub.waitUntil("the gateway page") { shadowOf(host).peekNextStartedActivityForResult() != null }
        payAtGateway()
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 40f, MotionEvent.ACTION_MOVE to 400f, MotionEvent.ACTION_UP to 400f))
            b.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0))
        // Robolectric runs the spinner's animation but never calls its view's onAnimationEnd, where the layout refreshes
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(b.refreshLayout.getChildAt(1))
        hub.waitUntil("the paid stage") { findText(b.loanStagesRv, PaymentPortal.SUCCESS) != null }
        assertEquals(2, hub.backend.calls.count { it == "POST getBusinessLoanStatusDetails" })
        b.card.performClick()
        assertEquals(View.GONE, b.card.visibility)
    }
}
