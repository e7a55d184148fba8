/*
 * Logs a recharge payment with the server and, on a successful reply, starts the matching payment
 * step on a MyOrderHistoryActivity. logRechargePaymentDetails builds a
 * LogRechargePaymentDetailsRequest from the Transaction, the stored custRefID and, for UPI
 * gateways, the transaction's UPI details, then enqueues it with a LogRechargeCallback. The
 * callback stores the returned payData on the activity and either opens PayU payment or calls the
 * activity's UPI API. When the HTTP code is not 200, it shows the server message in a snackbar
 * instead. The progress dialog is closed when the call fails, when a response arrives, and when
 * building the request throws.
 */
package app.coroutines

import androidx.core.content.ContextCompat
import network.ApiClientBuilder
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.MyOrderHistoryActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.model.response.Transaction
import com.wellevo.tvamapp.model.response.UPIDetails
import com.wellevo.tvamapp.mvvm.models.request.LogRechargePaymentDetailsRequest
import com.wellevo.tvamapp.mvvm.models.request.UPIRequestDetails
import com.wellevo.tvamapp.mvvm.models.response.LogRechargePaymentDetailsResponse
import com.google.android.material.snackbar.Snackbar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.callback2.ApiService
import app.util.SessionStore

class LogRechargePaymentDetails {
    /**
     * Keeps the transaction so the follow-up payment step receives the same order that was logged.
     */
    class LogRechargeCallback constructor(
        private val activity: MyOrderHistoryActivity,
        private val transaction: Transaction
    ) : Callback<LogRechargePaymentDetailsResponse> {
        /**
         * A transport failure only closes the progress dialog; no message is shown.
         */
        override fun onFailure(call: Call<LogRechargePaymentDetailsResponse>, t: Throwable) {
            activity.progress.dialog?.dismiss()
        }

        override fun onResponse(
            call: Call<LogRechargePaymentDetailsResponse>,
            response: Response<LogRechargePaymentDetailsResponse>
        ) {
            if (response.raw().code == 200) {
                if (response.body()?.success == true) {
                    if (response.body()?.payData != null) {
                        try {
                            activity.logRechargePaymentData = response.body()?.payData
                            // Kotlin's nullable equals returns false for a null GatewayType, so a
                            // missing gateway falls through to the UPI check; case is ignored, so
                            // "payu" also opens PayU.
                            if (activity.logRechargePaymentData?.paymentReponse?.GatewayType
                                    .equals("PayU", ignoreCase = true)
                            ) {
                                MyOrderHistoryActivity.openPayUPayment(
                                    activity,
                                    activity.logRechargePaymentData,
                                    transaction
                                )
                            } else if (activity.paymentData?.paymentReponse?.gatewayType
                                    .equals("UPI", ignoreCase = true)
                            ) {
                                activity.calluPIAPI(transaction)
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            } else {
                val binding = activity.binding
                val message = response.body()?.message
                try {
                    val rootView = binding.root
                    // A null or empty message shows nothing, leaving only the dialog dismissal
                    // below.
                    if (!message.isNullOrEmpty()) {
                        val snackbar = Snackbar.make(rootView, message!!, Snackbar.LENGTH_LONG)
                        snackbar.setBackgroundTint(
                            ContextCompat.getColor(
                                activity,
                                R.color.colorPrimaryDark
                            )
                        )
                        snackbar.setActionTextColor(ContextCompat.getColor(activity, R.color.white))
                        snackbar.show()
                    }
                } catch (e: Exception) {
                    TvamCustomerApplication.report(e)
                }
            }
            // Runs after both branches, so the dialog closes for every response, including 200
            // replies whose success flag is not true.
            activity.progress.dialog?.dismiss()
        }
    }

    fun logRechargePaymentDetails(activity: MyOrderHistoryActivity, tnx: Transaction) {
        try {
            val service = ApiClientBuilder(activity).client!!.create(
                ApiService::class.java
            )
            val sharedPreferences = SessionStore.getPreferences(activity)
            // A missing custRefID key yields an empty string; a null preferences object throws and
            // is handled by the catch below.
            val custRefID: String? = sharedPreferences!!.getString("custRefID", "")
            var merchantDetails: UPIRequestDetails? = null
            // Merchant details are attached only when the activity's health-insurance response
            // names a UPI gateway in any letter case; otherwise null is sent.
            if (!activity.healthInsuranceResponse?.gatewayType.isNullOrEmpty() &&
                activity.healthInsuranceResponse?.gatewayType.equals("UPI", ignoreCase = true)
            ) {
                val details: UPIDetails? = tnx.upiDetails
                merchantDetails = UPIRequestDetails(
                    details?.PayeeName,
                    details?.paymentType,
                    details?.payeePaymentAddress,
                    details?.MerchantCatCode,
                    details?.payerMobileNo,
                    details?.PayerPaymentAddress,
                    details?.paymentTypeCategory,
                    details?.remarks,
                    details?.payerName
                )
            }
            val request = LogRechargePaymentDetailsRequest(
                custRefID,
                tnx.customerFirstName,
                tnx.customerLastName,
                tnx.mobileNo,
                tnx.email, tnx.amount,
                tnx.serviceName,
                "",
                tnx.gatewayType,
                tnx.tvamOrderRefNo,
                "",
                "",
                "7",
                merchantDetails
            )
            val call = service.logRechargePaymentDetails(request)
            call.enqueue(LogRechargeCallback(activity, tnx))
        } catch (e: Exception) {
            // An exception before enqueueing means no callback will close the dialog, so it is
            // closed here and the error reported.
            activity.progress.dialog?.dismiss()
            TvamCustomerApplication.report(e)
        }
    }
}
