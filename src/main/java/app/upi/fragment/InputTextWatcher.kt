/*
 * Resets the UPI request form to its unverified look whenever the input text changes. The verified
 * marks, nickname fields and beneficiary name are hidden, the verify button and hint are shown,
 * and the proceed button is made invisible.
 */
package app.upi.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class InputTextWatcher(private val host: RequestUpiDetailsFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        host.binding?.verifiedImage?.visibility = View.GONE
        host.binding?.verifyButton?.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the proceed button's space in the layout.
        host.binding?.proceedButton?.visibility = View.INVISIBLE
        host.binding?.nickNameEdit?.visibility = View.GONE
        host.binding?.nickNameLabel?.visibility = View.GONE
        host.binding?.upiHintText?.visibility = View.VISIBLE
        host.binding?.beneficiaryNameDataText?.visibility = View.GONE
        host.binding?.beneficiaryNameText?.visibility = View.GONE
        host.binding?.verifiedMerchantText?.visibility = View.GONE
        // Clearing isSubmitted marks the edited entry as not yet submitted.
        host.isSubmitted = false
    }
}
