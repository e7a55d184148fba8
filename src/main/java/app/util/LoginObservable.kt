package app.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * The login flow's source of results that arrive as an Intent (the login view model holds one):
 * the SMS User Consent broadcast. When the user's SMS with the OTP arrives, the consent Intent it
 * carries goes to callback.onSuccess (the OTP screen launches it to read the message); a timeout
 * goes to onError.
 */
class LoginObservable : BroadcastReceiver() {

    interface ResultCallback {
        fun onSuccess(data: Intent?)
        fun onError()
    }

    var callback: ResultCallback? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        @Suppress("DEPRECATION")
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                @Suppress("DEPRECATION")
                callback?.onSuccess(extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT))
            }
            CommonStatusCodes.TIMEOUT -> callback?.onError()
        }
    }
}
