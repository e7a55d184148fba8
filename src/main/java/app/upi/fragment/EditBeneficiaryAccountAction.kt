/*
 * Sends an edit of a saved bank beneficiary built from the confirm dialog's fields. It reads the
 * customer reference id from preferences and generates a fresh transaction id. It then builds a
 * BeneficiaryObject and enqueues it with EditBeneficiaryAccountCallback. The same object is passed
 * to the callback so the success screen can receive it.
 */
package app.upi.fragment

import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.model.response.beneficiary.BeneficiaryObject

class EditBeneficiaryAccountAction(private val dialog: BeneficiaryConfirmDialog) {

    suspend fun run() {
        try {
            val apiService = ApiClientBuilder(dialog.activity).retrofit.create(ApiService::class.java)
            val custRefId  = dialog.errorHandler.getPrefString(dialog.requireActivity(), "custRefID")
            val txnId      = dialog.errorHandler.generateUuid()

            // Each !! throws if its dialog field is null; the catch then closes the progress
            // dialog and reports the error, and nothing is sent.
            val beneficiary = BeneficiaryObject(
                "",
                txnId,
                dialog.beneficiaryRefId!!,
                custRefId!!,
                dialog.beneficiaryName!!,
                "",
                dialog.nickName!!,
                null,
                null,
                dialog.accountNumber!!,
                "",
                dialog.ifsc!!,
                dialog.branchName!!,
                dialog.bankName!!
            )

            val call = apiService.editBankAccountToSendMoney(beneficiary)
            call.enqueue(EditBeneficiaryAccountCallback(dialog, beneficiary))

        } catch (e: Exception) {
            dialog.dialogHolder.dialog?.dismiss()
            TvamCustomerApplication.reportError(e)
        }
    }
}
