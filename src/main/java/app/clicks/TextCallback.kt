package app.clicks

import android.widget.TextView

/** Told the option chosen in an OptionSelectionDialog (its label and its index as key). */
interface TextCallback {
    fun setTextValue(value: String?, key: String?, selectedOptionsTv: TextView?)
}
