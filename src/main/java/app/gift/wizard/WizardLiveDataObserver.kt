/*
 * Observes the greeting result within the activity's lifecycle and delivers updates to a
 * ResultObserver built with the fragment, activity and 0.
 */
package app.gift.wizard

import com.wellevo.tvamapp.gift.ui.activities.WizardActivity
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardFour

class WizardLiveDataObserver(private val activity: WizardActivity, private val binding: FragmentWizardFour) {

    fun run() {

        activity.saveInitialGreetingViewModel.greetingResult.observe(activity, ResultObserver(binding, activity, 0))

    }
}
