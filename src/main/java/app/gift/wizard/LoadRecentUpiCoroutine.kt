/*
 * Registers, on the activity's save-greeting LiveData, an observer that reacts to the save
 * greeting result for the selected gift card fragment.
 */
package app.gift.wizard

import androidx.lifecycle.Observer
import app.common.Resource
import app.ui3.SingleShotObserver
import com.wellevo.tvamapp.gift.data.models.InitialGreetingResponseModel
import com.wellevo.tvamapp.gift.ui.activities.ImagesDataActivity
import com.wellevo.tvamapp.gift.ui.fragment.FragmentSelectedGiftCard

/**
 * Observer to get save greeting response once
 */
fun ImagesDataActivity.observerRecentUpi(fragment: FragmentSelectedGiftCard) {
    // observeForever has no lifecycle owner, so the observer stays registered until something
    // removes it; the LiveData itself is handed to SingleShotObserver together with the inner
    // SelectedCardSaveObserver.
    saveGreetingViewModel.greetingResult.observeForever(SingleShotObserver(saveGreetingViewModel.greetingResult, SelectedCardSaveObserver(fragment, this) as Observer<Resource<InitialGreetingResponseModel>>))
}
