/*
 * Logs the pending payment's request details to the backend and then acts on the reply.
 * logPaymentRequestDetails reads the customer id from shared preferences, and the customer, order
 * and UPI fields from the activity's pendingStatusData and bookingResponse, then enqueues the
 * call. LogPaymentCallback receives the result and, for a successful reply with data, stores it in
 * activity.paymentResponseData and starts the PayU or UPI flow. Otherwise it shows a Snackbar.
 * Both paths share the activity's isAnimating flag and progress dialog, and they reset the flag
 * and dismiss the dialog once the request ends.
 */
package app.click

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import network.ApiClientBuilder
import app.callback2.ApiService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.SessionStore
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.customerHealthInsurance.activity.PaymentProcessingActivity
import com.wellevo.tvamapp.customerHealthInsurance.model.request.SaveHealthInsuranceRequest
import com.wellevo.tvamapp.customerHealthInsurance.model.response.SaveHealthInsuranceResponse
import com.wellevo.tvamapp.model.request.LogPaymentRequestDetailsRequest
import com.google.android.material.snackbar.Snackbar

/**
 * Holds the activity whose pending payment is logged; the reply is handled asynchronously by
 * LogPaymentCallback on the same activity.
 */
class LogPaymentDetailsCoroutine(private val activity: PaymentProcessingActivity) {
    fun logPaymentRequestDetails() {
        try {
            val hostActivity = activity.hostActivity
            // A Retrofit service is built from the host activity on every call.
            val apiService = ApiClientBuilder(hostActivity).apiFactory
                .create(ApiService::class.java)
            // Reuses the cached SessionStore.preferences, or opens "tvam_shared_pref" from the
            // host activity and caches it. If neither exists, the NullPointerException is caught
            // below, so the dialog is closed rather than left spinning.
            val sharedPreferences = SessionStore.preferences
                ?: hostActivity?.getSharedPreferences("tvam_shared_pref", Context.MODE_PRIVATE)
                    ?.also { SessionStore.preferences = it }
                ?: throw NullPointerException()
            // A missing stored id defaults to an empty string, so the request is still sent.
            val customerId = sharedPreferences.getString("custRefID", "")
            val bookingResponse = activity.bookingResponse
            // UPI details are attached only when the booking's gateway type is non-empty and
            // matches "UPI" ignoring case. For example, "upi" attaches them, while "PayU" or null
            // sends null.
            val upiRequestDetailsData =
                if (!bookingResponse?.gatewayType.isNullOrEmpty() && bookingResponse?.gatewayType.equals(
                        "UPI",
                        true
                    )
                ) {
                    // Because this is a plain let, a missing upiDetails still produces an
                    // UpiRequestDetailsData whose fields are all null.
                    activity.pendingStatusData?.paymentDetail?.upiDetails.let { upiDetails ->
                        SaveHealthInsuranceRequest.UpiRequestDetailsData(
                            upiDetails?.payeeName,
                            upiDetails?.paymentType,
                            upiDetails?.payeePaymentAddress,
                            upiDetails?.merchantCatCode,
                            upiDetails?.payerMobileNo,
                            upiDetails?.payerPaymentAddress,
                            upiDetails?.paymentTypeCategory,
                            upiDetails?.remarks,
                            upiDetails?.payerName,
                        )
                    }
                } else null
            // The amount is converted to Double, and the other customer and order fields are
            // passed through as they are, null included. The call runs asynchronously, and nothing
            // after enqueue waits for it.
            apiService.logPaymentRequestDetails(
                LogPaymentRequestDetailsRequest(
                    customerId,
                    activity.pendingStatusData?.customerFirstName,
                    activity.pendingStatusData?.customerLastName,
                    activity.pendingStatusData?.customerMobileNo,
                    activity.pendingStatusData?.customerEmailId,
                    activity.pendingStatusData?.amount?.toDouble(),
                    bookingResponse?.serviceName,
                    "",
                    activity.pendingStatusData?.paymentDetail?.gatewayType,
                    activity.pendingStatusData?.tvamOrderRefNo,
                    "",
                    "",
                    "7",
                    upiRequestDetailsData
                )
            ).enqueue(LogPaymentCallback(activity))
        } catch (e1: java.lang.Exception) {
            // An exception thrown before the call is queued would otherwise leave the animation
            // flag set and the progress dialog showing.
            activity.isAnimating = false
            activity.progressDialogHelper.dialog?.dismiss()
            TvamCustomerApplication.logException(e1)
        }
    }

    /**
     * Decides what follows the log call: launch a payment gateway or show a message.
     */
    class LogPaymentCallback(private val activity: PaymentProcessingActivity) :
        Callback<SaveHealthInsuranceResponse?> {
        override fun onResponse(
            call: Call<SaveHealthInsuranceResponse?>?,
            response: Response<SaveHealthInsuranceResponse?>
        ) {
            // Only HTTP 200 is examined. Any other status shows the generic something_went_wrong
            // text instead of the server message.
            when (response.code()) {
                200 -> {
                    activity.isAnimating = false
                    when {
                        // A missing body or missing success flag becomes null, which is not TRUE,
                        // so it falls through to the branch that shows the body's message.
                        response.body().let {
                            if (it == null || it.success == null) {
                                return@let null
                            }
                            it.success
                        } == java.lang.Boolean.TRUE -> {
                            when {
                                // Success without data shows the server message, and no gateway is
                                // launched.
                                response.body().let {
                                    if (it == null || it.data == null) {
                                        return@let null
                                    }
                                    it.data
                                } == null -> {
                                    activity.isAnimating = false
                                    showSnackbar(activity.binding?.root, response.body()?.message)
                                }
                                else -> {
                                    try {
                                        // The data is stored on the activity before launching,
                                        // since launchUpiPayment receives only the activity.
                                        activity.paymentResponseData = response.body()?.data
                                        when {
                                            // The gateway type in the response is matched ignoring
                                            // case. Any type other than PayU or UPI launches
                                            // nothing, and the dialog is still dismissed below.
                                            activity.paymentResponseData?.paymentReponse?.gatewayType.equals(
                                                "PayU",
                                                true
                                            ) -> {
                                                PaymentProcessingActivity.launchPayUPayment(
                                                    activity,
                                                    activity.paymentResponseData
                                                )
                                            }
                                            activity.paymentResponseData?.paymentReponse?.gatewayType.equals(
                                                "UPI",
                                                true
                                            ) -> {
                                                PaymentProcessingActivity.launchUpiPayment(activity)
                                            }
                                            else -> {}
                                        }
                                    } catch (e: java.lang.Exception) {
                                        // A failure while launching only clears the animation
                                        // flag. The dialog is dismissed after the when, like every
                                        // other response path.
                                        activity.isAnimating = false
                                    }
                                }
                            }
                        }
                        else -> {
                            activity.isAnimating = false
                            showSnackbar(activity.binding?.root, response.body()?.message)
                        }
                    }
                }
                else -> {
                    activity.isAnimating = false
                    showSnackbar(
                        activity.binding?.root,
                        activity.getString(R.string.something_went_wrong)
                    )
                }
            }
            // Runs after every response branch, so the dialog closes whatever the status code.
            activity.progressDialogHelper.dialog?.dismiss()
        }

        /**
         * A transport failure shows no message to the user. It only resets the animation flag and
         * the dialog.
         */
        override fun onFailure(
            call: Call<SaveHealthInsuranceResponse?>,
            t: Throwable?
        ) {
            activity.isAnimating = false
            activity.progressDialogHelper.dialog?.dismiss()
        }

        // Helper function to display Snackbars
        private fun showSnackbar(layout: android.view.View?, message: CharSequence?) {
            try {
                val hostActivity = activity.hostActivity
                // Nothing is shown when the layout, the host activity or the message is missing,
                // or when the message is empty. The host activity supplies the context for
                // resolving the colours.
                if (layout != null && !message.isNullOrEmpty() && hostActivity != null) {
                    Snackbar.make(layout, message, Snackbar.LENGTH_LONG).apply {
                        setBackgroundTint(ContextCompat.getColor(hostActivity, R.color.colorPrimaryDark))
                        setActionTextColor(ContextCompat.getColor(hostActivity, R.color.white))
                        show()
                    }
                }
            } catch (e: Exception) {
                // Errors while building the Snackbar are logged and not rethrown, so the callback
                // still reaches the dialog dismissal.
                TvamCustomerApplication.logException(e)
            }
        }
    }
}

// The status check's fields under the names this request reads them by.
private val com.wellevo.tvamapp.model.response.PaymentDetail.upiDetails get() = uPIDetails
/**
 * These properties read the capitalised fields, so the request code above can use lower-case
 * names.
 */
private val com.wellevo.tvamapp.model.response.UPIDetails.payeeName get() = PayeeName
private val com.wellevo.tvamapp.model.response.UPIDetails.merchantCatCode get() = MerchantCatCode
private val com.wellevo.tvamapp.model.response.UPIDetails.payerPaymentAddress get() = PayerPaymentAddress
private val com.wellevo.tvamapp.model.response.TvamCustomerInsuranceStatusCheckResponseData.customerMobileNo get() = CustomerMobileNo
private val com.wellevo.tvamapp.model.response.TvamCustomerInsuranceStatusCheckResponseData.customerEmailId get() = CustomerEmailId
private val com.wellevo.tvamapp.model.response.TvamCustomerInsuranceStatusCheckResponseData.tvamOrderRefNo get() = TvamOrderRefNo
