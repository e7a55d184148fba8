package com.wellevo.tvamapp.customerHealthInsurance.activity

import android.view.View
import app.util.DotProgressBar2
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.model.response.TvamCustomerInsuranceStatusCheckResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Answer of one stage 1 (payment) status check. A paid order moves the screen to stage 2, the
 * insurance check; INITIATED polls again on the server's schedule; any other status or a failed
 * call shows the payment outcome with the server's message.
 */
class TvamPayUStatusCallback(
    private val activity: PaymentProcessingActivity,
    private val dotProgressPayment: DotProgressBar2,
    private val autoCall: Boolean,
    private val dotProgressInsurance: DotProgressBar2
) : Callback<TvamCustomerInsuranceStatusCheckResponse> {

    override fun onResponse(
        call: Call<TvamCustomerInsuranceStatusCheckResponse>,
        response: Response<TvamCustomerInsuranceStatusCheckResponse>
    ) {
        val body = response.body()
        val data = body?.data
        if (!response.isSuccessful || body == null || !body.success || data == null) {
            onFailure(call, IllegalStateException(body?.message ?: response.message()))
            return
        }
        activity.pendingStatusData = data
        when {
            data.status.equals("success", true) -> with(activity) {
                dotProgressPayment.stopAnimation()
                dotProgress1Frame?.visibility = View.GONE
                ivSuccess1?.visibility = View.VISIBLE
                ivSuccess1?.setImageResource(R.drawable.ic_circle_checked)
                binding?.processingInsuranceCard?.visibility = View.VISIBLE
                pollState = 1
                insurancePollCount = 0
                GlobalScope.launch(Dispatchers.Main) {
                    checkInsurancePendingStatus(dotProgressInsurance, false)
                }
            }
            data.status.equals("INITIATED", true) ->
                if (autoCall) activity.schedulePaymentRetry(dotProgressInsurance, dotProgressPayment)
                else activity.schedulePayUStatusPoll(dotProgressPayment, dotProgressInsurance, data, body.message)
            else -> {
                dotProgressPayment.stopAnimation()
                dotProgressInsurance.stopAnimation()
                activity.updateStatusUi(data.ErrorMessage ?: body.message)
            }
        }
    }

    override fun onFailure(call: Call<TvamCustomerInsuranceStatusCheckResponse>, t: Throwable) {
        if (autoCall) {
            activity.schedulePaymentRetry(dotProgressInsurance, dotProgressPayment)
        } else {
            activity.schedulePayUStatusPoll(
                dotProgressPayment, dotProgressInsurance, null,
                activity.getString(R.string.processing_payment_pending)
            )
        }
    }
}
