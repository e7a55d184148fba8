/*
 * Turns payment status-check responses into changes on the processing screen. It calls back into
 * the owning MobilePaymentProcessingActivity for navigation, failure display and polling control,
 * and writes that activity's paymentStatusData, paymentStatus and orderRefNo fields. The
 * response's status ordinal picks the branch; for ordinal 0, the payload's Status string then
 * picks success, in progress or other. Most outcomes post a follow-up runnable on the main looper
 * after redirectDelayMs or failureDelayMs, so the visible result appears after onChanged returns.
 * shouldNavigate picks between navigating and showing a failure for ordinals 2 and 3, and is
 * passed on to StatusResultDispatcher.
 */
package com.wellevo.tvamapp.mvvm.ui.mobilerecharge

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.api.ApiResponse
import app.coroutines.GlidePlaceholderOptions
import app.util.DotProgressBar2
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.response.MobileRechargePaymentStatusCheckResponse
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch

class PaymentStatusObserver(
    private val activity: MobilePaymentProcessingActivity,
    private val primaryDots: DotProgressBar2,
    private val secondaryDots: DotProgressBar2,
    private val shouldNavigate: Boolean,
) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        // A null emission is ignored. The cast checks only the ApiResponse class, not its type
        // argument.
        val input = o as ApiResponse<MobileRechargePaymentStatusCheckResponse>? ?: return
        // Dispatch on the ordinal of the response status
        when (input.status.ordinal) {
            // Ordinals 2 and 3 differ only in their failure message: the status's own text here,
            // and a pending-payment string resource for 3.
            2 -> {
                primaryDots.stopAnimation()
                if (shouldNavigate) {
                    activity.navigateToResult(secondaryDots, primaryDots)
                } else {
                    activity.showPaymentFailure(primaryDots, secondaryDots, null, input.status.toString())
                }
            }
            3 -> {
                primaryDots.stopAnimation()
                if (shouldNavigate) {
                    activity.navigateToResult(secondaryDots, primaryDots)
                } else {
                    activity.showPaymentFailure(primaryDots, secondaryDots, null, activity.getString(R.string.processing_payment_pending))
                }
            }
            1 -> {
                // Shows the progress loader and leaves both dot animations running.
                activity.progressLoader.show(activity)
            }
            0 -> {
                // A missing body, or one with success false, ends handling here. The body's
                // message is passed on, and it is null when the body is missing.
                val statusResponse = input.data as MobileRechargePaymentStatusCheckResponse?
                if (statusResponse == null || !statusResponse.success) {
                    activity.showStatusCheckError(statusResponse?.message, secondaryDots, primaryDots)
                    return
                }
                
                val data = statusResponse.data
                // With no inner data, polling stops and a check is scheduled with an empty amount.
                // The issue update then runs after failureDelayMs.
                if (data == null) {
                    activity.stopStatusPolling()
                    MobilePaymentProcessingActivity.scheduleStatusCheck(activity, primaryDots, secondaryDots, "")
                    Handler(Looper.getMainLooper()).postDelayed(
                        PaymentIssueUpdater(activity, input),
                        activity.failureDelayMs
                    )
                    return
                }

                // Case is ignored, so "SUCCESS" and "Success" both take this branch.
                if (data.Status.equals("success", ignoreCase = true)) {
                    activity.stopStatusPolling()
                    // Stored before the Glide load, which reads bankIcon back from this field. The
                    // !! calls throw if binding or avatarImage is null.
                    activity.paymentStatusData = data
                    GlidePlaceholderOptions.applyPlaceholder(
                        R.drawable.ic_bank,
                        Glide.with(activity.activityContext)
                            .load(activity.paymentStatusData?.bankIcon)
                    ).into(activity.binding!!.avatarImage!!)
                    activity.paymentStatusData?.paymentGatewayID
                    // The received-payment update waits redirectDelayMs. PaymentStatusCoroutine
                    // starts at once in the activity's lifecycleScope.
                    Handler(Looper.getMainLooper()).postDelayed(
                        PaymentReceivedUpdater(activity, primaryDots),
                        activity.redirectDelayMs
                    )
                    activity.lifecycleScope.launch { PaymentStatusCoroutine(activity, secondaryDots).execute() }
                } else if (data.Status.equals("INITIATED", ignoreCase = true) || data.Status.equals("pending", ignoreCase = true)) {
                    activity.paymentStatus = "initiated"
                    activity.orderRefNo = ""
                    activity.orderRefNo = data.tvamOrderRefNo
                    Handler(Looper.getMainLooper()).postDelayed(
                        StatusResultDispatcher(shouldNavigate, activity, primaryDots, secondaryDots, input),
                        activity.redirectDelayMs
                    )
                } else {
                    // Any other Status stops polling and schedules a check with the payload
                    // amount. When the amount is null, an empty string is used instead.
                    activity.stopStatusPolling()
                    MobilePaymentProcessingActivity.scheduleStatusCheck(activity, primaryDots, secondaryDots, data.amount ?: "")
                    Handler(Looper.getMainLooper()).postDelayed(
                        FailedPaymentUpdater(activity, input),
                        activity.failureDelayMs
                    )
                }
            }
            else -> {
                // Ordinals outside 0 to 3 hide the loader and show the success layout with the
                // payment-received text. GenericFailureUpdater then runs after redirectDelayMs.
                secondaryDots.stopAnimation()
                activity.loaderContainer?.visibility = View.GONE
                primaryDots.stopAnimation()
                activity.successLayout?.visibility = View.VISIBLE
                activity.statusTextView?.let { view ->
                    view.text = String.format(activity.resources.getString(R.string.payment_received))
                }
                Handler(Looper.getMainLooper()).postDelayed(
                    GenericFailureUpdater(activity, input),
                    activity.redirectDelayMs
                )
            }
        }
    }
}
