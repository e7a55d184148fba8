package app.upi.async

import android.content.DialogInterface
import android.content.Intent
import com.wellevo.tvamapp.yblUpiApp.activity.RequestSuccessActivity
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionSuccessActivity
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionUpdateActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.UPITransactionResposne

/**
 * The delayed steps and dialog button of TransactionUpdateActivity (the send/request money cases of
 * the shared dispatchers): 11 hands the logged list back to updateTransactionList, 12 opens the
 * payment result, 9 the collect request result; 6 is the error dialog's OK, back to the UPI home.
 */
class TransactionUpdateDispatch(
    private val activity: TransactionUpdateActivity,
    private val payload: Any?,
    private val type: Int
) : Runnable, DialogInterface.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (type) {
            11 -> activity.retryShowTransactions(payload as ArrayList<UPITransactionResposne?>)
            12 -> {
                val intent = Intent(activity, TransactionSuccessActivity::class.java)
                intent.putExtra("transaction_response", payload as UPITransactionResposne?)
                intent.putExtra("requestedFrom", "TransactionUpdateActivity")
                intent.putExtra("FLAG", activity.flag)
                intent.putExtra("merchantTxnID", activity.merchantTxnId)
                intent.putExtra("INITIATED_FROM", activity.initiatedFrom)
                activity.startActivity(intent)
                activity.finish()
            }
            9 -> {
                val intent = Intent(activity, RequestSuccessActivity::class.java)
                intent.putExtra("transaction_response", payload as UPITransactionResposne?)
                intent.putExtra("requestedFrom", "TransactionUpdateActivity")
                intent.putExtra("FLAG", activity.flag)
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (!activity.initiatedFrom.isNullOrEmpty() && activity.initiatedFrom.equals("UPIHOME", true)) {
            activity.finish()
            return
        }
        activity.startActivity(Intent().setClassName(activity, "com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity"))
        activity.finish()
    }
}
