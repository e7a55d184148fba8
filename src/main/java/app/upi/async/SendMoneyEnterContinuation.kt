/*
 * Holds a transaction request in a Ref.ObjectRef and, when run, submits whatever request the
 * holder contains at that moment through the activity's static submitTransaction.
 */
package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.activity.SendMoneyEnterAmountActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.UpiTransactionRequest
import kotlin.jvm.internal.Ref

class SendMoneyEnterContinuation(
    private val activity: SendMoneyEnterAmountActivity,
    private val holder: Ref.ObjectRef<UpiTransactionRequest>
) {
    suspend fun run() {
        SendMoneyEnterAmountActivity.submitTransaction(activity, holder.element)
    }

}
