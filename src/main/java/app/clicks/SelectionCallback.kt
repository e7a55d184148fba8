package app.clicks

import android.widget.TextView

/** Told the options ticked in a MultiOptionDialog, to show them in the card's field. */
interface SelectionCallback {
    fun updateSelectedText(selectedItems: ArrayList<CheckItem>?, selectedOptionsTv: TextView?)
}
