package com.wellevo.tvamapp.feed

import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.clicks.EditFamilyMembersBottomSheet
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.model.response.GetFamilyMemberX
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The family member sheet the insurance screens open: the member shown, and the date handed back as MM-dd-yyyy. */
@RunWith(RobolectricTestRunner::class)
class EditMemberSheetTest {
    private var edited: String? = null

    private fun open(dob: String): EditFamilyMembersBottomSheet {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val members = arrayListOf(GetFamilyMemberX("C1", dob, "Ravi Rao", "Male", "M7", "", "Son", "", false))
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
        val sheet = open("12-Mar-1990")
        val view = sheet.requireView()
        assertEquals("Ravi Rao", view.findViewById<TextView>(R.id.tiet_fullName)!!.text.toString())
        assertEquals("12-Mar-1990", view.findViewById<TextView>(R.id.date_tv)!!.text.toString())
        view.findViewById<Button>(R.id.btnSave)!!.performClick()
        assertEquals("03-12-1990", edited)
    }
}
