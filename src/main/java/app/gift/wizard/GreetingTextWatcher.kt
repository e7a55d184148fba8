/*
 * Switches the FragmentWizardFour search bar between its empty and typed states as the text
 * changes. Any text swaps the menu icon for the search icon and enables and recolours the submit
 * button, while empty text reverses all of it.
 */
package app.gift.wizard

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardFour

class GreetingTextWatcher(
    val fragment: FragmentWizardFour
) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence becomes the string "null" here, but the length check below treats it as
        // empty, so input is indexed only when it holds at least one character.
        val input = charSequence.toString()
        if ((charSequence?.length ?: 0) > 0) {
            // A leading space clears the input
            if (input[0].toString() == " ") {
                // Clearing the text fires this watcher again with empty text, which runs the
                // branch below and disables the submit button.
                fragment.binding!!.searchInput.setText(null as CharSequence?)
                return
            }
            fragment.binding!!.menuIcon.visibility = View.GONE
            fragment.binding!!.searchIcon.visibility = View.VISIBLE
            fragment.binding!!.submitButton.isEnabled = true
            fragment.binding!!.submitButton
                .setTextColor(
                    fragment.resources.getColor(R.color.gift_blue, null)
                )
            fragment.binding!!.submitButton
                .background?.setTint(
                    fragment.resources.getColor(R.color.gift_white, null)
                )
            return
        }
        fragment.binding!!.searchIcon.visibility = View.GONE
        fragment.binding!!.menuIcon.visibility = View.VISIBLE
        fragment.binding!!.submitButton.isEnabled = false
        fragment.binding!!.submitButton
            .setTextColor(
                fragment.resources.getColor(R.color.lightGrey, null)
            )
        fragment.binding!!.submitButton
            .background?.setTint(
                fragment.resources.getColor(R.color.wizard_btn_disabled_bg, null)
            )
    }

    override fun afterTextChanged(editable: Editable?) {
    }
}
