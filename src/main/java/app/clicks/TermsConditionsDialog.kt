package app.clicks

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import com.wellevo.tvamapp.R

/**
 * The terms and conditions of a purchase, with Agree and Close. Agree ticks the screen's terms
 * box as a tap on it would (so the screen's own box listener runs and the pay buttons follow it);
 * Close leaves the box as it was. terms is the text shown; empty shows the standard terms.
 */
class TermsConditionsDialog(
    activity: Activity,
    private val termsCheckBox: AppCompatCheckBox,
    private val payButton: AppCompatButton?,
    private val otherPayButton: AppCompatButton?,
    private val terms: String?,
) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_terms_conditions)
        findViewById<TextView>(R.id.termsConditionsText)!!.text =
            if (terms.isNullOrEmpty()) context.getString(R.string.terms_conditions_text) else terms
        findViewById<Button>(R.id.termsConditionsClose)!!.setOnClickListener { dismiss() }
        findViewById<Button>(R.id.termsConditionsAgree)!!.setOnClickListener {
            if (!termsCheckBox.isChecked) termsCheckBox.performClick()
            dismiss()
        }
    }
}
