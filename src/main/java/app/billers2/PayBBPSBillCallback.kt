/*
 * Handles the reply to the bill pay request that PayBBPSBillCoroutine enqueues, acting on the
 * BillPaymentAmountConfirmationFragment it was given. Both callbacks dismiss the fragment's
 * progress dialog. A reply carrying data leads to the success or failed screen; every other path
 * clears paymentStarted, and transport failures and non-2xx codes also set payFailed.
 */
package app.billers2

import android.annotation.SuppressLint
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.billpayments.fragment.BillPaymentAmountConfirmationFragment
import com.wellevo.tvamapp.billpayments.models.response.BillPaymentPayResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PayBBPSBillCallback(private val fragment: BillPaymentAmountConfirmationFragment) : Callback<BillPaymentPayResponse> {
    @SuppressLint("SetTextI18n")
    override fun onResponse(call: Call<BillPaymentPayResponse>, response: Response<BillPaymentPayResponse>) {
        fragment.dataHelper.progressDialog?.dismiss()
        // Only exactly 200 counts as a reply here: a 204 clears paymentStarted but, being
        // successful, leaves payFailed unset, while a 500 sets both.
        val responseCode = response.raw().code
        if (responseCode == 200) {
            // success must be literally true; a missing body or a null success flag sends the
            // reply down the failed branch.
            if (response.body()?.success == true) {
                response.body()?.data?.let {
                    val action = ActionBillPaymentConfirmationToBillPaymentSuccessFragment(
                        it
                    )
                    fragment.navController?.navigate(action)
                } ?: let {
                    fragment.paymentStarted = false
                }
            } else {
                response.body()?.data?.let {
                    val action = ActionBillPaymentConfirmationToBillPaymentFailedFragment(
                        it
                    )
                    fragment.navController?.navigate(action)
                } ?: let {
                    // With no data, the body's message, if it has one, is shown as a snackbar;
                    // this needs appCompatActivity to be non-null, and paymentStarted is cleared
                    // either way.
                    if (response.body()?.message.isNullOrEmpty()) {
                        fragment.paymentStarted = false
                    } else {
                        fragment.listHelper.showActivitySnackbar(
                            fragment.appCompatActivity!!,
                            fragment.view,
                            response.body()?.message
                        )
                        fragment.paymentStarted = false
                    }
                }
            }
        } else {
            fragment.paymentStarted = false
            if (!response.isSuccessful)
                fragment.payFailed = true
        }
    }

    /**
     * Called when no HTTP reply arrives or the reply cannot be converted; a connectivity snackbar
     * appears only when the activity reports no network.
     */
    override fun onFailure(call: Call<BillPaymentPayResponse>, t: Throwable) {
        fragment.listHelper.logError(t.toString())
        try {
            if (!fragment.listHelper.isActivityNetworkConnected(fragment.appCompatActivity)) {
                fragment.listHelper.showActivitySnackbar(
                    fragment.appCompatActivity!!,
                    fragment.view,
                    fragment.appCompatActivity!!.resources.getString(R.string.please_check_your_internet_connection)
                )
            }
        } catch (ex: Exception) {
            // Exceptions from the network check or the snackbar, such as a null activity, are
            // logged here, so the cleanup below still runs.
            TvamCustomerApplication.logException(ex)
        }
        fragment.dataHelper.progressDialog?.dismiss()
        fragment.paymentStarted = false
        fragment.payFailed = true
    }
}
