/*
 * Handles the server's answer to a ticket upload. An HTTP 200 with success true passes the
 * returned data to showTicketSuccess, and success false shows the server message as a toast. Any
 * other status shows a generic error toast. Both the response path and the failure path then
 * dismiss the activity's progress dialog and, when the upload came from a picked file, delete that
 * file.
 */
package app.helpsupport.tasks

import android.text.TextUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.response.LogTicketResponse
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportContactTvamSubmitActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UploadApiCallback(
    private val activity: HelpSupportContactTvamSubmitActivity,
    private val fromFile: Boolean,
    private val file: File?
) : Callback<LogTicketResponse> {
    override fun onResponse(
        call: Call<LogTicketResponse>,
        response: Response<LogTicketResponse>
    ) {
        // Only exactly 200 counts here; any other 2xx code takes the generic error branch.
        if (response.raw().code == 200) {
            try {
                val success = response.body()?.success
                // A null body or null success flag throws at this point, and the exception is
                // recorded in Crashlytics with no toast shown.
                if (success!!) {
                    val data: String? = response.body()?.data
                    activity.showTicketSuccess(data)
                } else {
                    val message = response.body()?.message
                    // A null or empty message shows nothing to the user.
                    if (!TextUtils.isEmpty(message)) {
                        activity.uiHelper.showActivityToast(activity, message!!)
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } else {
            response.isSuccessful
            activity.uiHelper.showActivityToast(activity, activity.getString(R.string.something_went_wrong))
        }
        activity.progressDialogHelper.dialog!!.dismiss()
        try {
            // fromFile is true only for uploads started by uploadTicketFileCoroutine, so files
            // taken from mediaFile are left in place.
            if (fromFile) {
                if (file != null && file.exists()) {
                    file.delete()
                    //DELETE THE CACHE
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onFailure(
        call: Call<LogTicketResponse>,
        t: Throwable
    ) {
        // A network or conversion failure shows no message; it only closes the dialog and removes
        // the picked file.
        activity.progressDialogHelper.dialog!!.dismiss()
        try {
            if (fromFile) {
                if (file != null && file.exists()) {
                    file.delete()
                    //DELETE THE CACHE
                }
            }
        } catch (e: Exception) {
        }
    }
}
