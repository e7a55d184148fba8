package app.ui

import android.text.TextUtils
import android.view.ViewTreeObserver
import android.widget.TextView

class TextMaxLinesListener(val textView: TextView) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removed first, so the limit is worked out once, after the first layout.
        textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // Show only as many lines as fit into the laid-out height
        val maxStringLines = textView.getHeight() / textView.getLineHeight()
        textView.maxLines = maxStringLines
        textView.ellipsize = TextUtils.TruncateAt.END
    }
}
