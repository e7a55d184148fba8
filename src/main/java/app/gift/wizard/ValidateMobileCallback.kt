/*
 * Handles the reply to the mobile-number validation request for the recipient-details step. A 200
 * reply whose data marks the number valid moves on to SaveInitialDataCoroutine. Every other
 * outcome re-enables submit and cancel and dismisses the fragment's media-helper dialog. An
 * invalid number, other error codes and network failures put the validation message on the phone
 * field, while 401 shows a toast instead. Both 401 and other error codes also write an error log.
 */
package app.gift.wizard

import app.ui3.showToast
import app.ui3.writeErrorLog
import com.google.gson.Gson
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.data.models.ValidDateMobileModel
import com.wellevo.tvamapp.gift.ui.activities.ImagesDataActivity
import com.wellevo.tvamapp.gift.ui.fragment.FragmentRecipientDetails
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ValidateMobileCallback(
    private val wizardFragment: FragmentRecipientDetails,
    private val isResend: Boolean,
    private val activity: ImagesDataActivity
) : Callback<ValidDateMobileModel> {

    override fun onResponse(
        call: Call<ValidDateMobileModel>,
        response: Response<ValidDateMobileModel>
    ) {
        // An unsuccessful response has no body: its message comes in the error body.
        val reply = response.body() ?: runCatching { Gson().fromJson(response.errorBody()?.string(), ValidDateMobileModel::class.java) }.getOrNull()
        // isSuccessful accepts any 2xx, so this extra code check sends replies such as 201 or 204
        // to the final else branch.
        if (response.isSuccessful && response.raw().code == 200) {
            // This reads the body directly, so a null body or null data counts as an invalid
            // number.
            if (response.body()?.data?.isValid == true) {
                // The buttons and dialog are left as they are on this path.
                SaveInitialDataCoroutine(activity, wizardFragment, isResend).run()
            } else {
                // Re-enabled so the user can correct the number and submit again.
                wizardFragment.binding!!.submitButton.isEnabled = true
                wizardFragment.binding!!.cancelButton.isEnabled = true
                wizardFragment.mediaHelper.dialog?.dismiss()
                wizardFragment.binding!!.inputTwo.error =
                    wizardFragment.getString(R.string.gift_number_val)
            }
        } else if (response.raw().code == 401) {
            wizardFragment.binding!!.submitButton.isEnabled = true
            wizardFragment.binding!!.cancelButton.isEnabled = true
            wizardFragment.mediaHelper.dialog?.dismiss()
            // If no reply could be read, reply?.message.toString() yields "null", which then comes
            // before the back-to-login text.
            activity.showToast(reply?.message.toString() + activity.getString(R.string.backToLoginMsg))
            // Logs at level 2 with the greeting model and the reply data as context; the phone
            // field gets no error on this path.
            activity.writeErrorLog(
                wizardFragment.writeLogViewModel,
                reply?.message.toString(),
                2,
                wizardFragment.greetingModel.toString(),
                reply?.data.toString(),
                "FragmentWizardThree.setListener().btnClose",
                reply?.message.toString()
            )

        } else {
            wizardFragment.binding!!.submitButton.isEnabled = true
            wizardFragment.binding!!.cancelButton.isEnabled = true
            wizardFragment.mediaHelper.dialog?.dismiss()
            wizardFragment.binding!!.inputTwo.error = wizardFragment.getString(R.string.gift_number_val)
            activity.writeErrorLog(
                wizardFragment.writeLogViewModel,
                reply?.message.toString(),
                2,
                wizardFragment.greetingModel.toString(),
                reply?.data.toString(),
                "FragmentWizardThree.setListener().btnClose",
                reply?.message.toString()
            )

        }
    }

    /**
     * A transport failure gets the same field error as an invalid number, but no log is written.
     */
    override fun onFailure(call: Call<ValidDateMobileModel>, t: Throwable) {
        wizardFragment.binding!!.submitButton.isEnabled = true
        wizardFragment.binding!!.cancelButton.isEnabled = true
        wizardFragment.mediaHelper.dialog?.dismiss()
        wizardFragment.binding!!.inputTwo.error = wizardFragment.getString(R.string.gift_number_val)
    }
}
