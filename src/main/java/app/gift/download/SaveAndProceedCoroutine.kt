package app.gift.download

import app.zalmetra.DispatchObserver
import app.ui3.SingleShotObserver
import com.wellevo.tvamapp.gift.ui.activities.SendGiftMoneyActivity
import com.wellevo.tvamapp.gift.viewmodals.SaveInitialGreetingViewModel

class SaveAndProceedCoroutine(private val activity: SendGiftMoneyActivity) {
    operator fun invoke() {
        // The cast throws ClassCastException unless the view model is a
        // SaveInitialGreetingViewModel.
        val liveData = (activity.saveGreetingViewModel.value as SaveInitialGreetingViewModel).greetingResult
        // Handle only the next emission of the save result
        liveData.observeForever(SingleShotObserver(liveData, DispatchObserver(activity, 2)))
    }
}
