/*
 * Checks the insurance status of a paid booking once and updates the payment processing screen
 * from the reply. It builds a status request from the activity's booking response, the session's
 * stored customer reference and the payment reference. It then enqueues the request with Retrofit,
 * so the result is applied later in a callback. A "success" status shows the check icon and stores
 * the policy details. An INITIATED status, a missing data block, a non-2xx reply, a network
 * failure or a thrown exception hands control back to the activity to schedule another check. Any
 * other status shows the failure state, and isRetry picks which of the activity's two scheduling
 * methods is used.
 */
package app.click

import android.os.Handler
import android.os.Looper
import android.view.View
import app.callback2.ApiService
import network.ApiClientBuilder
import app.util.DotProgressBar2
import app.util.SessionStore
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.customerHealthInsurance.activity.PaymentProcessingActivity
import com.wellevo.tvamapp.model.request.TvamPayUPaymentInsuranceStatusCheckRequest
import com.wellevo.tvamapp.model.response.TvamCustomerInsuranceStatusCheckResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Returns as soon as the request is enqueued, and every outcome is applied to the passed
 * activity's fields and views afterwards.
 */
fun insuranceStatusCheckContinuation(
    activity: PaymentProcessingActivity,
    isRetry: Boolean,
    dotLoaderHandler: DotProgressBar2
)
 {
        try {
            // The Retrofit client and service are built again on every check, from the host
            // activity.
            val apiService = ApiClientBuilder(activity.hostActivity).retrofit.create(ApiService::class.java)
            // A null booking response gives a null order reference and booking id, and a missing
            // custRefID falls back to an empty string.
            val customerInsuranceStatusRequest =
                TvamPayUPaymentInsuranceStatusCheckRequest(
                    activity.bookingResponse?.tvamOrderRefno,
                    SessionStore.getString("custRefID",""),
                    activity.paymentRefNo, activity.bookingResponse?.bookingId
                )
            val call = apiService.customerInsuranceStatusCheck(customerInsuranceStatusRequest)

            var dotLoaderHandler = dotLoaderHandler
            // On Android, Retrofit delivers these callbacks on the main thread by default, which
            // is why the views are touched directly below.
            call.enqueue(object : Callback<TvamCustomerInsuranceStatusCheckResponse> {
                override fun onResponse(
                    call: Call<TvamCustomerInsuranceStatusCheckResponse>,
                    response: Response<TvamCustomerInsuranceStatusCheckResponse>
                ) {
                    if (response.isSuccessful) {
                        // Only 200 has a branch, so another 2xx code such as 204 neither updates
                        // the screen nor schedules a new check.
                        when (response.code()) {
                            200 -> {
                                val respDataNull = response.body()
                                // A null body counts as not successful and leads to the failure
                                // display further down.
                                val respSuccess = respDataNull!=null && respDataNull.success
                                if (respSuccess) {
                                    // A successful reply with null data is rescheduled like
                                    // INITIATED.
                                    if (respDataNull!!.data != null) {
                                        activity.statusData = respDataNull.data
                                        // This comparison is case-sensitive, so "SUCCESS" does not
                                        // match here; it also fails the INITIATED test and ends in
                                        // the failure branch.
                                        if (activity.statusData?.status.equals("success")) {
                                            activity.statusSuccessFlag = true
                                            dotLoaderHandler.stopAnimation()
                                            activity.binding?.statusText?.text =
                                                activity.hostActivity?.getString(R.string.insurance_processed_successfully)
                                            activity.dotProgress2Frame?.visibility = View.GONE
                                            activity.ivSuccess2?.visibility = View.VISIBLE
                                            activity.ivSuccess2?.setImageResource(R.drawable.ic_circle_checked)
                                            // The policy number and download URL are stored before
                                            // the delayed feedback call, so that call can read
                                            // them from the activity.
                                            activity.lastPaymentRef = activity.statusData?.policyNumber
                                            activity.policyUrl = activity.statusData?.policyDownloadURL
                                            // The feedback step is posted after initialDelayMs, so
                                            // the success icon stays on screen for that long
                                            // first.
                                            val handler = Handler(Looper.getMainLooper())
                                            handler.postDelayed(
                                                { activity.processInsuranceStatusApiFeedbackMessage(response) },
                                                activity.initialDelayMs
                                            )
                                        } else if (activity.statusData?.status.equals(
                                                "INITIATED",
                                                true
                                            )
                                        ) {
                                            // First checks and retries go through separate
                                            // scheduling methods, and the same loader is passed on
                                            // so the animation keeps running.
                                            if (!isRetry) {
                                                activity.scheduleInsuranceStatusCheck(
                                                    dotLoaderHandler,
                                                    activity.statusData,
                                                    respDataNull.message
                                                )
                                            } else {
                                                activity.scheduleInsuranceStatusRetry(
                                                    dotLoaderHandler
                                                )
                                            }
                                        } else {
                                            // Any other status, for example "FAILED", stops
                                            // polling and shows the error icon and text.
                                            dotLoaderHandler.stopAnimation()
                                            activity.dotProgress2Frame?.visibility = View.GONE
                                            activity.binding?.statusText?.text =
                                                activity.hostActivity?.getString(R.string.processing_insurance_failed)
                                            activity.ivSuccess2?.visibility = View.VISIBLE
                                            activity.ivSuccess2?.setImageResource(R.drawable.ic_toast_error)
                                            val handler = Handler(Looper.getMainLooper())
                                            handler.postDelayed(
                                                { activity.processInsuranceStatusApiFeedbackMessage(response) },
                                                activity.initialDelayMs
                                            )
                                        }
                                    } else if (!isRetry) {
                                        activity.scheduleInsuranceStatusCheck(
                                            dotLoaderHandler,
                                            activity.statusData,
                                            respDataNull.message
                                        )
                                    } else {
                                        activity.scheduleInsuranceStatusRetry(
                                            dotLoaderHandler
                                        )
                                    }

                                } else {
                                    // Reached when the body is null or success is false, and no
                                    // further check is scheduled from here.
                                    dotLoaderHandler.stopAnimation()
                                    activity.dotProgress2Frame?.visibility = View.GONE
                                    activity.binding?.statusText?.text =
                                        activity.hostActivity?.getString(R.string.processing_insurance_failed)
                                    activity.ivSuccess2?.visibility = View.VISIBLE
                                    activity.ivSuccess2?.setImageResource(R.drawable.ic_toast_error)
                                    val handler = Handler(Looper.getMainLooper())
                                    handler.postDelayed(
                                        { activity.processInsuranceStatusApiFeedbackMessage(response) },
                                        activity.initialDelayMs
                                    )
                                }
                            }

                        }

                    }
                    else {
                        // A non-2xx reply such as 500 is treated as temporary and rescheduled with
                        // an empty message.
                        if (!isRetry) {
                            activity.scheduleInsuranceStatusCheck(dotLoaderHandler,activity.statusData,"")
                        }else{
                            activity.scheduleInsuranceStatusRetry(dotLoaderHandler)
                        }
                    }
                }

                override fun onFailure(
                    call: Call<TvamCustomerInsuranceStatusCheckResponse>,
                    t: Throwable
                ) {
                    // The loader is stopped before the reschedule, so the scheduling method
                    // receives an already stopped loader.
                    dotLoaderHandler.stopAnimation()
                    if (!isRetry) {
                        activity.scheduleInsuranceStatusCheck(dotLoaderHandler,activity.statusData,"")
                    }else{
                        activity.scheduleInsuranceStatusRetry(dotLoaderHandler)
                    }
                }
            })
        }catch (e: Exception){
            // This catches exceptions thrown while building the client or request, and handles
            // them like a network failure; exceptions inside the later callbacks are not caught
            // here.
            if (!isRetry) {
                activity.scheduleInsuranceStatusCheck(dotLoaderHandler,activity.statusData,"")
            }else{
                activity.scheduleInsuranceStatusRetry(dotLoaderHandler)
            }
        }
    }
