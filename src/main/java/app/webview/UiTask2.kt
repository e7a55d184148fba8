package app.webview

import android.content.Context
import app.clicks.MessageDialog

/** Shows a message with one button on the UI thread; closing it tells the listener. */
class UiTask2(
    private val context: Context,
    private val message: String,
    private val buttonText: String,
    private val listener: PopUpWindowDismiss2
) : Runnable {
    override fun run() {
        MessageDialog(context, "", message, buttonText).apply {
            setOnDismissListener { listener.dismissdialog() }
            setCancelable(false)
            show()
        }
    }
}
