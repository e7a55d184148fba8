/*
 * Reacts to LiveData results for two screens, chosen by kind. For kind 0 it handles the greeting
 * build response of FragmentWizardFour: it re-enables the submit button and closes the helper's
 * dialog. Then, depending on the mapped status, it either shows a toast and writes a log, or on
 * success stores the greeting model with its new gift alias in AppPreferences, opens
 * ImagesDataActivity and finishes the wizard. Any other kind hands the value to a
 * ValidateMobileObserver for EnterMobileNumberFragment.
 */
package app.gift.wizard

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.common.Resource
import app.prefs.AppPreferences
import app.ui3.showToast
import app.ui3.writeErrorLog
import app.util2.ResponseStatusMapper
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.data.models.InitialGreetingResponseModel
import com.wellevo.tvamapp.gift.ui.activities.ImagesDataActivity
import com.wellevo.tvamapp.gift.ui.activities.WizardActivity
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardFour
import com.wellevo.tvamapp.gift.viewmodals.WriteLogViewModel
import com.wellevo.tvamapp.mvvm.ui.fragment.EnterMobileNumberFragment
import app.ui2.ValidateMobileObserver

class ResultObserver(
    val owner: Fragment,
    val extra: Any,
    val kind: Int
) : Observer<Any?> {

    // kind 0 observes the greeting build result, any other value the mobile number validation
    override fun onChanged(value: Any?) {
        // owner and extra are cast inside each branch, so a mismatch with kind throws
        // ClassCastException on the first emission. The non-zero branch builds a new
        // ValidateMobileObserver for every value, passing extra as its string.
        when (kind) {
            0 -> {
                val wizardFourFragment = owner as FragmentWizardFour
                val wizardActivity = extra as WizardActivity
                val resource = value as Resource<*>
                // These two steps run before the status is read, so every outcome, including a
                // mapped status with no branch, restores the button and closes the dialog.
                wizardFourFragment.binding!!.submitButton.isEnabled = true
                wizardFourFragment.helper.dialog?.dismiss()
                // Only mapped values 0, 1, 3 and 4 act. The three failure branches pass 2 as
                // writeErrorLog's second value, and the success branch passes 4.
                when (ResponseStatusMapper.mapStatus(resource.status)) {
                    1 -> {
                        wizardActivity.showToast(
                            wizardFourFragment.getString(
                                R.string.gift_something_went_wrong
                            )
                        )
                        writeErrorLog(
                            wizardFourFragment
                                .requireActivity() as WizardActivity,
                            wizardFourFragment.viewModel
                                as WriteLogViewModel,
                            resource.message.toString(),
                            2,
                            wizardFourFragment.greetingModel.toString(),
                            resource.data.toString(),
                            "FragmentWizardFour.setListener().btnBuild",
                            resource.message.toString()
                        )
                    }
                    4 -> {
                        // A message is followed by a space, so "Token expired" gives "Token
                        // expired Unauthenticated"; a null message leaves just "Unauthenticated".
                        wizardActivity.showToast(
                            (resource.message?.plus(" ") ?: "") + "Unauthenticated"
                        )
                        writeErrorLog(
                            wizardFourFragment
                                .requireActivity() as WizardActivity,
                            wizardFourFragment.viewModel
                                as WriteLogViewModel,
                            resource.message.toString(),
                            2,
                            wizardFourFragment.greetingModel.toString(),
                            resource.data.toString(),
                            "FragmentWizardFour.setListener().btnBuild",
                            resource.message.toString()
                        )
                    }
                    3 -> {
                        // toString() on a null message shows the text "null".
                        wizardActivity.showToast(
                            resource.message.toString()
                        )
                        writeErrorLog(
                            wizardFourFragment
                                .requireActivity() as WizardActivity,
                            wizardFourFragment.viewModel
                                as WriteLogViewModel,
                            resource.message.toString(),
                            2,
                            wizardFourFragment.greetingModel.toString(),
                            resource.data.toString(),
                            "FragmentWizardFour.setListener().btnBuild",
                            resource.message.toString()
                        )
                    }
                    0 -> {
                        val greetingModel = wizardFourFragment.greetingModel
                        // The alias is copied only into an existing greeting model. resource.data
                        // that is not an InitialGreetingResponseModel throws on the cast, while
                        // null data or a null inner data sets the alias to null.
                        if (greetingModel != null) {
                            val model = resource.data
                                as InitialGreetingResponseModel?
                            greetingModel.giftIdAlias = model?.data
                                ?.giftIdAlias
                        }
                        // The model is saved before ImagesDataActivity starts, so the stored model
                        // already carries the alias just copied.
                        AppPreferences.getInstance().saveInitialModel(
                            wizardFourFragment.greetingModel
                        )
                        // The isOccasion extra carries whether search was active on the wizard
                        // step.
                        wizardFourFragment.startActivity(
                            Intent(
                                wizardActivity,
                                ImagesDataActivity::class.java
                            ).putExtra(
                                "isOccasion",
                                wizardFourFragment.isSearchActive
                            )
                        )
                        // The success log is written before the wizard activity is finished, while
                        // requireActivity still returns it.
                        writeErrorLog(
                            wizardFourFragment
                                .requireActivity() as WizardActivity,
                            wizardFourFragment.viewModel
                                as WriteLogViewModel,
                            resource.message.toString(),
                            4,
                            wizardFourFragment.greetingModel.toString(),
                            resource.data.toString(),
                            "FragmentWizardFour.setListener().btnBuild",
                            resource.message.toString()
                        )
                        (wizardFourFragment
                            .requireActivity() as WizardActivity)
                            .finish()
                    }
                    else -> {
                    }
                }
            }
            else -> ValidateMobileObserver(owner as EnterMobileNumberFragment, extra as String?).onChanged(value)
        }
    }
}
