package network

import android.app.Application
import app.util.AppUtils
import app.util.SessionStore
import app.util.ViewUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.model.request.ClientDetails
import com.wellevo.tvamapp.model.request.ClientInfo
import com.wellevo.tvamapp.model.request.ClientInformation
import com.wellevo.tvamapp.model.request.GetNotificationCountRequest
import com.wellevo.tvamapp.model.request.ValidateMobile
import com.wellevo.tvamapp.model.request.VerifyOTPRequest
import com.wellevo.tvamapp.mvvm.models.request.HomeRequest
import com.wellevo.tvamapp.mvvm.models.request.IntrestDetailsRequest
import com.wellevo.tvamapp.mvvm.models.request.SaveCustomerInterestRequest
import com.wellevo.tvamapp.mvvm.models.request.TellusScreenUserDetailsRequest
import com.wellevo.tvamapp.mvvm.models.request.Requestor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendStandIn
import app.callback2.ApiService as CallApi
import app.network.ApiService as SuspendApi

/**
 * The app's own clients (ApiClientBuilder, the ApiService interfaces, AuthInterceptor and
 * TokenRefreshInterceptor) against the backend stand-in, at the base URL the app is built with.
 */
@RunWith(RobolectricTestRunner::class)
class ApiClientBuilderTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStandIn
    private val mobile = "9876543210"
    private val client = ClientDetails("Android", "2.1.15")

    @Before
    fun startBackend() {
        backend = BackendStandIn.start(context.getString(R.string.baseUrl))
        SessionStore.setSessionKey(null)
        SessionStore.setSessionValue(null)
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    /** Logs in as a new customer and keeps the tokens as the app does; returns the custRefID. */
    private fun signUp(api: SuspendApi): String = runBlocking {
        val validated = api.validateMobile(
            ValidateMobile(
                "", mobile, "LOGIN", "en-US",
                ClientInformation(client, ClientInfo("", "device-1", "Robolectric", "Android"))
            )
        ).body()!!
        assertTrue(validated.Success)
        val sourceRefID = validated.validateMobileResponseData!!.sourceRefID
        // the customer reads the OTP from the SMS the backend sent
        val otp = Regex("\\d{6}").find(backend.lastSmsTo(mobile))!!.value
        val verified = api.verifyOtp(
            VerifyOTPRequest(mobile, sourceRefID, mobile, ViewUtils(null).formatOtp(otp, mobile), "LOGIN", "en-US", client)
        ).body()!!
        assertTrue(verified.Success)
        assertTrue(verified.verifyOtpResponseData.isCreateProfile!!)
        val custRefID = verified.verifyOtpResponseData.custRefID!!
        val enrolled = api.getTellusScreenUserDetails(
            TellusScreenUserDetailsRequest(
                sourceRefID!!, custRefID, "Asha Rao", mobile, "F", "asha@example.com", "en-US",
                "", 0, "1990-04-01", ClientInformation(client, ClientInfo("", "device-1", "Robolectric", "Android")),
                "", "", 0.0, 0.0
            )
        ).body()!!
        assertTrue(enrolled.success)
        val token = enrolled.tellusScreenResponseData.accesstoken!!
        SessionStore.setSessionKey(token.access_token)
        SessionStore.setSessionValue(token.refresh_token)
        AppUtils.putPrefString(context, "ACCESS_TOKEN", token.access_token)
        AppUtils.putPrefString(context, "REFRESH_TOKEN", token.refresh_token)
        custRefID
    }

    @Test
    fun loginThenSignedInCallsReachTheBackendAndBack() {
        val api = ApiClientBuilder(context).retrofit.create(SuspendApi::class.java)
        val custRefID = signUp(api)

        runBlocking {
            val saved = api.saveCustomerInterest(
                SaveCustomerInterestRequest(
                    custRefID, arrayListOf(IntrestDetailsRequest("INT03", "Doctor consultation", "1"))
                )
            )
            assertEquals(200, saved.code())
            assertTrue(saved.body()!!.success)

            val home = api.getHomeScreen(
                HomeRequest("Both", custRefID, 10, "en-US", 3, Requestor("Android", "2.1.15"), "ref-1")
            ).body()!!
            assertEquals(custRefID, home.data.customerID)
            assertEquals(listOf("INT03"), home.data.features.map { it.actionCode })
        }
        // the Call-style interface, on the same client: the welcome notification is unread
        val count = ApiClientBuilder(context).client.create(CallApi::class.java)
            .getNotificationCount(GetNotificationCountRequest(client, custRefID)).execute()
        assertEquals(1, count.body()!!.data)
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndTheCallRetried() {
        val custRefID = signUp(ApiClientBuilder(context).retrofit.create(SuspendApi::class.java))
        val oldToken = AppUtils.getPrefString(context, "ACCESS_TOKEN")
        backend.passTime(3600 + 1)
        backend.calls.clear()

        val response = ApiClientBuilder(context).retrofit.create(CallApi::class.java)
            .getNotificationCount(GetNotificationCountRequest(client, custRefID)).execute()

        assertEquals(200, response.code())
        assertEquals(1, response.body()!!.data)
        assertEquals(
            listOf("POST getNotificationCount", "POST generateRefreshToken", "POST getNotificationCount"),
            backend.calls
        )
        val newToken = AppUtils.getPrefString(context, "ACCESS_TOKEN")
        assertNotEquals(oldToken, newToken)
        assertEquals(newToken, SessionStore.getSessionKey())
        assertFalse(AppUtils.getPrefString(context, "TOKEN_EXPIRY_TIME").isNullOrEmpty())
    }

    @Test
    fun callEndsWith401WhenTheRefreshTokenHasExpiredToo() {
        val custRefID = signUp(ApiClientBuilder(context).retrofit.create(SuspendApi::class.java))
        val oldToken = AppUtils.getPrefString(context, "ACCESS_TOKEN")
        backend.passTime(31L * 24 * 3600)

        val response = ApiClientBuilder(context).retrofit.create(CallApi::class.java)
            .getNotificationCount(GetNotificationCountRequest(client, custRefID)).execute()

        assertEquals(401, response.code())
        assertNull(response.body())
        assertEquals(oldToken, AppUtils.getPrefString(context, "ACCESS_TOKEN"))
    }
}
