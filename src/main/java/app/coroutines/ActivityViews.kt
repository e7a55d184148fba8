/*
 * Keeps process-wide, mutable references to a status binding, an action button, a selected index
 * and a set of text and image views; every reference is nullable and starts empty, so any reader
 * must handle null.
 */
package app.coroutines

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.binding.CollectInboxStatusBinding

object ActivityViews {

    var dialogHolder: CollectInboxStatusBinding? = null
    var actionButton: Button? = null
    /**
     * Starts at -1, which lies outside every zero-based position.
     */
    var selectedIndex: Int = -1

    var titleView: TextView? = null
    var subtitleView: TextView? = null
    var messageView: TextView? = null
    var footerView: TextView? = null
    var counterView: TextView? = null
    var dateView: TextView? = null
    var nameView: TextView? = null
    var emailView: TextView? = null
    var phoneView: TextView? = null
    var codeView: TextView? = null
    var linkView: TextView? = null
    var logoView: ImageView? = null
    var iconView: ImageView? = null
    var imageView: ImageView? = null
    var statusView: TextView? = null
}
