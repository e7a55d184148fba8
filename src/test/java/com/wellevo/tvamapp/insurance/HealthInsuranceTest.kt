package com.wellevo.tvamapp.insurance

import android.Manifest
import android.app.DatePickerDialog
import android.app.DownloadManager
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.clicks.EditFamilyMembersBottomSheet
import app.util.SessionStore
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.customerHealthInsurance.activity.CustomerHealthInsuranceActivity
import com.wellevo.tvamapp.customerHealthInsurance.activity.PaymentProcessingActivity
import com.wellevo.tvamapp.customerHealthInsurance.fragment.CustomerHealthInsuranceAdditionalDetailsFragment
import com.wellevo.tvamapp.customerHealthInsurance.fragment.CustomerHealthInsuranceFragment
import com.wellevo.tvamapp.customerHealthInsurance.fragment.HealthDeclarationFragment
import com.wellevo.tvamapp.customerHealthInsurance.fragment.PersonalDetailsViewsFragment
import com.wellevo.tvamapp.customerHealthInsurance.fragment.ReviewAndBuyFragment
import com.wellevo.tvamapp.activity.PayuPaymentActivity
import com.wellevo.tvamapp.customerHealthInsurance.fragment.PolicyPlansFragment
import com.wellevo.tvamapp.customerHealthInsurance.fragment.ZalmeTraFragment
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.mvvm.ui.findText
import com.wellevo.tvamapp.mvvm.ui.tap
import com.wellevo.tvamapp.sdk.InAppUpiBank
import com.wellevo.tvamapp.yblUpiApp.activity.TvamUpiPaymentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import app.hospital.search.SearchNetworkHospitalDialogFragment
import org.junit.Assert.assertTrue
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import standin.backend.BackendStandIn

/** Buying health insurance: sum insured and members, the members' details, then the plans quoted for them. */
@RunWith(RobolectricTestRunner::class)
class HealthInsuranceTest {
    private lateinit var hub: HomeHub
    private lateinit var activity: CustomerHealthInsuranceActivity

    @Before
    fun open() {
        hub = HomeHub().logIn()
        hub.backend.insurance.addFamilyMember(hub.custRefID, "Ravi Rao", "Spouse", "M", "10/02/1988")
        val intent = Intent(hub.context, CustomerHealthInsuranceActivity::class.java).putExtra("IsType", "1")
        activity = Robolectric.buildActivity(CustomerHealthInsuranceActivity::class.java, intent).setup().get()
    }

    @After
    fun stop() {
        hub.stop()
        // the session is process-wide; the next test's app must not read this one's
        SessionStore.setPreferences(null)
        SessionStore.setSessionKey(null)
        SessionStore.setSessionValue(null)
    }

    private fun screen(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun RecyclerView.row(i: Int): View {
        measure(0, 0); layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Sum insured 5 lakh for the customer and the spouse (or the customer alone, ticked as "Myself"), on to the members' details. */
    private fun toMembers(myselfOnly: Boolean = false): ZalmeTraFragment {
        hub.waitUntil("the sum insured choices") {
            (screen() as CustomerHealthInsuranceFragment).binding!!.selectSumAssuredRv.adapter?.itemCount == 3
        }
        val start = screen() as CustomerHealthInsuranceFragment
        // the customer and the family member the backend holds
        assertEquals(2, start.binding!!.selectFamilyMemberRv.adapter!!.itemCount)
        start.binding!!.selectSumAssuredRv.row(1).findViewById<View>(R.id.tvAssuredValue)!!.performClick()
        if (myselfOnly) {
            val myself = start.binding!!.selectFamilyMemberRv.row(0).findViewById<CheckBox>(R.id.checkBox)!!
            assertTrue(myself.text.endsWith("(Myself)"))
            myself.performClick()
        } else {
            start.familyMembers!!.forEach { it.isSelected = true }
        }
        start.binding!!.btnNext.performClick()
        hub.waitUntil("the members screen") { screen() is ZalmeTraFragment }
        return screen() as ZalmeTraFragment
    }

    /** On from the members' details to the plans quoted for them. */
    private fun toPlans(myselfOnly: Boolean = false): PolicyPlansFragment {
        toMembers(myselfOnly).nextButton!!.performClick()
        hub.waitUntil("the plans") { (screen() as? PolicyPlansFragment)?.vendorList?.size == 2 }
        return screen() as PolicyPlansFragment
    }

    /** The user picks row i (the spinner is not laid out, so its row view is made here). */
    private fun Spinner.choose(i: Int) {
        // the selection the spinner reports later by itself (at times with no row view) finds no listener:
        // the listener hears the choice once, with its row
        val listener = onItemSelectedListener!!
        onItemSelectedListener = null
        setSelection(i, false)
        measure(0, 0); layout(0, 0, measuredWidth, measuredHeight)
        shadowOf(Looper.getMainLooper()).idle()
        onItemSelectedListener = listener
        listener.onItemSelected(this, adapter.getView(i, null, this), i, i.toLong())
    }

    /** The first plan chosen, on to the address and nominee details. */
    private fun toDetails(plans: PolicyPlansFragment): CustomerHealthInsuranceAdditionalDetailsFragment {
        plans.binding!!.rvTransactionList.row(0).performClick()
        plans.binding!!.btnBack.performClick()
        hub.waitUntil("the details screen") { screen() is CustomerHealthInsuranceAdditionalDetailsFragment }
        return screen() as CustomerHealthInsuranceAdditionalDetailsFragment
    }

    /** The first plan, the address and nominee, the declaration as [declare] answers it, on to the review with the terms agreed. */
    private fun toReview(plans: PolicyPlansFragment, declare: (HealthDeclarationFragment) -> Unit = {}): ReviewAndBuyFragment {
        val details = toDetails(plans)
        details.binding!!.apply {
            etEmailId.setText("asha@example.com")
            etHouseFlatNo.setText("12")
            etAreaLocality.setText("MG Road")
            etPincode.setText("560001")
        }
        hub.waitUntil("the cities of the pin code") { details.cityList.contains("Bengaluru") }
        details.binding!!.spCity.setSelection(1)
        details.spNomineeRelation.setSelection(1)
        details.binding!!.etNomineeName.setText("Ravi Rao")
        details.setNomineeDob(1988, 1, 10)
        details.binding!!.btnNext.performClick()
        hub.waitUntil("the personal details review") { screen() is PersonalDetailsViewsFragment }

        (screen() as PersonalDetailsViewsFragment).binding!!.btnNext.performClick()
        hub.waitUntil("the declaration") { screen() is HealthDeclarationFragment }
        declare(screen() as HealthDeclarationFragment)
        (screen() as HealthDeclarationFragment).view!!.findViewById<View>(R.id.actionButton)!!.performClick()
        hub.waitUntil("the review") { screen() is ReviewAndBuyFragment }
        val review = screen() as ReviewAndBuyFragment
        // the address holds the city chosen from the pin code's list
        assertEquals("12,MG Road,Bengaluru,Karnataka,560001", review.binding!!.addressValueTv.text.toString())
        return review.apply { termsCheckBox!!.isChecked = true }
    }

    /** The payment screen the review started for a result, once the policy is saved. */
    private fun paymentStarted(): ShadowActivity.IntentForResult {
        hub.waitUntil("the payment screen") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        return shadowOf(activity).nextStartedActivityForResult.also { shadowOf(activity).clearNextStartedActivities() }
    }

    /** OK on the review's thanks: the payment and the policy are checked, and the screen shows it issued. */
    private fun confirmedAndIssued(): PaymentProcessingActivity {
        hub.waitUntil("the confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        var next: Intent? = null
        hub.waitUntil("the status check") {
            next = generateSequence { shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.className == PaymentProcessingActivity::class.java.name }
            next != null
        }
        val processing = Robolectric.buildActivity(PaymentProcessingActivity::class.java, next).setup().get()
        val end = System.currentTimeMillis() + 20000
        while (processing.binding!!.successFailLayout.visibility != View.VISIBLE) {
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for the policy")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
        val number = hub.backend.insurance.issued[hub.backend.insurance.policies.values.single().bookingId]!!
        assertEquals("Your policy $number is issued", processing.binding!!.tvSuccessMsg.text.toString())
        return processing
    }

    /** Paid at the portal: the review confirms it, then the payment and the policy are checked and it is issued. */
    private fun paidAtThePortalAndIssued(): PaymentProcessingActivity {
        val started = paymentStarted()
        assertEquals(PayuPaymentActivity::class.java.name, started.intent.component!!.className)
        val page = Robolectric.buildActivity(PayuPaymentActivity::class.java, started.intent).setup().get()
        val back = hub.settleAtPortal("${page.paymentdata}&AuthToken=${page.accessToken}")
        shadowOf(page.binding.webView).webViewClient.onPageFinished(page.binding.webView, back)
        shadowOf(activity).receiveResult(started.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        return confirmedAndIssued()
    }

    @Test
    fun chooseCoverAndMembersThenBuyThePlan() {
        val plans = toPlans()
        // 2 members, 5 lakh cover: 450 a lakh a member for the first plan
        assertEquals(4500.0, plans.vendorList[0].premiumAmount!!, 0.0)
        assertEquals("Suraksha Health", plans.vendorList[0].vendorName)

        toReview(plans).payViaOtherButton!!.performClick()
        hub.waitUntil("the policy saved") { hub.backend.insurance.policies.isNotEmpty() }
        val policy = hub.backend.insurance.policies.values.single()
        assertEquals("POL-SH-01", policy.policyID)
        assertEquals(4500.0, policy.amount, 0.0) // the premium quoted, GST included

        val processing = paidAtThePortalAndIssued()

        // its PDF downloads from the link the policy came with
        shadowOf(hub.context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        processing.binding!!.downloadPolicyLayout.performClick()
        val downloads = hub.context.getSystemService(DownloadManager::class.java)
        assertEquals(processing.policyUrl, shadowOf(shadowOf(downloads).getRequest(processing.downloadId)).uri.toString())
        val pdf = URL(processing.policyUrl).openConnection() as HttpURLConnection
        assertEquals("application/pdf", pdf.contentType)
        assertTrue(pdf.inputStream.bufferedReader().readText().contains(hub.backend.insurance.issued.values.single()))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theDeclarationReadsOnTheReviewAsAnswered() {
        val review = toReview(toPlans()) { declaration ->
            val questions = declaration.view!!.findViewById<ViewGroup>(R.id.contentLayout)!!
            tap(questions.getChildAt(0).findViewById(R.id.health_member_yes_btn)!!)
            tap(questions.getChildAt(1).findViewById(R.id.health_member_no_btn)!!)
        }
        val rows = review.binding!!.declationLl
        assertEquals(listOf("Yes", "No"), (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.declaration_tv)!!.text.toString() })
    }

    @Test
    fun aMemberEditedOnTheMembersScreenIsSaved() {
        val members = toMembers()
        /** Edit on row i of the members screen: the name typed (when given), the date picked, saved. */
        fun edit(i: Int, name: String?, year: Int, month: Int, day: Int) {
            members.view!!.findViewById<RecyclerView>(R.id.itemsList)!!.row(i).findViewById<View>(R.id.editIv)!!.performClick()
            hub.waitUntil("the edit sheet") { activity.supportFragmentManager.fragments.any { it is EditFamilyMembersBottomSheet && it.view != null } }
            val sheet = activity.supportFragmentManager.fragments.filterIsInstance<EditFamilyMembersBottomSheet>().single().requireView()
            if (name != null) sheet.findViewById<TextView>(R.id.tiet_fullName)!!.text = name
            sheet.findViewById<View>(R.id.date_tv)!!.performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
                updateDate(year, month, day)
                getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
            }
            shadowOf(Looper.getMainLooper()).idle()
            sheet.findViewById<View>(R.id.btnSave)!!.performClick()
        }
        edit(1, "Ravi Kumar Rao", 1988, 1, 12)
        val spouse = hub.backend.profile.family(hub.custRefID).single()
        hub.waitUntil("the edit saved") { spouse.fullName == "Ravi Kumar Rao" }
        assertEquals("12/02/1988", spouse.dob)
        edit(0, null, 1987, 6, 9)
        val self = hub.backend.customers[hub.custRefID]!!
        hub.waitUntil("Self saved") { self.dob == "09/07/1987" }
        // the plans take both edited members and the purchase goes on
        members.nextButton!!.performClick()
        hub.waitUntil("the plans") { (screen() as? PolicyPlansFragment)?.vendorList?.size == 2 }
        toReview(screen() as PolicyPlansFragment)
    }

    @Test
    fun aPolicyPaidByInAppUpiIsCheckedAndIssued() {
        val bank = InAppUpiBank(hub)
        try {
            bank.customer.balancePaise = 1000000
            toReview(toPlans()).payViaUpiButton!!.performClick()
            val started = paymentStarted()
            val upi = Robolectric.buildActivity(TvamUpiPaymentActivity::class.java, started.intent).setup().get()
            upi.binding!!.actionButton.performClick()
            bank.pay(upi)
            shadowOf(activity).receiveResult(started.intent, shadowOf(upi).resultCode, shadowOf(upi).resultIntent)
            confirmedAndIssued()
            assertEquals(1000000 - 450000L, bank.customer.balancePaise)
            assertEquals(450000L, bank.tvam.balancePaise)
        } finally {
            bank.stop()
        }
    }

    @Test
    fun aPolicyForMyselfAloneIsPaidAtThePortalAndIssued() {
        val plans = toPlans(myselfOnly = true)
        toReview(plans).payViaOtherButton!!.performClick()
        paidAtThePortalAndIssued()
        val policy = hub.backend.insurance.policies.values.single()
        assertEquals("SELF", policy.request.get("PolicyFor").asString)
        assertEquals(2250.0, policy.amount, 0.0) // 5 lakh for one member, as quoted
    }

    @Test
    fun withoutASumInsuredTheMembersStepDoesNotOpen() {
        hub.waitUntil("the sum insured choices") {
            (screen() as CustomerHealthInsuranceFragment).binding!!.selectSumAssuredRv.adapter?.itemCount == 3
        }
        val start = screen() as CustomerHealthInsuranceFragment
        start.familyMembers!!.forEach { it.isSelected = true }
        start.binding!!.btnNext.performClick()
        hub.waitUntil("a moment") { true }
        assertTrue(screen() is CustomerHealthInsuranceFragment)
    }

    @Test
    fun planWithoutChoiceIsRefusedAndHospitalsAreSearchedByState() {
        val plans = toPlans()
        plans.binding!!.btnBack.performClick()
        hub.waitUntil("a moment") { true }
        assertTrue(screen() is PolicyPlansFragment)

        val dialog = hospitalSearch(plans)
        // the placeholder, then the states the network has hospitals in
        assertEquals(3, dialog.stateSpinner!!.adapter.count)
        dialog.stateSpinner!!.choose(1)
        hub.waitUntil("the districts") { dialog.districtSpinner!!.adapter.count == 3 }
        dialog.districtSpinner!!.choose(1)
        dialog.binding!!.btnNext.performClick()
        hub.waitUntil("the hospitals") { dialog.hospitals?.size == 2 }
        assertEquals("City Care Hospital", dialog.hospitals!![0].hospitalName)
    }

    /** The search for the first plan's network hospitals. */
    private fun hospitalSearch(plans: PolicyPlansFragment): SearchNetworkHospitalDialogFragment {
        plans.binding!!.rvTransactionList.row(0).findViewById<View>(R.id.tvNetworkHospital)!!.performClick()
        val search = { activity.supportFragmentManager.fragments.filterIsInstance<SearchNetworkHospitalDialogFragment>().firstOrNull() }
        hub.waitUntil("the hospital search") { search() != null && search()!!.binding != null }
        return search()!!
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aDistrictsHospitalsPageOnWhenTheListIsScrolledToItsEnd() {
        val dialog = hospitalSearch(toPlans())
        dialog.stateSpinner!!.choose(2)
        hub.waitUntil("the districts") { dialog.districtSpinner!!.adapter.count == 2 }
        dialog.districtSpinner!!.choose(1)
        tap(dialog.binding!!.btnNext)
        val list = dialog.binding!!.rvHospitalList
        hub.waitUntil("the first page") { list.adapter?.itemCount == 10 }
        assertEquals("Brahmaputra Hospital", dialog.hospitals!![0].hospitalName)
        swipeToTheEnd(list)
        hub.waitUntil("the next page") { list.adapter?.itemCount == 12 }
        swipeToTheEnd(list)
        val eleventh = findText(list, "Six Mile Hospital")!!
        assertTrue(Rect().let { eleventh.getGlobalVisibleRect(it) && it.height() == eleventh.height })
    }

    /** Fingers drawn up the part of [list] that shows, through the window, as far as it goes. */
    private fun swipeToTheEnd(list: View) {
        for (i in 1..3) {
            val shown = Rect().also { list.getGlobalVisibleRect(it) }
            var t = SystemClock.uptimeMillis()
            for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 0.75f, MotionEvent.ACTION_MOVE to 0.6f, MotionEvent.ACTION_MOVE to 0.4f, MotionEvent.ACTION_UP to 0.25f)) {
                list.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, shown.exactCenterX(), shown.top + shown.height() * y, 0))
                t += 100
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aPinCodeOutsideTheServiceAreaIsRefused() {
        toDetails(toPlans()).binding!!.etPincode.setText("110001")
        hub.waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "Pin code not serviceable" }
        // the back arrow steps back one screen at a time, and from the first screen leaves
        val back = activity.findViewById<View>(R.id.toolbar_back)!!
        back.performClick(); hub.waitUntil("the plans") { screen() is PolicyPlansFragment }
        back.performClick(); hub.waitUntil("the members") { screen() is ZalmeTraFragment }
        back.performClick(); hub.waitUntil("the first screen") { screen() is CustomerHealthInsuranceFragment }
        back.performClick(); assertTrue(activity.isFinishing)
    }

    @Test
    fun aPinCodeLookupTheServerRefusesOrCannotAnswerClosesTheProgressDialog() {
        val details = toDetails(toPlans())
        hub.backend.on("getStateAndCityFromPincode") { BackendStandIn.Reply.envelope(500, false, "Lookup down", null) }
        details.binding!!.etPincode.setText("110001")
        hub.waitUntil("the refused lookup") { "GET getStateAndCityFromPincode" in hub.backend.calls && details.progressHelper.dialog?.isShowing == false }
        hub.backend.stop()
        details.binding!!.etPincode.setText("560001")
        hub.waitUntil("the failed lookup") { details.progressHelper.dialog?.isShowing == false }
    }
}
