package dialogs

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.wellevo.tvamapp.R

/**
 * Asks the customer's consent before UPI device registration: a header (empty hides it), the
 * message, and agree and cancel buttons, whose answer reaches the listener. source names the
 * screen that asks (e.g. "UpiHome").
 */
class UpiConsentDialog(
    activity: Activity,
    private val header: String?,
    private val message: String?,
    private val listener: Listener,
    val source: String,
) : Dialog(activity) {

    interface Listener {
        fun onConsentResult(isAccepted: Boolean?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.upi_consent_dialog)
        findViewById<TextView>(R.id.upiConsentHeader)!!.apply {
            text = header
            visibility = if (header.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        findViewById<TextView>(R.id.upiConsentMessage)!!.text = message
        findViewById<Button>(R.id.upiConsentAgree)!!.setOnClickListener {
            dismiss()
            listener.onConsentResult(true)
        }
        findViewById<Button>(R.id.upiConsentCancel)!!.setOnClickListener {
            dismiss()
            listener.onConsentResult(false)
        }
    }
}
