package z4

import android.app.AlertDialog
import android.content.Context
import android.provider.Settings
import java.util.Locale
import java.util.UUID

/**
 * The UPI SDK's shared helpers: the merchant transaction id each request carries, the error
 * alert its screens show, and the airplane-mode check before a binding SMS.
 */
object TxnIdGenerator2 {

    /** A new merchant transaction id: 32 upper-case hex digits, unique per call. */
    @JvmStatic
    fun generateTxnId(): String = UUID.randomUUID().toString().replace("-", "").uppercase(Locale.ROOT)

    @JvmStatic fun generate(): String = generateTxnId()
    @JvmStatic fun nextTxnId(): String = generateTxnId()
    @JvmStatic fun nextActionTxnId(): String = generateTxnId()
    @JvmStatic fun nextListTxnId(): String = generateTxnId()
    @JvmStatic fun generateRequestTxnId(): String = generateTxnId()
    @JvmStatic fun generateMerchantTxnId(): String = generateTxnId()
    @JvmStatic fun generateVpaTxnId(): String = generateTxnId()
    @JvmStatic fun generateUpiTxnId(): String = generateTxnId()
    @JvmStatic fun generateDeregisterTxnId(): String = generateTxnId()
    @JvmStatic fun generateAddAccountTxnId(): String = generateTxnId()

    /** An alert with a title, a message and an OK that only closes it. */
    @JvmStatic
    fun showAlert(context: Context, title: String?, message: String?) {
        AlertDialog.Builder(context).setTitle(title).setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }.show()
    }

    @JvmStatic fun showMessage(context: Context, title: String?, message: String?) = showAlert(context, title, message)
    @JvmStatic fun showError(context: Context, title: String?, message: String?) = showAlert(context, title, message)
    @JvmStatic fun showAlertDialog(context: Context, title: String?, message: String?) = showAlert(context, title, message)
    @JvmStatic fun sendError(context: Context, title: String?, message: String?) = showAlert(context, title, message)

    @JvmStatic
    fun isAirplaneModeOn(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0
}
