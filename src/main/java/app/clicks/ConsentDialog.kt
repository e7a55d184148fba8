package app.clicks

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import com.wellevo.tvamapp.R

/** The consent terms read from the consent screen (ClickDispatcher case 1); either answer closes it. */
class ConsentDialog(activity: Activity) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_consent)
        findViewById<TextView>(R.id.consentAgree)?.setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.consentDecline)?.setOnClickListener { dismiss() }
    }
}
