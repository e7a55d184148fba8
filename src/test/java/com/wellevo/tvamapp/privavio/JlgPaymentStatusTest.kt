package com.wellevo.tvamapp.privavio

import android.content.Intent
import android.os.Looper
import app.callback2.ApiService
import app.util.SessionStore
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.customerHealthInsurance.model.request.SaveHealthInsuranceRequest
import com.wellevo.tvamapp.model.request.ClientDetails
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.privaVioApp.activity.DorlaTorActivity
import com.wellevo.tvamapp.privaVioApp.model.request.CommonBookingData
import com.wellevo.tvamapp.privaVioApp.model.request.JLGPaymentDetail
import com.wellevo.tvamapp.privaVioApp.model.request.SaveJLGPaymentDetailRequest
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
import standin.backend.PrivaVioEndpoints
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/** The status of a JLG loan's EC and insurance payment, checked again while the bank has not confirmed it. */
@RunWith(RobolectricTestRunner::class)
class JlgPaymentStatusTest {
    private lateinit var hub: HomeHub

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
        hub.backend.privaVio.loans[hub.custRefID] = PrivaVioEndpoints.JlgLoan("JLG-100", "BK01", 25000.0, 199.0, 301.0)
    }

    @After
    fun stop() {
        hub.stop()
        SessionStore.setPreferences(null)
        SessionStore.setSessionKey(null)
        SessionStore.setSessionValue(null)
    }

    /** The booking the payment screen saves before it opens the gateway. */
    private fun saveBooking(): CommonBookingData {
        val api = ApiClientBuilder(hub.context).retrofit.create(ApiService::class.java)
        val request = SaveJLGPaymentDetailRequest("src-1", hub.custRefID, "en-US", false, "BK01", "JLG-100",
            ClientDetails("Android", "2.1.15"), true, true, JLGPaymentDetail("301", "199", "500"),
            SaveHealthInsuranceRequest.PaymentDetailsData("7", "JLGPayment", "PayU", null), null)
        val data = api.saveJlgPaymentDetail("", request).execute().body()!!.data!!
        return CommonBookingData(data.bookingId, data.serviceName, data.amount, data.customerFirstName, data.customerLastName,
            data.customerMobileNo, data.customerEmailID, data.tvamOrderRefno, data.paymentReponse?.paymentRefNo,
            data.paymentReponse?.paymentStatus, data.paymentReponse?.gatewayType, null, "", "")
    }

    /** Pays at the portal as the gateway page's user would. */
    private fun payAtPortal(booking: CommonBookingData) {
        val post = URL(hub.context.getString(R.string.tvamPaymentPortalBaseUrl) + hub.context.getString(R.string.Payment_ProcessPayment))
            .openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        val data = URLEncoder.encode("{\"PaymentRefno\":\"${booking.paymentRefNo}\",\"TotalAmount\":500}", "UTF-8")
        post.outputStream.use {
            it.write("PaymentData=$data&ServiceName=JLGPayment&ClientRefno=${booking.tvamOrderRefno}&PaymentMode=PayU&RedirectURL=x&AuthToken=${SessionStore.getSessionKey()}".toByteArray())
        }
        val href = Regex("id=\"pay\" href=\"([^\"]+)\"").find(post.inputStream.bufferedReader().readText())!!.groupValues[1]
        URL(URL(hub.context.getString(R.string.baseUrl)), href).readText()
    }

    private fun runUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    private fun statusScreen(booking: CommonBookingData): DorlaTorActivity {
        val intent = Intent(hub.context, DorlaTorActivity::class.java)
            .putExtra("commonBookingData", booking).putExtra("fromScreen", "QuestionnaireFragment")
        return Robolectric.buildActivity(DorlaTorActivity::class.java, intent).setup().get()
    }

    private fun checks() = hub.backend.calls.count { it == "POST tvamInsurancePaymentStatusCheck" }

    @Test
    fun thePaymentStatusIsCheckedAgainWhilePendingAndShownOnceConfirmed() {
        val booking = saveBooking()
        val pending = statusScreen(booking)
        // not paid yet: pending, asked about again as often as the backend says (3 more times)
        runUntil("the pending checks") { checks() == 4 }
        assertEquals(pending.getString(R.string.processing), pending.binding!!.statusTitleTv.text.toString())
        assertEquals("₹ 500", pending.binding!!.amountTv.text.toString())

        payAtPortal(booking)
        val status = statusScreen(booking)
        val b = status.binding!!
        runUntil("the confirmed payment") { b.statusTitleTv.text.toString() == status.getString(R.string.payment_successful) }
        assertEquals("Your EC and insurance are active", b.statusMessageTv.text.toString())
        assertTrue(b.valueTv1.text.startsWith("PG"))
        assertEquals(5, checks())
        // done leads to the order history, refreshed
        b.doneBtn.performClick()
        val next = shadowOf(status).nextStartedActivity
        assertEquals("com.wellevo.tvamapp.activity.MyOrderHistoryActivity", next.component!!.className)
        assertTrue(next.getBooleanExtra("isHomeRefreshNeeded", false))
    }
}
