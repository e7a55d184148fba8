package app.click

import com.wellevo.tvamapp.customerHealthInsurance.activity.PaymentProcessingActivity

class PaymentActionCoroutine(private val activity: PaymentProcessingActivity) {
    suspend fun run() {
        // All work is delegated to PaymentProcessingActivity.runWithDialog with this activity.
        PaymentProcessingActivity.runWithDialog(activity)
    }
}
