/*
 * Adds a bearer Authorization header to outgoing OkHttp requests. On every intercept it reloads
 * both tokens, preferring the SessionStore values and falling back to saved preferences, then
 * attaches the access token only when both tokens are non-empty and the path is not one of three
 * excluded calls. Otherwise the request goes out unchanged.
 */
package app.network

import android.content.Context
import app.util.AppUtils
import app.util.SessionStore
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(private val preferences: AppUtils, internal val context: Context) : Interceptor {

    internal var accessToken: String? = ""
    internal var refreshToken: String? = ""


    override fun intercept(chain: Interceptor.Chain): Response {


        //Getting access token
        SessionStore.getSessionKey().let {
            accessToken = if (!it.isNullOrEmpty()) {
                it
            } else {
                // Reached when SessionStore returns null or an empty string; if the preference is
                // also null, the !! throws out of intercept.
                preferences.getPrefString(context, "ACCESS_TOKEN")!!
            }
        }

        SessionStore.getSessionValue().let {
            refreshToken = if (!it.isNullOrEmpty()) {
                it
            } else {
                preferences.getPrefString(context, "REFRESH_TOKEN")!!
            }
        }
        val request = chain.request()

        // Both tokens must be non-empty; with either one empty, no header is added even though the
        // other is set.
        if (!refreshToken.isNullOrEmpty() && !accessToken.isNullOrEmpty()) {

            // Add the bearer token, except on the OTP verification, mobile validation and enrollment calls
            if (!request.url.encodedPath.contains("/VerifyOTPV3") && !request.url.encodedPath
                    .contains("/ValidateMobileV4") && !request.url.encodedPath.contains("/EnrollCustomerV3")
            ) {

                val token = "Bearer $accessToken"

                val requestBuilder = request.newBuilder()
                    .header("Authorization", token)
                    .build()

                return chain.proceed(requestBuilder)
            }

        }
        return chain.proceed(request)
    }


    fun setRefreshToken(refreshToken: String) {
        this.refreshToken = refreshToken
    }

    fun setAccessToken(accessToken: String) {
        this.accessToken = accessToken
    }
}
