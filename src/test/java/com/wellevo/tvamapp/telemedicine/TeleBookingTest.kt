package com.wellevo.tvamapp.telemedicine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.callback2.ApiService
import app.home.Screens
import app.sync.InsertGeneralMasterCoroutine
import app.util.AppUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.teleMedicineApp.activity.TelemedicineMainActivity
import com.wellevo.tvamapp.teleMedicineApp.fragment.AddMemberPage
import com.wellevo.tvamapp.teleMedicineApp.fragment.BookAConsultationFragment
import com.wellevo.tvamapp.teleMedicineApp.fragment.FamilyMemberListFragment
import com.wellevo.tvamapp.teleMedicineApp.fragment.TeleDoctorListFragment
import com.wellevo.tvamapp.teleMedicineApp.fragment.TeleMedMainFragment
import com.wellevo.tvamapp.teleMedicineApp.fragment.UploadConsultationDocumentFragment
import com.wellevo.tvamapp.teleMedicineApp.model.MediaFile
import com.wellevo.tvamapp.teleMedicineApp.model.request.GeneralMasterRequest
import com.wellevo.tvamapp.tvamDB.AppDatabase
import network.ApiClientBuilder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Booking a consultation: who for, speciality and language, the document, the doctors offered. */
@RunWith(RobolectricTestRunner::class)
class TeleBookingTest {
    private lateinit var hub: HomeHub
    private lateinit var activity: TelemedicineMainActivity

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
        AppUtils.putPrefString(hub.context, "Language", "en-US")
        // the post-login sync's general master data (languages, specialities), as the app keeps it
        val api = ApiClientBuilder(hub.context).retrofit.create(ApiService::class.java)
        val rows = api.getGeneralMasterData(GeneralMasterRequest("ECLanguage", "DoctorSpeciality")).execute().body()!!.Data
        Thread { InsertGeneralMasterCoroutine(ArrayList(rows), AppDatabase.getInstance(hub.context)).run() }.apply { start(); join() }
    }

    @After
    fun stop() = hub.stop()

    private fun screen(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.teleMedNavHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Opens the booking screen as the home screen does, past the about pages. */
    private fun openBooking(): BookAConsultationFragment {
        val intent = Intent(hub.context, Class.forName(Screens.TELEMEDICINE_MAIN)).putExtra("IsType", "TELEMEDBOOKACONSULTATION")
        activity = Robolectric.buildActivity(TelemedicineMainActivity::class.java, intent).setup().get()
        hub.waitUntil("the home page") { screen() is TeleMedMainFragment }
        screen()!!.requireView().findViewById<View>(R.id.tvVideoCalling)!!.performClick()
        hub.waitUntil("the booking screen") { (screen() as? BookAConsultationFragment)?.selectedSpeciality != null }
        return screen() as BookAConsultationFragment
    }

    private fun doctorNames(list: TeleDoctorListFragment): List<String> {
        val rv = list.binding!!.listView
        rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
        return (0 until rv.adapter!!.itemCount).map {
            rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.docNameTv)!!.text.toString()
        }
    }

    @Test
    fun bookingForMyselfListsTheDoctorsOfTheSpecialityInTheLanguage() {
        val book = openBooking()
        val tabs = book.binding!!.tabLayout
        assertEquals(4, tabs.tabCount)
        tabs.getTabAt(0)!!.select()                       // General Physician
        book.binding!!.linearLayout3.performClick()       // Hindi
        book.binding!!.textView1.performClick()           // Next (for myself, the default)
        hub.waitUntil("the document page") { screen() is UploadConsultationDocumentFragment }
        (screen() as UploadConsultationDocumentFragment).binding!!.skipTv.performClick()
        hub.waitUntil("the doctors") { (screen() as? TeleDoctorListFragment)?.binding?.listView?.adapter?.itemCount == 1 }
        val list = screen() as TeleDoctorListFragment
        assertEquals(listOf("Dr. Meera Iyer"), doctorNames(list))
        assertEquals("Myself", list.requireView().findViewById<TextView>(R.id.consultationForTv)!!.text.toString())
    }

    @Test
    fun bookingForAFamilyMemberAddsTheMemberUploadsTheDocumentAndListsTheDoctors() {
        val book = openBooking()
        book.binding!!.tabs(2)                            // Dermatologist
        book.binding!!.panelLayout.performClick()         // for the family
        book.binding!!.textView1.performClick()
        hub.waitUntil("the family list") { screen() is FamilyMemberListFragment }
        val family = screen() as FamilyMemberListFragment

        // a new member, added on its own page
        family.requireView().findViewById<View>(R.id.citizenNumber)!!.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AddMemberPage::class.java.name, started.intent.component!!.className)
        val page = Robolectric.buildActivity(AddMemberPage::class.java, started.intent).setup().get()
        page.findViewById<EditText>(R.id.memberNameEt)!!.setText("Ravi Rao")
        page.findViewById<Spinner>(R.id.relationSpinner)!!.setSelection(1)   // Father
        page.findViewById<Spinner>(R.id.genderSpinner)!!.setSelection(1)     // Male
        page.findViewById<EditText>(R.id.memberDobEt)!!.setText("12/03/1970")
        page.findViewById<EditText>(R.id.memberMobileEt)!!.setText("9876500000")
        page.findViewById<View>(R.id.saveMemberBtn)!!.performClick()
        hub.waitUntil("the member saved") { page.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)

        val members = family.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        hub.waitUntil("the member listed") { members.adapter?.itemCount == 1 }
        members.measure(0, 0); members.layout(0, 0, 1080, 1800)
        members.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.payOption)!!.performClick()
        assertEquals("Ravi Rao", family.fullName)
        family.nextButton!!.performClick()

        // a photo of the earlier prescription, as the camera leaves it
        hub.waitUntil("the document page") { screen() is UploadConsultationDocumentFragment }
        val upload = screen() as UploadConsultationDocumentFragment
        val photo = File(hub.context.filesDir, "prescription.jpg").apply { writeText("photo bytes") }
        upload.selectedMedia = MediaFile(1, photo.length(), 0, 0, 0, 0, "prescription.jpg", null, null, photo.path, "image/jpeg", null, 1, null)
        upload.sourceType = 0
        upload.binding!!.btnNext.performClick()
        hub.waitUntil("the doctors") { (screen() as? TeleDoctorListFragment)?.binding?.listView?.adapter?.itemCount == 1 }
        val docs = hub.backend.telemedicine.documents[hub.custRefID]!!
        assertEquals("jpg", docs.single().fileType)
        assertTrue(!docs.single().forSelf)
        val list = screen() as TeleDoctorListFragment
        assertEquals(listOf("Dr. Rohan Sen"), doctorNames(list))
        assertTrue(list.requireView().findViewById<TextView>(R.id.consultationForTv)!!.text.toString().startsWith("Ravi Rao"))
    }

    private fun app.binding.TabbedHomeBinding.tabs(index: Int) = tabLayout.getTabAt(index)!!.select()
}
