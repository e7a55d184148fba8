package app.gift.wizard

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.prefs.AppPreferences
import app.ui3.writeErrorLog
import com.wellevo.tvamapp.gift.ui.activities.WizardActivity
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardOne

/**
 * The first wizard step's start and skip buttons (app.clicks.ClickHandler's case 20): saves the
 * new greeting, whose result WizardOneResultObserver handles.
 */
class WizardOneClickListener(val target: FragmentWizardOne) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(target) {
            try {
                helper.show(requireActivity())
                // callingScreen is reset to 0 and the sender name refreshed from
                // preferences before the save.
                greetingModel.callingScreen = 0
                greetingModel.senderName = AppPreferences.instance.getCustomerName()
                val wizardActivity: WizardActivity = requireActivity() as WizardActivity
                lifecycleScope.launchWhenStarted {
                    wizardOneObserverCoroutine(wizardActivity, target)
                }
                wizardActivity.saveInitialGreetingViewModel.saveInitialGreetings(greetingModel)

            } catch (e: Exception) {
                    val wizardActivity: WizardActivity = requireActivity() as WizardActivity
                    wizardActivity.writeErrorLog(
                        writeLogViewModel,
                        e.message.toString(),
                        2,
                        locale.toString(),
                        e.message.toString(),
                        requireActivity().applicationContext.packageName + binding!!.btnContinue,
                        e.message ?: ""
                    )
            }
        }
    }
}
