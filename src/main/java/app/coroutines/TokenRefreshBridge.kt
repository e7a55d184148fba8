/*
 * Lets JavaScript in a WebView exchange its access token for a refreshed one. sendAccessToken
 * picks the current token and, when the page's token matches, sends the stored refresh token in a
 * blocking request; a successful reply replaces both tokens and the expiry time in SessionStore
 * and preferences. Failures either show a re-login dialog on the UI thread or are logged, and the
 * method then returns the access token that is current.
 */
package app.coroutines

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.webkit.JavascriptInterface
import app.callback2.ApiService
import network.ApiClientBuilder
import app.util.AppUtils
import app.ui3.ProgressDialogHelper
import app.util.SessionStore
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.model.request.ClientDetails
import com.wellevo.tvamapp.gift.data.models.GenerateRefreshTokenRequest
import com.wellevo.tvamapp.model.response.GenerateRefreshTokenResponse
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TokenRefreshBridge(c1: Context?) {
    val prefs: AppUtils = AppUtils()
    var progress: ProgressDialogHelper = ProgressDialogHelper()
    /**
     * A null c1 throws at construction; the re-login path later casts this to Activity.
     */
    var context: Context = c1!!

    /**
     * JavaScript-interface methods run off the main thread, so the network call can block here and
     * the dialog must be posted with runOnUiThread.
     */
    @JavascriptInterface
    fun sendAccessToken(token: String?): String? {
        try {
            // The in-memory key wins when non-empty; otherwise the persisted ACCESS_TOKEN is used,
            // and if that is missing the `!!` throws into the outer catch, which only dismisses
            // progress.
            val sessionToken: String?
            if (SessionStore.sessionKey == null || SessionStore.sessionKey?.length == 0) {
                sessionToken = prefs.getPrefString(context, "ACCESS_TOKEN")!!
            } else {
                sessionToken = SessionStore.sessionKey
            }

            var refreshToken: String? = null
            // A page token that differs leaves refreshToken null.
            if (token == sessionToken) {
                refreshToken = prefs.getPrefString(context, "REFRESH_TOKEN")
            }

            progress.showProgress(context)
            val retrofit = ApiClientBuilder(context)

            try {
                val clientDetail = ClientDetails("Android", "2.1.15")

                val apiService = retrofit.retrofit.create(ApiService::class.java)
                // With a null refreshToken the `!!` throws before any request is sent, and the
                // inner catch logs it.
                val refreshTokenRes = apiService.generateRefreshToken(
                    GenerateRefreshTokenRequest(
                        refreshToken!!, clientDetail
                    )
                )

                var accessToken: String? = null
                // execute() blocks this thread until the server replies or the call throws.
                val response: Response<GenerateRefreshTokenResponse> = refreshTokenRes.execute()
                if (response.body() != null) {
                    val code = response.code()
                    if (code == 200 || code == 201) {
                        if (response.body()!!.success) {
                            accessToken = response.body()!!.data.access_token

                            SessionStore.setSessionKey(response.body()!!.data.access_token)
                            SessionStore.setSessionValue(response.body()!!.data.refresh_token)

                            prefs.putPrefString(
                                context,
                                "ACCESS_TOKEN",
                                response.body()!!.data.access_token
                            )
                            prefs.putPrefString(
                                context,
                                "REFRESH_TOKEN",
                                response.body()!!.data.refresh_token
                            )

                            // Formatting and reparsing the current time drops milliseconds before
                            // expires_in seconds are added: 08:00:00.400 plus 1800 is stored as
                            // 08:30:00.
                            val dtStart = "yyyy:MM:dd:HH:mm:ss"
                            val format = SimpleDateFormat(dtStart, Locale.ENGLISH)
                            val date = format.parse(format.format(Date()))
                            val c = Calendar.getInstance()
                            c.time = date!!
                            c.add(Calendar.SECOND, response.body()!!.data.expires_in)
                            val dt = format.format(c.time)

                            prefs.putPrefString(context, "TOKEN_EXPIRY_TIME", dt)
                            SessionStore.setDeviceId(dt)
                        } else {
                            accessToken = null
                        }
                    } else {
                        accessToken = null
                    }
                } else {
                    accessToken = null
                }

                // A null or empty token from any of the three failure branches raises the re-login
                // dialog.
                if (TextUtils.isEmpty(accessToken ?: "")) {
                    if (context != null) {
                        (context as Activity).runOnUiThread(Runnable {
                            prefs.showReLoginDialog(context as Activity)
                        })
                    }
                }

                prefs.putPrefString(context, "isByPassRequired", "0")
            } catch (ex: Exception) {
                progress.dialog?.dismiss()
                TvamCustomerApplication.logException(ex)
            }

        } catch (ex: Exception) {
            progress.dialog?.dismiss()
        }

        // Also runs after either catch; the ?. call does nothing when no dialog was created.
        progress.dialog?.dismiss()

        try {
            // After a successful refresh SessionStore holds the new key; otherwise the value
            // returned is the token that was current before the call.
            if (SessionStore.sessionKey == null || SessionStore.sessionKey?.length == 0) {
                return prefs.getPrefString(context, "ACCESS_TOKEN")
            } else {
                return SessionStore.sessionKey
            }
        } catch (ex: Exception) {
            // Returns "kotlin.Unit" when a dialog was dismissed, otherwise "null"
            return progress.dialog?.dismiss().toString()
        }
    }
}
