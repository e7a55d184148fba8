package com.wellevo.tvamapp.insurance

import android.app.Activity
import android.content.Intent
import android.view.View
import app.util.SessionStore
import com.wellevo.tvamapp.garraNia.ApplyGarraNiaActivity
import com.wellevo.tvamapp.garraNia.GarraNiaReviewActivity
import com.wellevo.tvamapp.garraNia.GarraNiaSuccessActivity
import com.wellevo.tvamapp.model.response.cardDetailsResponse.AgentCardDetails
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An agent applies for garraNia cover: personal details, address and nominee, review, submit. */
@RunWith(RobolectricTestRunner::class)
class GarraNiaApplyTest {
    private lateinit var hub: HomeHub

    @Before
    fun open() {
        hub = HomeHub().logIn()
    }

    @After
    fun stop() {
        hub.stop()
        SessionStore.setPreferences(null)
        SessionStore.setSessionKey(null)
        SessionStore.setSessionValue(null)
    }

    private fun <T : Activity> next(screen: Class<T>): T {
        var started: Intent? = null
        hub.waitUntil(screen.simpleName) { started = shadowOf(hub.context).nextStartedActivity; started?.component?.className == screen.name }
        return Robolectric.buildActivity(screen, started).setup().get()
    }

    /** Fills both steps of the form and opens the review. */
    private fun applyAndReview(): GarraNiaReviewActivity {
        val card = AgentCardDetails("", "", 0, 0, "C9", 50000, "50,000", 0, 0, "", "POL-GN-01", "GarraNia", "GarraNia Cover", "1 Year")
        val intent = Intent(hub.context, ApplyGarraNiaActivity::class.java).putExtra("agentCardDetails", card)
        val apply = Robolectric.buildActivity(ApplyGarraNiaActivity::class.java, intent).setup().get()
        apply.etAgentId!!.setText("AG-77")
        apply.etAgentName!!.setText("Mohan Das")
        apply.etAgentEmail!!.setText("mohan@example")
        apply.tvAgentDob!!.text = "01/01/1980"
        apply.spGender!!.setSelection(1)
        apply.binding!!.nextButton.performClick()
        // an email without a domain ending is refused and the first step stays
        assertEquals(View.VISIBLE, apply.personalDetailsLayout!!.visibility)
        assertEquals(hub.context.getString(com.wellevo.tvamapp.R.string.please_enter_a_valid_email_id), apply.etAgentEmail!!.error.toString())
        apply.etAgentEmail!!.setText("mohan@example.com")
        apply.binding!!.nextButton.performClick()
        assertEquals(View.VISIBLE, apply.addressDetailsLayout!!.visibility)

        apply.etHouseFlatNo!!.setText("12")
        apply.etAreaLocality!!.setText("MG Road")
        apply.etDistrictCity!!.setText("Bengaluru")
        apply.etPinCode!!.setText("560001")
        apply.spNomineeRelation!!.setSelection(2)
        apply.etNomineeName!!.setText("Leela Das")
        apply.tvNomineeDob!!.text = "05/05/1982"
        apply.binding!!.nextButton.performClick()
        return next(GarraNiaReviewActivity::class.java)
    }

    @Test
    fun applyForCoverAndSubmit() {
        val review = applyAndReview()
        review.binding!!.titleText.performClick()
        val success = next(GarraNiaSuccessActivity::class.java)
        assertEquals("mohan@example.com", success.intent.getStringExtra("EmailId"))
        val sent = hub.backend.garraNia.applications["AG-77|POL-GN-01"]!!.getAsJsonObject("insuranceRequest")
        assertEquals("Mohan Das", sent.getAsJsonObject("basicDetails").get("fullName").asString)
        assertEquals("Wife", sent.getAsJsonObject("nomineeDetails").get("nomineeRelation").asString)
        assertEquals(hub.custRefID, sent.get("custRefID").asString)
    }

    @Test
    fun aSecondApplicationOfTheAgentIsRefused() {
        applyAndReview().binding!!.titleText.performClick()
        next(GarraNiaSuccessActivity::class.java)
        val again = applyAndReview()
        again.binding!!.titleText.performClick()
        hub.waitUntil("the refusal") { hub.backend.calls.count { it.contains("saveGarraNiaDetails") } == 2 && again.progressLoader.dialog?.isShowing != true }
        assertNull(shadowOf(hub.context).nextStartedActivity)
        assertEquals(1, hub.backend.garraNia.applications.size)
    }
}
