/*
 * A TextWatcher that acts only after each edit, stripping spaces, brackets, dashes and "+91" from
 * the field's text into a local string.
 */
package app.gift.wizard

import android.text.Editable
import android.text.TextWatcher

class PhoneTextCleaner : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // unused
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // unused
    }

    override fun afterTextChanged(s: Editable?) {
        // Each replace removes every occurrence, so a "+91" in the middle of the text is dropped
        // as well as a leading one.
        val raw = s.toString()
            .replace(" ", "")
            .replace("(", "")
            .replace(")", "")
            .replace("-", "")
            .replace("+91", "")
    }
}
