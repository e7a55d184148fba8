package com.wellevo.tvamapp.insurance

import android.content.Intent
import android.view.View
import android.webkit.CookieManager
import app.util.SessionStore
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.customerHealthInsurance.activity.CustomerHealthInsuranceActivity
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.mvvm.ui.activity.ApplyLoanActivity
import com.wellevo.tvamapp.mvvm.ui.activity.NavigateInsuranceLoanActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The loans and insurance chooser opened from home, and the loan portal it leads to. */
@RunWith(RobolectricTestRunner::class)
class LoansTest {
    private lateinit var hub: HomeHub

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
    }

    @After
    fun stop() {
        hub.stop()
        // the session is process-wide; the next test's app must not read this one's
        SessionStore.setPreferences(null)
        SessionStore.setSessionKey(null)
        SessionStore.setSessionValue(null)
    }

    private fun chooser(type: String): NavigateInsuranceLoanActivity =
        Robolectric.buildActivity(NavigateInsuranceLoanActivity::class.java,
            Intent(hub.context, NavigateInsuranceLoanActivity::class.java).putExtra("IsType", type)).setup().get()

    @Test
    fun loansChooserOpensTheLoanPortalWithTheLoanType() {
        val loans = chooser("LOANS")
        assertEquals(View.GONE, loans.findViewById<View>(R.id.insuranceOptions)!!.visibility)
        loans.findViewById<View>(R.id.goldLoanCard)!!.performClick()
        val next = shadowOf(loans).nextStartedActivity
        assertEquals(ApplyLoanActivity::class.java.name, next.component!!.className)
        assertEquals("1", next.getStringExtra("IsType"))
        // gold loans replace the chooser; the other products keep it underneath
        assertTrue(loans.isFinishing)
    }

    @Test
    fun insuranceChooserOpensHealthInsurance() {
        val insurance = chooser("INSURANCE")
        insurance.findViewById<View>(R.id.accidentalInsuranceCard)!!.performClick()
        val next = shadowOf(insurance).nextStartedActivity
        assertEquals(CustomerHealthInsuranceActivity::class.java.name, next.component!!.className)
        assertEquals("2", next.getStringExtra("IsType"))
    }

    @Test
    fun loanPortalOpensThePersonalLoanPageSignedIn() {
        val portal = Robolectric.buildActivity(ApplyLoanActivity::class.java,
            Intent(hub.context, ApplyLoanActivity::class.java).putExtra("IsType", "3")).setup().get()
        val web = shadowOf(portal.binding.webViewApplyLoan)
        hub.waitUntil("the loan portal") { web.lastLoadedUrl != null }
        assertEquals(portal.getString(R.string.tvamLoanPortalBaseUrl) + portal.getString(R.string.Loan_personal_loan), web.lastLoadedUrl)
        val cookies = CookieManager.getInstance().getCookie(portal.getString(R.string.tvamLoanPortalCookieUrl))
        assertTrue(cookies, cookies.contains("customerid=${hub.custRefID}"))
    }
}
