package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A tapped notification row: the adapter's listener is told which notification it shows. */
class NotificationClickListener(private val adapter: NotificationAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        val position = (view.parent as RecyclerView).getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION) adapter.listener.onNotificationClick(adapter.notifications[position])
    }
}
