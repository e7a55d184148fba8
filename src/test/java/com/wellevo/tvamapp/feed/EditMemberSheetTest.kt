package com.wellevo.tvamapp.feed

import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.clicks.EditFamilyMembersBottomSheet
import com.google.android.material.textfield.TextInputLayout
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.model.response.GetFamilyMemberX
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

/** The family member sheet the insurance screens open: the member shown, an empty name and date refused, and the edit handed back in the member. */
@RunWith(RobolectricTestRunner::class)
class EditMemberSheetTest {
    private var edited: String? = null
    private lateinit var members: ArrayList<GetFamilyMemberX>

    private fun open(dob: String): EditFamilyMembersBottomSheet {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        members = arrayListOf(GetFamilyMemberX("C1", dob, "Ravi Rao", "Male", "M7", "", "Son", "", false))
        val sheet = EditFamilyMembersBottomSheet(members, 0, object : EditFamilyMembersBottomSheet.MemberListener {
            override fun onMemberEdited(members: ArrayList<GetFamilyMemberX>, position: Int, mobile: String) {
                edited = mobile
            }
        })
        sheet.show(activity.supportFragmentManager, "edit")
        ShadowLooper.idleMainLooper()
        return sheet
    }

    @Test
    fun savingHandsTheDateBackInTheInsuranceForm() {
        val sheet = open("12/03/1990")
        val view = sheet.requireView()
        assertEquals("Ravi Rao", view.findViewById<TextView>(R.id.tiet_fullName)!!.text.toString())
        assertEquals("12/03/1990", view.findViewById<TextView>(R.id.date_tv)!!.text.toString())
        val save = view.findViewById<Button>(R.id.btnSave)!!
        view.findViewById<TextView>(R.id.tiet_fullName)!!.text = ""
        save.performClick()
        assertEquals("Please enter full name", view.findViewById<TextInputLayout>(R.id.til_fullName)!!.error.toString())
        view.findViewById<TextView>(R.id.tiet_fullName)!!.text = "Ravi K Rao"
        view.findViewById<TextView>(R.id.date_tv)!!.text = ""
        save.performClick()
        assertEquals("Select date of birth", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        view.findViewById<TextView>(R.id.date_tv)!!.text = "14/04/1991"
        save.performClick()
        assertEquals("EDIT", edited)
        assertEquals("Ravi K Rao 14/04/1991", "${members[0].fullName} ${members[0].dob}")
    }
}
