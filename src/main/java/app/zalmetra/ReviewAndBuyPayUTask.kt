/*
 * Shows the fragment's progress dialog on its host activity, then asks the fragment to load review
 * details for "PayU".
 */
package app.zalmetra

import com.wellevo.tvamapp.customerHealthInsurance.fragment.ReviewAndBuyFragment

class ReviewAndBuyPayUTask(private val fragment: ReviewAndBuyFragment) {
    suspend operator fun invoke() {
        fragment.loadingDialog.showProgress(fragment.hostActivity!!)
        fragment.loadReviewDetails("PayU")
    }
}
