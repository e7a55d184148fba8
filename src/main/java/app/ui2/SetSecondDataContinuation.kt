/*
 * Shows the tvamModules from a DataX response on the home fragment through
 * HomeFragment.showTvamModules, passing false.
 */
package app.ui2

import com.wellevo.tvamapp.mvvm.models.response.DataX
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment

internal class SetSecondDataContinuation(
    private val fragment: HomeFragment,
    private val data: DataX,
) {
    operator fun invoke() {
        HomeFragment.showTvamModules(fragment, data.tvamModules, false)
    }
}
