/*
 * Shows the features from a DataX response as insight cards on the home fragment, passing false to
 * showInsightCards.
 */
package app.ui2

import com.wellevo.tvamapp.mvvm.models.response.DataX
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment

internal class SetThirdDataContinuation(
    private val fragment: HomeFragment,
    private val data: DataX,
) {
    operator fun invoke() {
        HomeFragment.showInsightCards(fragment, data.features, false)
    }
}
