/*
 * Handles the reply to the add-beneficiary call for a BeneficiaryConfirmDialog. Only an HTTP 200
 * whose body reports success opens the success screen and closes the confirm dialog. That screen
 * gets the edit flag, the BeneficiaryObject that was sent, and the origin. A 200 without success
 * shows the server message as a toast if there is one. Every outcome, including a transport
 * failure, clears addPending and dismisses the progress dialog.
 */
package app.upi.fragment

import android.annotation.SuppressLint
import android.content.Intent
import com.wellevo.tvamapp.yblUpiApp.activity.BeneficiaryDetailsAddedSuccessActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.beneficiary.BenefeciaryResponse
import com.wellevo.tvamapp.yblUpiApp.model.response.beneficiary.BeneficiaryObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddBeneficiaryCallback(
    private val dialog: BeneficiaryConfirmDialog,
    private val benFeciData: BeneficiaryObject
): Callback<BenefeciaryResponse> {
    override fun onFailure(call: Call<BenefeciaryResponse>, t: Throwable) {
        dialog.addPending = false
        dialog.dialogHolder.dialog?.dismiss()
    }

    @SuppressLint("SetTextI18n")
    override fun onResponse(
        call: Call<BenefeciaryResponse>,
        response: Response<BenefeciaryResponse>
    ) {
        if (response.code() == 200) {
            if (response.body()?.success == true) {
                val intent = Intent(dialog.activity!!, BeneficiaryDetailsAddedSuccessActivity::class.java)
                intent.putExtra("EditFlag", dialog.editFlag)
                intent.putExtra("beneficiaryData", benFeciData)
                intent.putExtra("INITIATED_FROM", dialog.initiatedFrom)
                // Started from the host activity with request code 13, so the activity's
                // onActivityResult receives the result.
                dialog.getActivity()!!.startActivityForResult(intent, 13)
                dialog.dismiss()
            } else {
                // The toast is skipped when the body or its message is null or empty, so the user
                // then sees no explanation.
                if (!response.body()?.message.isNullOrEmpty()) {
                    dialog.errorHandler.showToast(dialog.getActivity()!!, response.body()?.message!!)
                }
            }
        }
        // Non-200 codes skip straight to here with no message shown.
        dialog.addPending = false
        dialog.dialogHolder.dialog?.dismiss()
    }
}
