/*
 * Loads the gift card images as paged data in the fragment's lifecycle scope and hands each page
 * set to the adapter, making the list visible once data arrives.
 */
package app.gift.wizard

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.wellevo.tvamapp.gift.ui.fragment.FragmentSelectedGiftCard
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

private fun FragmentSelectedGiftCard.getImagesData() {
    lifecycleScope.launch {
        sendGiftViewModel.loadImagesData(greetingImagesRequestModel)
            .collectLatest {
                binding!!.recyclerView.visibility = View.VISIBLE
                giftCardAdapter.submitData(it)
            }
    }
}
