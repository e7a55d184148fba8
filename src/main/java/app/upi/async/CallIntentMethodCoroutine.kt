/*
 * Suspend wrapper that passes the activity and the request held in the Ref's element to
 * PaymentListeningActivity.callUpiTransaction.
 */
package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.activity.PaymentListeningActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.UpiTransactionRequest
import kotlin.jvm.internal.Ref

suspend fun callIntentMethod(paymentListeningActivity: PaymentListeningActivity,buttonAction: Ref.ObjectRef<UpiTransactionRequest>) {
       PaymentListeningActivity.callUpiTransaction(paymentListeningActivity, buttonAction.element)
    }
