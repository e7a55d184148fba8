/*
 * Routes a finished status check to the activity's success or error display.
 */
package com.wellevo.tvamapp.mvvm.ui.mobilerecharge

import app.api.ApiResponse
import app.util.DotProgressBar2
import com.wellevo.tvamapp.mvvm.models.response.MobileRechargePaymentStatusCheckResponse

class StatusResultDispatcher(
    private val isError: Boolean,
    private val activity: MobilePaymentProcessingActivity,
    private val progressBar: DotProgressBar2,
    private val secondProgressBar: DotProgressBar2,
    private val response: ApiResponse<MobileRechargePaymentStatusCheckResponse>
) : Runnable {
    override fun run() {
        // On success, the response's data and message are passed on with the two progress bars in
        // their given order.
        if (!isError) {
            activity.showSuccessResult(
                progressBar,
                secondProgressBar,
                response.data.data,
                response.data.message
            )
        } else {
            // The error call takes the bars in the opposite order, second bar first.
            activity.showErrorResult(secondProgressBar, progressBar)
        }
    }
}
