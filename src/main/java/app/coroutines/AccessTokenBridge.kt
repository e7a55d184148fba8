/*
 * Acts as a JavaScript bridge: a WebView page passes in an access token and gets back the current
 * one, refreshed first when the page's token matches the stored key. sendAccessToken takes the
 * current key from SessionStore, or from the ACCESS_TOKEN preference when that is empty. It then
 * shows a progress dialog and calls generateRefreshToken. That method runs the refresh request
 * synchronously and writes the new tokens and expiry into both SessionStore and preferences. The
 * refresh finishes before the key is read again, so the returned value is the refreshed token on
 * success and the old one otherwise.
 */
package app.coroutines

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.webkit.JavascriptInterface
import androidx.constraintlayout.helper.widget.a
import network.ApiClientBuilder
import app.callback2.ApiService
import app.util.AppUtils
import app.ui3.ProgressDialogHelper
import app.util.SessionStore
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.model.request.ClientDetails
import com.wellevo.tvamapp.gift.data.models.GenerateRefreshTokenRequest
import com.wellevo.tvamapp.model.response.GenerateRefreshTokenResponse
import retrofit2.Call
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AccessTokenBridge(var context: Context) {
    val prefs = AppUtils()
    var loader = ProgressDialogHelper()

    @JavascriptInterface
    fun sendAccessToken(accessToken: String?): String? {
        try {

            val sessionKey =
                if (SessionStore.getSessionKey().isNullOrEmpty()) prefs.getPrefString(context, "ACCESS_TOKEN")!! else SessionStore.getSessionKey().toString()
            var refreshToken: String? = null
            // A refresh token is supplied only when the page's token equals the current key.
            // Otherwise it stays null, the !! in generateRefreshToken throws, that method's catch
            // logs it, and no request goes out.
            if (accessToken == sessionKey) {
                refreshToken = prefs.getPrefString(context, "REFRESH_TOKEN")
            }
            loader.showProgress(context)
            generateRefreshToken(refreshToken)
        } catch (e: Exception) {
            loader.dialog?.dismiss()
        }
        // Reached after the synchronous refresh has returned, so the dialog shown above closes
        // only once any new tokens are already stored.
        loader.dialog?.dismiss()
        try {
            // Read again after the refresh, so a successful call hands the new access token back
            // to the page.
            return if (SessionStore.getSessionKey().isNullOrEmpty()) prefs.getPrefString(context, "ACCESS_TOKEN") else SessionStore.getSessionKey().toString()
        } catch (e: Exception) {
            return loader.dialog?.dismiss().toString()
        }

    }

    /**
     * Calls generate refresh token
     *
     * @param refreshToken refresh token
     */
    private fun generateRefreshToken(refreshToken: String?) {
        val apiClientBuilder = ApiClientBuilder(context)
        try {

            // Create a device details
            val deviceDetails = ClientDetails(
                clientType = "Android",
                clientVersion = "2.1.15"
            )

            val mApiService = apiClientBuilder.retrofit.create(
                ApiService::class.java)

            val generateRefreshTokenRequest = GenerateRefreshTokenRequest(refreshToken = refreshToken!!,
                clientDetails = deviceDetails)
            val call: Call<GenerateRefreshTokenResponse> = mApiService.generateRefreshToken(generateRefreshTokenRequest)
            val response = call.execute()

            var accessToken: String? = null
            // Success needs all three conditions: a body, HTTP 200 or 201, and the body's success
            // flag.
            if (response.body() != null && (response.raw().code ==
                        200 || response.raw().code == 201) && response.body()!!.success)
            {
                //Successfully got refresh token.
                accessToken = response.body()!!.data?.access_token
                SessionStore.setSessionKey(response.body()!!.data?.access_token)
                SessionStore.setSessionValue(response.body()!!.data?.refresh_token)
                prefs.putPrefString(context, "ACCESS_TOKEN",
                    response.body()!!.data.access_token
                )
                prefs.putPrefString(context, "REFRESH_TOKEN",
                    response.body()!!.data.refresh_token
                )

                val formatter =
                    SimpleDateFormat("yyyy:MM:dd:HH:mm:ss", Locale.ENGLISH)

                // Add response expiry in current date
                val date = formatter.parse(formatter.format(Date())) as Date
                val cal = Calendar.getInstance()
                cal.time = date
                cal.add(Calendar.SECOND,
                    response.body()!!.data!!.expires_in
                )
                val expiryTime: String = formatter.format(cal.time)
                prefs.putPrefString(context, "TOKEN_EXPIRY_TIME", expiryTime)
                SessionStore.setDeviceId(expiryTime)

            }
            // No new access token: hand over to the UI thread
            if (TextUtils.isEmpty(accessToken)) {
                context?.let {
                    (it as Activity).runOnUiThread(a(this, 2))
                }
            }
            // Written after every attempt that gets this far, whether or not a token came back.
            prefs.putPrefString(context, "isByPassRequired", "0")
        } catch (e: Exception) {
            loader.dialog?.dismiss()
            TvamCustomerApplication.logException(e)
        }

    }
}
