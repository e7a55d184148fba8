package analytics

import android.content.Context
import android.util.Log

/** Records the UPI SDK's funnel events (screen steps and choices) to the log, one line each. */
class AnalyticsTracker private constructor(private val appContext: Context) {

    fun logEvent(name: String?) {
        Log.i(TAG, "${appContext.packageName}: $name")
    }

    fun trackEvent(name: String?) = logEvent(name)

    companion object {
        private const val TAG = "AnalyticsTracker"

        @Volatile
        private var instance: AnalyticsTracker? = null

        @JvmStatic
        fun getInstance(context: Context): AnalyticsTracker =
            instance ?: synchronized(this) {
                instance ?: AnalyticsTracker(context.applicationContext ?: context).also { instance = it }
            }
    }
}
