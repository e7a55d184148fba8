package com.wellevo.tvamapp.mvvm.ui

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.util.AppUtils
import app.util.SessionStore
import app.util.ViewUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.model.request.ClientDetails
import com.wellevo.tvamapp.model.request.ClientInfo
import com.wellevo.tvamapp.model.request.ClientInformation
import com.wellevo.tvamapp.model.request.ValidateMobile
import com.wellevo.tvamapp.model.request.VerifyOTPRequest
import com.wellevo.tvamapp.mvvm.models.request.IntrestDetailsRequest
import com.wellevo.tvamapp.mvvm.models.request.SaveCustomerInterestRequest
import com.wellevo.tvamapp.mvvm.models.request.TellusScreenUserDetailsRequest
import kotlinx.coroutines.runBlocking
import network.ApiClientBuilder
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn
import java.net.HttpURLConnection
import java.net.URL
import app.network.ApiService as SuspendApi

/**
 * The home hub's tests start from a customer who has just logged in: signed up at the backend
 * stand-in through the app's own API (mobile, OTP from the SMS, profile, interests), with the
 * session stored as the login leaves it.
 */
class HomeHub(var mobile: String = "9876543210", val name: String = "Asha Rao", val interests: List<String> = listOf("INT03", "INT06")) {
    val context: Application = RuntimeEnvironment.getApplication()
    val backend: BackendStandIn = start()
    lateinit var custRefID: String

    fun logIn(): HomeHub = apply {
        // each test has its own application, and with it its own preferences
        SessionStore.setPreferences(null)
        SessionStore.setSessionKey(null)
        SessionStore.setSessionValue(null)
        val api = ApiClientBuilder(context).retrofit.create(SuspendApi::class.java)
        val client = ClientDetails("Android", "2.1.15")
        val device = ClientInformation(client, ClientInfo("", "device-1", "Robolectric", "Android"))
        runBlocking {
            val validated = api.validateMobile(ValidateMobile("", mobile, "LOGIN", "en-US", device)).body()!!
            val sourceRefID = validated.validateMobileResponseData!!.sourceRefID
            val otp = Regex("\\d{6}").find(backend.lastSmsTo(mobile))!!.value
            val verified = api.verifyOtp(
                VerifyOTPRequest(mobile, sourceRefID, mobile, ViewUtils(null).formatOtp(otp, mobile), "LOGIN", "en-US", client)
            ).body()!!
            custRefID = verified.verifyOtpResponseData.custRefID!!
            val enrolled = api.getTellusScreenUserDetails(
                TellusScreenUserDetailsRequest(
                    sourceRefID!!, custRefID, name, mobile, "F", "asha@example.com", "en-US",
                    "", 0, "1990-04-01", device, "", "", 0.0, 0.0
                )
            ).body()!!
            assertTrue(enrolled.success)
            val token = enrolled.tellusScreenResponseData.accesstoken!!
            SessionStore.setSessionKey(token.access_token)
            SessionStore.setSessionValue(token.refresh_token)
            AppUtils.putPrefString(context, "ACCESS_TOKEN", token.access_token)
            AppUtils.putPrefString(context, "REFRESH_TOKEN", token.refresh_token)
            api.saveCustomerInterest(
                SaveCustomerInterestRequest(custRefID, ArrayList(interests.map { IntrestDetailsRequest(it, it, "1") }))
            )
        }
        AppUtils.putPrefString(context, "LOGGED_IN", "1")
        AppUtils.putPrefString(context, "custRefID", custRefID)
        AppUtils.putPrefString(context, "Customer Name", name)
        AppUtils.putPrefString(context, "MOBILE_NO", mobile)
    }

    /** Runs the main thread's work until the condition holds (the backend answers on its own threads). */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The stand-in at the app's base URL (waiting while another run on this machine holds the port). */
    private fun start(): BackendStandIn {
        val end = System.currentTimeMillis() + 120000
        while (true) {
            try {
                return BackendStandIn.start(context.getString(R.string.baseUrl))
            } catch (e: java.net.BindException) {
                if (System.currentTimeMillis() > end) throw e
                Thread.sleep(500)
            }
        }
    }

    /**
     * Acts as a payment page's WebView and its user: posts the page's form data to the portal, taps the
     * portal's link ("pay" or "cancel"), and returns the app's URL the portal then sends the page to.
     */
    fun settleAtPortal(data: String, link: String = "pay",
                       url: String = context.getString(R.string.tvamPaymentPortalBaseUrl) + context.getString(R.string.Payment_ProcessPayment)): String {
        val post = URL(url).openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.use { it.write(data.toByteArray()) }
        val href = Regex("id=\"$link\" href=\"([^\"]+)\"").find(post.inputStream.bufferedReader().readText())!!.groupValues[1]
        return Regex("url=([^\"]+)\"").find(URL(URL(context.getString(R.string.baseUrl)), href).readText())!!.groupValues[1]
    }

    /** The home screen from its own intent, on the bottom bar's tab [item]: its nav host. */
    fun openTab(item: Int): NavHostFragment {
        val activity = Robolectric.buildActivity(HomeActivity::class.java, Intent(context, HomeActivity::class.java)).setup().get()
        activity.drawerBinding!!.navigationHeader.includedHeader.bottomNavigation.selectedItemId = item
        return activity.supportFragmentManager.findFragmentById(R.id.contentFrame) as NavHostFragment
    }

    fun stop() {
        backend.stop()
    }
}

/** The TextView under view (itself or a descendant) that shows exactly text, or null. */
fun findText(view: View, text: String): TextView? = when {
    view is TextView && view.text.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
    else -> null
}

/** A finger's tap at the middle of [v], through the window: it reaches [v] only where [v] shows on the screen. */
fun tap(v: View) {
    val at = IntArray(2).also { v.getLocationOnScreen(it) }
    val x = at[0] + v.width / 2f
    val y = at[1] + v.height / 2f
    val screen = v.resources.displayMetrics
    assertTrue("$v at ($x, $y) is off the screen", v.isShown && x < screen.widthPixels && y < screen.heightPixels)
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
    }
    shadowOf(Looper.getMainLooper()).idle()
}
