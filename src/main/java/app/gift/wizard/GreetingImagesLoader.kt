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
        landing.greetingAdapter.addLoadStateListener { loadState ->
            // The dialog follows the refresh: shown while it is Loading, dismissed once it ends.
            if ((loadState.refresh is LoadState.Loading) != (landing.dataHelper.dialog?.isShowing == true)) {
                if (landing.dataHelper.dialog != null && landing.dataHelper.dialog?.isShowing!!) {
                    landing.dataHelper.dialog?.dismiss()
                } else {
                    landing.dataHelper.show(landing.requireActivity())
                }
            }
        }
        // collectLatest cancels the pending submitData when a newer PagingData arrives, so only
        // the latest page source feeds the adapter.
        flow.collectLatest { pagingData ->
            landing.binding!!.recyclerView.visibility = View.VISIBLE
            landing.greetingAdapter.submitData(pagingData)
        }
    }
}
