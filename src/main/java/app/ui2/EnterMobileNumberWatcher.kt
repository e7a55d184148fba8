package app.ui2

import android.text.Editable
import android.text.TextWatcher
import com.wellevo.tvamapp.mvvm.ui.fragment.EnterMobileNumberFragment

/**
 * Watches the mobile number field: the send-OTP button (iconIv3) is enabled, and drawn opaque,
 * only while the field holds a 10-digit number.
 */
class EnterMobileNumberWatcher(private val fragment: EnterMobileNumberFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val complete = s.toString().trim().length == 10
        fragment.mBinding.iconIv3.isEnabled = complete
        fragment.mBinding.iconIv3.alpha = if (complete) 1f else 0.4f
    }
}
