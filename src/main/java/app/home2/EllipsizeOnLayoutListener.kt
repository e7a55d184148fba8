/*
 * Runs once after the first layout, then limits the text view to the lines its height holds and
 * ends the text with an ellipsis.
 */
package app.home2

import android.text.TextUtils
import android.view.ViewTreeObserver
import android.widget.TextView

class EllipsizeOnLayoutListener(val textView: TextView) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // Integer division drops any partial line, so a height of 250 with a line height of 60
        // gives 4 lines.
        val visibleLines = textView.height / textView.lineHeight
        textView.maxLines = visibleLines
        textView.ellipsize = TextUtils.TruncateAt.END
    }
}
