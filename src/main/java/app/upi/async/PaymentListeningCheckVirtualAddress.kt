/*
 * Verifies the payee virtual address held by a PaymentListeningActivity with the server and writes
 * the outcome back into that activity. invokeSuspend builds a TvamVerifyVPARequest from the stored
 * customer data, the activity's payee, transaction type and intent URI, and fixed "PAY" and
 * "IntentListeningResponse" values, then enqueues it. CheckVirtualAddressCallback handles the
 * reply. Only HTTP 200 with success true, status "SUCCESS" in any case, and a valid customer VPA
 * sets payeeName and isReady and refreshes the view. Every other outcome dismisses the activity's
 * dialog, and all but the 401 and setup-exception paths show an alert.
 */
package app.upi.async

import android.view.View
import app.callback2.ApiService
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.yblUpiApp.activity.PaymentListeningActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.TvamVerifyVPARequest
import com.wellevo.tvamapp.yblUpiApp.model.response.TvamVerifyVPAResponse
import network.ApiClientBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

 class PaymentListeningCheckVirtualAddress(
    private val activity: PaymentListeningActivity
) {
    fun invokeSuspend() {
        try {
            val service = ApiClientBuilder(activity.activity).retrofit.create(
                ApiService::class.java
            )
            // custRefID is read from preferences on each call, so the request uses whatever value
            // is stored at that moment.
            val custRefID = activity.preferencesHelper.getString(
                activity.activity, "custRefID"
            )
            val request = TvamVerifyVPARequest(
                activity.preferencesHelper.customerId,
                custRefID,
                activity.payeeAddress,
                activity.transactionType,
                "PAY",
                "IntentListeningResponse",
                activity.intentUri
            )
            service.verifyVpa(request).enqueue(
                CheckVirtualAddressCallback(activity)
            )
        } catch (e: Exception) {
            // A failure before the call is sent ends the screen through finishWithCancel instead
            // of showing an alert.
            activity.dialogHolder.dialog?.dismiss()
            activity.finishWithCancel()
        }
    }

    private class CheckVirtualAddressCallback(
        private val activity: PaymentListeningActivity
    ) : Callback<TvamVerifyVPAResponse> {
        override fun onFailure(call: Call<TvamVerifyVPAResponse>, t: Throwable) {
            activity.dialogHolder.dialog?.dismiss()
            // A transport failure shows the throwable's localized message as the alert text.
            activity.showAlert(t.getLocalizedMessage())
        }

        override fun onResponse(
            call: Call<TvamVerifyVPAResponse>, response: Response<TvamVerifyVPAResponse>
        ) {
            val statusCode = response.code()
            if (statusCode == 200) {
                // A null body counts as not successful; the else branch then finds a null message
                // and shows the fixed failure text.
                if (response.body()?.success == true) {
                    val validationData = response.body()?.data
                    // Success with no data object is treated like a rejected verification.
                    if (validationData != null) {
                        // A missing validity flag shows the verification error alert
                        if (validationData.status.equals(
                                "SUCCESS", ignoreCase = true
                            ) && validationData.payload != null && validationData.payload?.isCustomerVpaValid == true
                        ) {
                            activity.payeeName = validationData.payload?.customerName
                            activity.isReady = true

                            // The form layout is only ever made visible here; an unverified
                            // merchant leaves its visibility as it was.
                            if (validationData.payload?.isMerchantVerified!!) {
                                activity.binding?.formLayout?.setVisibility(View.VISIBLE)
                            }

                            val merchantCategory = validationData.payload?.mcc
                            // An empty or missing mcc leaves any earlier merchantCategory value in
                            // place.
                            if (!merchantCategory.isNullOrEmpty()) {
                                activity.merchantCategory = merchantCategory.toString()
                            }
                            // The success path refreshes the view but does not dismiss the dialog,
                            // unlike every error branch.
                            PaymentListeningActivity.refreshView(activity)
                        } else {
                            activity.dialogHolder.dialog?.dismiss()
                            // The server's message is preferred; the fixed text appears only when
                            // the message is null or empty.
                            if (response.body()?.message.isNullOrEmpty()) activity.showAlert(
                                "virtual address verification failed"
                            )
                            else activity.showAlert(response.body()?.message!!)
                        }
                    } else {
                        activity.dialogHolder.dialog?.dismiss()
                        activity.showAlert("virtual address verification failed")
                    }
                } else {
                    if (response.body()?.message.isNullOrEmpty()) {
                        activity.showAlert("virtual address verification failed")
                    } else {
                        activity.showAlert(response.body()?.message!!)
                    }
                    activity.dialogHolder.dialog?.dismiss()
                }
            } else if (statusCode != 401) {
                // Any non-200 status other than 401, for example 500, shows the generic string
                // resource.
                activity.showAlert(
                    activity.resources.getString(R.string.something_went_wrong)
                )
                activity.dialogHolder.dialog?.dismiss()
            } else {
                // A 401 only dismisses the dialog, with no alert.
                activity.dialogHolder.dialog?.dismiss()
            }
        }
    }
}
