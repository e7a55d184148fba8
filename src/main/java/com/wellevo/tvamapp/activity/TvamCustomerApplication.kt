package com.wellevo.tvamapp.activity

import android.content.Context
import android.util.Log
import app.coroutines.BaseApplication

/**
 * The app's Application (named in the manifest). BaseApplication, its injection base, injects it
 * before onCreate. Its statics are the error reporters that the whole app calls from its catch
 * blocks; they write to the log.
 */
class TvamCustomerApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        appContext = this
    }

    companion object {
        private const val TAG = "TvamCustomerApplication"

        /** The application context, for code that has none at hand (AppPreferences). Set in onCreate. */
        @JvmField
        var appContext: Context? = null

        /** Set when the bill-payment provider is locked; read by the dispute screen. */
        @JvmField
        var cyberPlatFailed: Boolean = false

        /** The date the bill-payment provider unlocks, shown while it is locked. */
        @JvmField
        var cyberplatUnlockDate: String = ""

        @JvmStatic
        fun appCrashHandling(e: Throwable?) = log("crash", e)

        @JvmStatic
        fun logException(e: Throwable?) = log("exception", e)

        @JvmStatic
        fun logError(e: Throwable?) = log("error", e)

        @JvmStatic
        fun logError(message: String?) {
            Log.e(TAG, "error: $message")
        }

        @JvmStatic
        fun reportError(e: Throwable?) = log("error", e)

        @JvmStatic
        fun reportException(e: Throwable?) = log("exception", e)

        @JvmStatic
        fun handleException(e: Throwable?) = log("exception", e)

        @JvmStatic
        fun handleError(e: Throwable?) = log("error", e)

        @JvmStatic
        fun report(e: Throwable?) = log("exception", e)

        @JvmStatic
        fun apiFailureError(e: Throwable?) = log("api failure", e)

        @JvmStatic
        fun showCatchException(e: Throwable?) = log("exception", e)

        @JvmStatic
        fun crashlytics(e: Throwable?) = log("crash", e)

        @JvmStatic
        fun showMessage(message: String) {
            Log.i(TAG, message)
        }

        @JvmStatic
        fun logMessage(message: String) {
            Log.i(TAG, message)
        }

        private fun log(kind: String, e: Throwable?) {
            Log.e(TAG, kind + ": " + e?.message, e)
        }
    }
}
