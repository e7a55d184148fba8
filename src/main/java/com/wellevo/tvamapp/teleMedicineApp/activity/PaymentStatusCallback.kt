/*
 * Handles the result of a payment status request and chooses one of three outcomes: retry, success
 * or failure. An error response, a body that is not marked as successful, missing data, or a
 * pending or initiated status all lead to a retry. On success, the screen shows the payment as
 * received and the flow moves on to the teleconsultation check. Any other status shows a failure
 * and closes the activity after a delay.
 */
package com.wellevo.tvamapp.teleMedicineApp.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.teleMedicineApp.model.response.TvamPaymentStatusCheckResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.AppUtils
import app.util.DotProgressBar2

/**
 * isDelayed picks the retry path for every case that is not final. When it is false,
 * scheduleTvamStatusRetry gets the bars in constructor order. When it is true,
 * scheduleDelayedPaymentCheck gets dotProgress2 first.
 */
internal class PaymentStatusCallback(
    private val activity: TelemedicinePaymentProcessingActivity,
    private val dotProgress1: DotProgressBar2,
    private val isDelayed: Boolean,
    private val dotProgress2: DotProgressBar2
) : Callback<TvamPaymentStatusCheckResponse> {

    override fun onResponse(
        call: Call<TvamPaymentStatusCheckResponse>,
        response: Response<TvamPaymentStatusCheckResponse>
    ) {
        // Retrofit leaves body() null for unsuccessful responses, so the retry here normally
        // receives null data and a null message.
        if (!response.isSuccessful) {
            if (!isDelayed) {
                activity.scheduleTvamStatusRetry(
                    dotProgress1, dotProgress2,
                    response.body()?.data, response.body()?.message
                )
            } else {
                activity.scheduleDelayedPaymentCheck(dotProgress2, dotProgress1)
            }
            return
        }
        // A 2xx code other than 200 (for example 204) is retried. So is a body whose success flag
        // is false or missing, because null != true.
        if (response.code() != 200 || response.body()?.success != true) {
            if (!isDelayed) {
                activity.scheduleTvamStatusRetry(
                    dotProgress1, dotProgress2,
                    response.body()?.data, response.body()?.message
                )
            } else {
                activity.scheduleDelayedPaymentCheck(dotProgress2, dotProgress1)
            }
            return
        }
        // A successful response without data is retried like a pending status
        if (response.body()?.data == null) {
            if (!isDelayed) {
                activity.scheduleTvamStatusRetry(
                    dotProgress1, dotProgress2,
                    null, response.body()?.message
                )
            } else {
                activity.scheduleDelayedPaymentCheck(dotProgress2, dotProgress1)
            }
            return
        }
        // Stored on the activity first; the branches below read both the status and the amount
        // from this field.
        activity.paymentStatusResponse = response.body()?.data
        // The comparison ignores case, so "SUCCESS" matches. A null Status matches neither this
        // test nor pending/initiated, so it ends in the failure branch.
        if (activity.paymentStatusResponse?.Status.equals("success", true)) {
            activity.paymentState = 1
            activity.dotProgress1Layout?.visibility = View.GONE
            dotProgress1.stopAnimation()
            activity.viewBinding?.tvPaymentActionTitle?.text =
                activity.hostActivity?.resources?.getString(R.string.payment_received)
            // The amount is formatted by AppUtils and inserted into the placeholder of the
            // received-payment string resource.
            activity.viewBinding?.tvPaymentActionDescription?.text = String.format(
                activity.hostActivity?.resources?.getString(R.string.payment_of_rs_received)!!,
                AppUtils().formatAmountString(activity.paymentStatusResponse?.amount)
            )
            activity.successIcon?.visibility = View.VISIBLE
            activity.successIcon?.setImageResource(R.drawable.ic_check_circle)
            activity.viewBinding?.processingInsuranceCard?.visibility = View.VISIBLE
            // Cleared so that no count from earlier checks carries into the teleconsultation check
            // that starts next.
            activity.teleconsultRetryCount = 0
            // Moves to the consultation stage using the second progress bar, in a coroutine on the
            // main dispatcher.
            GlobalScope.launch(Dispatchers.Main) {
                activity.teleconsultationStatusCheck(dotProgress2, false)
            }
        } else if (activity.paymentStatusResponse?.Status.equals("pending", true)
            || activity.paymentStatusResponse?.Status.equals("initiated", true)
        ) {
            // Pending and initiated mean the payment is not settled yet, so it is polled again
            // through the same path as errors.
            if (!isDelayed) {
                activity.scheduleTvamStatusRetry(
                    dotProgress1, dotProgress2,
                    response.body()?.data, response.body()?.message
                )
            } else {
                activity.scheduleDelayedPaymentCheck(dotProgress2, dotProgress1)
            }
        } else {
            // Any remaining status, such as "failed", an unknown value or null, is shown as a
            // payment failure.
            activity.dotProgress1Layout?.visibility = View.GONE
            dotProgress1.stopAnimation()
            activity.viewBinding?.tvPaymentActionTitle?.text =
                activity.hostActivity?.resources?.getString(R.string.payment_falure)
            activity.viewBinding?.tvPaymentActionDescription?.text = String.format(
                activity.hostActivity?.resources?.getString(R.string.payment_of_rs_failed)!!,
                AppUtils().formatAmountString(activity.paymentStatusResponse?.amount)
            )
            activity.viewBinding?.processingInsuranceCard?.visibility = View.GONE
            activity.successIcon?.visibility = View.VISIBLE
            activity.successIcon?.setImageResource(R.drawable.ic_error_circle_o1)
            // The failure screen stays visible for initialDelayMs before the activity finishes;
            // the posting goes through the main looper.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                activity.finish()
            }, activity.initialDelayMs)
        }
    }

    /**
     * On a network or conversion failure, the non-delayed retry gets no data and the
     * pending-payment string as its message.
     */
    override fun onFailure(call: Call<TvamPaymentStatusCheckResponse>, t: Throwable) {
        if (!isDelayed) {
            activity.scheduleTvamStatusRetry(
                dotProgress1, dotProgress2,
                null,
                activity.getString(R.string.processing_payment_pending)
            )
        } else {
            activity.scheduleDelayedPaymentCheck(dotProgress2, dotProgress1)
        }
    }
}
