package app.clicks

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.wellevo.tvamapp.R

/**
 * The bill-payment complaint's confirmation: a message and two buttons, the first ("Cancel")
 * closes it, the second ("OK") closes it and tells the listener "yes".
 */
class DisputeDialog @JvmOverloads constructor(
    context: Context,
    private val listener: ConfirmDialogListener,
    title: String? = null,
    message: String? = context.getString(R.string.dispute_reason_warning),
    buttons: List<String> = listOf(context.getString(R.string.cancel), context.getString(R.string.ok))
) : Dialog(context) {

    interface ConfirmDialogListener {
        fun onConfirmed(infoString: String)
    }

    init {
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        if (!title.isNullOrEmpty()) {
            layout.addView(TextView(context).apply {
                text = title
                setTypeface(typeface, android.graphics.Typeface.BOLD)
            })
        }
        layout.addView(TextView(context).apply { text = message })
        val row = LinearLayout(context).apply { gravity = Gravity.END }
        row.addView(Button(context).apply {
            text = buttons[0]
            setOnClickListener { dismiss() }
        })
        row.addView(Button(context).apply {
            text = buttons[1]
            setOnClickListener {
                dismiss()
                listener.onConfirmed("yes")
            }
        })
        layout.addView(row)
        setContentView(layout)
    }
}
