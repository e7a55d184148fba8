/*
 * Attaches a SendMessageResultObserver for the sheet, wrapped in SingleShotObserver, to the
 * message result LiveData without a lifecycle owner.
 */
package app.gift.wizard

import app.gift.download.SendMessageResultObserver
import app.ui3.SingleShotObserver
import com.wellevo.tvamapp.gift.viewmodals.SendMessageViewModel

class SendMessageObserverCoroutine(private val binding: SendMessageBottomSheet) {

    fun run(){
        // Requires the sheet's view model to be a SendMessageViewModel.
        val messageResult = (binding.sendMessageViewModel as SendMessageViewModel).messageResult
        messageResult.observeForever(SingleShotObserver(messageResult, SendMessageResultObserver(binding)))
    }

}
