/*
 * Subscribes WizardOneResultObserver to the activity's greetingResult for as long as the first
 * wizard fragment's view lifecycle lasts, so the subscription ends when that view is destroyed.
 */
package app.gift.wizard

import com.wellevo.tvamapp.gift.ui.activities.WizardActivity
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardOne

suspend fun wizardOneObserverCoroutine(
    activity: WizardActivity,
    wizardFragment: FragmentWizardOne
) {
    activity.saveInitialGreetingViewModel.greetingResult.observe(wizardFragment.viewLifecycleOwner, WizardOneResultObserver(wizardFragment, activity))
}
