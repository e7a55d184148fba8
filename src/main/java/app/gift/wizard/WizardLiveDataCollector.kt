package app.gift.wizard

import androidx.lifecycle.Observer
import app.common.Resource
import com.wellevo.tvamapp.gift.data.models.InitialGreetingResponseModel
import app.ui3.SingleShotObserver
import com.wellevo.tvamapp.gift.ui.activities.WizardActivity
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardTwo

class WizardLiveDataCollector(
    private val activity: WizardActivity,
    private val fragment: FragmentWizardTwo
) {
  fun collect() {
    // observeForever has no lifecycle owner, so the observer stays registered until it is removed
    // explicitly.
    val liveData = activity.saveInitialGreetingViewModel.greetingResult
    liveData.observeForever(SingleShotObserver(
            liveData,
            WizardTwoSaveObserver(fragment, activity) as Observer<Resource<InitialGreetingResponseModel>>))
  }
}
