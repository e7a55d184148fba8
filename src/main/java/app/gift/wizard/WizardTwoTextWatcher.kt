/*
 * Enables the second wizard step's next button whenever the watched text is non-empty and disables
 * it when empty, switching its text colour and background tint to match.
 */
package app.gift.wizard

import android.text.Editable
import android.text.TextWatcher
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardTwo

/**
 * Class to handle all the changes in text views
 */
class WizardTwoTextWatcher(private val fragment: FragmentWizardTwo) : TextWatcher{

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence counts as length 0 and disables the button.
        if ((charSequence?.length ?: 0) > 0) {
            fragment.binding!!.apply {
                next.isEnabled = true
                next.setTextColor(fragment.resources.getColor(R.color.gift_blue, null))
                // The safe call leaves a missing background untinted.
                next.background?.setTint(fragment.resources.getColor(R.color.gift_white, null))
            }
        }else {
            fragment.binding!!.apply {
                // The disabled look uses grey text on the disabled background colour, mirroring
                // the enabled branch.
                next.isEnabled = false
                next.setTextColor(fragment.resources.getColor(R.color.lightGrey, null))
                next.background?.setTint(fragment.resources.getColor(R.color.wizard_btn_disabled_bg, null))
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {

    }
}
