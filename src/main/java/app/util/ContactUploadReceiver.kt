package app.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Hears the "ContactUploaded" broadcast and tells the screen that registered it. */
class ContactUploadReceiver : BroadcastReceiver() {

    interface ContactUploadListener {
        fun onContactUploaded(data: Intent?)
    }

    /** The same notice as a status: true once the contacts are uploaded. */
    interface Listener : ContactUploadListener {
        fun onListeningStatus(status: Boolean)

        override fun onContactUploaded(data: Intent?) = onListeningStatus(true)
    }

    var listener: ContactUploadListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        listener?.onContactUploaded(intent)
    }
}
