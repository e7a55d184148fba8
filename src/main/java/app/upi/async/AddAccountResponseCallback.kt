/*
 * Handles the server's reply to an add-account request made from CheckBalanceEnquiryActivity. A
 * successful reply with status "S" starts addAccountSuccess on the main dispatcher, which reloads
 * the account list. Any other status shows the server's description in a snackbar, and an
 * unsuccessful body opens a dialog. Both callbacks end by dismissing the activity's progress
 * dialog.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.widget.Toast
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.CheckBalanceEnquiryActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.AddBankResponse
import com.wellevo.tvamapp.yblUpiApp.model.response.AddbankObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddAccountResponseCallback(private val activity: CheckBalanceEnquiryActivity) : Callback<AddBankResponse> {
    override fun onFailure(call: Call<AddBankResponse>, t: Throwable) {
        t.toString()
        try {
            // The failure message depends on connectivity. When the device is online, the
            // throwable's own message is toasted. When it is offline, the internet-connection text
            // is shown both as a snackbar and as a toast.
            if (activity.appUtils.isActivityNetworkConnected(activity)) {
                Toast.makeText(activity, t.message, Toast.LENGTH_SHORT).show()
            } else {
                activity.appUtils.showActivitySnackbar(
                    activity,
                    activity.binding!!.contentLayout,
                    activity.resources.getString(R.string.please_check_your_internet_connection)
                )
                Toast.makeText(
                    activity,
                    activity.resources.getString(R.string.please_check_your_internet_connection),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (ex: Exception) {
            activity.dialogHolder.dismiss()
            TvamCustomerApplication.logError(ex)
        }
        // This runs after the try block whether or not it threw, so the dialog is closed on every
        // failure path.
        activity.dialogHolder.dismiss()
    }

    @SuppressLint("SetTextI18n")
    override fun onResponse(call: Call<AddBankResponse>, response: Response<AddBankResponse>) {

        val addAccountListData: AddbankObject
        // Only HTTP 200 is handled. Any other code skips straight to the dismiss at the end
        // without showing a message.
        if (response.raw().code == 200) {
            if (response.body() != null && response.body()!!.success) {
                addAccountListData = response.body()!!.data!!
                // The comparison ignores case, so both "S" and "s" count as success.
                if (addAccountListData.status.equals("S", ignoreCase = true)) {
                    // Launching on Dispatchers.Main from the main-thread callback posts the block
                    // instead of running it at once. The dismiss below therefore runs first, and
                    // addAccountSuccess then shows the dialog again while the list reloads.
                    GlobalScope.launch(Dispatchers.Main) { activity.addAccountSuccess() }
                } else {
                    activity.appUtils.showActivitySnackbar(activity, activity.binding?.contentLayout, addAccountListData.statusDescription)
                }
            } else {
                // Reached when the body is missing or success is false. The server message, if any,
                // is shown in a dialog.
                activity.showPinDialog(activity.resources.getString(R.string.something_went_wrong), response.body()?.message ?: "")
            }
        }
        activity.dialogHolder.dismiss()
    }
}
