/*
 * Attaches a WizardFourObserver, built from the fragment, initial model and activity, to the
 * wizard activity's initial-greeting result LiveData, wrapped in SingleShotObserver. It only
 * observes and does not start any save request.
 */
package app.gift.wizard

import androidx.lifecycle.Observer
import app.common.Resource
import com.wellevo.tvamapp.gift.data.models.InitialGreetingResponseModel

import app.ui3.SingleShotObserver
import com.wellevo.tvamapp.gift.data.models.InitialGreetingModel
import com.wellevo.tvamapp.gift.ui.activities.WizardActivity
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardFour

class GreetingObserverCoroutine(private val activity: WizardActivity, private val binding: FragmentWizardFour, private val initialModel: InitialGreetingModel) {

    fun run(){

        val greetingResult = activity.saveInitialGreetingViewModel.greetingResult
        // observeForever needs no lifecycle owner; the cast fixes the observer's type to Resource
        // of InitialGreetingResponseModel.
        greetingResult.observeForever(SingleShotObserver(greetingResult, WizardFourObserver(binding,initialModel,activity) as Observer<Resource<InitialGreetingResponseModel>>))

    }
}
