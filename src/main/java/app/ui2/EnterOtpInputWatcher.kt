package app.ui2

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.wellevo.tvamapp.mvvm.ui.fragment.EnterOtpFragment
import kotlinx.coroutines.launch

/**
 * Watches the OTP field: typing hides the last error, and a complete code (6 digits, typed or
 * filled in from the SMS) is sent for verification at once, under the last validation's
 * sourceRefID (a resend replaces it).
 */
class EnterOtpInputWatcher(private val fragment: EnterOtpFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val otp = s.toString().trim()
        if (otp.isNotEmpty()) fragment.setOtpErrorVisible(false)
        if (otp.length != OTP_LENGTH) return
        fragment.progressDialogHelper.showProgress(fragment.requireContext())
        val validation = fragment.loginViewModel.validateMobileResponse.data?.validateMobileResponseData
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            VerifyUserContinuation(fragment, validation)()
        }
    }

    companion object {
        const val OTP_LENGTH = 6
    }
}
