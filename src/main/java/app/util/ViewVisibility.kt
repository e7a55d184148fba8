package app.util

import android.view.View

/** Takes the view out of the layout (GONE). */
fun View.hide() {
    visibility = View.GONE
}

/** Shows the view (VISIBLE). */
fun View.show() {
    visibility = View.VISIBLE
}
