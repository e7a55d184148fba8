/*
 * Builds a recharge payment log request from the confirmation screen's loaded payment details and
 * sends it through the screen's view model. The customer reference comes from shared preferences
 * and the MCC from the screen's utils. A UPI gateway type adds UPI details to the request, reusing
 * any UPI fields already held in the screen's payment request details. The returned live data is
 * observed only to clear the processing flag. Any exception while building or sending clears that
 * flag, dismisses the progress loader and passes the exception to the application's handler.
 */
package app.mobilerecharge

import androidx.lifecycle.Observer
import app.util.SessionStore
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.mvvm.models.request.LogRechargePaymentDetailsRequestMobile
import com.wellevo.tvamapp.mvvm.models.request.PaymentRequestDetails
import com.wellevo.tvamapp.mvvm.models.request.UPIRequestDetails
import app.api.ApiResponse
import com.wellevo.tvamapp.mvvm.models.response.LogRechargePaymentDetailsResponse
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeConfirmation
import com.wellevo.tvamapp.mvvm.viewmodels.MobileRechargeConfirmationViewModel

suspend fun MobileRechargeConfirmation.logRechargePaymentCoroutine() {
    try {
        try {
            // The store is opened only when none is cached yet; a null context makes the `!!`
            // throw, and that is swallowed here.
            if (SessionStore.preferences == null)
                SessionStore.preferences = mContext!!.getSharedPreferences(
                    "tvam_shared_pref",
                    android.content.Context.MODE_PRIVATE
                )
        } catch (e: Exception) {
            // a missing store is reported by the null check below
        }
        // If the store is still null, `!!` throws and the outer catch cleans up; a missing key
        // gives an empty reference.
        val custRefId = SessionStore.preferences!!.getString("custRefID", "")
        val mcc = utils.getValue(mContext, "MCC")
        // Base request with no UPI details, used as is for any gateway type other than UPI.
        var logRequestPayment: LogRechargePaymentDetailsRequestMobile =
            LogRechargePaymentDetailsRequestMobile(
                custRefId,
                paymentDetailResponse?.data?.firstName,
                paymentDetailResponse?.data?.firstName,
                paymentDetailResponse?.data?.mobileNo,
                paymentDetailResponse?.data?.email,
                paymentDetailResponse?.data?.totalAmount,
                paymentDetailResponse?.data?.serviceName,
                "",
                paymentDetailResponse?.data?.gatewayType,
                paymentDetailResponse?.data?.tvamOrderRefNo,
                "",
                "",
                paymentDetailResponse?.data?.channelCode,
                paymentDetailResponse?.data?.bookingId,
                null
            )
        // Replaced with empty-string fallbacks, but the earlier UPI details are carried over,
        // because the UPI block below reads from them; if nothing was set before, they are null.
        paymentRequestDetails =
            PaymentRequestDetails(
                paymentDetailResponse?.data?.channelCode ?: "",
                paymentDetailResponse?.data?.gatewayType ?: "",
                paymentDetailResponse?.data?.serviceName ?: "",
                paymentRequestDetails?.upiRequestDetails
            )
        if (!paymentDetailResponse?.data?.gatewayType.isNullOrEmpty()) {
            // Case-insensitive, so "upi" or "Upi" also takes this branch.
            if ("UPI".equals(paymentDetailResponse?.data?.gatewayType, ignoreCase = true)) {
                // The payee address, payer mobile, remarks and payer name come from the
                // carried-over details, and the order reference comes from the screen.
                val upiRequestDetails = UPIRequestDetails(
                    "ACMEPAY",
                    "P2M",
                    paymentRequestDetails?.upiRequestDetails?.payeePaymentAddress,
                    mcc,
                    paymentRequestDetails?.upiRequestDetails?.payerMobileno,
                    orderRefNo,
                    "tvamUPIPayment",
                    paymentRequestDetails?.upiRequestDetails?.remarks,
                    paymentRequestDetails?.upiRequestDetails?.payerName
                )
                // Same arguments as the base request except for the final UPI details.
                logRequestPayment = LogRechargePaymentDetailsRequestMobile(
                    custRefId,
                    paymentDetailResponse?.data?.firstName,
                    paymentDetailResponse?.data?.firstName,
                    paymentDetailResponse?.data?.mobileNo,
                    paymentDetailResponse?.data?.email,
                    paymentDetailResponse?.data?.totalAmount,
                    paymentDetailResponse?.data?.serviceName,
                    "",
                    paymentDetailResponse?.data?.gatewayType,
                    paymentDetailResponse?.data?.tvamOrderRefNo,
                    "",
                    "",
                    paymentDetailResponse?.data?.channelCode,
                    paymentDetailResponse?.data?.bookingId,
                    upiRequestDetails
                )
            }
        }
        // A wrong view model type throws here and is caught by the outer handler.
        val mobileRechargeConfirmationViewModel =
            viewModelLazy.value as MobileRechargeConfirmationViewModel
        val logRechargePaymentDetailsData =
            mobileRechargeConfirmationViewModel.logRechargePaymentDetails(logRequestPayment)
        // Observed with the screen as lifecycle owner; the response is not inspected, and a result
        // only ends processing.
        logRechargePaymentDetailsData.observe(this,
            Observer { logRechargePaymentDetailsResponseMobile: ApiResponse<LogRechargePaymentDetailsResponse> ->
                try {
                    isProcessing = false
                } catch (e: Exception) {
                    // The loader is dismissed here only when clearing the flag fails.
                    progressLoader.dialog?.dismiss()
                    TvamCustomerApplication.handleException(e)
                }
            })
    } catch (e: Exception) {
        // Reached for any failure before the request is handed to the view model, so the screen
        // leaves its busy state.
        isProcessing = false
        progressLoader.dialog?.dismiss()
        TvamCustomerApplication.handleException(e)
    }
}
