/*
 * Handles the reply to the beneficiary edit request. A 200 reply whose body reports success opens
 * the success activity and closes the confirm dialog. The intent carries the edit flag, the sent
 * beneficiary and the dialog's initiatedFrom value. Otherwise any non-empty server message is
 * shown as a toast.
 */
package app.upi.fragment

import android.annotation.SuppressLint
import android.content.Intent
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.yblUpiApp.activity.BeneficiaryDetailsAddedSuccessActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.beneficiary.BenefeciaryResponse
import com.wellevo.tvamapp.yblUpiApp.model.response.beneficiary.BeneficiaryObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditBeneficiaryAccountCallback(
    private val dialog: BeneficiaryConfirmDialog,
    private val beneficiary: BeneficiaryObject
) : Callback<BenefeciaryResponse> {

    /**
     * A network failure closes the progress dialog and shows a message.
     */
    override fun onFailure(call: Call<BenefeciaryResponse>, t: Throwable) {
        dialog.dialogHolder.dialog?.dismiss()
        dialog.activity?.let {
            dialog.errorHandler.showToast(it, it.getString(R.string.something_went_wrong))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onResponse(
        call: Call<BenefeciaryResponse>,
        response: Response<BenefeciaryResponse>
    ) {
        // A non-200 code shows nothing to the user. Every path through onResponse ends by closing
        // the progress dialog held in dialogHolder.
        if (response.raw().code == 200) {
            if (response.body() != null && response.body()!!.success) {
                val intent = Intent(dialog.hostActivity!!, BeneficiaryDetailsAddedSuccessActivity::class.java)
                intent.putExtra("EditFlag", dialog.editFlag)
                intent.putExtra("beneficiaryData", beneficiary)
                intent.putExtra("INITIATED_FROM", dialog.initiatedFrom)
                // The result returns to the dialog's activity under request code 13, so the
                // activity's result handling has to use the same number.
                dialog.activity!!.startActivityForResult(intent, 13)
                dialog.dismiss()
            } else {
                val message = response.body()?.message
                // A failed body with a null or empty message closes the progress dialog silently.
                if (!message.isNullOrEmpty()) {
                    dialog.errorHandler.showToast(dialog.activity!!, message)
                }
            }
        }
        dialog.dialogHolder.dialog?.dismiss()
    }
}
