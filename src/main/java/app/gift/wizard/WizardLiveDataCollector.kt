package app.gift.wizard

import app.gift.download.ResultObserver2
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
    val liveData = activity.saveInitialGreetingViewModel.liveData
    liveData.observeForever(SingleShotObserver(
            liveData,
            ResultObserver2(fragment, activity, 2)))
  }
}
