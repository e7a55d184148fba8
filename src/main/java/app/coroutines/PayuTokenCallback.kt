/*
 * Processes the reply to a token refresh for the PayU payment screen. When the server reports
 * success, the new access token goes onto the activity, the payment web view is set up, and the
 * access token, refresh token and computed expiry time are written to SessionStore and
 * preferences. Both callbacks reset isByPassRequired and close the progress dialog; the re-login
 * dialog appears on failure, or after a reply whenever tokenHolder is still null.
 */
package app.coroutines

import app.collections2.ButtonHolder
import app.util.AppUtils
import app.util.SessionStore
import com.wellevo.tvamapp.activity.PayuPaymentActivity
import com.wellevo.tvamapp.model.response.GenerateRefreshTokenResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class PayuTokenCallback(
    private val prefs: AppUtils,
    private val activity: PayuPaymentActivity,
    private val tokenHolder: ButtonHolder<String?>
) : Callback<GenerateRefreshTokenResponse> {

    override fun onFailure(call: Call<GenerateRefreshTokenResponse>, t: Throwable) {
        prefs.putPrefString(activity, "isByPassRequired", "0")
        activity.progressHelper?.dialog?.dismiss()
        prefs.showReLoginDialog(activity)
    }

    override fun onResponse(
        call: Call<GenerateRefreshTokenResponse>,
        response: Response<GenerateRefreshTokenResponse>
    ) {
        if (response.body() != null) {
            val code = response.code()
            // Only a non-null body with status 200 or 201 and a true success flag counts; other
            // replies fall through to the cleanup below without storing anything.
            if ((code == 200 || code == 201) && response.body()!!.success) {
                // The token is put on the activity before setupPaymentWebView runs, so the new
                // value is already there during that call.
                activity.accessToken = response.body()!!.data.access_token
                activity.setupPaymentWebView()
                tokenHolder.value = response.body()!!.data.access_token
                SessionStore.setSessionKey(response.body()!!.data.access_token)
                SessionStore.setSessionValue(response.body()!!.data.refresh_token)

                prefs.putPrefString(activity, "ACCESS_TOKEN", response.body()!!.data.access_token)
                prefs.putPrefString(activity, "REFRESH_TOKEN", response.body()!!.data.refresh_token)

                // Round-tripping now through the pattern truncates it to whole seconds before
                // expires_in is added: 09:40:10.250 with expires_in 600 is stored as 09:50:10.
                val dtStart = "yyyy:MM:dd:HH:mm:ss"
                val format = SimpleDateFormat(dtStart, Locale.ENGLISH)
                val date = format.parse(format.format(Date()))
                val c = Calendar.getInstance().apply {
                    time = date!!
                    add(Calendar.SECOND, response.body()!!.data.expires_in)
                }
                val dt = format.format(c.time)
                prefs.putPrefString(activity, "TOKEN_EXPIRY_TIME", dt)
                SessionStore.setDeviceId(dt)
            }
        }

        prefs.putPrefString(activity, "isByPassRequired", "0")
        activity.progressHelper?.dialog?.dismiss()
        // Because the holder is checked rather than the reply, a value kept from an earlier
        // refresh stops the dialog here.
        if (tokenHolder.value == null) {
            prefs.showReLoginDialog(activity)
        }
    }
}
