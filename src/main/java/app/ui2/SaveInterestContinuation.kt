/*
 * Builds a save request from the fragment's selected interests and observes the save result. The
 * activity is the lifecycle owner, and a LoginResultObserver of type 5 handles the result.
 */
package app.ui2

import android.util.Log
import com.wellevo.tvamapp.mvvm.models.request.IntrestDetailsRequest
import com.wellevo.tvamapp.mvvm.models.request.SaveCustomerInterestRequest
import com.wellevo.tvamapp.mvvm.ui.fragment.InterestSelectionFragment

internal class SaveInterestContinuation(
    private val fragment: InterestSelectionFragment,
) {
    suspend operator fun invoke() {
        val interests = ArrayList<IntrestDetailsRequest>()
        // Each interest is sent with its 1-based position as its rank, so the first selected
        // interest gets "1" and the second gets "2".
        for (index in fragment.selectedInterests.indices) {
            interests.add(
                IntrestDetailsRequest(
                    fragment.selectedInterests[index].interestCode,
                    fragment.selectedInterests[index].displayText,
                    (index + 1).toString(),
                ),
            )
        }

        // customerId!! throws if no customer id is set, and that happens before the try, so this
        // catch does not handle it.
        val request = SaveCustomerInterestRequest(fragment.customerId!!, interests)
        try {
            fragment.viewModel.saveCustomerIntrestData(request).observe(fragment.requireActivity(), LoginResultObserver(fragment, 5))
        } catch (e: Exception) {
            fragment.progressDialogHelper.dialog?.dismiss()
            Log.d("tag", "${e.stackTrace}")
        }
    }
}
