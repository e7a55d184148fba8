/*
 * Keeps the question screen's submit button in step with a text field. Non-empty text enables the
 * button with the white background and coloured text. Empty text disables it with the grey
 * background and white text.
 */
package app.helpsupport.tasks

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.content.res.AppCompatResources
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportQuestionDescActivity

class SubmitButtonTextWatcher(private val activity: HelpSupportQuestionDescActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Whitespace-only text counts as non-empty. A null Editable becomes the string "null",
        // which also enables the button.
        if (s.toString().isNotEmpty()) {
            activity.binding.submitBtn.background =
                AppCompatResources.getDrawable(
                    activity.binding.submitBtn.context,
                    R.drawable.custom_white_rectangle
                )
            activity.binding.submitBtn.setTextColor(Color.parseColor("#6265D0"))
            activity.binding.submitBtn.isEnabled = true
        } else {
            activity.binding.submitBtn.background =
                AppCompatResources.getDrawable(
                    activity.binding.submitBtn.context,
                    R.drawable.background_grey_rounded_button
                )
            activity.binding.submitBtn.setTextColor(Color.parseColor("#ffffff"))
            activity.binding.submitBtn.isEnabled = false
        }
    }
}
