/*
 * Turns the reply to a UPI PIN set request into a result dialog on the manage accounts screen and
 * then closes its progress dialog. Network failures show a toast when the device is online, or a
 * snackbar when it is offline.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.widget.Toast
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.ManageAccountsActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpiSetPinCallback(private val activity: ManageAccountsActivity) :
    Callback<ResponseSuccessData> {
    @SuppressLint("SetTextI18n")
    override fun onResponse(call: Call<ResponseSuccessData>, response: Response<ResponseSuccessData>) {
        // A 200 shows a dialog titled success or failure with the server message. A 200 without a
        // body shows the failure title with the generic message.
        if (response.raw().code == 200) {
            if (response.body()?.success == true) {
                ManageAccountsActivity.showResultDialog(activity, activity.resources.getString(R.string.success), response.body()!!.message )
            } else {
                ManageAccountsActivity.showResultDialog(activity, activity.resources.getString(R.string.upi_reg_failed_title), response.body()?.message ?: activity.resources.getString(R.string.something_went_wrong))
            }
        } else if (response.isSuccessful) {

        } else if (response.raw().code != 401) {
            // Any other code except 401 shows the failure title with the generic message. For
            // example, 500 lands here. A 201 hits the empty 2xx branch and 401 shows nothing, so
            // both leave only the dialog dismissal.
            ManageAccountsActivity.showResultDialog(activity,
                activity.resources.getString(R.string.upi_reg_failed_title),
                activity.resources.getString(R.string.something_went_wrong)
            )
        }
        // Runs after every branch, including the ones that show no dialog.
        activity.progressDialogHolder.dialog?.dismiss()
    }

    override fun onFailure(call: Call<ResponseSuccessData>, t: Throwable) {
        val e = t.toString()
        try {
            // When online, the throwable's message is shown as a toast. When offline, a snackbar
            // asking to check the connection is shown in the list's content layout.
            if (activity.appUtils.isActivityNetworkConnected(activity))
                Toast.makeText(activity, t.message, Toast.LENGTH_SHORT).show()
            else {
                activity.appUtils.showActivitySnackbar(
                    activity,
                    activity.listBinding!!.contentLayout,
                    activity.resources.getString(R.string.please_check_your_internet_connection)
                )
            }
        } catch (e: Exception) {
            // A null listBinding throws at the snackbar and ends here, and the dialog is then
            // dismissed again below.
            activity.progressDialogHolder.dialog?.dismiss()
            TvamCustomerApplication.logException(e)
        }
        activity.progressDialogHolder.dialog?.dismiss()
    }
}
