package b5

import android.app.AlertDialog
import android.content.Context

/** The UPI SDK's message dialogs: they close only through their buttons. */
object DialogHelper {

    /** A message with a positive button and, when negativeText is not empty, a negative one. */
    @JvmStatic
    fun showDialog(context: Context, message: String?, positiveText: String?, negativeText: String?, callback: DialogCallback?): AlertDialog {
        val builder = AlertDialog.Builder(context).setMessage(message).setCancelable(false)
            .setPositiveButton(positiveText) { dialog, _ ->
                dialog.dismiss()
                callback?.onPositiveClick()
            }
        if (!negativeText.isNullOrEmpty()) {
            builder.setNegativeButton(negativeText) { dialog, _ ->
                dialog.dismiss()
                callback?.onNegativeClick()
            }
        }
        return builder.show()
    }

    @JvmStatic
    fun show(context: Context, message: String?, positiveText: String?, negativeText: String?, callback: DialogCallback?) =
        showDialog(context, message, positiveText, negativeText, callback)

    @JvmStatic
    fun showConfirmDialog(context: Context, message: String?, positiveText: String?, negativeText: String?, callback: DialogCallback?) =
        showDialog(context, message, positiveText, negativeText, callback)

    /** A message with one button that only closes it. */
    @JvmStatic
    fun showAlert(context: Context, message: String?, buttonText: String?) = showDialog(context, message, buttonText, null, null)

    @JvmStatic
    fun showMessageDialog(context: Context, message: String?, buttonText: String?) = showAlert(context, message, buttonText)
}
