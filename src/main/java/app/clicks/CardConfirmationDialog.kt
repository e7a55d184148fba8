package app.clicks

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.TextView

/** A short confirmation of a card action, showing the server's message (AppUtils closes it). */
class CardConfirmationDialog(context: Context, message: String?) : Dialog(context) {

    init {
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        setContentView(TextView(context).apply {
            text = message
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
        })
    }
}
