/*
 * Shows a simple progress dialog on the host activity, then calls finishAnimation. checkNotNull
 * throws IllegalStateException when hostActivity is null.
 */
package app.click

import com.wellevo.tvamapp.customerHealthInsurance.activity.PaymentProcessingActivity

class PaymentVerificationCoroutine(private val activity: PaymentProcessingActivity) {
    suspend fun run() {
        activity.progressDialogHelper
            .showSimpleProgress(checkNotNull(activity.hostActivity))
        PaymentProcessingActivity.finishAnimation(activity)
    }
}
