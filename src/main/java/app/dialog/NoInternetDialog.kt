package app.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import com.wellevo.tvamapp.R

/**
 * Tells that the phone is offline. With retry, its button asks the listener to load again;
 * without, it only closes the dialog.
 */
class NoInternetDialog(
    activity: Activity?,
    private val retry: Boolean,
    private val listener: DialogListener?,
) : Dialog(activity!!) {

    interface DialogListener {
        fun onRefreshRequested()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.no_internet_dialog)
        findViewById<Button>(R.id.noInternetRetry)!!.apply {
            text = context.getString(if (retry) R.string.retry else R.string.ok)
            setOnClickListener { _: View ->
                dismiss()
                if (retry) listener?.onRefreshRequested()
            }
        }
    }
}
