/*
 * A dialog in the app's custom dialog theme that gives its window root a light background and
 * consumes system window insets.
 */
package app.ui3

import android.app.Dialog
import android.content.Context
import com.wellevo.tvamapp.R

class LoaderDialog(context: Context) :
    Dialog(context, R.style.CustomDialogTheme) {

    init {
        window?.decorView?.rootView?.setBackgroundResource(R.color.lightWhite)

        window?.decorView?.setOnApplyWindowInsetsListener { _, insets -> insets.consumeSystemWindowInsets() }
    }
}
