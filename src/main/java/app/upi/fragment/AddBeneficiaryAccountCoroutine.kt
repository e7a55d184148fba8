/*
 * Sends the add-beneficiary request for a BeneficiaryConfirmDialog. It builds a BeneficiaryObject
 * from the dialog's fields and the stored custRefID, then enqueues the Retrofit call so that
 * AddBeneficiaryCallback handles the reply. Any exception while building or enqueuing clears the
 * dialog's addPending flag and dismisses its progress dialog.
 */
package app.upi.fragment

import app.callback2.ApiService
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.model.response.beneficiary.BeneficiaryObject
import network.ApiClientBuilder

class AddBeneficiaryAccountCoroutine(private val dialog: BeneficiaryConfirmDialog) {
    suspend fun run() {
        try {
            val apiService = ApiClientBuilder(dialog.getActivity())
                .retrofit.create(ApiService::class.java)
            val uid = dialog.errorHandler
                .getPrefString(dialog.requireActivity(), "custRefID")
            val txnId = dialog.errorHandler.generateUuid()
            val reqId = dialog.errorHandler.generateUuid()
            // The transaction and request IDs are separate fresh UUIDs. Each !! here throws if its
            // dialog field or the stored custRefID is null, and that exception lands in the catch
            // below.
            val beneficiaryObject = BeneficiaryObject("", txnId, reqId, uid!!, dialog.beneficiaryName!!,
                dialog.bankLogo, dialog.nickName!!, null, null, dialog.accountNumber!!,
                "", dialog.ifsc!!, dialog.branchName!!, dialog.bankName!!)
            val caller = apiService.addBankAccountToSendMoney(beneficiaryObject)
            // enqueue returns at once, so run finishes before the reply arrives, and from here on
            // the callback resets addPending.
            caller.enqueue(AddBeneficiaryCallback(dialog, beneficiaryObject))
        } catch (e: Exception) {
            dialog.addPending = false
            dialog.dialogHolder.dialog?.dismiss()
            TvamCustomerApplication.logException(e)
        }
    }
}
