/*
 * An InputFilter that accepts an inserted chunk only when the whole chunk matches the given Regex.
 */
package app.billers

import android.text.InputFilter
import android.text.Spanned

class PatternInputFilter(val pattern: Regex): InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // An empty source means a deletion, which is always allowed; otherwise a rejected chunk,
        // e.g. "ab1" under a letters-only pattern, is dropped entirely.
        if(source == "") {return source}
        val keepOriginal = pattern.matches(source.toString())
        return if (keepOriginal)  source else ""
    }
}
