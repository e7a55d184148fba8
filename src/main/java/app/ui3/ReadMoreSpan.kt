/*
 * A clickable span that resets textView to the full text in grey. When expandable, it calls
 * ellipsizeText on toggleView with -1 and "Read Less"; otherwise it uses 3 and "...Read More".
 */
package app.ui3

import android.graphics.Color
import android.view.View
import android.widget.TextView

class ReadMoreSpan(
    private val expandable: Boolean,
    private val textView: TextView,
    private val fullText: String,
    private val toggleView: TextView,
) : UnderlineClickableSpan(false) {

    override fun onClick(widget: View) {
        if (expandable) {
            // Reassigning the same layout params makes the view request a new layout for the
            // changed text.
            textView.layoutParams = textView.layoutParams
            textView.setText(this.fullText, TextView.BufferType.SPANNABLE)
            textView.invalidate()
            this.toggleView.ellipsizeText(this.fullText, -1, "Read Less", false)
            textView.setTextColor(Color.parseColor("#707070"))
        } else {
            textView.layoutParams = textView.layoutParams
            textView.setText(this.fullText, TextView.BufferType.SPANNABLE)
            textView.invalidate()
            this.toggleView.ellipsizeText(this.fullText, 3, "...Read More", true)
            textView.setTextColor(Color.parseColor("#707070"))
        }
    }
}
