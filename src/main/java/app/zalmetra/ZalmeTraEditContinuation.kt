package app.zalmetra

import com.wellevo.tvamapp.customerHealthInsurance.fragment.ZalmeTraFragment

class ZalmeTraEditContinuation(
    private val fragment: ZalmeTraFragment
) {
    suspend operator fun invoke() {
        // Runs editFamilyMember with fixed arguments null and 0.
        fragment.editFamilyMember(null, 0)
    }
}
