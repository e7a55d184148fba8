/*
 * Registers a GreetingResultListener for the initial greeting save result, scoped to the wizard
 * fragment's view lifecycle.
 */
package app.gift.wizard

import com.wellevo.tvamapp.gift.data.models.InitialGreetingModel
import com.wellevo.tvamapp.gift.ui.activities.WizardActivity
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardThree

/**
 * Observer to get save initial Greeting response
 */
fun WizardActivity.observeInitialGreeting(fragment: FragmentWizardThree, initialGreeting: InitialGreetingModel) {
    // With viewLifecycleOwner, updates arrive only while the view is active and the observer is
    // dropped when the view is destroyed.
    saveInitialGreetingViewModel.greetingResult.observe(fragment.viewLifecycleOwner, GreetingResultListener(fragment, initialGreeting, this))
}
