/*
 * Suspend function that subscribes the send-money screen to the greeting save result and hands the
 * next emission to SendGiftMoneyResultObserver. The scope and completion arguments are not used.
 */
package app.gift.download

import app.ui3.SingleShotObserver
import com.wellevo.tvamapp.gift.ui.activities.SendGiftMoneyActivity
import com.wellevo.tvamapp.gift.viewmodals.SaveInitialGreetingViewModel
import kotlinx.coroutines.CoroutineScope

class SaveAndProceedCoroutine(private val activity: SendGiftMoneyActivity, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException if the view model is of another type.
        val liveData = (activity.saveGreetingViewModel as SaveInitialGreetingViewModel).greetingResult
        // Handle only the next emission of the save result
        liveData.observeForever(SingleShotObserver(liveData, SendGiftMoneyResultObserver(activity)))
    }
}
