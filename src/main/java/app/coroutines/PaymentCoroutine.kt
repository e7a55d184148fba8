/*
 * Sends a log of the payment request built from the given transaction, then routes to a payment
 * flow based on the server's reply. The customer id comes from shared preferences, cached in
 * SessionStore. UPI details are attached only when the activity's stored healthInsuranceResponse
 * names a UPI gateway. The call is enqueued with Retrofit, so invoke returns before any result
 * arrives. The callback stores the returned data on the activity and passes the transaction to
 * redirectPayU or calluPIAPI, according to the gateway type in that data. Transport failures,
 * non-200 codes and unsuccessful bodies show a snackbar instead. The progress dialog is dismissed
 * at the end of both callbacks and when setup throws.
 */
package app.coroutines

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.ContextCompat
import app.callback2.ApiService
import network.ApiClientBuilder
import app.util.SessionStore
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.MyOrderHistoryActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.customerHealthInsurance.model.request.SaveHealthInsuranceRequest
import com.wellevo.tvamapp.customerHealthInsurance.model.response.SaveHealthInsuranceResponse
import com.wellevo.tvamapp.model.request.LogPaymentRequestDetailsRequest
import com.wellevo.tvamapp.model.response.Transaction
import com.google.android.material.snackbar.Snackbar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Body of MyOrderHistoryActivity.logPaymentRequestDetails: logs the payment request, then continues with the returned gateway. */
class PaymentCoroutine(private val activity: MyOrderHistoryActivity, private val transaction: Transaction) {
    suspend operator fun invoke() {
        try {
            // A new ApiClientBuilder is created from the activity on each invocation, and its
            // Retrofit instance produces the ApiService whose logPaymentRequestDetails call is
            // used below.
            val apiService = ApiClientBuilder(activity).retrofit
                .create(ApiService::class.java)
            var sharedPreferences: SharedPreferences? = null
            try {
                // SessionStore.preferences acts as a shared cache. When it is empty, it is filled
                // from the activity's private preferences file, so later readers reuse the same
                // instance.
                sharedPreferences = SessionStore.preferences
                if (sharedPreferences == null) {
                    sharedPreferences = activity!!.getSharedPreferences("tvam_shared_pref", Context.MODE_PRIVATE)
                    SessionStore.preferences = sharedPreferences
                }
            } catch (e: Exception) {
                // left null; the check below then fails into the outer handler
            }
            // If the preferences could not be obtained, the !! throws, and the outer catch
            // dismisses the dialog and logs the error. A missing key yields an empty customer id
            // rather than null.
            val customerId = sharedPreferences!!.getString("custRefID", "")
            var upiRequestDetailsData: SaveHealthInsuranceRequest.UpiRequestDetailsData? = null
            // The UPI branch depends on the activity's earlier healthInsuranceResponse, not on the
            // transaction's own gatewayType. The comparison ignores case, so "upi" also qualifies.
            if (!activity!!.healthInsuranceResponse?.gatewayType.isNullOrEmpty() &&
                activity!!.healthInsuranceResponse?.gatewayType.equals("UPI", true)
            ) {
                // Each field is read through upiDetails?., so a transaction without UPI details
                // still produces an object whose fields are all null instead of throwing.
                val upiRequestDetailsData2 = SaveHealthInsuranceRequest.UpiRequestDetailsData(
                    transaction!!.upiDetails?.PayeeName,
                    transaction.upiDetails?.paymentType,
                    transaction.upiDetails?.payeePaymentAddress,
                    transaction.upiDetails?.MerchantCatCode,
                    transaction.upiDetails?.payerMobileNo,
                    transaction.upiDetails?.PayerPaymentAddress,
                    transaction.upiDetails?.paymentTypeCategory,
                    transaction.upiDetails?.remarks,
                    transaction.upiDetails?.payerName
                )
                upiRequestDetailsData = upiRequestDetailsData2
            }
            // Arguments are positional. They include the transaction's gateway type and order
            // reference, several empty strings and the fixed "7". upiRequestDetailsData stays null
            // for non-UPI gateways.
            var call = apiService.logPaymentRequestDetails(
                LogPaymentRequestDetailsRequest(
                    customerId,
                    transaction!!.customerFirstName,
                    transaction.customerLastName,
                    transaction.mobileNo,
                    transaction.email,
                    transaction.amount,
                    transaction.serviceName,
                    "",
                    transaction.gatewayType,
                    transaction.tvamOrderRefNo,
                    "",
                    "",
                    "7",
                    upiRequestDetailsData
                )
            )
            // enqueue returns immediately, so invoke finishes before any response. Retrofit on
            // Android delivers these callbacks on the main thread, which lets them update views
            // and dialogs directly.
            call.enqueue(object : Callback<SaveHealthInsuranceResponse> {
                override fun onFailure(
                    call: Call<SaveHealthInsuranceResponse>,
                    t: Throwable
                ) {
                    // A transport failure closes the dialog, logs the error and shows the generic
                    // error message.
                    activity!!.progressDialogHelper.dialog?.dismiss()
                    // Wrapping the Throwable in an Exception lets any kind of failure go through
                    // the same logging call.
                    TvamCustomerApplication.logException(Exception(t))
                    try {
                        // A duration of 0 is the value of Snackbar.LENGTH_LONG, the same duration
                        // used explicitly in the non-200 branch.
                        val snackbar3 = Snackbar.make(
                            activity.binding.root,
                            activity.getString(R.string.something_went_wrong),
                            0
                        )
                        snackbar3.setBackgroundTint(
                            ContextCompat.getColor(
                                activity,
                                R.color.colorPrimaryDark
                            )
                        )
                        snackbar3.show()
                    } catch (e3: Exception) {
                        TvamCustomerApplication.logException(e3)
                    }
                }

                override fun onResponse(
                    call: Call<SaveHealthInsuranceResponse>,
                    response: Response<SaveHealthInsuranceResponse>
                ) {
                    // Only HTTP 200 reaches the body checks. Any other status, including other 2xx
                    // codes, falls through to the generic error message.
                    if (response.code() == 200) {
                        // success must be exactly true. A null body or null success goes to the
                        // else branch, which then shows nothing, because message is null as well.
                        if (response.body()?.success == true) {
                            if (response.body()?.data != null) {
                                try {
                                    // The response data is stored on the activity before routing,
                                    // and the same value is handed to redirectPayU.
                                    activity!!.paymentData = response.body()?.data
                                    // Routing uses the gateway type returned inside
                                    // paymentReponse, ignoring case. A type matching neither
                                    // string leaves paymentData set but starts no payment flow.
                                    if (activity!!.paymentData?.paymentReponse?.gatewayType.equals(
                                            "PayU",
                                            true
                                        )
                                    ) {
                                        activity!!.redirectPayU(activity!!.paymentData, transaction!!)
                                    } else if (activity!!.paymentData?.paymentReponse?.gatewayType.equals(
                                            "UPI",
                                            true
                                        )
                                    ) {
                                        activity!!.calluPIAPI(transaction!!)
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        } else {
                            // An unsuccessful body with a null or empty message shows no snackbar.
                            // The dialog is still dismissed after this block.
                            if (!response.body()?.message.isNullOrEmpty()) {
                                val rootView = activity!!.binding.root
                                val message = response.body()?.message
                                try {
                                    if (!message.isNullOrEmpty()) {
                                        val snackbar = Snackbar.make(
                                            rootView,
                                            message,
                                            0
                                        )
                                        snackbar.setBackgroundTint(
                                            ContextCompat.getColor(
                                                activity,
                                                R.color.colorPrimaryDark
                                            )
                                        )
                                        snackbar.setActionTextColor(
                                            ContextCompat.getColor(
                                                activity,
                                                R.color.white
                                            )
                                        )
                                        snackbar.show()
                                    }
                                } catch (e: Exception) {
                                    TvamCustomerApplication.logException(e)
                                }
                            }
                        }
                    } else {
                        // Non-200 responses ignore any server message and always show the generic
                        // string with LENGTH_LONG.
                        val rootView = activity!!.binding.root
                        val message = activity!!.getString(R.string.something_went_wrong)
                        try {
                            if (!message.isNullOrEmpty()) {
                                val snackbar2 =
                                    Snackbar.make(rootView, message, Snackbar.LENGTH_LONG)
                                snackbar2.setBackgroundTint(
                                    ContextCompat.getColor(
                                        activity,
                                        R.color.colorPrimaryDark
                                    )
                                )
                                snackbar2.setActionTextColor(
                                    ContextCompat.getColor(
                                        activity,
                                        R.color.white
                                    )
                                )
                                snackbar2.show()
                            }
                        } catch (e2: Exception) {
                            TvamCustomerApplication.logException(e2)
                        }
                    }
                    // Runs after whichever branch above completed, so the dialog closes for
                    // success, unsuccessful bodies and error statuses alike.
                    activity!!.progressDialogHelper.dialog?.dismiss()
                }
            })
        } catch (e5: Exception) {
            // Reached only for exceptions thrown while building or enqueuing the request, such as
            // the preferences !! failing. Errors inside the callbacks are handled there instead.
            activity!!.progressDialogHelper.dialog?.dismiss()
            TvamCustomerApplication.logException(e5)
        }
    }
}
