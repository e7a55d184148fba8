/*
 * Handles the result of the edit request sent by EditFamilyMemberRequestBlock, updating state on
 * the shared EditFamilyMembersBottomSheetDialog. On failure it marks the dialog invalid and shows
 * a snackbar, using the connectivity message when the network check fails. On HTTP 200 with
 * success true it closes the progress indicator and the dialog, then notifies the host
 * CustomerProfileActivity. On 200 with success false it keeps the dialog open and shows the server
 * message on the mobile field. Any other status navigates with a generic error message and then
 * dismisses the dialog.
 */
package app.clicks

import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.CustomerProfileActivity
import com.wellevo.tvamapp.model.response.customerDetails.GetFamilyMembersAddEditDeleteResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class EditFamilyMemberCallback(private val dialog: EditFamilyMembersBottomSheetDialog) :
    Callback<GetFamilyMembersAddEditDeleteResponse?> {
    override fun onFailure(call: Call<GetFamilyMembersAddEditDeleteResponse?>, t: Throwable) {
        dialog.valid = false
        dialog.validator.logError(t.toString())
        try {
            if (dialog.validator.isActivityNetworkConnected(dialog.hostActivity)) {
                dialog.validator.showActivitySnackbar(dialog.hostActivity,dialog.view, t.message)
            } else {
                dialog.validator.showActivitySnackbar(dialog.hostActivity,dialog.view, dialog.hostActivity!!.resources.getString(R.string.please_check_your_internet_connection))
            }
        } catch (e: Exception) {
            // If the network check or the snackbar throws, the exception is dropped here, and the
            // progress dismissal that follows still runs.
            dialog.valid = false
        }
        if (dialog.progressHelper.dialog != null) {
            dialog.progressHelper.dialog?.dismiss()
        }
    }

    override fun onResponse(
        call: Call<GetFamilyMembersAddEditDeleteResponse?>,
        response: Response<GetFamilyMembersAddEditDeleteResponse?>
    ) {
        if (response.code() == 200) {
            if (response.body() != null && response.body()!!.success) {
                if (dialog.progressHelper.dialog != null) {
                    dialog.progressHelper.dialog?.dismiss()
                }
                dialog.dismiss()
                // validated is reset before it is passed on, so the activity always receives false
                // together with the dialog's mode.
                dialog.validated = false
                val activity = (dialog.activity as CustomerProfileActivity?)
                activity?.onFamilyMemberUpdated(dialog.validated, dialog.mode)
            } else {
                dialog.valid = false
                if (dialog.progressHelper.dialog != null) {
                    dialog.progressHelper.dialog?.dismiss()
                }
                dialog.mobileLayout!!.error = response.body()?.message
            }
        } else {
            //Something went wrong
            dialog.valid = false
            if (dialog.progressHelper.dialog != null) {
                dialog.progressHelper.dialog?.dismiss()
            }
            TransitionNavigator.navigateWithTransition(
                dialog.hostActivity,
                R.string.something_went_wrong, dialog.validator, dialog.hostActivity,dialog.view
            )
            dialog.dismiss()
        }
    }
}
