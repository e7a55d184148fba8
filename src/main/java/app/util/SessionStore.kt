package app.util

import android.content.Context
import android.content.SharedPreferences
import com.wellevo.tvamapp.businessloan.response.BLTransactionDetails

/**
 * In-memory session state: the app's shared preferences once opened, the access token
 * (sessionKey), the refresh token (sessionValue) and the token's expiry time (deviceId), as the
 * token calls store them, and the loan transactions handed to the loan transaction screen. The
 * persisted copies live in the "tvam_shared_pref" file.
 */
object SessionStore {

    const val PREFERENCES_NAME = "tvam_shared_pref"

    @JvmField
    var preferences: SharedPreferences? = null

    @JvmField
    var sessionKey: String? = null

    @JvmField
    var sessionValue: String? = null

    @JvmField
    var deviceId: String? = null

    @JvmField
    var transactionDetails: List<BLTransactionDetails>? = null

    /** The cached preferences, opened from mContext and cached on first use. */
    @JvmStatic
    fun getPreferences(mContext: Context? = null): SharedPreferences? {
        if (preferences == null && mContext != null) {
            preferences = mContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        }
        return preferences
    }

    @JvmStatic
    fun getPreferencesDefault(mContext: Context?): SharedPreferences? = getPreferences(mContext)

    @JvmStatic
    fun setPreferences(value: SharedPreferences?) {
        preferences = value
    }

    /** A value from the cached preferences, or defValue when they are not open yet. */
    @JvmStatic
    fun getString(key: String, defValue: String?): String? = preferences?.getString(key, defValue) ?: defValue

    @JvmStatic
    fun getSessionKey(): String? = sessionKey

    @JvmStatic
    fun setSessionKey(value: String?) {
        sessionKey = value
    }

    @JvmStatic
    fun getSessionValue(): String? = sessionValue

    @JvmStatic
    fun setSessionValue(value: String?) {
        sessionValue = value
    }

    @JvmStatic
    fun setDeviceId(value: String?) {
        deviceId = value
    }
}
