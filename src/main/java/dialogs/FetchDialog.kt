package dialogs

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.wellevo.tvamapp.R

/**
 * Tells the customer that a UPI step failed: a title, the message and OK. With finishFlag "1",
 * OK also closes the screen that asked (the step cannot go on without it). cancellable says
 * whether back closes the dialog.
 */
class FetchDialog(
    private val activity: Activity,
    private val title: String?,
    private val message: String?,
    private val finishFlag: String,
    private val cancellable: Boolean,
) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.fetch_dialog)
        setCancelable(cancellable)
        findViewById<TextView>(R.id.fetchDialogTitle)!!.text = title
        findViewById<TextView>(R.id.fetchDialogMessage)!!.text = message
        findViewById<Button>(R.id.fetchDialogOk)!!.setOnClickListener {
            dismiss()
            if (finishFlag == "1") activity.finish()
        }
    }
}
