package com.wellevo.tvamapp.insurance

import android.app.Activity
import android.content.Intent
import android.view.View
import app.util.SessionStore
import com.wellevo.tvamapp.activity.PayuPaymentActivity
import com.wellevo.tvamapp.garraNia.AgentFamilyAdditionalDetailsActivity
import com.wellevo.tvamapp.garraNia.AgentFamilyInsuranceActivity
import com.wellevo.tvamapp.garraNia.AgentFamilyInsuranceReviewActivity
import com.wellevo.tvamapp.garraNia.AgentZalmeTraDetailsActivity
import com.wellevo.tvamapp.garraNia.HealthDeclarationActivity
import com.wellevo.tvamapp.garraNia.ReviewBuyActivity
import com.wellevo.tvamapp.model.response.cardDetailsResponse.AgentCardDetails
import com.wellevo.tvamapp.model.response.cardDetailsResponse.AgentPersonalDetails
import com.wellevo.tvamapp.model.response.cardDetailsResponse.AgentQuetionariesDetails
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
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog

/** An agent enrols the customer's family: members, details, review, declaration, then the premium is saved and paid. */
@RunWith(RobolectricTestRunner::class)
class AgentFamilyInsuranceTest {
    private lateinit var hub: HomeHub

    private fun card(premium: Int) = AgentCardDetails("", "", 90, 90, "C1", 200000, "2,00,000", 1000, premium, "", "POL-AF-01", "Suraksha", "Family Cover", "1 Year")

    @Before
    fun open() {
        hub = HomeHub().logIn()
        hub.backend.insurance.addFamilyMember(hub.custRefID, "Ravi Rao", "Spouse", "M", "10/02/1988")
        hub.backend.insurance.addFamilyMember(hub.custRefID, "Anu Rao", "Daughter", "F", "01/06/2015")
    }

    @After
    fun stop() {
        hub.stop()
        SessionStore.setPreferences(null)
        SessionStore.setSessionKey(null)
        SessionStore.setSessionValue(null)
    }

    private fun startFamily(): AgentFamilyInsuranceActivity {
        val intent = Intent(hub.context, AgentFamilyInsuranceActivity::class.java)
            .putExtra("agentCardDetails", card(1180))
            .putExtra("agentCardDataList", arrayListOf(card(1180), card(2360)))
            .putExtra("agentQuetionariesDetailsList", arrayListOf(AgentQuetionariesDetails("Q1", "POL-AF-01", "Q1", "YN", "Any illness?", "", "", "No illness", "Has an illness", false)))
            .putExtra("agentPersonalDetails", AgentPersonalDetails("Mohan Das", "mohan@example.com", "01/01/1980", "Male", "AG-77"))
            .putExtra("isAgent", 1).putExtra("isAgentFamily", 1)
        val family = Robolectric.buildActivity(AgentFamilyInsuranceActivity::class.java, intent).setup().get()
        hub.waitUntil("the family") { family.memberAdapter?.itemCount == 2 }
        return family
    }

    /** The next screen the app started, created from the Intent the app made. */
    private fun <T : Activity> next(screen: Class<T>): T = Robolectric.buildActivity(screen, started(screen)).setup().get()

    private fun started(screen: Class<*>): Intent {
        var started: Intent? = null
        hub.waitUntil(screen.simpleName) { started = shadowOf(hub.context).nextStartedActivity; started?.component?.className == screen.name }
        return started!!
    }

    @Test
    fun enrolTheFamilyAndPayThePremium() {
        val family = startFamily()
        family.familyMemberList!!.first { it.fullName == "Ravi Rao" }.isSelected = true
        family.binding!!.titleText.performClick()

        val members = next(AgentZalmeTraDetailsActivity::class.java)
        assertEquals(listOf("Ravi Rao"), members.familyMembers!!.map { it.fullName })
        members.nextButton!!.performClick()

        val details = next(AgentFamilyAdditionalDetailsActivity::class.java)
        assertEquals("mohan@example.com", details.etEmail!!.text.toString())
        details.etHouseFlatNo!!.setText("12")
        details.etAreaLocality!!.setText("MG Road")
        details.etDistrictCity!!.setText("Bengaluru")
        details.etPinCode!!.setText("560001")
        details.spState!!.setSelection(3)
        details.spNomineeRelation!!.setSelection(2)
        details.etNomineeName!!.setText("Ravi Rao")
        details.tvNomineeDOB!!.text = "10/02/1988"
        details.binding!!.nextButton.performClick()

        val review = next(AgentFamilyInsuranceReviewActivity::class.java)
        review.binding!!.titleText.performClick()

        val declaration = next(HealthDeclarationActivity::class.java)
        declaration.binding!!.contentLayout.getChildAt(0).findViewById<View>(com.wellevo.tvamapp.R.id.health_member_yes_btn)!!.performClick()
        declaration.binding!!.titleText.performClick()

        val buy = next(ReviewBuyActivity::class.java)
        // the spouse alone is priced from the second card
        assertEquals("₹ 2360", buy.binding!!.insuredMembersValue.text.toString())
        // the terms open from their link; agreeing ticks the box
        buy.binding!!.termsText.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.wellevo.tvamapp.R.id.termsConditionsAgree)!!.performClick()
        buy.payButton!!.performClick()
        hub.waitUntil("the cover saved") { hub.backend.garraNia.familyCovers.isNotEmpty() }
        val saved = hub.backend.garraNia.familyCovers.values.single()
        assertEquals(2360.0, saved.get("totalAmount").asDouble, 0.0)
        assertEquals("Has an illness", saved.getAsJsonArray("declarationDetails")[0].asJsonObject.get("questionResponse").asString)
        assertEquals("Spouse", saved.getAsJsonArray("basicDetails")[0].asJsonObject.get("relationToAgent").asString)
        assertEquals("AG-77", saved.getAsJsonObject("agentDetails").get("agentID").asString)
        assert(java.net.URLDecoder.decode(started(PayuPaymentActivity::class.java).getStringExtra("paymentdata")!!, "UTF-8").contains("\"TotalAmount\":2360.0"))
    }

    @Test
    fun deletingTheLastMemberClosesTheMembersScreen() {
        val family = startFamily()
        family.familyMemberList!!.forEach { it.isSelected = it.fullName == "Anu Rao" }
        family.binding!!.titleText.performClick()
        val members = next(AgentZalmeTraDetailsActivity::class.java)
        members.binding!!.recyclerView.apply { measure(0, 0); layout(0, 0, 1080, 2000) }
        members.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(com.wellevo.tvamapp.R.id.deleteIv)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        hub.waitUntil("the members screen closed") { members.isFinishing }
        assertEquals(0, members.familyMembers!!.size)
    }

    @Test
    fun withNoMemberChosenTheAgentStaysOnTheFamily() {
        val family = startFamily()
        family.binding!!.titleText.performClick()
        hub.waitUntil("a moment") { true }
        assertNull(shadowOf(hub.context).nextStartedActivity)
    }
}
