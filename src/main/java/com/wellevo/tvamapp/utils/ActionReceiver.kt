package com.wellevo.tvamapp.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat

/** The "IGNORE" button of a consultation notification: the notification ("noti_id") is removed. */
class ActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "IGNORE") {
            NotificationManagerCompat.from(context).cancel(intent.getIntExtra("noti_id", 0))
        }
    }
}
