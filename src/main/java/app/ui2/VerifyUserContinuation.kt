package app.ui2

import app.util.ViewUtils
import com.wellevo.tvamapp.model.request.ClientDetails
import com.wellevo.tvamapp.model.request.VerifyOTPRequest
import com.wellevo.tvamapp.model.response.ValidateMobileResponseData
import com.wellevo.tvamapp.mvvm.ui.fragment.EnterOtpFragment

internal class VerifyUserContinuation(
    private val fragment: EnterOtpFragment,
    private val responseData: ValidateMobileResponseData?,
) {
    suspend operator fun invoke() {
        val mobileNumber = fragment.appUtils.getMobileNumber()
        // The stored language must be present, although the request is always sent as en-US.
        fragment.appUtils.getPreferredLanguage(fragment.requireContext(), "Language")!!
        // sourceRefID is null when no validation response was given; the purpose is fixed to
        // LOGIN.
        val request = VerifyOTPRequest(
            mobileNumber,
            responseData?.sourceRefID,
            fragment.loginViewModel.messageLiveData.value,
            ViewUtils(null).formatOtp(fragment.mBinding.otpView.text.toString(), fragment.loginViewModel.messageLiveData.value),
            "LOGIN",
            "en-US",
            ClientDetails("Android", "2.1.15"),
        )
        // The result is observed with the fragment's view as owner, so it is delivered while the view
        // lives.
        fragment.loginViewModel.getValidateOTP(request).observe(fragment.viewLifecycleOwner, OtpResultObserver(fragment, 1))
    }
}
