/*
 * Starts a greeting save through the activity's save view model, then attaches a
 * RecipientDetailsObserver, wrapped in SingleShotObserver and carrying the onClick flag, to that
 * model's result LiveData.
 */
package app.gift.wizard

import androidx.lifecycle.Observer
import app.common.Resource
import app.ui3.SingleShotObserver
import com.wellevo.tvamapp.gift.data.models.InitialGreetingResponseModel
import com.wellevo.tvamapp.gift.data.models.InitialGreetingModel
import com.wellevo.tvamapp.gift.ui.activities.ImagesDataActivity
import com.wellevo.tvamapp.gift.ui.fragment.FragmentRecipientDetails

class SaveInitialDataCoroutine(private val recipientsBinding: ImagesDataActivity, private val greetingDetailsBinding: FragmentRecipientDetails, private val onClick: Boolean) {

    fun run(){

        // A null greetingModel is sent as a new default InitialGreetingModel.
        recipientsBinding.saveGreetingViewModel.saveGreetingsSync(greetingDetailsBinding.greetingModel ?: InitialGreetingModel())

        val greetingResult = recipientsBinding.saveGreetingViewModel.greetingResult
        // Attached after the save call and with observeForever, so delivery does not depend on any
        // lifecycle state.
        greetingResult.observeForever(SingleShotObserver(greetingResult, RecipientDetailsObserver(greetingDetailsBinding,onClick,recipientsBinding) as Observer<Resource<InitialGreetingResponseModel>>))

    }
}
