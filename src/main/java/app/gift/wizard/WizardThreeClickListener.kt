package app.gift.wizard

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.prefs.AppPreferences
import app.ui3.writeErrorLog
import com.wellevo.tvamapp.gift.data.models.InitialGreetingModel
import com.wellevo.tvamapp.gift.ui.activities.WizardActivity
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardThree

/**
 * The relation step's views (app.ui.ClickHandler 8, DispatchingClickListener 15 and
 * app.clicks.ClickHandler 21): type 0 clears the typed relation, 1 opens the relation list, 2
 * saves the greeting with the chosen relation, whose result opens the greeting images.
 */
class WizardThreeClickListener(val target: FragmentWizardThree, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(target) {
            when (type) {
                0 -> {
                    // The input is cleared before the dropdown visibility is toggled.
                    binding!!.searchInput.setText(null)
                    toggleDropdownVisibility()
                }
                1 -> {
                    binding!!.searchInput.showDropDown()
                    toggleDropdownVisibility()
                }
                else -> {
                    // The stored copy has its recipient cleared and is handed to the observer,
                    // while greetingModel itself is what gets saved.
                    val initialGreetingModel = AppPreferences.instance.getInitialModel()
                    initialGreetingModel?.recipientName = null
                    initialGreetingModel?.callingScreen = 0
                    initialGreetingModel?.senderName = AppPreferences.instance.getCustomerName()
                    greetingModel?.senderName = AppPreferences.instance.getCustomerName()
                    AppPreferences.instance.saveInitialModel(initialGreetingModel)
                    modelHelper.show(requireActivity())
                    try {
                        val wizardActivity: WizardActivity = requireActivity() as WizardActivity
                        wizardActivity.observeInitialGreeting(target, initialGreetingModel ?: InitialGreetingModel())
                        wizardActivity.saveInitialGreetingViewModel.saveInitialGreetings(greetingModel ?: InitialGreetingModel())
                    } catch (e: Exception) {
                        val wizardActivity: WizardActivity = requireActivity() as WizardActivity
                        wizardActivity.writeErrorLog(writeLogViewModel, e.message.toString(), 2, locale,
                            e.message.toString(), requireContext().packageName + "." + binding!!.actionButton, e.message.toString())
                    }
                }
            }
        }
    }
}
