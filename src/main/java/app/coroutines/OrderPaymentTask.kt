/*
 * Shows the activity's progress dialog, then hands the stored transaction to the order history
 * activity's payTransaction.
 */
package app.coroutines

import com.wellevo.tvamapp.activity.MyOrderHistoryActivity
import com.wellevo.tvamapp.model.response.Transaction

class OrderPaymentTask(
    private val activity: MyOrderHistoryActivity,
    private val transaction: Transaction
) {
    suspend fun payOnline() {
        activity.progressDialogHelper.show(activity)
        activity.payTransaction(transaction)
    }
}
