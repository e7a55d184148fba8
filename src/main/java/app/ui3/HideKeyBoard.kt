package app.ui3

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

/** Hides the soft keyboard shown for [view]'s window; true when it was hidden. */
fun hideKeyBoard(view: View): Boolean {
    val imm = ContextCompat.getSystemService(view.context, InputMethodManager::class.java)
    return imm?.hideSoftInputFromWindow(view.windowToken, 0) ?: false
}
