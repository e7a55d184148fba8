/*
 * Keeps the third wizard step's search field and action button in step with the input: any text
 * shows the left icon and enables the button in blue on white, empty text shows the right icon and
 * greys the button out. A leading space is not accepted and clears the field.
 */
package app.gift.wizard

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardThree

/**
 * Class to handle all the changes in text views
 */
class WizardThreeTextWatcher(private val fragment: FragmentWizardThree) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Only used after the length check, so the null case never reaches it.
        val enteredText = charSequence.toString()
        if ((charSequence?.length ?: 0) > 0) {
            val oldString = enteredText.get(0).toString()
            // Only the first character is tested, so " a" is cleared while "a b" is kept.
            if (oldString == " ") {
                // Clearing the text fires onTextChanged again with empty input, which takes the
                // disabled branch; the return skips enabling for the rejected text.
                fragment.binding!!.searchInput.setText(null)
                return
            }
            fragment.binding!!.apply {
                rightIcon.visibility = View.GONE
                leftIcon.visibility = View.VISIBLE
                actionButton.isEnabled = true
                actionButton.setTextColor(fragment.resources.getColor(R.color.gift_blue, null))
                // A view without a background skips the tint.
                actionButton.background?.setTint(
                    fragment.resources.getColor(
                        R.color.gift_white, null
                    )
                )
            }
        } else {
            fragment.binding!!.apply {
                leftIcon.visibility = View.GONE
                rightIcon.visibility = View.VISIBLE
                actionButton.isEnabled = false
                actionButton.setTextColor(fragment.resources.getColor(R.color.lightGrey, null))
                actionButton.background?.setTint(
                    fragment.resources.getColor(
                        R.color.wizard_btn_disabled_bg, null
                    )
                )
            }
        }
    }

    /**
     * Required by TextWatcher; all handling happens in onTextChanged.
     */
    override fun afterTextChanged(editable: Editable?) {

    }
}
