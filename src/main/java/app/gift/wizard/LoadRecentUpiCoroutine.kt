package app.gift.wizard

import app.ui3.SingleShotObserver
import com.wellevo.tvamapp.gift.ui.activities.ImagesDataActivity
import com.wellevo.tvamapp.gift.ui.fragment.FragmentSelectedGiftCard

/**
 * Observer to get save greeting response once
 */
private fun ImagesDataActivity.observerRecentUpi(fragment: FragmentSelectedGiftCard) {
    // observeForever is not bound to any lifecycle. The observer stays until it is removed from
    // the LiveData it is handed.
    saveGreetingViewModel.responseLiveData.observeForever(SingleShotObserver(saveGreetingViewModel.responseLiveData, SubmitVirtualAddressAction(fragment, this, 0)))
}
