/*
 * Refreshes an expired access token when an HTTP call is rejected, then retries that call with the
 * new token. OkHttp calls authenticate on a failed response. The code checks that the failed
 * request carried the current bearer token and then makes a blocking call to the refresh-token
 * endpoint. It stores the new access and refresh tokens on the shared AuthInterceptor, in
 * SessionStore and in preferences, along with a computed expiry time. performFailedApi then
 * rebuilds the original request with the new Authorization header. Every other outcome returns
 * null, so the original failure is passed on to the caller.
 */
package app.auth

import network.ApiClientBuilder
import app.callback2.ApiService
import app.network.AuthInterceptor
import app.util.AppUtils
import app.util.SessionStore
import com.wellevo.tvamapp.model.request.ClientDetails
import com.wellevo.tvamapp.gift.data.models.GenerateRefreshTokenRequest
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TokenRefreshInterceptor(
    private val tokenInterceptor: AuthInterceptor,
    private val utils: AppUtils,
) : Authenticator {
    /**
     * Returning null tells OkHttp to stop retrying, and returning a Request makes OkHttp send that
     * request instead. Null is returned when the header is missing or does not match, when the
     * refresh fails, and when any exception occurs.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        val currentAccessToken = tokenInterceptor.accessToken
        val tokenType = "Bearer"
        val updatedHeader = "$tokenType $currentAccessToken"

        if (response.request.header("Authorization") != null) {
            val authHeader = response.request.header("Authorization")
            // Only refresh when the failed request was sent with the current access token
            if (authHeader?.trim().equals(updatedHeader.trim(), ignoreCase = true)) {
                val clientDetails = ClientDetails("Android", "2.1.15")
                val refreshToken = tokenInterceptor.refreshToken

                try {
                    // Use refresh token here to make a call to the refresh token endpoint
                    // and update the access token header with the new token.
                    // Once the new token is obtained, update the access token header here.
                    val newCIReq = GenerateRefreshTokenRequest(refreshToken, clientDetails)
                    val ctx = tokenInterceptor.context
                    val apiService = ApiClientBuilder(ctx).refreshRetrofit.create(ApiService::class.java)
                    // execute() is synchronous, so the refresh call blocks the OkHttp thread that
                    // is handling the failed response.
                    val execute = apiService.generateRefreshToken(newCIReq).execute()
                    val responseSuccessData = execute.body()
                    // A refresh counts only when the body is present, its success flag is true and
                    // the HTTP status is 200 or 201.
                    if (responseSuccessData != null && responseSuccessData.success && (execute.raw().code == 200 || execute.raw().code == 201)) {
                        if (responseSuccessData != null && responseSuccessData.data != null) {
                            // Update the token here with the TOKEN Keys
                            tokenInterceptor.accessToken = responseSuccessData.data?.access_token!!
                            tokenInterceptor.refreshToken = responseSuccessData.data?.refresh_token!!
                            // The same pair of tokens is written to SessionStore and to the
                            // ACCESS_TOKEN and REFRESH_TOKEN preferences, so later readers see the
                            // new values.
                            SessionStore.setSessionKey(responseSuccessData.data?.access_token)
                            SessionStore.setSessionValue(responseSuccessData.data?.refresh_token)
                            utils.putPrefString(
                                ctx,
                                "ACCESS_TOKEN",
                                responseSuccessData.data?.access_token
                            )
                            utils.putPrefString(
                                ctx,
                                "REFRESH_TOKEN",
                                responseSuccessData.data?.refresh_token
                            )

                            // Updating the token time and storing the data in the time
                            val sdf = SimpleDateFormat(
                                "yyyy:MM:dd:HH:mm:ss",
                                Locale.getDefault()
                            )
                            // Formatting the time and parsing it back drops the milliseconds, so
                            // the expiry is counted from the current whole second.
                            val currentDate: Date = sdf.parse(sdf.format(Calendar.getInstance().time))!!
                            val calendar = Calendar.getInstance()
                            calendar.time = currentDate
                            // A current time of 10:15:30 with expires_in of 3600 gives 11:15:30,
                            // and that value is stored in the same yyyy:MM:dd:HH:mm:ss format.
                            calendar.add(Calendar.SECOND, responseSuccessData.data?.expires_in!!)
                            val formatTime = calendar.time
                            val tokenExpiryTime = sdf.format(formatTime)
                            utils.putPrefString(
                                ctx,
                                "TOKEN_EXPIRY_TIME",
                                tokenExpiryTime
                            )
                            // The expiry string is also passed to SessionStore.setDeviceId.
                            SessionStore.setDeviceId(tokenExpiryTime)

                            // The failed request is resent with only its Authorization header
                            // replaced by the new token.
                            return performFailedApi(response, responseSuccessData.data!!.access_token!!)
                        } else {
                            return null
                        }
                    } else {
                        return null
                    }
                } catch (exp: Exception) {
                    exp.toString()
                    return null
                }
            }
        }

        return null
    }

    /**
     * newBuilder copies the method, URL, body and other headers of the failed request, and
     * header() replaces any existing Authorization value.
     */
    private fun performFailedApi(
        response: Response,
        accessToken: String
    ): Request {
        val tempString = "Bearer $accessToken"
        return response.request.newBuilder()
            .header("Authorization", tempString)
            .build()
    }
}
