package app.gift.wizard

import android.view.View
import androidx.paging.LoadState
import com.wellevo.tvamapp.gift.ui.fragment.FragmentSendGiftLanding
import kotlinx.coroutines.flow.collectLatest

/**
 * Loads greeting images into the recycler view and toggles the progress dialog while the list refreshes.
 */
class GreetingImagesLoader(private val landing: FragmentSendGiftLanding) {

    suspend fun loadImages() {
        val flow = landing.viewModel.getGreetingImages(landing.greetingImagesRequestModel)
        // collectLatest cancels the pending submitData when a newer PagingData arrives, so only
        // the latest page source feeds the adapter.
        flow.collectLatest { pagingData ->
            landing.binding!!.recyclerView.visibility = View.VISIBLE
            landing.greetingAdapter.submitData(pagingData)
        }
        landing.greetingAdapter.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.Loading) {
                // On each refresh that enters Loading, a visible dialog is dismissed; otherwise
                // one is shown.
                if (landing.dataHelper.dialog != null && landing.dataHelper.dialog?.isShowing!!) {
                    landing.dataHelper.dialog?.dismiss()
                } else {
                    landing.dataHelper.show(landing.requireActivity())
                }
            }
        }
    }
}
