/*
 * Reacts to a contact-upload broadcast by posting the fragment's delayed runnable to its handler
 * after 15000 ms.
 */
package app.upi.fragment

import android.content.Intent
import app.util.ContactUploadReceiver

class DelayedPostListener (private val fragment: SendContactDetailsFragment) : ContactUploadReceiver.ContactUploadListener {
    override fun onContactUploaded(intent: Intent?) {
        fragment.handler?.postDelayed(fragment.delayedRunnable!!, 15000)
    }
}
