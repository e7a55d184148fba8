package app.webview

import android.content.Context
import app.clicks.MessageDialog

/** Shows a message with one button on the UI thread; closing it tells the listener. */
class MessageDialogTask(
    private val context: Context,
    private val message: String,
    private val buttonText: String,
    private val listener: PopUpWindowDismiss
) : Runnable {
    override fun run() {
        MessageDialog(context, "", message, buttonText).apply {
            setOnDismissListener { listener.dismissdialog() }
            setCancelable(false)
            show()
        }
    }
}
