/*
 * Builds an add-account request and sends it asynchronously through Retrofit. The request combines
 * the account number, IFSC code and mobile number with a device UUID, the saved custRefID
 * preference and the activity's transaction reference, customer ID and address. The nested
 * callback reports the outcome on the activity. If the body succeeds with status "S", it refreshes
 * bank accounts; other statuses show a snackbar, and an unsuccessful body opens a message dialog.
 * Failed calls show a toast, plus a snackbar when offline.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.widget.Toast
import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.AddAccountResponseRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.AddBankResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Sends the add-account request for the UPI home page and handles its result.
class AddAccountRequestCoroutine(
    private val activity: UpiHomePageActivity,
    private val accountNumber: String,
    private val ifscCode: String,
    private val mobileNumber: String
) {
    fun execute() {
        try {
            // A new Retrofit service is built on each call. Any exception while building or
            // enqueuing the request goes to the catch, which closes the loader and reports it.
            val apiService = ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
            val device = activity.appUtils.generateUuid()
            val custRefID = activity.appUtils.getPrefString(activity, "custRefID")
            // Arguments are positional, so their order must match AddAccountResponseRequest's
            // constructor; the ten blank strings fill its trailing fields.
            val call: Call<AddBankResponse?> = apiService.addAccountResponse(
                AddAccountResponseRequest(
                    device,
                    accountNumber,
                    custRefID,
                    activity.transactionRefId,
                    ifscCode,
                    mobileNumber,
                    activity.customerId,
                    activity.address,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
            )
            // enqueue returns at once, so the loader stays open until the callback dismisses it.
            call.enqueue(AddAccountCallback(activity))
        }
        catch (e: Exception) {
            activity.loader.dialog?.dismiss()
            TvamCustomerApplication.reportException(e)
        }
    }

    /**
     * Every branch in this callback ends by dismissing the activity's loader dialog.
     */
    class AddAccountCallback(private val activity: UpiHomePageActivity) : Callback<AddBankResponse?> {
        override fun onFailure(call: Call<AddBankResponse?>, t: Throwable) {
            activity.appUtils.logErrors(t.toString(), activity)
            try {

                // When the network is reachable, the throwable's own message is shown. Otherwise
                // the failure is treated as lost connectivity.
                if (activity.appUtils.isActivityNetworkConnected(activity))
                {
                    Toast.makeText(
                        activity,
                        t.message,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    activity.appUtils.showActivitySnackbar(
                        activity,
                        activity.binding!!.root,
                        activity.resources.
                        getString(R.string.please_check_your_internet_connection)
                    )

                    Toast.makeText(
                        activity, activity.resources.
                        getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Exception) {
                activity.loader.dialog?.dismiss()
                TvamCustomerApplication.reportException(e)
            }
            // This dismiss sits after the try/catch, so it runs even when the error reporting
            // above succeeds.
            activity.loader.dialog?.dismiss()
        }
        @SuppressLint("SetTextI18n")
        override fun onResponse(call: Call<AddBankResponse?>, response: Response<AddBankResponse?>) {
            // Only HTTP 200 replies are inspected; any other code just closes the loader.
            if (response.code() == 200) {
                if (response.body()?.success == true) {
                    val data = response.body()?.data
                    // The status check ignores case, so both "S" and "s" trigger the refresh.
                    if (data!!.status.equals("S", true))
                        // The launched block runs after onResponse returns, so the dismiss below
                        // happens first and the loader shown here stays up during the refresh.
                        GlobalScope.launch(Dispatchers.Main) {
                            activity.loader.show(activity)
                            activity.refreshBankAccounts()
                        }
                    else
                        activity.appUtils.showActivitySnackbar(activity, activity.binding?.root, data.statusDescription)
                }
                else {
                    // The same string is the dialog title and also the message when the body
                    // carries none.
                    val s = activity.getString(R.string.something_went_wrong)
                    activity.showMessageDialog(s, response.body()?.message ?: s)
                }
            }


            activity.loader.dialog?.dismiss()
        }
    }
}
