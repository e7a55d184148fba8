/*
 * Returns a fragment's arguments on demand, throwing IllegalStateException when they are null.
 */
package app.zalmetra

import androidx.fragment.app.Fragment

class FragmentArgumentsGetter2(private val fragment: Fragment) : Function0<Any?> {
    override fun invoke(): Any? {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
