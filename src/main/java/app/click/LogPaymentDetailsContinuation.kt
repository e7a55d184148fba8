/*
 * Suspending step that forwards to the activity's payment-request logging.
 */
package app.click

import com.wellevo.tvamapp.customerHealthInsurance.activity.PaymentProcessingActivity

suspend fun logPaymentDetailsContinuation(activity: PaymentProcessingActivity)  {
    activity.logPaymentRequestDetails()
}
