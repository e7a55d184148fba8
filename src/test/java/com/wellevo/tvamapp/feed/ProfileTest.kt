package com.wellevo.tvamapp.feed

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.home.Screens
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.CustomerProfileActivity
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The profile screen as the drawer opens it: personal details shown and edited through the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private lateinit var hub: HomeHub

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
    }

    @After
    fun stop() = hub.stop()

    private fun open(flag: Boolean): CustomerProfileActivity {
        val intent = Screens.intent(hub.context, Screens.CUSTOMER_PROFILE).putExtra("flag", flag)
        val activity = Robolectric.buildActivity(CustomerProfileActivity::class.java, intent).setup().get()
        hub.waitUntil("the profile") { activity.profileData != null && activity.findViewById<TextView>(R.id.full_name_data_tv) != null }
        return activity
    }

    @Test
    fun showsAndEditsPersonalDetails() {
        val activity = open(true)
        assertEquals("Asha Rao", activity.findViewById<TextView>(R.id.full_name_data_tv)!!.text.toString())

        activity.findViewById<TextView>(R.id.edit_tv)!!.performClick()
        hub.waitUntil("the edit sheet") { activity.supportFragmentManager.fragments.any { it is DialogFragment } }
        val sheet = activity.supportFragmentManager.fragments.first { it is DialogFragment } as DialogFragment
        val view = sheet.requireView()
        view.findViewById<TextView>(R.id.tiet_fullName)!!.text = "Asha Rao Menon"
        view.findViewById<TextView>(R.id.tiet_emailID)!!.text = "asha.menon@example.com"
        view.findViewById<TextView>(R.id.date_tv)!!.text = "01/04/1990"
        view.findViewById<android.widget.RadioButton>(R.id.r_female)!!.performClick()
        view.findViewById<android.view.View>(R.id.btnSave)!!.performClick()

        val customer = hub.backend.customers[hub.custRefID]!!
        hub.waitUntil("the saved name on screen") {
            activity.findViewById<TextView>(R.id.full_name_data_tv)?.text.toString() == "Asha Rao Menon"
        }
        assertEquals("asha.menon@example.com", customer.emailId)
        assertEquals("Female", customer.gender)
        assertEquals("01/04/1990", activity.findViewById<TextView>(R.id.dob_data_tv)!!.text.toString())
    }

    @Test
    fun theEditSheetMadeAgainByTheFrameworkShowsTheSameDetails() {
        val activity = open(true)
        activity.findViewById<TextView>(R.id.edit_tv)!!.performClick()
        hub.waitUntil("the edit sheet") { activity.supportFragmentManager.fragments.any { it is DialogFragment } }
        val sheet = activity.supportFragmentManager.fragments.first { it is DialogFragment }
        // as the fragment manager restores a fragment: a new instance of its class, given its arguments back
        val fm = activity.supportFragmentManager
        val again = fm.fragmentFactory.instantiate(activity.classLoader, sheet.javaClass.name) as DialogFragment
        again.arguments = sheet.arguments
        again.show(fm, "again")
        hub.waitUntil("the sheet made again") { again.view != null }
        assertEquals("Asha Rao", again.requireView().findViewById<TextView>(R.id.tiet_fullName)!!.text.toString())
    }

    @Test
    fun theProfileMadeAgainAfterARotationShowsTheDetails() {
        val intent = Screens.intent(hub.context, Screens.CUSTOMER_PROFILE).putExtra("flag", true)
        val controller = Robolectric.buildActivity(CustomerProfileActivity::class.java, intent).setup()
        hub.waitUntil("the profile") { controller.get().findViewById<TextView>(R.id.full_name_data_tv) != null }
        val activity = controller.recreate().get()
        hub.waitUntil("the profile again") { activity.findViewById<TextView>(R.id.full_name_data_tv)?.text.toString() == "Asha Rao" }
    }

    @Test
    fun anEmptyNameIsNotSent() {
        val activity = open(true)
        activity.findViewById<TextView>(R.id.edit_tv)!!.performClick()
        hub.waitUntil("the edit sheet") { activity.supportFragmentManager.fragments.any { it is DialogFragment } }
        val sheet = activity.supportFragmentManager.fragments.first { it is DialogFragment } as DialogFragment
        sheet.requireView().findViewById<TextView>(R.id.tiet_fullName)!!.text = "  "
        sheet.requireView().findViewById<android.view.View>(R.id.btnSave)!!.performClick()
        hub.waitUntil("the name error") {
            sheet.requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.til_fullName)!!.error != null
        }
        assertEquals(false, hub.backend.calls.contains("POST updateCustomerDetails"))
        assertEquals("Asha Rao", hub.backend.customers[hub.custRefID]!!.fullName)
    }
}
