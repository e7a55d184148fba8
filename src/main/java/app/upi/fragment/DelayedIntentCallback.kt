/*
 * Schedules the fragment's debounceRunnable 15 seconds after each contact upload is reported.
 */
package app.upi.fragment

import android.content.Intent
import app.util.ContactUploadReceiver

    class DelayedIntentCallback(private val f: RequestContactDetailsFragment) : ContactUploadReceiver.ContactUploadListener {
        override fun onContactUploaded(data: Intent?) {
            with(f) {
                handler?.postDelayed(debounceRunnable!!, 15000L)
            }
        }
    }
