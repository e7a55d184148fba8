/*
 * Replaces the first character with its default-locale titlecase form if lowercase, leaving the
 * rest and empty strings unchanged.
 */
package bundles

import java.util.Locale

object CapitalizeFirstLetter:(String) -> String{
    override fun invoke(s: String): String {
        return if (s.isNotEmpty()) {
            s[0].run { if (isLowerCase()) titlecase(Locale.getDefault()) else toString() } +
                    s.substring(1)
        } else {
            s
        }
    }
}
