package app.clicks

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.wellevo.tvamapp.R

/**
 * The app's alert: a title (left out when empty), a message and one button that closes it.
 * buttonType is either a one-digit kind code ("1", "2", "3"), which shows the OK button, or the
 * button's own text.
 */
class MessageDialog(context: Context, title: String?, message: String?, buttonType: String?) : Dialog(context) {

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
        val isKindCode = buttonType != null && buttonType.length == 1 && buttonType[0].isDigit()
        layout.addView(Button(context).apply {
            text = if (buttonType.isNullOrEmpty() || isKindCode) context.getString(R.string.ok) else buttonType
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.END }
            setOnClickListener { dismiss() }
        })
        setContentView(layout)
    }
}
