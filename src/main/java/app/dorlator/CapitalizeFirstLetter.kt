/*
 * Turns a string's first character to title case when lowercase; empty strings return unchanged.
 */
package app.dorlator

import java.util.Locale

object CapitalizeFirstLetter : (String) -> String {
        override fun invoke(str: String) = if (str.isNotEmpty()) str[0]
            .let { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } +
                str.substring(1) else str
    }
