package app.gift.wizard

import android.view.View
import android.widget.ListView
import app.prefs.AppPreferences
import com.wellevo.tvamapp.gift.data.models.InitialGreetingModel
import com.wellevo.tvamapp.gift.data.models.OccasionFestModel
import com.wellevo.tvamapp.gift.ui.activities.WizardActivity
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardFour

/**
 * The occasion step's views (DispatchingClickListener 14, app.ui.ClickHandler 7 and
 * app.clicks.ClickHandler 19): type 0 opens the occasion and festival list, 1 picks the typed
 * name among them, 2 saves the greeting with the chosen occasion, whose result opens the images.
 */
class WizardFourClickListener(val target: FragmentWizardFour, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(target) {
            when (type) {
                0 -> {
                    binding!!.searchInput.showDropDown()
                    togglePopupVisibility()
                }
                // Only exact matches between a name and the typed text count. The match is picked
                // as a tap on its row of the drop-down picks it.
                1 -> shuffledOccasionFests.filter { it.name == binding!!.searchInput.text.toString() }.firstOrNull()?.let { match ->
                    val rows = ListView(requireContext()).apply { adapter = binding!!.searchInput.adapter }
                    (0 until rows.count).firstOrNull { (rows.getItemAtPosition(it) as OccasionFestModel).name == match.name }
                        ?.let { binding!!.searchInput.onItemClickListener.onItemClick(rows, null, it, it.toLong()) }
                }
                else -> try {
                    AppPreferences.instance.saveInitialModel(greetingModel)
                    val model = greetingModel
                    model?.recipientName = null
                    model?.relationId = null
                    greetingModel?.senderName = AppPreferences.instance.getCustomerName()
                    model?.callingScreen = 0
                    AppPreferences.instance.saveInitialModel(model)
                    // The loader stays up until the save's result is handled.
                    helper.show(requireActivity())
                    val wizardActivity: WizardActivity = requireActivity() as WizardActivity
                    // Observing starts before the save, so its result is not missed.
                    GreetingObserverCoroutine(wizardActivity, target, model ?: InitialGreetingModel()).run()
                    wizardActivity.saveInitialGreetingViewModel.saveGreetingsSync(greetingModel ?: InitialGreetingModel())
                } catch (e: Exception) {
                }
            }
        }
    }
}
