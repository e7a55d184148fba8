/*
 * Supplies a fragment's arguments Bundle when invoked, throwing IllegalStateException if it is
 * null.
 */
package app.zalmetra

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsGetter(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException(
            "Fragment $fragment has null arguments")
}
