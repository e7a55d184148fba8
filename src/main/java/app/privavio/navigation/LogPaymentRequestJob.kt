/*
 * Builds a payment-log request from the payment details already fetched onto the fragment, sends
 * it with Retrofit, and lets the nested callback start a PayU or UPI gateway flow on the fragment
 * based on the reply. For UPI mode, the request also carries a block of UPI details read from
 * stored preferences. Call execute only after fragment.modulePaymentDetails is set, because every
 * customer and booking field is read from it; if it is null, those fields are sent as null. The
 * failure and rejection branches clear fragment.loading, and the progress indicator is dismissed
 * at the end of the callback.
 */
package app.privavio.navigation

import app.callback2.ApiService
import app.util.SessionStore
import androidx.core.content.ContextCompat
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.privaVioApp.fragment.JlgPaymentDetailsFragment
import com.wellevo.tvamapp.model.request.LogPaymentDetailsRequest
import com.wellevo.tvamapp.model.request.UPIDetailsDataRequest
import com.wellevo.tvamapp.model.response.LogPaymentDetailsResponse
import com.google.android.material.snackbar.Snackbar
import network.ApiClientBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Logs the payment request and starts the gateway named in the reply.
 */
class LogPaymentRequestJob(
    private val fragment: JlgPaymentDetailsFragment,
    private val paymentMode: String
) {

    /**
     * Retrofit delivers the reply here. onResponse calls dismissProgress after every branch, and
     * onFailure does the same, so one spinner shown before execute is always closed.
     */
    class LogPaymentCallback(
        private val fragment: JlgPaymentDetailsFragment
    ) : Callback<LogPaymentDetailsResponse> {

        /**
         * A transport or parsing failure shows no message. It only releases the loading flag and
         * the spinner.
         */
        override fun onFailure(
            call: Call<LogPaymentDetailsResponse>,
            t: Throwable
        ) {
            fragment.loading = false
            fragment.dismissProgress()
        }

        override fun onResponse(
            call: Call<LogPaymentDetailsResponse>,
            response: Response<LogPaymentDetailsResponse>
        ) {
            // Only exactly 200 counts as a reply. Any other code, including other 2xx codes, goes
            // to the generic error snackbar in the last branch.
            if (response.code() == 200) {
                if (response.body()?.success == true) {
                    if (response.body()?.data != null) {
                        try {
                            val logPaymentData: LogPaymentDetailsResponse.LogPaymentDetailsResponseData? =
                                response.body()?.data
                            // The gateway match ignores case, so "payu" or "upi" also match. A
                            // null or unknown gateway type takes neither branch and leaves
                            // fragment.loading unchanged.
                            if (logPaymentData?.paymentReponse?.gatewayType.equals(
                                    "PayU",
                                    true
                                )
                            ) {
                                fragment.startPayuPayment(logPaymentData)
                            } else if (logPaymentData?.paymentReponse?.gatewayType.equals(
                                    "UPI", true
                                )
                            ) {
                                fragment.startUpiPayment(logPaymentData)
                            }
                        } catch (e: Exception) {
                            fragment.loading = false
                            TvamCustomerApplication.logException(e)
                        }
                    } else {
                        fragment.loading = false
                    }
                } else {
                    // A rejection shows the server's message only if it is non-empty and the
                    // fragment's binding root and activity still exist. If the fragment has lost
                    // its view, nothing is shown.
                    fragment.loading = false
                    if (!response.body()?.message.isNullOrEmpty()) {
                        val activity = fragment.mActivity
                        val layout = fragment.binding?.root
                        val message = response.body()?.message
                        try {
                            if (layout != null && !message.isNullOrEmpty() && activity != null) {
                                Snackbar.make(
                                    layout,
                                    message,
                                    Snackbar.LENGTH_LONG
                                )
                                    .setBackgroundTint(ContextCompat.getColor(activity, R.color.colorPrimaryDark))
                                    .setActionTextColor(ContextCompat.getColor(activity, R.color.white))
                                    .show()
                            }
                        } catch (e: Exception) {
                            TvamCustomerApplication.logException(e)
                        }
                    }
                }
            } else {
                // Non-200 codes ignore the body and show the localized generic error string
                // instead.
                fragment.loading = false
                val activity = fragment.mActivity
                val layout = fragment.binding?.root
                val message = fragment.getString(R.string.something_went_wrong)
                if (layout != null) {
                    try {
                        if (!message.isNullOrEmpty() && activity != null) {
                            Snackbar.make(
                                layout,
                                message,
                                Snackbar.LENGTH_LONG
                            )
                                .setBackgroundTint(ContextCompat.getColor(activity, R.color.colorPrimaryDark))
                                .setActionTextColor(ContextCompat.getColor(activity, R.color.white)).show()
                        }
                    } catch (e: Exception) {
                        TvamCustomerApplication.logException(e)
                    }
                }
            }
            // This runs after whichever branch above was taken, so the spinner never stays open
            // after a response.
            fragment.dismissProgress()
        }
    }

    /**
     * Despite being a suspend function, this never suspends. enqueue returns at once and the
     * result arrives later in LogPaymentCallback.
     */
    suspend fun execute() {
        try {
            val apiService =
                ApiClientBuilder(fragment.mActivity).retrofit.create(ApiService::class.java)
            // A missing custRefID falls back to the empty default. A null preferences object makes
            // the !! throw, which the catch at the end handles.
            val custRefId: String? =
                SessionStore.getPreferences(fragment.mActivity)!!.getString("custRefID", "")
            var uPIDetailsDataRequest: UPIDetailsDataRequest? = null
            // UPI details are built only when the mode equals "UPI", ignoring case. For any other
            // mode the request carries null for them.
            if (!paymentMode.isNullOrEmpty() && paymentMode.equals(
                    "UPI", true
                )
            ) {
                val merchantVPA =
                    fragment.preferenceStore.getPreferenceValue(fragment.mActivity, "MerchantVPA")
                val mcc =
                    fragment.preferenceStore.getPreferenceValue(fragment.mActivity, "MCC")
                val mobileNo = fragment.preferenceStore.getPreferenceValue(
                        fragment.mActivity,
                        "MOBILE_NO"
                    )
                val customerVPA = fragment.preferenceStore.getPreferenceValue(
                        fragment.mActivity,
                        "CUSTOMERVIRTUALADDRESS"
                    )
                val custName =
                    fragment.preferenceStore.getPreferenceValue(fragment.mActivity, "Customer Name")
                // Fixed literals are combined with the five stored preference values and the
                // localized "paying to" label. A preference that is not set is passed as whatever
                // getPreferenceValue returns.
                uPIDetailsDataRequest = UPIDetailsDataRequest(
                    "EXAMPLECO", "P2M", merchantVPA, mcc, mobileNo, customerVPA, "tvamUPIPayment",
                    fragment.mActivity?.resources?.getString(R.string.paying_to), custName
                )
            }
            // The arguments are positional, so their order must match the LogPaymentDetailsRequest
            // constructor exactly. The zero amounts and empty strings are sent as fixed values.
            val logPaymentDetailsRequest = LogPaymentDetailsRequest(
                custRefId,
                fragment.modulePaymentDetails?.FirstName,
                fragment.modulePaymentDetails?.LastName,
                fragment.modulePaymentDetails?.MobileNo,
                fragment.modulePaymentDetails?.EmailId,
                fragment.modulePaymentDetails?.bookingId,
                fragment.modulePaymentDetails?.amount?.toDouble(),
                fragment.modulePaymentDetails?.serviceName,
                paymentMode,
                fragment.modulePaymentDetails?.tvamOrderRefno,
               "",
                "",
                fragment.modulePaymentDetails?.ChannelCode,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
               "",
                uPIDetailsDataRequest
            )
            // Retrofit runs the call in the background and on Android posts the callback to the
            // main thread, so the callback can touch the fragment's views.
            val call = apiService.logPaymentDetailsRequest(logPaymentDetailsRequest)
            call.enqueue(LogPaymentCallback(fragment))
        } catch (e: Exception) {
            // Any exception while building or enqueuing the request lands here. It undoes the
            // loading state that the callback would otherwise reset.
            fragment.loading = false
            fragment.dismissProgress()
            TvamCustomerApplication.logException(e)
        }
    }
}
