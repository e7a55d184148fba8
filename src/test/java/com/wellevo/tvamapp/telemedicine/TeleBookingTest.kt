package com.wellevo.tvamapp.telemedicine

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.callback2.ApiService
import app.home.Screens
import app.sync.InsertGeneralMasterCoroutine
import app.util.AppUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.mvvm.ui.findText
import com.wellevo.tvamapp.mvvm.ui.tap
import com.wellevo.tvamapp.sdk.InAppUpiBank
import com.wellevo.tvamapp.activity.PayuPaymentActivity
import com.wellevo.tvamapp.teleMedicineApp.activity.TelemedicineMainActivity
import com.wellevo.tvamapp.teleMedicineApp.activity.TelemedicinePaymentProcessingActivity
import com.wellevo.tvamapp.teleMedicineApp.fragment.ConsultationPaymentTypesFragment
import com.wellevo.tvamapp.teleMedicineApp.fragment.AddMemberPage
import com.wellevo.tvamapp.teleMedicineApp.fragment.BookAConsultationFragment
import com.wellevo.tvamapp.teleMedicineApp.fragment.FamilyMemberListFragment
import com.wellevo.tvamapp.teleMedicineApp.fragment.MyBookingFragment
import com.wellevo.tvamapp.teleMedicineApp.fragment.TeleDoctorListFragment
import com.wellevo.tvamapp.teleMedicineApp.fragment.TeleMedMainFragment
import com.wellevo.tvamapp.teleMedicineApp.fragment.UploadConsultationDocumentFragment
import com.wellevo.tvamapp.garraNia.model.request.AddFamilyMemberRequest
import com.wellevo.tvamapp.model.request.ClientDetails
import com.wellevo.tvamapp.teleMedicineApp.model.MediaFile
import com.wellevo.tvamapp.teleMedicineApp.model.request.GeneralMasterRequest
import com.wellevo.tvamapp.tvamDB.AppDatabase
import com.wellevo.tvamapp.yblUpiApp.activity.TvamUpiPaymentActivity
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
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Booking a consultation: who for, speciality and language, the document, the doctors offered;
 * then its fee, paid at the gateway or covered by a coupon, and the processing screen's outcome.
 */
@RunWith(RobolectricTestRunner::class)
class TeleBookingTest {
    private lateinit var hub: HomeHub
    private lateinit var activity: TelemedicineMainActivity
    private var bank: InAppUpiBank? = null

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
    fun stop() {
        bank?.stop()
        hub.stop()
    }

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

    @Test
    fun backFromTheBookingScreenShowsTheAboutPageWhoseNextGoesOn() {
        openBooking()
        activity.onBackPressedDispatcher.onBackPressed()
        hub.waitUntil("the home page") { screen() is TeleMedMainFragment && screen()!!.view != null }
        val main = screen()!!.requireView()
        hub.waitUntil("the about page") { main.findViewById<View>(R.id.btnImgList)?.isShown == true }
        assertEquals(hub.context.getString(R.string.online_doctor_consultation), main.findViewById<TextView>(R.id.tvLabelText)!!.text.toString())
        assertTrue(main.findViewById<View>(R.id.tvVideoCalling)!!.isShown)
        tap(main.findViewById(R.id.btnImgList)!!)
        hub.waitUntil("the pricing page") {
            main.findViewById<TextView>(R.id.tvLabelText)!!.text.toString() == hub.context.getString(R.string.doconline_pricing)
        }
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

    @Test
    fun aMemberWithoutADateOfBirthIsRefusedAndClearsTheEarlierChoice() {
        val api = ApiClientBuilder(hub.context).retrofit.create(ApiService::class.java)
        fun add(relation: String, name: String, dob: String, mobile: String) = api.addFamilyMemberDetails(
            AddFamilyMemberRequest(hub.custRefID, relation, name, "Male", dob, hub.custRefID, mobile, ClientDetails("Android", "2.1.15"))).execute()
        add("Father", "Ravi Rao", "12/03/1970", "9876500000")
        add("Mother", "Sita Rao", "", "9876500001")
        val book = openBooking()
        book.binding!!.panelLayout.performClick()         // for the family
        book.binding!!.textView1.performClick()
        hub.waitUntil("the family list") { screen() is FamilyMemberListFragment }
        val family = screen() as FamilyMemberListFragment
        val members = family.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        hub.waitUntil("the members listed") { members.adapter?.itemCount == 2 }
        fun pick(position: Int) {
            members.measure(0, 0); members.layout(0, 0, 1080, 1800)
            members.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.payOption)!!.performClick()
        }
        pick(0)
        assertEquals("Ravi Rao", family.fullName)
        pick(1)                                           // no date of birth: Next must not book for Ravi
        assertEquals(View.GONE, family.nextButton!!.visibility)
        assertEquals("", family.memberId)
    }

    /** Myself, in Hindi, a general physician, no document: Dr. Meera Iyer's fee on the payment screen. */
    private fun toPayment(): ConsultationPaymentTypesFragment {
        val book = openBooking()
        book.binding!!.linearLayout3.performClick()
        book.binding!!.textView1.performClick()
        hub.waitUntil("the document page") { screen() is UploadConsultationDocumentFragment }
        (screen() as UploadConsultationDocumentFragment).binding!!.skipTv.performClick()
        hub.waitUntil("the doctors") { (screen() as? TeleDoctorListFragment)?.binding?.listView?.adapter?.itemCount == 1 }
        val rv = (screen() as TeleDoctorListFragment).binding!!.listView
        rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.consultNowTv)!!.performClick()
        hub.waitUntil("the payment screen") { (screen() as? ConsultationPaymentTypesFragment)?.calculateAmountData != null }
        return screen() as ConsultationPaymentTypesFragment
    }

    /** Runs the main thread, its clock moving on, until the condition holds (the screens wait between status calls). */
    private fun runUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The gateway page the payment screen opened, paid or cancelled at the portal; it returns to the payment screen. */
    private fun payAtGateway(link: String) {
        val started = shadowOf(activity).nextStartedActivityForResult
        val page = Robolectric.buildActivity(PayuPaymentActivity::class.java, started.intent).setup().get()
        val back = hub.settleAtPortal("${page.paymentdata}&AuthToken=${page.accessToken}", link)
        shadowOf(page.binding.webView).webViewClient.onPageFinished(page.binding.webView, back)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(page).resultIntent)
    }

    private fun processing(): TelemedicinePaymentProcessingActivity {
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TelemedicinePaymentProcessingActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
        return Robolectric.buildActivity(TelemedicinePaymentProcessingActivity::class.java, next).setup().get()
    }

    private fun booking() = hub.backend.telemedicine.bookings[hub.custRefID]!!.single().fields

    @Test
    fun payingAtTheGatewayBooksTheConsultationAndGoToBookingsOpensMyBookings() {
        val pay = toPayment()
        // a first consultation: the fee and the registration charge
        assertEquals("₹ 249", pay.binding!!.reviewAndPayToPayValue.text.toString())
        pay.binding!!.reviewAndPayConfirmConsultation.isChecked = true
        pay.binding!!.btnPayViaOther.performClick()
        hub.waitUntil("the gateway page") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        payAtGateway("pay")
        val done = processing()
        runUntil("the booking confirmed") { done.viewBinding!!.statusTitleTv.text.toString() == hub.context.getString(R.string.congratulations) }
        assertEquals("Your consultation is booked", done.viewBinding!!.tvSuccessMsg.text.toString())
        assertEquals("Booked", booking()["Status"])
        assertEquals(249.0, hub.backend.portal.payment(booking()["PaymentRefNo"] as String)!!.amount, 0.0)
        // go to bookings: past the about pages, My bookings
        assertEquals("Go to bookings", done.viewBinding!!.btnGoToBookings.text.toString())
        done.viewBinding!!.btnGoToBookings.performClick()
        activity = Robolectric.buildActivity(TelemedicineMainActivity::class.java, shadowOf(done).nextStartedActivity).setup().get()
        hub.waitUntil("the home page") { screen() is TeleMedMainFragment }
        screen()!!.requireView().findViewById<View>(R.id.tvVideoCalling)!!.performClick()
        hub.waitUntil("my bookings") { screen() is MyBookingFragment }
    }

    @Test
    fun payingByInAppUpiBooksTheConsultationWithTheMoneyMovedAtTheBank() {
        bank = InAppUpiBank(hub)
        val pay = toPayment()
        pay.requireView().findViewById<View>(R.id.btnPayViaUpi)!!.performClick()
        hub.waitUntil("the UPI payment") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(TvamUpiPaymentActivity::class.java.name, started.intent.component!!.className)
        val upi = Robolectric.buildActivity(TvamUpiPaymentActivity::class.java, started.intent).setup().get()
        assertEquals("Paying to Dr. Meera Iyer", upi.binding!!.inputEdit.text.toString())
        upi.binding!!.actionButton.performClick()
        bank!!.pay(upi)
        shadowOf(activity).receiveResult(started.intent, shadowOf(upi).resultCode, shadowOf(upi).resultIntent)
        val done = processing()
        runUntil("the booking confirmed") { done.viewBinding!!.statusTitleTv.text.toString() == hub.context.getString(R.string.congratulations) }
        assertEquals("Booked", booking()["Status"])
        assertEquals(150000 - 24900L, bank!!.customer.balancePaise)
        assertEquals(24900L, bank!!.tvam.balancePaise)
    }

    @Test
    fun aCancelledPaymentShowsTheFailureAndLeavesTheBookingUnpaid() {
        val pay = toPayment()
        pay.binding!!.reviewAndPayConfirmConsultation.isChecked = true
        pay.binding!!.btnPayViaOther.performClick()
        hub.waitUntil("the gateway page") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        payAtGateway("cancel")
        val failed = processing()
        runUntil("the failure") { failed.viewBinding!!.tvPaymentActionTitle.text.toString() == hub.context.getString(R.string.payment_falure) }
        assertEquals("Payment Failed", booking()["Status"])
        assertEquals(null, booking()["VideoCallURL"])
    }

    @Test
    fun aCouponCoveringTheFeeBooksWithoutTheGateway() {
        hub.backend.telemedicine.offer(hub.custRefID, "FIRSTFREE")
        val pay = toPayment()
        assertEquals("FIRSTFREE", pay.binding!!.reviewAndPayApplyCoupanText.text.toString())
        assertEquals("₹ 0", pay.binding!!.reviewAndPayToPayValue.text.toString())
        pay.binding!!.reviewAndPayProceedBtn.performClick()
        hub.waitUntil("the processing screen") { shadowOf(activity).peekNextStartedActivity() != null }
        val done = processing()
        runUntil("the booking confirmed") { done.viewBinding!!.statusTitleTv.text.toString() == hub.context.getString(R.string.congratulations) }
        assertEquals("Booked", booking()["Status"])
        assertTrue(hub.backend.telemedicine.coupons["FIRSTFREE"]!!.usedBy.contains(hub.custRefID))
        assertTrue(hub.backend.portal.payments.isEmpty())
    }

    @Test
    fun aCouponUsedMeanwhileIsRefused() {
        hub.backend.telemedicine.offer(hub.custRefID, "SAVE100")
        val pay = toPayment()
        assertEquals("₹ 149", pay.binding!!.reviewAndPayToPayValue.text.toString())
        // the coupon goes to another booking before this one is paid
        hub.backend.telemedicine.coupons["SAVE100"]!!.usedBy.add(hub.custRefID)
        pay.binding!!.reviewAndPayConfirmConsultation.isChecked = true
        pay.binding!!.btnPayViaOther.performClick()
        // the refusal closes the progress and leaves the payment screen as it was, with nothing saved or paid
        runUntil("the refusal") { hub.backend.calls.contains("POST saveConsultation") && pay.dialogHolder.dialog?.isShowing == false }
        assertTrue(screen() === pay)
        assertEquals("₹ 149", pay.binding!!.reviewAndPayToPayValue.text.toString())
        assertTrue(hub.backend.telemedicine.bookings[hub.custRefID].isNullOrEmpty())
        assertEquals(null, shadowOf(activity).peekNextStartedActivityForResult())
    }

    private fun app.binding.TabbedHomeBinding.tabs(index: Int) = tabLayout.getTabAt(index)!!.select()

    /** The device's documents provider: each document is a file of the app's files, under its own name. */
    class Documents : ContentProvider() {
        override fun onCreate() = true
        private fun file(uri: Uri) = File(context!!.filesDir, uri.lastPathSegment!!)
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(uri.lastPathSegment, file(uri).length())) }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "application/pdf"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** For myself, on to the document page, and the PDF source tapped there, with the device's document picker at hand. */
    private fun pickAPdf(): UploadConsultationDocumentFragment {
        shadowOf(hub.context.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_OPEN_DOCUMENT).setType("application/pdf")
            .addCategory(Intent.CATEGORY_OPENABLE), ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.documentsui"; name = "Picker" } })
        val book = openBooking()
        book.binding!!.linearLayout3.performClick()       // Hindi
        book.binding!!.textView1.performClick()           // Next, for myself
        hub.waitUntil("the document page") { screen() is UploadConsultationDocumentFragment }
        val upload = screen() as UploadConsultationDocumentFragment
        upload.binding!!.btnAdd.performClick()
        val sources = ShadowDialog.getLatestDialog() as AlertDialog
        val pdf = { findText(sources.window!!.decorView, hub.context.getString(R.string.pdf_document)) }
        hub.waitUntil("the sources") { pdf() != null }
        tap(pdf()!!)
        runUntil("the document picker") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        return upload
    }

    @Test
    fun aPickedPdfWithDotsInItsNameIsUploadedAsAPdf() {
        Robolectric.setupContentProvider(Documents::class.java, "com.android.externalstorage.documents")
        shadowOf(hub.context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val upload = pickAPdf()
        val picker = shadowOf(activity).nextStartedActivityForResult

        // a lab report, its date in its name
        File(hub.context.filesDir, "Blood report 12.05.2024.pdf").writeText("%PDF-1.4 report")
        val report = Uri.Builder().scheme("content").authority("com.android.externalstorage.documents").appendPath("Blood report 12.05.2024.pdf").build()
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(report))
        upload.binding!!.btnNext.performClick()
        hub.waitUntil("the doctors") { (screen() as? TeleDoctorListFragment)?.binding?.listView?.adapter?.itemCount == 1 }
        val document = hub.backend.telemedicine.documents[hub.custRefID]!!.single()
        assertEquals("pdf", document.fileType)
        assertEquals("Blood report 12.05.2024.pdf", document.fileName)
    }

    @Test
    fun withTheCameraAllowedAPdfOpensThePickerWithoutAskingForStorage() {
        // current Android never grants the storage permission: only the camera is allowed
        shadowOf(hub.context).grantPermissions(Manifest.permission.CAMERA)
        pickAPdf()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }
}
