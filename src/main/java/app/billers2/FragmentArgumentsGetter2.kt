/*
 * Supplies a fragment's arguments on demand, throwing IllegalStateException when the fragment has
 * none.
 */
package app.billers2

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsGetter2(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException(
        "Fragment $fragment has null arguments"
    )
}
