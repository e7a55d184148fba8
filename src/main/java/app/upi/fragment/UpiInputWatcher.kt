/*
 * Text watcher for the UPI id field: after any change it puts the screen back into its unverified
 * state, showing the verify button and hint and hiding the proceed button, the badge, the nickname
 * fields and the beneficiary texts.
 */
package app.upi.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class UpiInputWatcher(private val fragment: SendUpiDetailsFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Runs after every edit, even one that leaves the same text. It clears isVerified and resets
     * lastEnteredPin, so proceed needs a new verification.
     */
    override fun afterTextChanged(editable: Editable?) {
        val binding = fragment.fragmentViewBinding
        binding?.verifiedImage?.visibility = View.GONE
        binding?.verifyButton?.visibility = View.VISIBLE
        binding?.proceedButton?.visibility = View.INVISIBLE
        binding?.nickNameEdit?.visibility = View.GONE
        binding?.nickNameLabel?.visibility = View.GONE
        binding?.upiHintText?.visibility = View.VISIBLE
        binding?.beneficiaryNameDataText?.visibility = View.GONE
        binding?.beneficiaryNameText?.visibility = View.GONE
        binding?.verifiedMerchantText?.visibility = View.GONE
        fragment.isVerified = false
        fragment.lastEnteredPin = "0000"
    }
}
