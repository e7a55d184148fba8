package com.wellevo.tvamapp.telemedicine

import android.Manifest
import android.content.Intent
import android.webkit.WebView
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentBookingDetailsBinding
import app.callback2.ApiService
import app.home.Screens
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.teleMedicineApp.activity.TelemedicineMainActivity
import com.wellevo.tvamapp.teleMedicineApp.fragment.BookingDetailsFragment
import com.wellevo.tvamapp.teleMedicineApp.fragment.CareVideoCallWebViewFragment
import com.wellevo.tvamapp.teleMedicineApp.fragment.MyBookingFragment
import com.wellevo.tvamapp.teleMedicineApp.fragment.TeleMedMainFragment
import com.wellevo.tvamapp.teleMedicineApp.model.request.SaveEConsultationRequest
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

/** Teleconsultation: its home pages, my bookings and a booking's details, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TelemedicineTest {
    private lateinit var hub: HomeHub
    private lateinit var activity: TelemedicineMainActivity

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
    }

    @After
    fun stop() = hub.stop()

    private fun open(vararg extras: Pair<String, String>) {
        val intent = Intent(hub.context, Class.forName(Screens.TELEMEDICINE_MAIN))
        extras.forEach { intent.putExtra(it.first, it.second) }
        activity = Robolectric.buildActivity(TelemedicineMainActivity::class.java, intent).setup().get()
        hub.waitUntil("the first screen") { screen() != null }
    }

    private fun screen(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.teleMedNavHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun book(doctor: String, fee: Long) {
        val api = ApiClientBuilder(hub.context).retrofit.create(ApiService::class.java)
        val payment = SaveEConsultationRequest.PaymentDetailsData("APP", "Teleconsultation", "PAYU", null, fee, 0, 0, 0, 0, fee, fee, 0, null)
        val saved = api.saveConsultation("", SaveEConsultationRequest(
            "", hub.custRefID, null, "voice", "D1", doctor, "1", null, "0", "en", true, payment, true, "en-US", null, "GP")
        ).execute().body()!!
        assertTrue(saved.message, saved.success == true)
    }

    private fun <T : View> Fragment.find(id: Int): T = requireView().findViewById<T>(id)!!

    private fun visible(view: View) = view.visibility == View.VISIBLE

    @Test
    fun homePagesLeadToTheRequestedFlow() {
        open("IsType" to "TELEMEDMYBOOKINGS")
        val main = screen() as TeleMedMainFragment
        val label = main.find<TextView>(R.id.tvLabelText)
        assertEquals(hub.context.getString(R.string.online_doctor_consultation), label.text.toString())
        // About page: next goes on to the pricing page
        main.find<View>(R.id.btnImgList).performClick()
        hub.waitUntil("the pricing page") { label.text.toString() == hub.context.getString(R.string.doconline_pricing) }
        // Pricing page: proceed opens the flow the home screen asked for
        main.find<View>(R.id.btnProceed).performClick()
        hub.waitUntil("my bookings") { screen() is MyBookingFragment }
    }

    @Test
    fun homePagesStillLeadOnAfterTheActivityIsRecreated() {
        val intent = Intent(hub.context, Class.forName(Screens.TELEMEDICINE_MAIN)).putExtra("IsType", "TELEMEDMYBOOKINGS")
        activity = Robolectric.buildActivity(TelemedicineMainActivity::class.java, intent).setup().recreate().get()
        hub.waitUntil("the home page") { (screen() as? TeleMedMainFragment)?.view != null }
        val main = screen() as TeleMedMainFragment
        main.find<View>(R.id.btnImgList).performClick()
        hub.waitUntil("the pricing page") { main.find<TextView>(R.id.tvLabelText).text.toString() == hub.context.getString(R.string.doconline_pricing) }
        main.find<View>(R.id.btnProceed).performClick()
        hub.waitUntil("my bookings") { screen() is MyBookingFragment }
    }

    @Test
    fun myBookingsListsSavedConsultationsAndOpensTheirDetails() {
        book("Dr. Meera Iyer", 0)
        book("Dr. Arjun Das", 199)
        open("IsType" to "TELEMEDMYBOOKINGS")
        val main = screen() as TeleMedMainFragment
        main.find<View>(R.id.tvVideoCalling).performClick() // skip the pages
        hub.waitUntil("my bookings") { screen() is MyBookingFragment }
        val list = (screen() as MyBookingFragment).bookingList
        hub.waitUntil("the bookings") { list.adapter?.itemCount == 2 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1800)
        val first: RecyclerView.ViewHolder = list.findViewHolderForAdapterPosition(0)!!
        assertEquals("Dr. Arjun Das", first.itemView.findViewById<TextView>(R.id.doctorDataTv)!!.text.toString())
        first.itemView.performClick()
        hub.waitUntil("the booking's details") { (screen() as? BookingDetailsFragment)?.consultation != null }
        val details = (screen() as BookingDetailsFragment).binding!!
        assertEquals("Dr. Arjun Das", details.doctorNameTv.text.toString())
        assertEquals("Payment Pending", details.statusTv.text.toString())
        assertTrue(details.amountTv.text.toString().contains("199.00"))
        // unpaid: no call yet
        assertTrue(!visible(details.joinVideoCallBtn) && !visible(details.downloadPrescriptionBtn))
    }

    @Test
    fun notificationOpensTheBookingDetails() {
        book("Dr. Meera Iyer", 0)
        open("IsType" to "TELEMEDMYBOOKINGS")
        (screen() as TeleMedMainFragment).find<View>(R.id.tvVideoCalling).performClick()
        hub.waitUntil("my bookings") { (screen() as? MyBookingFragment)?.bookings?.size == 1 }
        val booking = (screen() as MyBookingFragment).bookings[0]
        activity.finish()

        open("IsType" to "TELEMEDMYBOOKINGDETAILS", "consultationID" to booking.consultationId!!,
            "tvamConsultationID" to booking.tvamConsultationId!!, "noti_id" to "tcprepaid_videocall")
        hub.waitUntil("the booking's details") { (screen() as? BookingDetailsFragment)?.consultation != null }
        val details: FragmentBookingDetailsBinding = (screen() as BookingDetailsFragment).binding!!
        assertEquals("Dr. Meera Iyer", details.doctorNameTv.text.toString())
        assertEquals("Booked", details.statusTv.text.toString())

        // the video call page opens the booking's call room once camera and microphone are allowed
        shadowOf(hub.context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)
        details.joinVideoCallBtn.performClick()
        hub.waitUntil("the video call") { screen() is CareVideoCallWebViewFragment }
        val web = (screen() as CareVideoCallWebViewFragment).find<WebView>(R.id.webViewCareVideo)
        hub.waitUntil("the call page") { shadowOf(web).lastLoadedUrl != null }
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("/videocall/" + booking.tvamConsultationId))
    }

    @Test
    fun noBookingsSaysSo() {
        open("IsType" to "TELEMEDMYBOOKINGS")
        (screen() as TeleMedMainFragment).find<View>(R.id.tvVideoCalling).performClick()
        hub.waitUntil("my bookings") { screen() is MyBookingFragment }
        hub.waitUntil("the message") {
            screen()!!.requireView().rootView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                ?.text?.toString() == "You have no bookings yet"
        }
        assertEquals(0, (screen() as MyBookingFragment).bookings.size)
    }
}
