/*
 * Clears the UPI field's verification marks and error after every text change, so a result from
 * the earlier text does not stay on screen.
 */
package app.upi.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class ClearErrorTextWatcher(private val fragment: RequestUpiDetailsFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Views are skipped when binding is null, but isSubmitted is still reset.
     */
    override fun afterTextChanged(s: Editable?) {
        fragment.binding?.verifiedImage?.visibility = View.GONE
        fragment.binding?.upiHintText?.visibility = View.GONE
        fragment.binding?.upiInputLayout?.error = ""
        fragment.binding?.verifiedMerchantText?.visibility = View.GONE
        fragment.isSubmitted = false
    }
}
