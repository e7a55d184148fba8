/*
 * Handles the IFSC lookup reply. On an HTTP 200 with success set, it copies bank name, branch and
 * logo into the activity and opens its confirm dialog. On success false it shows the server
 * message. Other status codes and network failures only close the progress dialog.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.util.Log
import android.widget.Toast
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.yblUpiApp.activity.EnterBankDetailsActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.IfscBankObject
import com.wellevo.tvamapp.yblUpiApp.model.response.IfscResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// IFSC response callback
class IfscResponseCallback(private val activity: EnterBankDetailsActivity) : Callback<IfscResponse> {
    @SuppressLint("SetTextI18n")
    override fun onResponse(call: Call<IfscResponse>, response: Response<IfscResponse>) {
        // Closed first, so every reply ends with the dialog gone, including replies that show
        // nothing.
        activity.progressDialogHolder.dialog?.dismiss()
        if (response.raw().code == 200) {
            if (response.body()?.success == true) {
                try {
                    // A null data block throws here and ends in the generic toast below instead of
                    // the confirm dialog.
                    val data: IfscBankObject = response.body()?.data!!
                    activity.bankName = data.bankFullName
                    activity.branchName = data.branch
                    // A null logo is stored as an empty string.
                    activity.bankLogo = data.logo.orEmpty()

                    EnterBankDetailsActivity.showConfirmDialog(activity)
                } catch (e: Exception) {
                    Log.e("IfscResponseCallback", "Could not read IFSC details", e)
                    Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                }
            } else {
                val message = response.body()?.message
                // A null or empty message shows no toast, so the user sees nothing on this path.
                if (message!=null && message.isNotEmpty()) {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onFailure(call: Call<IfscResponse>, t: Throwable) {
        activity.progressDialogHolder.dialog?.dismiss()
    }
}
