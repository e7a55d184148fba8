/*
 * Handles the reply to the JLG payment save sent by saveJlgPayment, and decides whether a payment
 * flow starts. On HTTP 200 with a successful body carrying data, the data is stored in the
 * fragment's saveResponse. The PayU or UPI flow is then started from it, chosen by the mode
 * captured at construction. Rejected bodies, non-200 statuses and transport failures clear the
 * fragment's loading flag, may show a message, and dismiss progress.
 */
package app.privavio.navigation

import com.wellevo.tvamapp.activity.TvamCustomerApplication
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.privaVioApp.fragment.JlgPaymentDetailsFragment
import com.wellevo.tvamapp.privaVioApp.model.response.SaveJLGPaymentDetailResponse

internal class SaveJlgPaymentCallback(
    private val fragment: JlgPaymentDetailsFragment,
    private val paymentMode: String?
) : Callback<SaveJLGPaymentDetailResponse> {

    override fun onResponse(call: Call<SaveJLGPaymentDetailResponse>, response: Response<SaveJLGPaymentDetailResponse>) {
        if (response.code() == 200) {
            val body = response.body()
            val isSuccess = body?.success == true
            if (isSuccess && body?.data != null) {
                val data = body.data
                try {
                    fragment.saveResponse = data
                    // Matching ignores case. Any other mode, including null, stores the data but
                    // starts no payment and leaves loading unchanged.
                    if (paymentMode.equals("PayU", true)) {
                        fragment.startPayuPaymentFromSave(fragment.saveResponse)
                    } else if (paymentMode.equals("UPI", true)) {
                        fragment.startUpiPaymentFromSave(fragment.saveResponse)
                    }
                } catch (e: Exception) {
                    // If starting the payment throws, loading is cleared, the error is reported,
                    // the generic message is shown and progress hidden.
                    fragment.loading = false
                    TvamCustomerApplication.reportException(e)
                    fragment.showSnackbar(fragment.activity, fragment.getString(R.string.something_went_wrong), "")
                    fragment.dismissProgress()
                }
            } else {
                // Reached on a 200 whose body is missing, unsuccessful or without data. A null or
                // empty message shows no snackbar.
                fragment.loading = false
                val msg = body?.message
                if (!msg.isNullOrEmpty()) {
                    fragment.showSnackbar(fragment.activity, msg, body?.errorCode)
                }
                fragment.dismissProgress()
            }
            // This runs after every 200 reply, so progress is dismissed even right after a payment
            // flow starts.
            fragment.dismissProgress()
        } else {
            fragment.loading = false
            fragment.showSnackbar(fragment.activity, fragment.getString(R.string.something_went_wrong), "")
            fragment.dismissProgress()
        }
    }

    override fun onFailure(call: Call<SaveJLGPaymentDetailResponse>, t: Throwable) {
        fragment.loading = false
        t.printStackTrace()
        try {
            // Connectivity decides which message is shown: the exception's own message, which
            // shows as the text null when absent, or a generic internet-connection message.
            if (fragment.preferenceStore.isActivityNetworkConnected(fragment.activity)) {
                val msg = t.message.toString()
                fragment.showSnackbar(fragment.activity, msg, "")
            } else {
                fragment.showSnackbar(
                    fragment.activity,
                    fragment.getString(R.string.please_check_your_internet_connection),
                    ""
                )
            }
        } catch (e: Exception) {
            fragment.dismissProgress()
            TvamCustomerApplication.reportException(e)
        }
        fragment.dismissProgress()
    }
}
