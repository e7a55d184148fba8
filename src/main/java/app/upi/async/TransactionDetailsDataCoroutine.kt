package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.activity.TransactionHistoryDetailsActivity
import i.throwOnFailure
import coroutines.builders.CoroutineScope
import app.coroutine.impl.CoroutineSingletons
import q6.Continuation
import s6.SuspendLambda
import y6.Function2

/**
 * Shows the progress dialog, then fetches the details for the activity's transaction id.
 */
class TransactionDetailsDataCoroutine(
    val activity: TransactionHistoryDetailsActivity,
    continuation2: Continuation<TransactionDetailsDataCoroutine>
) : SuspendLambda(2, continuation2), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 means not started, 1 means waiting for fetchTransactionDetails to resume.
     */
    var label = 0
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? = (create(p1, p2) as TransactionDetailsDataCoroutine).invokeSuspend(Unit)
    override fun invokeSuspend(result: Any?): Any? {
        val state = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                activity.progressDialogHolder.show(activity)
                val tvamTxnId = activity.transactionData.tvamTransactionId
                // Set before the call so a resume after suspension takes branch 1, not a second
                // fetch.
                label = 1
                // A suspended fetch returns the COROUTINE_SUSPENDED marker; otherwise the
                // coroutine finishes at once with Unit.
                if (TransactionHistoryDetailsActivity.`access$fetchTransactionDetails`(activity, tvamTxnId, this) === state) {
                    return state
                }
            }
            // On resume, any failure from the fetch is rethrown here.
            1 -> {
                result.throwOnFailure()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        return TransactionDetailsDataCoroutine(activity, completion as Continuation<TransactionDetailsDataCoroutine>)
    }
}
