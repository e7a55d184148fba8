/*
 * Asks the server to allow account management for the current customer and, on success, opens the
 * account management screen. run reads the activity's fields and preferences into a
 * ManageAccountRequest and enqueues it, and the callback later works on the same activity. A
 * success reply sets a flag on the activity, resets a preference and starts
 * AccountManagementActivity for a result with a bundle of merchant details. A failure to build the
 * call, or a transport failure, leaves the screen through onBackPressed.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import app.callback2.ApiService
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.ManageAccountsActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.ManageAccountRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.RecentTransactionResponse
import com.belretec.modules.accounts.management.AccountManagementActivity
import network.ApiClientBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ManageAccountsApiRunnable(
    private val activity: ManageAccountsActivity
) {
    suspend fun run() {
        try {
            val retrofit = ApiClientBuilder(activity).retrofit
            val manageAccountsApiCall: Call<RecentTransactionResponse>
            val apiInterface: ApiService =
                retrofit.create(ApiService::class.java)
            val mobileNumber: String =
                activity.preferences.getMobileNumber() ?: ""
            // The same number is stored on the activity, so the request below carries it as both
            // its first and its third argument.
            activity.mobileNumber =
                activity.preferences.getMobileNumber() ?: ""
            // Only the identity and merchant fields are filled; the ten string slots after
            // virtualAddress are sent empty and the last argument is null.
            manageAccountsApiCall = apiInterface.manageAccount(
                ManageAccountRequest(
                    mobileNumber,
                    activity.customerId,
                    activity.mobileNumber,
                    activity.merchantKey,
                    activity.mid,
                    activity.preferences.getMerchantTxnId(),
                    activity.virtualAddress,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    null
                )
            )
            manageAccountsApiCall.enqueue(ManageAccountsApiCallback(activity))
        } catch (e: Exception) {
            // Any error while building or enqueuing leaves the screen before the exception is
            // logged.
            activity.onBackPressed()
            TvamCustomerApplication.logException(e)
        }
    }

    class ManageAccountsApiCallback(
        private val activity: ManageAccountsActivity
    ) : Callback<RecentTransactionResponse> {
        @SuppressLint("SetTextI18n")
        override fun onResponse(
            call: Call<RecentTransactionResponse>,
            response: Response<RecentTransactionResponse>
        ) {
            // The progress dialog is dismissed first on every reply, whatever its status code.
            if (activity.progressDialog.dialog!!.isShowing) activity.progressDialog.dialog!!
                .dismiss()
            // A non-200 reply only dismisses the dialog; no message is shown and the screen stays
            // open.
            if (response.code() == 200) {
                if ((response.body() != null) && (response.body()!!.success == true)) {
                    // The flag is set before the launch, so it is already true when the activity's
                    // result handling runs.
                    activity.accountManagementLaunched = true
                    val myBundle =
                        Bundle()
                    myBundle.putString("mid", activity.mid)
                    myBundle.putString("merchantKey", activity.merchantKey)
                    myBundle.putString(
                        "merchantTxnID",
                        activity.preferences.getMerchantTxnId()
                    )
                    myBundle.putString(
                        "virtualAddress",
                        activity.virtualAddress
                    )
                    // add1 to add8 are sent empty, while add9 and add10 carry "NA".
                    myBundle.putString("add1", "")
                    myBundle.putString("add2", "")
                    myBundle.putString("add3", "")
                    myBundle.putString("add4", "")
                    myBundle.putString("add5", "")
                    myBundle.putString("add6", "")
                    myBundle.putString("add7", "")
                    myBundle.putString("add8", "")
                    myBundle.putString("add9", "NA")
                    myBundle.putString("add10", "NA")
                    myBundle.toString()
                    // FETCHPROFILESYNCHING is reset to "0" before the account management screen
                    // opens.
                    activity.preferences.savePreference(
                        activity,
                        "FETCHPROFILESYNCHING",
                        "0"
                    )
                    val intent =
                        Intent(
                            activity.applicationContext,
                            AccountManagementActivity::class.java
                        )
                    intent.putExtras(myBundle)
                    activity.preferences.logBundle(
                        myBundle,
                        "AccountManagementRequest"
                    )
                    // Request code 16 identifies this launch when its result comes back to the
                    // activity's onActivityResult.
                    activity.startActivityForResult(intent, 16)
                } else if ((response.body()?.message?.isNotEmpty()) == true) {
                    // This is reached only when success is not true; a null or empty message shows
                    // nothing and keeps the screen open.
                    activity.preferences
                        .showMessage(activity, response.body()?.message!!)
                }
            }
        }

        override fun onFailure(call: Call<RecentTransactionResponse>, t: Throwable) {
            // A transport failure leaves the screen through onBackPressed rather than showing a
            // message.
            activity.onBackPressed()

        }
    }
}
