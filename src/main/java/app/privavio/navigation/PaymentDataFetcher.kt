/*
 * Asks the server for the customer's module-wise payment details for a given payment mode, in the
 * "JLGPayment" module. On success it stores the reply on fragment.modulePaymentDetails, which
 * LogPaymentRequestJob later reads to build its request. If the reply contains JLG details, they
 * are copied to fragment.ecData and bound to the view. Whatever the outcome, the callback
 * dismisses the progress indicator.
 */
package app.privavio.navigation

import app.callback2.ApiService
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.privaVioApp.fragment.JlgPaymentDetailsFragment
import com.wellevo.tvamapp.privaVioApp.model.request.CommonPaymentDetailsRequest
import com.wellevo.tvamapp.privaVioApp.model.response.CommonModuleWisePaymentDetailsResponse
import network.ApiClientBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads the module-wise payment details of the customer and binds them to the fragment.
 */
class PaymentDataFetcher(
    private val fragment: JlgPaymentDetailsFragment,
    private val paymentMode: String
) {

    class PaymentDataCallback(
        private val fragment: JlgPaymentDetailsFragment
    ) : Callback<CommonModuleWisePaymentDetailsResponse> {

        override fun onFailure(
            call: Call<CommonModuleWisePaymentDetailsResponse>,
            t: Throwable
        ) {
            // If the throwable has no message, toString turns the null into the literal text
            // "null", and that is what the snackbar shows.
            fragment.showSnackbar(
                fragment.mActivity,
                t.message.toString(),
                ""
            )
            fragment.dismissProgress()
        }

        override fun onResponse(
            call: Call<CommonModuleWisePaymentDetailsResponse>,
            response: Response<CommonModuleWisePaymentDetailsResponse>
        ) {
            try {
                // Only code 200 is processed as data. Other successful 2xx codes skip both the
                // data path and the error snackbar.
                if (response.code() == 200) {
                    if (response.body()?.success == true) {
                        // A successful reply with null Data leaves any earlier
                        // modulePaymentDetails in place rather than clearing it.
                        if (response.body()?.Data != null) {
                            fragment.modulePaymentDetails = response.body()?.Data
                            if (fragment.modulePaymentDetails?.jLGDetailS != null) {
                                fragment.ecData =
                                    fragment.modulePaymentDetails?.jLGDetailS
                                fragment.bindEcData(fragment.ecData)
                            }
                        }
                    } else {
                        if (!response.body()?.message.isNullOrEmpty()) fragment.showSnackbar(
                            fragment.mActivity,
                            response.body()?.message,
                            response.body()
                                ?.ErrorCode
                        )
                    }
                } else {
                    // A 401 shows no generic error here, unlike the other failing codes.
                    if (!response.isSuccessful && response.code() != 401) {
                        fragment.showSnackbar(
                            fragment.mActivity, fragment
                                .getString
                                    (
                                    R.string
                                        .something_went_wrong
                                ), ""
                        )
                    }
                }
            } catch (e: Exception) {
                // Exceptions thrown while binding are only logged. The spinner is still dismissed
                // below.
                TvamCustomerApplication.logException(e)
            }
            fragment.dismissProgress()
        }
    }

    suspend fun fetch() {
        try {
            // The client is built from mContext, while the preference lookup below uses mActivity.
            val apiService = ApiClientBuilder(fragment.mContext).retrofit.create(
                ApiService::class.java
            )
            val custRefID =
                fragment.preferenceStore.getPreferenceValue(fragment.mActivity, "custRefID")
            val commonPaymentDetailsRequest = CommonPaymentDetailsRequest(
                custRefID,
                paymentMode,
                "JLGPayment"
            )
            val call = apiService.getCommonModuleWisePaymentDetail(commonPaymentDetailsRequest)
            call.enqueue(PaymentDataCallback(fragment))
        } catch (e: Exception) {
            fragment.dismissProgress()
            TvamCustomerApplication.logException(e)
        }
    }
}
