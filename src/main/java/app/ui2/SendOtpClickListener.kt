package app.ui2

import android.view.View
import com.wellevo.tvamapp.mvvm.ui.fragment.EnterMobileNumberFragment

/** The mobile number screen's send button (ClickHandler's case 28). */
class SendOtpClickListener(private val fragment: EnterMobileNumberFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(fragment) {
            val mobileNumber = mBinding.inputEt.text.toString()
            // Only a number of exactly 10 characters after trimming sends an OTP; any
            // other length does nothing and shows nothing. +91 is the country calling code
            // for India.
            if (mobileNumber.trim().length == 10) {
                loginUser("+91"+mobileNumber.trim())
            }
        }
    }
}
