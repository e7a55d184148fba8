/*
 * Waits for a contact-upload notice and then schedules the request-money screen's refresh on its
 * UI handler.
 */
package app.upi.async

import android.content.Intent
import app.util.ContactUploadReceiver
import com.wellevo.tvamapp.yblUpiApp.activity.RequestMoneyActivity

internal class RequestMoneyDelayedCallback(private val activity: RequestMoneyActivity) : ContactUploadReceiver.ContactUploadListener {

    override fun onContactUploaded(intent: Intent?) {
        // The delay is 30,000 ms, so 30 seconds; the intent is ignored.
        activity.uiHandler.postDelayed(activity.refreshRunnable, 30_000)
    }
}
