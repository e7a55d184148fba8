package app.upi.fragment

import android.annotation.SuppressLint
import android.content.Intent
import com.wellevo.tvamapp.yblUpiApp.activity.BeneficiaryDetailsAddedSuccessActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.beneficiary.BenefeciaryResponse
import com.wellevo.tvamapp.yblUpiApp.model.response.beneficiary.BeneficiaryObject
import app.network.response.b_2
import app.network.response.d
import app.network.response.x_2

class EditBeneficiaryAccountCallback(
    private val dialog: BeneficiaryConfirmDialog,
    private val beneficiary: BeneficiaryObject
) : d<BenefeciaryResponse> {

    /**
     * A network failure only closes the progress dialog; no message is shown.
     */
    override fun onFailure(call: b_2<BenefeciaryResponse>, t: Throwable) {
        dialog.dialogHolder.dialog?.dismiss()
    }

    @SuppressLint("SetTextI18n")
    override fun onResponse(
        call: b_2<BenefeciaryResponse>,
        response: x_2<BenefeciaryResponse>
    ) {
        if (response.a.d == 200) {
            if (response.b != null && response.b!!.getSuccess()) {
                val intent = Intent(dialog.hostActivity!!, BeneficiaryDetailsAddedSuccessActivity::class.java)
                intent.putExtra("EditFlag", dialog.editFlag)
                // The object sent in the request, not the server reply, goes to the success
                // screen.
                intent.putExtra("beneficiaryData", beneficiary)
                intent.putExtra("INITIATED_FROM", dialog.initiatedFrom)
                // Request code 13 routes the result back to dialog.activity.
                dialog.activity!!.startActivityForResult(intent, 13)
                // Closes the confirm dialog itself; the progress dialog is closed below.
                dialog.dismiss()
            } else {
                val message = response.b?.getMessage()
                // A failed reply with no message closes without any toast.
                if (!message.isNullOrEmpty()) {
                    dialog.errorHandler.showToast(dialog.activity!!, message)
                }
            }
        }
        // Runs for every response, including non-200 codes, which show nothing else.
        dialog.dialogHolder.dialog?.dismiss()
    }
}
