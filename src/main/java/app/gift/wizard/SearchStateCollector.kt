/*
 * Drives paged greeting image searches from the landing fragment's search view. Typed text goes
 * into a state flow and is debounced, and each settled query starts a new paged request whose
 * results replace the adapter's data. The state flow never completes, so setUpSearchStateFlow
 * suspends until its coroutine is cancelled.
 */
package app.gift.wizard

import com.wellevo.tvamapp.gift.ui.fragment.FragmentSendGiftLanding
import java.util.UUID
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest

class SearchStateCollector(private val landing: FragmentSendGiftLanding) {

    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    suspend fun setUpSearchStateFlow() {
        val queryFlow = MutableStateFlow("")
        landing.binding!!.searchView.setOnQueryTextListener(
            SearchQueryListener(landing, queryFlow)
        )

        // After 600 ms of quiet only the last text is used, so typing "rose" quickly makes one
        // request; the initial empty string also fires once, and flatMapLatest drops the previous
        // query's paging flow.
        queryFlow.debounce(600).flatMapLatest {
            val request = landing.greetingImagesRequestModel
            request.searchString = it
            // Every debounced query, including the empty one, gets a fresh random ID.
            request.searchID = UUID.randomUUID().toString()
            landing.viewModel.getGreetingImages(request)
        }.collectLatest { pagingData ->
            landing.greetingAdapter.submitData(pagingData)
        }
    }
}
