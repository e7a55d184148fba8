/*
 * Asks the server for a teleconsultation booking's status after payment and updates the payment
 * processing screen from the answer. run builds the request from the activity's saved transaction
 * and stored preferences, then enqueues it with StatusCheckCallback, which reads and writes shared
 * fields on the activity. A success status shows the confirmed state, and any other status except
 * INITIATED shows the failed state; both then post a TeleMedUiTask after initialDelayMs.
 * INITIATED, failures, empty bodies and unexpected codes go back to the activity for another
 * check, through scheduleTeleconsultRetry when isRetryFlag is false and
 * scheduleDelayedTeleconsultCheck when it is true.
 */
package app.telemedicine.payment

import app.ui3.toLocaleTag
import android.os.Handler
import android.os.Looper
import android.view.View
import network.ApiClientBuilder
import app.callback2.ApiService
import app.booking.TeleMedUiTask
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.DotProgressBar2
import app.util.SessionStore
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.teleMedicineApp.activity.TelemedicinePaymentProcessingActivity
import com.wellevo.tvamapp.teleMedicineApp.model.request.TeleconsultationStatusCheckRequest
import com.wellevo.tvamapp.teleMedicineApp.model.response.TeleconsultationStatusCheckResponse

/**
 * isRetryFlag is passed unchanged to the callback and picks which activity method reschedules the
 * check on every non-final outcome.
 */
class TeleconsultationStatusCheckAction(
    private val activity: TelemedicinePaymentProcessingActivity,
    private val dotProgressBar2: DotProgressBar2,
    private val isRetryFlag: Boolean
) {

    fun run() {
        try {
            // A fresh API client is built on each run; any exception from here up to the enqueue
            // lands in the catch below, including a null preferences object or host activity
            // hitting !!.
            val apiService = ApiClientBuilder(activity.hostActivity)
                .apiClient
                .create(ApiService::class.java)

            val prefs = SessionStore.getPreferences(activity.hostActivity)
            val custRefID = prefs!!.getString("custRefID", "")

            val language = (activity.preferencesHelper.getPrefString(activity.hostActivity!!, "Language") ?: "").toLocaleTag()

            // The order and booking references come from saveTransactionResponse and are sent as
            // null when it has not been set.
            val request = TeleconsultationStatusCheckRequest(
                TvamOrderRefNo = activity.saveTransactionResponse?.tvamOrderRefno,
                TvamCustomerId = custRefID,
                bookingRefNo = activity.saveTransactionResponse?.billPaymentRefNo,
                locale = language
            )

            val call = apiService.teleconsultationStatusCheck(request)
            // enqueue returns at once; the outcome arrives later in StatusCheckCallback, which
            // carries the same activity, progress bar and flag.
            call.enqueue(StatusCheckCallback(activity, dotProgressBar2, isRetryFlag))

        } catch (e: Exception) {
            // An error before the request is sent gets the same handling as a network failure in
            // onFailure, plus logging.
            dotProgressBar2.stopAnimation()
            if (!isRetryFlag) {
                activity.scheduleTeleconsultRetry(
                    dotProgressBar2,
                    activity.teleconsultationStatusResponse,
                    ""
                )
            } else {
                activity.scheduleDelayedTeleconsultCheck(dotProgressBar2)
            }
            TvamCustomerApplication.logError(e)
        }
    }

    /**
     * Maps each response to a final UI state or a rescheduled check, keeping no state beyond its
     * constructor values.
     */
    class StatusCheckCallback(
        private val activity: TelemedicinePaymentProcessingActivity,
        private val dotProgressBar2: DotProgressBar2,
        private val isRetryFlag: Boolean
    ) : Callback<TeleconsultationStatusCheckResponse> {

        override fun onFailure(
            call: Call<TeleconsultationStatusCheckResponse>,
            t: Throwable
        ) {
            // The animation is stopped before rescheduling here, while the INITIATED and non-200
            // paths reschedule without stopping it.
            dotProgressBar2.stopAnimation()
            if (!isRetryFlag) {
                activity.scheduleTeleconsultRetry(
                    dotProgressBar2,
                    activity.teleconsultationStatusResponse,
                    ""
                )
            } else {
                activity.scheduleDelayedTeleconsultCheck(dotProgressBar2)
            }
        }

        override fun onResponse(
            call: Call<TeleconsultationStatusCheckResponse>,
            response: Response<TeleconsultationStatusCheckResponse>
        ) {
            if (response.isSuccessful) {
                // isSuccessful accepts any 2xx code, so this narrows it: a 201 or 204 skips
                // parsing and goes to the reschedule branch below.
                if (response.raw().code == 200) {
                    val rawResponse = response.body()
                    // A null body or success false stops the animation and reschedules with the
                    // body's message, which is null when the body is.
                    if ((rawResponse != null) && rawResponse.success) {
                        // A successful body without data is rescheduled like INITIATED.
                        rawResponse.data?.let { data ->
                            activity.teleconsultationStatusResponse = data
                            // Both saved texts fall back to an empty string when the status
                            // response lacks consultationId or bookingRefNo.
                            activity.savedTextOne = activity.teleconsultationStatusResponse?.consultationId ?: ""
                            activity.savedTextTwo = activity.teleconsultationStatusResponse?.bookingRefNo ?: ""

                            // Matching ignores case; a null Status matches neither this nor
                            // INITIATED and falls to the failure branch.
                            if (activity.teleconsultationStatusResponse?.Status.equals("success", true)) {
                                activity.statusReceived = true
                                dotProgressBar2.stopAnimation()

                                // callDoctorNow only selects which success title is shown.
                                if (!activity.callDoctorNow) {
                                    activity.viewBinding?.tvActionTitleInsurance?.text = activity.hostActivity?.getString(R.string.registered_successful)
                                } else {
                                    activity.viewBinding?.tvActionTitleInsurance?.text = activity.hostActivity?.getString(R.string.booking_processed_successfully)
                                }

                                activity.dotProgress2Layout?.visibility = View.GONE
                                activity.secondaryIcon?.visibility = View.VISIBLE
                                activity.secondaryIcon?.setImageResource(R.drawable.ic_circle_tick_mark)

                                // Follow-up step once the booking is confirmed
                                val handler = Handler(Looper.getMainLooper())
                                // The result task runs on the main thread after initialDelayMs and
                                // receives the whole Retrofit response.
                                handler.postDelayed(
                                    TeleMedUiTask(activity, response, TeleMedUiTask.TELECONSULT_RESULT), activity.initialDelayMs
                                )
                            } else if (activity.teleconsultationStatusResponse?.Status.equals("INITIATED", true)) {
                                // INITIATED is treated as not final, so the check is rescheduled
                                // with the server message while the animation keeps running.
                                if (!isRetryFlag) {
                                    activity.scheduleTeleconsultRetry(
                                        dotProgressBar2,
                                        activity.teleconsultationStatusResponse,
                                        response.body()?.message
                                    )
                                } else {
                                    activity.scheduleDelayedTeleconsultCheck(dotProgressBar2)
                                }
                            } else {
                                // Any other status, including a null one, is shown as a failed
                                // booking with the cross icon, and the same result task follows.
                                dotProgressBar2.stopAnimation()
                                activity.dotProgress2Layout?.visibility = View.GONE
                                activity.viewBinding?.tvActionTitleInsurance?.text = activity.hostActivity?.getString(R.string.booking_failed)
                                activity.secondaryIcon?.visibility = View.VISIBLE
                                activity.secondaryIcon?.setImageResource(R.drawable.ic_circle_wrong_icon)

                                // Follow-up step once the booking has failed
                                val handler = Handler(Looper.getMainLooper())
                                handler.postDelayed(
                                    TeleMedUiTask(activity, response, TeleMedUiTask.TELECONSULT_RESULT), activity.initialDelayMs
                                )
                            }
                        } ?: if (!isRetryFlag) {
                            activity.scheduleTeleconsultRetry(
                                dotProgressBar2,
                                activity.teleconsultationStatusResponse,
                                response.body()?.message
                            )
                        } else {
                            activity.scheduleDelayedTeleconsultCheck(dotProgressBar2)
                        }
                    } else {
                        dotProgressBar2.stopAnimation()
                        if (!isRetryFlag) {
                            activity.scheduleTeleconsultRetry(
                                dotProgressBar2,
                                activity.teleconsultationStatusResponse,
                                response.body()?.message
                            )
                        } else {
                            activity.scheduleDelayedTeleconsultCheck(dotProgressBar2)
                        }
                    }
                } else {
                    if (!isRetryFlag) {
                        activity.scheduleTeleconsultRetry(
                            dotProgressBar2,
                            activity.teleconsultationStatusResponse,
                            response.body()?.message
                        )
                    } else {
                        activity.scheduleDelayedTeleconsultCheck(dotProgressBar2)
                    }
                }
            } else {
                // Retrofit returns a null body() for HTTP error codes, so an empty message is
                // passed here.
                if (!isRetryFlag) {
                    activity.scheduleTeleconsultRetry(
                        dotProgressBar2,
                        activity.teleconsultationStatusResponse,
                        ""
                    )
                } else {
                    activity.scheduleDelayedTeleconsultCheck(dotProgressBar2)
                }
            }
        }
    }
}
