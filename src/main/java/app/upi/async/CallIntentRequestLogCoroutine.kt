/*
 * Suspend extension that forwards this activity's requestObject to
 * PaymentListeningActivity.sendIntentRequest.
 */
package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.activity.PaymentListeningActivity

suspend fun PaymentListeningActivity.callIntentRequestLog() {
    PaymentListeningActivity.sendIntentRequest(this, requestObject)
}
