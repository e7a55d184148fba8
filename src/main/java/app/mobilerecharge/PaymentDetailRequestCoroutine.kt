/*
 * Starts the payment detail request from the activity's prepared paymentDetailRequest and observes
 * the result with PaymentDetailObserver; both that field and self must be set beforehand.
 */
package app.mobilerecharge

import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobilePaymentProcessingActivity

class PaymentDetailRequestCoroutine(private val activity: MobilePaymentProcessingActivity) {
    suspend fun fetchPaymentDetails(){
        activity.viewModel.getModuleWisePaymentDetails(
            activity.paymentDetailRequest!!
        ).observe(activity.self!!, PaymentDetailObserver(activity))
        activity.progressDialogHelper!!.dialog?.dismiss()
    }
}
