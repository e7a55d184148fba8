package app.zalmetra

import com.wellevo.tvamapp.customerHealthInsurance.fragment.ZalmeTraFragment

class ZalmeTraEditContinuation(
    private val fragment: ZalmeTraFragment
) {
    suspend operator fun invoke() {
        // Runs the member edit with fixed arguments null and 0.
        EditFamilyMemberCoroutine(fragment, null, 0).edit()
    }
}
