/*
 * Applies the chosen filter options to the FragmentSendGiftLanding greeting image request,
 * refreshes its sort options and gift alias from AppPreferences, then restarts the image load.
 */
package app.gift.wizard

import androidx.lifecycle.lifecycleScope
import app.prefs.AppPreferences
import com.wellevo.tvamapp.gift.data.models.FilterOptions
import com.wellevo.tvamapp.gift.ui.fragment.FragmentSendGiftLanding

class GreetingFilterCallback(
    val fragment: FragmentSendGiftLanding
) : (FilterOptions) -> Unit {

    override fun invoke(filterOptions: FilterOptions) {
        fragment.greetingImagesRequestModel.filterOptions = filterOptions
        fragment.greetingImagesRequestModel.sortOptions = AppPreferences
            .getInstance().getSortOptions()
        fragment.greetingImagesRequestModel.giftIdAlias = AppPreferences
            .getInstance().initialModel?.giftIdAlias
        // Cancelling the previous job first stops a quick second filter change from running two
        // loads side by side.
        fragment.filterLoadJob?.cancel()
        fragment.filterLoadJob = fragment.viewLifecycleOwner.lifecycleScope.launchWhenCreated { GreetingImagesLoader(fragment).loadImages() }
    }
}
