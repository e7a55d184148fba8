package com.wellevo.tvamapp.insurance

import android.content.Intent
import android.os.Looper
import android.view.View
import app.util.SessionStore
import com.google.gson.JsonObject
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.customerHealthInsurance.activity.PaymentProcessingActivity
import com.wellevo.tvamapp.model.response.SaveHealthInsuranceCommonResponse
import com.wellevo.tvamapp.fragment.MyLifeFragmentNew
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.mvvm.ui.findText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.InsuranceEndpoints
import standin.backend.PaymentPortal
import java.time.Duration

/** Confirming a paid policy: the payment check, then the insurance check, then the policy shown. */
@RunWith(RobolectricTestRunner::class)
class InsurancePaymentTest {
    private val hub = HomeHub().logIn()

    @After
    fun stop() {
        hub.stop()
        SessionStore.setPreferences(null)
        SessionStore.setSessionKey(null)
        SessionStore.setSessionValue(null)
    }

    private fun open(paymentStatus: String): PaymentProcessingActivity {
        val insurance = hub.backend.insurance
        insurance.policies["HIB1"] = InsuranceEndpoints.Policy("HIB1", hub.custRefID, "POL-SH-01", "HIP1", "PayU", 5310.0, JsonObject())
        hub.backend.portal.payments["HIP1"] = PaymentPortal.Payment("HIP1", hub.custRefID, 5310.0, "HealthInsurance", "ORD1", "PayU", "")
            .apply { status = paymentStatus }
        val booking = SaveHealthInsuranceCommonResponse("HIB1", "HealthInsurance", 5310.0, "Asha", "Rao", "+919876543210",
            null, "ORD1", "HIP1", "Pending", "PayU", null, "Suraksha Health", null)
        val intent = Intent(hub.context, PaymentProcessingActivity::class.java).putExtra("SaveHealthInsurance", booking)
        return Robolectric.buildActivity(PaymentProcessingActivity::class.java, intent).setup().get()
    }

    /** Runs the main looper, moving the clock on so the screen's delayed steps come due. */
    private fun until(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
    }

    @Test
    fun aPaidPolicyIsIssuedAndOffered() {
        val activity = open(PaymentPortal.SUCCESS)
        until("the outcome") { activity.binding!!.successFailLayout.visibility == View.VISIBLE }
        val number = hub.backend.insurance.issued["HIB1"]!!
        assertEquals(activity.getString(R.string.congratulations), activity.binding!!.statusTitleTv.text.toString())
        assertEquals("Your policy $number is issued", activity.binding!!.tvSuccessMsg.text.toString())
        assertEquals("http://127.0.0.1:18091/policy/$number.pdf", activity.policyUrl)

        // the issued policy is on My Life
        val nav = hub.openTab(R.id.myLifeFragment)
        until("the policy on My Life") {
            (nav.childFragmentManager.primaryNavigationFragment as? MyLifeFragmentNew)?.binding?.myInsuranceCardViewPager?.let { findText(it, number) } != null
        }
    }

    @Test
    fun aFailedPaymentIssuesNoPolicyAndOffersTryAgain() {
        val activity = open(PaymentPortal.FAILED)
        until("the outcome") { activity.binding!!.successFailLayout.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.oops), activity.binding!!.statusTitleTv.text.toString())
        assertEquals(View.VISIBLE, activity.binding!!.btnTryAgain.visibility)
        assertEquals(null, hub.backend.insurance.issued["HIB1"])
    }
}
