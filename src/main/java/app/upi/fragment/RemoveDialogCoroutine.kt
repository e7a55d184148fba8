/*
 * Hands the given beneficiary to the fragment's processBeneficiary when run is called.
 */
package app.upi.fragment

import com.wellevo.tvamapp.yblUpiApp.model.response.beneficiary.BeneficiaryObject

class RemoveDialogCoroutine(private val fragment: SendIfscDetailsFragment, private val beneficiary: BeneficiaryObject) {

    suspend fun run() {
        fragment.processBeneficiary(beneficiary)
    }
}
