/*
 * Handles the reply to a change-UPI-PIN call for ManageAccountsActivity by turning it into a
 * result dialog, a toast or a snackbar. Both callbacks end by dismissing the activity's progress
 * dialog, whether or not anything was shown.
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

class ChangeUpiPinCallback(val activity: ManageAccountsActivity): Callback<ResponseSuccessData?> {
    override fun onFailure(call: Call<ResponseSuccessData?>, t: Throwable) {
        // The error is logged first. The toast is used when the network is up, and the snackbar
        // asking the user to check the connection is used when it is not.
        activity.appUtils.error(t.toString())
        try {
            if (activity.appUtils.isActivityNetworkConnected(activity))
                Toast.makeText(activity, t.message, Toast.LENGTH_SHORT).show()
            else activity.appUtils.showActivitySnackbar(
                activity, activity.binding!!.contentLayout,
                activity.resources.getString(R.string.please_check_your_internet_connection)
            )
        } catch (ex: Exception) {
            // If showing the message throws, the exception is logged instead of leaving the
            // callback, and the dismiss below still runs.
            activity.progressDialogHolder.dialog?.dismiss()
            TvamCustomerApplication.logException(ex)
        }
        activity.progressDialogHolder.dialog?.dismiss()
    }

    @SuppressLint("SetTextI18n")
    override fun onResponse(call: Call<ResponseSuccessData?>, response: Response<ResponseSuccessData?>) {
        // Only HTTP 200 reads the body's success flag. Another 2xx code such as 204 shows nothing,
        // 401 shows nothing, and any other code shows the generic failure dialog.
        if (response.raw().code == 200) {
            if (response.body() != null && response.body()!!.success) {
                val title = activity.resources.getString(R.string.success)
                ManageAccountsActivity.showResultDialog(activity, title, response.body()!!.message)
            } else {
                val title = activity.resources.getString(R.string.upi_reg_failed_title)
                // A failed or empty body falls back to the generic error text when it carries no
                // message.
                ManageAccountsActivity.showResultDialog(activity, title, response.body()?.message
                    ?: activity.resources.getString(R.string.something_went_wrong))
            }
        } else if (response.isSuccessful) {
        } else if (response.raw().code != 401) {
            val title = activity.resources.getString(R.string.upi_reg_failed_title)
            val res = activity.resources.getString(R.string.something_went_wrong)
            ManageAccountsActivity.showResultDialog(activity, title, res)
        }
        activity.progressDialogHolder.dialog?.dismiss()
    }
}
