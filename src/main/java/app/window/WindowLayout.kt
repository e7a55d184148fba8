package app.window

import android.app.Dialog
import android.content.Context
import android.view.Window
import app.util.ViewUtils

/**
 * Sizes a shown dialog's window the way the alert dialogs do: percent of the screen width (screen
 * width * percent / divisor, so 1080 px, 100 and 95 give 1026), the given height and
 * soft-input mode, then whether a touch outside or back closes the dialog.
 */
object WindowLayout {

    @JvmStatic
    fun setupWindow(
        window: Window?, context: Context, divisor: Int, percent: Int, height: Int, softInputMode: Int,
        dialog: Dialog, cancelOnTouchOutside: Boolean, cancelable: Boolean
    ) {
        window?.setLayout(ViewUtils.getScreenWidth(context) * percent / divisor, height)
        window?.setSoftInputMode(softInputMode)
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside)
        dialog.setCancelable(cancelable)
    }
}
