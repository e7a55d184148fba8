/*
 * Pushes every text change of the search view into the shared query flow, and hides the keyboard
 * on submit; both callbacks report the event as handled.
 */
package app.gift.wizard

import android.widget.SearchView
import app.ui3.hideKeyboard
import com.wellevo.tvamapp.gift.ui.fragment.FragmentSendGiftLanding
import kotlinx.coroutines.flow.MutableStateFlow

class SearchQueryListener(
    private val landing: FragmentSendGiftLanding,
    private val queryFlow: MutableStateFlow<String>,
) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean {
        hideKeyboard(landing.requireActivity())
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // A StateFlow ignores a value equal to its current one, so setting the same text twice
        // emits nothing new.
        queryFlow.value = newText
        return true
    }
}
