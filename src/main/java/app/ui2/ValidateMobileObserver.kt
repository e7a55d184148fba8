package app.ui2

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import app.api.ApiResponse
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.model.response.ValidateMobileResponse
import com.wellevo.tvamapp.mvvm.ui.activity.LoginActivity
import com.wellevo.tvamapp.mvvm.ui.fragment.EnterMobileNumberFragment

/**
 * The mobile number validation's result (ResultObserver's kind 1): on success the number goes to
 * the view model and the OTP screen opens; otherwise the reason is shown. number is the one that
 * was validated and may be null.
 */
class ValidateMobileObserver(
    private val fragment: EnterMobileNumberFragment,
    private val number: String?
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val mobileFragment = fragment
        val validateMobileNumber = number
        val response = value as ApiResponse<*>?
        if (response != null) {
            mobileFragment.progressDialogHelper.dialog?.dismiss()
            // This branches on the status enum's declaration order, so reordering its
            // constants changes which branch runs. Ordinal 1 and anything above 3 do
            // nothing.
            when (response.status.ordinal) {
                0 -> {
                    mobileFragment.progressDialogHelper.dialog?.dismiss()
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
