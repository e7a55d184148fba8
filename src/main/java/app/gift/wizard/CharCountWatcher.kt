/*
 * Counts down from 200 as the note is typed and shows the result in the send sheet's heading, then
 * refreshes the send button after every change, using the fragment passed in.
 */
package app.gift.wizard

import android.text.Editable
import android.text.TextWatcher

class CharCountWatcher(
    private val fragment: SendMessageBottomSheet
) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null text counts as empty, so 199 typed characters leave 1 and take the singular
        // wording below.
        val remaining = 200 - (s?.length ?: 0)
        if (remaining == 1) {
            fragment.binding!!.headingTv.setText(
                "$remaining character left"
            )
        } else {
            fragment.binding!!.headingTv.setText(
                "$remaining characters left"
            )
        }
        fragment.updateSendButtonState()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun afterTextChanged(s: Editable?) {
        // no-op
    }
}
