/*
 * Clears the UPI verification state whenever the address text is edited.
 */
package app.upi.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View

    class InputResetWatcher(private val f: SendUpiDetailsFragment) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            f.binding?.apply {
                verifiedImage?.visibility = View.GONE
                upiHintText?.visibility = View.GONE
                upiInputLayout?.error = ""
                verifiedMerchantText?.visibility = View.GONE
            }
            // Any edit invalidates an earlier verification, so the address must be verified again
            // and lastEnteredPin is reset.
            f.isVerified = false
            f.lastEnteredPin = "0000"
        }
    }
