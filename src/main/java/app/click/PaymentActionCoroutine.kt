/*
 * Wraps PaymentProcessingActivity.runWithDialog as a suspend function that takes a CoroutineScope,
 * so it can be passed to a coroutine builder; the scope itself is unused.
 */
package app.click

import com.wellevo.tvamapp.customerHealthInsurance.activity.PaymentProcessingActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PaymentActionCoroutine(private val activity: PaymentProcessingActivity) : suspend (CoroutineScope) -> Unit {
    constructor(activity: PaymentProcessingActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        PaymentProcessingActivity.runWithDialog(activity)
    }
}
