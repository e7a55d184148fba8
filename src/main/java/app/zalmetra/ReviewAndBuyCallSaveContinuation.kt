/*
 * Suspending callable that runs SaveInsuranceCoroutine.save for a ReviewAndBuyFragment, passing
 * null as the second constructor argument.
 */
package app.zalmetra

import com.wellevo.tvamapp.customerHealthInsurance.fragment.ReviewAndBuyFragment

class ReviewAndBuyCallSaveContinuation(
    private val fragment: ReviewAndBuyFragment
) {
    suspend operator fun invoke() {
        SaveInsuranceCoroutine(fragment, null).save()
    }
}
