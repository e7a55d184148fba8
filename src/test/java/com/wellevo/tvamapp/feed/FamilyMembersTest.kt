package com.wellevo.tvamapp.feed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.clicks.EditFamilyMembersBottomSheetDialog
import app.clicks.FamilyMemberBottomSheet
import app.home.Screens
import bundles.CustomerFamilyFragment
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.CustomerProfileActivity
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The profile's family tab: a member added, edited and deleted through the stand-in. */
@RunWith(RobolectricTestRunner::class)
class FamilyMembersTest {
    private lateinit var hub: HomeHub
    private lateinit var activity: CustomerProfileActivity
    private lateinit var controller: ActivityController<CustomerProfileActivity>

    @Before
    fun openFamilyTab() {
        hub = HomeHub().logIn()
        val intent = Screens.intent(hub.context, Screens.CUSTOMER_PROFILE).putExtra("flag", false)
        controller = Robolectric.buildActivity(CustomerProfileActivity::class.java, intent).setup()
        activity = controller.get()
        hub.waitUntil("the family tab") { spouseTab() != null }
    }

    @After
    fun stop() = hub.stop()

    /** The first family page (Spouse), once its view is built: a page of the family tab's own pager. */
    private fun spouseTab(): CustomerFamilyFragment? =
        activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<CustomerFamilyFragment>().firstOrNull { it.view != null }

    private fun shown(text: String): Boolean = texts(activity.window.decorView).contains(text)

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private inline fun <reified T : DialogFragment> sheet(): T {
        hub.waitUntil("the sheet") { activity.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return activity.supportFragmentManager.fragments.first { it is T } as T
    }

    @Test
    fun addEditAndDeleteAMember() {
        spouseTab()!!.requireView().findViewById<View>(R.id.btnAddDetails)!!.performClick()
        val add = sheet<FamilyMemberBottomSheet>().requireView()
        add.findViewById<TextView>(R.id.tietFullName)!!.text = "Ravi Rao"
        add.findViewById<TextView>(R.id.dateTv)!!.text = "12/06/1988"
        add.findViewById<View>(R.id.setPrimaryMobNoCb)!!.performClick()
        add.findViewById<View>(R.id.btnSave)!!.performClick()

        val family = hub.backend.profile.family(hub.custRefID)
        hub.waitUntil("the new member on the spouse tab") { family.size == 1 && shown("Ravi Rao") }
        assertEquals("Spouse", family[0].relation)
        assertEquals("+91" + hub.mobile, family[0].mobileNo)

        activity.findViewById<View>(R.id.editTv)!!.performClick()
        val edit = sheet<EditFamilyMembersBottomSheetDialog>().requireView()
        edit.findViewById<TextView>(R.id.tiet_fullName)!!.text = "Ravi Kumar Rao"
        edit.findViewById<TextView>(R.id.tiet_MobNo)!!.text = "9123456780"
        edit.findViewById<View>(R.id.btnSave)!!.performClick()
        hub.waitUntil("the edited member") { family[0].fullName == "Ravi Kumar Rao" && shown("Ravi Kumar Rao") }
        assertEquals("+919123456780", family[0].mobileNo)

        activity.findViewById<View>(R.id.deleteTv)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmationPositive)!!.performClick()
        hub.waitUntil("the member gone") { family.isEmpty() && !shown("Ravi Kumar Rao") }
    }

    @Test
    fun aMemberWithoutAMobileNumberIsNotSent() {
        spouseTab()!!.requireView().findViewById<View>(R.id.btnAddDetails)!!.performClick()
        val add = sheet<FamilyMemberBottomSheet>().requireView()
        add.findViewById<TextView>(R.id.tietFullName)!!.text = "Ravi Rao"
        add.findViewById<TextView>(R.id.dateTv)!!.text = "12/06/1988"
        add.findViewById<View>(R.id.btnSave)!!.performClick()
        hub.waitUntil("the mobile number error") {
            add.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.tilMobileNo)!!.error != null
        }
        assertTrue(hub.backend.profile.family(hub.custRefID).isEmpty())
        assertTrue(hub.backend.calls.none { it.endsWith("addFamilyMemberDetails") })
    }

    @Test
    fun aMobileNumberTypedWithATrailingSpaceIsSavedWithoutIt() {
        spouseTab()!!.requireView().findViewById<View>(R.id.btnAddDetails)!!.performClick()
        val add = sheet<FamilyMemberBottomSheet>().requireView()
        add.findViewById<TextView>(R.id.tietFullName)!!.text = "Ravi Rao"
        add.findViewById<TextView>(R.id.dateTv)!!.text = "12/06/1988"
        add.findViewById<TextView>(R.id.tietMobNo)!!.text = "9123456780 "
        add.findViewById<View>(R.id.btnSave)!!.performClick()
        val family = hub.backend.profile.family(hub.custRefID)
        hub.waitUntil("the new member") { family.size == 1 }
        assertEquals("+919123456780", family[0].mobileNo)
    }

    @Test
    fun theAddSheetMadeAgainAfterARotationStillAddsTheSpouse() {
        spouseTab()!!.requireView().findViewById<View>(R.id.btnAddDetails)!!.performClick()
        sheet<FamilyMemberBottomSheet>()
        activity = controller.recreate().get()
        val add = sheet<FamilyMemberBottomSheet>().requireView()
        add.findViewById<TextView>(R.id.tietFullName)!!.text = "Ravi Rao"
        add.findViewById<TextView>(R.id.dateTv)!!.text = "12/06/1988"
        add.findViewById<View>(R.id.setPrimaryMobNoCb)!!.performClick()
        assertEquals(hub.mobile, add.findViewById<TextView>(R.id.tietMobNo)!!.text.toString())
        add.findViewById<View>(R.id.btnSave)!!.performClick()
        val family = hub.backend.profile.family(hub.custRefID)
        hub.waitUntil("the new member") { family.size == 1 }
        assertEquals("Spouse", family[0].relation)
    }
}
