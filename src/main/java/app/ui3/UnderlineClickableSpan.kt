/*
 * A clickable span drawn in a fixed colour and underlined only when underline is true; its onClick
 * does nothing, so subclasses supply the action.
 */
package app.ui3

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

open class UnderlineClickableSpan(var underline: Boolean) : ClickableSpan() {
    override fun onClick(widget: View) {}

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = underline
        ds.color = Color.parseColor("#6265D0")
    }
}
