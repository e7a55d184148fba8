/*
 * Bridges the web page to the token refresh API: the page calls sendAccessToken with its current
 * access token, and when that token matches the locally stored one, the stored refresh token is
 * posted to the server. A successful reply updates SessionStore, shared preferences, the WebView
 * token cookie and a stored expiry time; any other reply shows an error dialog. Every path
 * dismisses the loading dialog and returns true.
 */
package app.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import app.callback2.ApiService
import app.util.AppUtils
import app.ui3.ProgressDialogHelper
import app.util.SessionStore
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.model.request.ClientDetails
import com.wellevo.tvamapp.gift.data.models.GenerateRefreshTokenRequest
import com.wellevo.tvamapp.model.response.GenerateRefreshTokenResponse
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TokenRefresher(var context : Context , var cookieUrl : String)
{
    val examAppStorage : AppUtils =
        AppUtils()
    var loadingDialog : ProgressDialogHelper =
        ProgressDialogHelper()

    //Method From AndroidWebView To Update Access Token to Local Storage
    @JavascriptInterface
    fun sendAccessToken(accessToken: String?): Boolean?
    {
        try
        {
            var localAccessToken : String? = ""
            // SessionStore wins; otherwise the ACCESS_TOKEN preference is read, and if it is
            // absent the code throws into the outer catch.
            localAccessToken = if(SessionStore.sessionKey.isNullOrEmpty())
            {
                examAppStorage.getPrefString(context , "ACCESS_TOKEN")!!
            }
            else
            {
                SessionStore.sessionKey
            }
            var updatedAccessToken : String? = null
            var localRefreshToken : String? = ""
            // Only a token equal to the local one gets the stored refresh token. Any other token
            // yields null, which makes the !! below throw, so no request is sent, the exception is
            // logged and no error dialog appears.
            localRefreshToken =  if(accessToken == localAccessToken)
            {
                examAppStorage.getPrefString(context , "REFRESH_TOKEN")
            }
            else
            {
                null
            }

            loadingDialog.showProgress(context)

            // A new Retrofit client with Gson is built on every call, against the baseUrl
            // resource.
            val builder = Retrofit.Builder()
                .baseUrl(context.resources.getString(R.string.baseUrl))
            builder.addConverterFactory(GsonConverterFactory.create())
            val retrofit: Retrofit = builder.build()

            try {
                val clientRequest = ClientDetails("Android" , "2.1.15")
                val service = retrofit.create(ApiService::class.java)
                val requestBody = GenerateRefreshTokenRequest(localRefreshToken!!, clientRequest)
                val call = service.generateRefreshToken(requestBody)
                // execute blocks the calling thread; JavaScript interface methods run on a WebView
                // background thread, not the UI thread.
                val response = call.execute()
                val respBody = response.body() as GenerateRefreshTokenResponse?

                if (respBody != null){
                    val code: Int = response.raw().code //HTTP status code

                    // Only a 200 or 201 response with success set counts; anything else leaves
                    // updatedAccessToken null.
                    if (code == 200 || code == 201) {
                        try {
                            if(respBody.success)
                            {
                                //Success Logical Condition
                                updatedAccessToken = respBody.data.access_token
                                //Save AccessToken and RefreshToken into our Local Storage
                                SessionStore.setSessionKey(respBody.data.access_token)
                                SessionStore.setSessionValue(respBody.data.refresh_token)
                                examAppStorage.putPrefString(context, "ACCESS_TOKEN", respBody.data.access_token)
                                // Tokens go to both SessionStore and preferences, so the
                                // preference fallback above sees them if the session key is empty
                                // later.
                                examAppStorage.putPrefString(context, "REFRESH_TOKEN", respBody.data.refresh_token)

                                //Create New Cookie With Updated Access Code
                                val cookieManager = CookieManager.getInstance()
                                // The new token replaces the token cookie for cookieUrl, so later
                                // page requests carry it.
                                val cookie = "token=$updatedAccessToken;"

                                //Set Cookie with updated Access Code
                                cookieManager.setCookie(cookieUrl, cookie)

                                @SuppressLint("SimpleDateFormat") val dateFormat = SimpleDateFormat(
                                    "yyyy:MM:dd:HH:mm:ss", Locale.ENGLISH)
                                val expiredTime: Long = respBody.data.expires_in.toLong()
                                val calendar = Calendar.getInstance()
                                // Formatting and reparsing the current time drops milliseconds;
                                // adding expires_in seconds then gives the expiry, e.g. 10:15:30
                                // plus 3600 stores a value ending 11:15:30.
                                calendar.time = dateFormat.parse(dateFormat.format(Date()))!!

                                calendar.add(Calendar.SECOND, expiredTime.toInt())

                                val dateStringCal = dateFormat.format(calendar.time)

                                examAppStorage.putPrefString(context , "TOKEN_EXPIRY_TIME" , dateStringCal)
                                SessionStore.setDeviceId(dateStringCal)
                            }

                        } catch (e: Exception) {
                            // Failures here are swallowed; if they occur after updatedAccessToken
                            // is set, no error dialog follows.
                            e.toString()
                        }

                    }
                }

                // The dialog is posted to the activity's main thread because this method runs off
                // it; context must be an Activity, or the cast throws into the catch below.
                if(updatedAccessToken.isNullOrEmpty())
                {
                    (context as Activity).runOnUiThread(
                        MessageDialogTask(
                            context,
                            context.resources.getString(R.string.errorinresponse),
                            context.resources.getString(R.string.ok),
                            object : PopUpWindowDismiss
                            {
                                override fun dismissdialog() {
                                }
                            }
                        )
                    )
                }
                // The bypass flag is reset only when the attempt finished without an exception.
                examAppStorage.putPrefString(context, "isByPassRequired", "0")

            } catch (e: Exception) {
                loadingDialog.dialog?.dismiss()
                TvamCustomerApplication.logException(e)
            }
        }
        catch (e : Exception)
        {
            loadingDialog.dialog?.dismiss()
        }
        // The dialog is dismissed again on every path, including after a catch has already
        // dismissed it.
        loadingDialog.dialog?.dismiss()
        return true
    }
}
