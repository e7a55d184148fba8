package app.gift.wizard

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import app.api.ApiResponse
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
import com.wellevo.tvamapp.model.response.ValidateMobileResponse
import com.wellevo.tvamapp.mvvm.ui.activity.LoginActivity
import com.wellevo.tvamapp.mvvm.ui.fragment.EnterMobileNumberFragment
import com.wellevo.tvamapp.mvvm.viewmodels.LoginActivityViewModel

/**
 * One observer serves two screens. owner, extra and the observed value must match the kind, or the
 * casts throw.
 */
class ResultObserver(
    val owner: Fragment,
    val extra: Any,
    val kind: Int
) : Observer<Any?> {

    // kind 0 observes the greeting build result, any other value the mobile number validation
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val wizardFourFragment = owner as FragmentWizardFour
                val wizardActivity = extra as WizardActivity
                val resource = value as Resource<*>
                // This runs before the status check, so every result, including unmapped ones,
                // re-enables submit and dismisses the helper's dialog.
                wizardFourFragment.binding!!.submitButton.isEnabled = true
                wizardFourFragment.helper.dialog?.dismiss()
                // Statuses 1, 4 and 3 show a toast and log with 2. Status 0 saves the model and
                // opens the images screen. Any other value gets only the reset above.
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
                            wizardFourFragment.viewModel.value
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
                        wizardActivity.showToast(
                            resource.message + "Unauthenticated"
                        )
                        writeErrorLog(
                            wizardFourFragment
                                .requireActivity() as WizardActivity,
                            wizardFourFragment.viewModel.value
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
                        wizardActivity.showToast(
                            resource.message.toString()
                        )
                        writeErrorLog(
                            wizardFourFragment
                                .requireActivity() as WizardActivity,
                            wizardFourFragment.viewModel.value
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
                        // The alias is set before saveInitialModel, so the call receives a model
                        // that carries it. GreetingFilterCallback later reads the alias back from
                        // AppPreferences.
                        if (greetingModel != null) {
                            val model = resource.data
                                as InitialGreetingResponseModel?
                            greetingModel.giftIdAlias = model?.data
                                ?.giftIdAlias
                        }
                        AppPreferences.getInstance().saveInitialModel(
                            wizardFourFragment.greetingModel
                        )
                        // isSearchActive is passed under the key "isOccasion".
                        wizardFourFragment.startActivity(
                            Intent(
                                wizardActivity,
                                ImagesDataActivity::class.java
                            ).putExtra(
                                "isOccasion",
                                wizardFourFragment.isSearchActive
                            )
                        )
                        // The log runs after the images screen is started and before the wizard
                        // activity finishes, while requireActivity still returns it.
                        writeErrorLog(
                            wizardFourFragment
                                .requireActivity() as WizardActivity,
                            wizardFourFragment.viewModel.value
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
            else -> {
                // extra is the number that was validated and may be null.
                val mobileFragment = owner as EnterMobileNumberFragment
                val validateMobileNumber = extra as String?
                val response = value as ApiResponse<*>?
                if (response != null) {
                    mobileFragment.dialogHolder.dialog?.dismiss()
                    // This branches on the status enum's declaration order, so reordering its
                    // constants changes which branch runs. Ordinal 1 and anything above 3 do
                    // nothing.
                    when (response.status.ordinal) {
                        0 -> {
                            mobileFragment.dialogHolder.dialog?.dismiss()
                            // A null body also fails success == true and falls through to the
                            // message check.
                            val validateMobileResponse = response.data
                                as ValidateMobileResponse?
                            if (validateMobileResponse?.Success == true) {
                                mobileFragment.viewModel
                                    .messageLiveData.value = validateMobileNumber
                                // The number is posted to messageLiveData before navigating, so it
                                // is already set when enterOtpFragment opens.
                                val loginActivity =
                                    mobileFragment.activity as LoginActivity
                                val navController =
                                    Navigation.findNavController(
                                        loginActivity,
                                        R.id.loginNavHostFragment
                                    )
                                val bundle = Bundle()
                                // response.data must be Parcelable or the cast throws; a null body
                                // is stored as null.
                                bundle.putParcelable(
                                    "KEY_VALIDATE_MOBILE_RESPONSE",
                                    response.data as Parcelable?
                                )
                                // requestedFrom tells the destination that this flow is LOGIN.
                                bundle.putString("requestedFrom", "LOGIN")
                                navController.navigate(
                                    R.id.enterOtpFragment,
                                    bundle
                                )
                            } else if (
                                !validateMobileResponse?.message
                                    .isNullOrEmpty()
                            ) {
                                // Only a non-empty message is shown; otherwise an unsuccessful
                                // result shows nothing.
                                mobileFragment.appUtils.showMessage(
                                    mobileFragment.requireActivity(),
                                    mobileFragment.mBinding.root,
                                    validateMobileResponse?.message
                                )
                            }
                        }
                        2 -> {
                            // Ordinal 2 shows a generic error, while ordinal 3 shows the
                            // response's own message.
                            mobileFragment.appUtils.showMessage(
                                mobileFragment.requireActivity(),
                                mobileFragment.mBinding.root,
                                mobileFragment.getString(
                                    R.string.something_went_wrong
                                )
                            )
                        }
                        3 -> {
                            mobileFragment.appUtils.showMessage(
                                mobileFragment.requireActivity(),
                                mobileFragment.mBinding.root,
                                response.message
                            )
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }
}
