package dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.CheckBox
import android.widget.TextView
import com.wellevo.tvamapp.R

/**
 * The terms and consent of enrolment, shown over the "tell us about you" form. Agreeing ticks the
 * form's consent box and declining clears it (the box's own click handler stores the consent and
 * restyles the register button); either choice closes the dialog and then runs onChoice, when
 * given.
 */
class ConsentDialog(
    activity: Activity,
    private val consentBox: CheckBox,
    registerButton: TextView,
    private val onChoice: Runnable?,
    language: String?
) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_consent)
        findViewById<TextView>(R.id.consentAgree)?.setOnClickListener { choose(true) }
        findViewById<TextView>(R.id.consentDecline)?.setOnClickListener { choose(false) }
    }

    private fun choose(agreed: Boolean) {
        if (consentBox.isChecked != agreed) consentBox.performClick()
        dismiss()
        onChoice?.run()
    }
}
