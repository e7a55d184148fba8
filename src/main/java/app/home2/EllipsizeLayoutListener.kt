package app.home2

import android.text.TextUtils
import android.view.ViewTreeObserver
import android.widget.TextView

/**
 * Limits the text to the lines that fit the view's height and ellipsizes the rest.
 */
class EllipsizeLayoutListener(private val textView: TextView) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removed first so this runs only once, since changing maxLines causes another layout.
        textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // Integer division drops a partial line. For example, a height of 100 with a line height
        // of 30 gives 3 lines.
        val lines = textView.height / textView.lineHeight
        textView.maxLines = lines
        textView.ellipsize = TextUtils.TruncateAt.END
    }

}
