package app.clicks

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.wellevo.tvamapp.R

/**
 * Asks whether to call the chosen contact. Yes closes it and tells callback true; no
 * (ViewClickHandler case 0) closes it and tells callback false.
 */
class ContactCheckedListener(context: Context, private val message: String?) : Dialog(context) {
    @JvmField var callback: ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.confirmation_dialog)
        findViewById<TextView>(R.id.confirmationMessage)!!.text = message
        findViewById<Button>(R.id.confirmationNegative)!!.setOnClickListener(ViewClickHandler(this, 0))
        findViewById<Button>(R.id.confirmationPositive)!!.setOnClickListener {
            dismiss()
            callback?.invoke(true)
        }
    }
}
