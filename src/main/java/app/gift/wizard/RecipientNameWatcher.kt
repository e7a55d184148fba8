/*
 * On every edit, clears the recipient-name field's error and, while that field is visible, resets
 * the greeting model's stored recipient name to null.
 */
package app.gift.wizard

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.wellevo.tvamapp.gift.ui.fragment.FragmentRecipientDetails

class RecipientNameWatcher(private val fragment: FragmentRecipientDetails) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.binding.inputOne.error = null
        // A hidden field keeps the stored name, and a null greetingModel skips the reset.
        if (fragment.binding.inputOne.visibility == View.VISIBLE) {
            fragment.greetingModel?.recipientName = null
        }
    }
}
