package com.wellevo.tvamapp.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import app.util.SessionStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Static access to the app's preferences ("tvam_shared_pref", shared with SessionStore) and the
 * small values the UPI status screens put in their requests.
 */
object PreferencesHelper {

    /** Drops the cached preferences, so the next read opens the file again. */
    @JvmStatic
    fun initialize() {
        SessionStore.preferences = null
    }

    @JvmStatic
    fun getPreferences(context: Context?): SharedPreferences? = SessionStore.getPreferences(context)

    @JvmStatic
    fun getSharedPreferences(context: Context?): SharedPreferences? = getPreferences(context)

    /** A stored string, or "" when it was never written. */
    @JvmStatic
    fun getString(context: Context?, key: String): String = getPreferences(context)?.getString(key, "") ?: ""

    @JvmStatic fun getValue(context: Context?, key: String): String = getString(context, key)
    @JvmStatic fun getSavedString(context: Context?, key: String): String = getString(context, key)
    @JvmStatic fun getStringPref(context: Context?, key: String): String = getString(context, key)

    @JvmStatic
    fun putString(context: Context?, key: String, value: String?) {
        getPreferences(context)?.edit()?.putString(key, value)?.apply()
    }

    @JvmStatic
    fun savePreference(context: Context?, key: String, value: String?) = putString(context, key, value)

    /** A new request id, unique per call. */
    @JvmStatic
    fun getRequestId(): String = UUID.randomUUID().toString()

    /** The device's local time as "yyyy-MM-dd HH:mm:ss". */
    @JvmStatic
    fun getCurrentDateTime(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date())

    @JvmStatic
    fun currentTimestamp(): String = getCurrentDateTime()

    /** "250" stays "250", "250.5" becomes "250.50"; text that is not a number comes back as it is. */
    @JvmStatic
    fun formatAmount(amount: String?): String {
        val value = amount?.replace(",", "")?.toDoubleOrNull() ?: return amount ?: ""
        return if (value % 1.0 == 0.0) value.toLong().toString() else String.format(Locale.ENGLISH, "%.2f", value)
    }

    /** The string a service result carries under key (null when absent); it is also logged. */
    @JvmStatic
    fun getBundleValue(extras: Bundle, key: String): String? {
        logBundle(extras, key)
        return extras.getString(key)
    }

    @JvmStatic
    fun logBundle(extras: Bundle?, tag: String?) {
        Log.d("PreferencesHelper", "$tag: $extras")
    }
}
