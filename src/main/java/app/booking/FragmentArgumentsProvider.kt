/*
 * Supplies a fragment's argument Bundle on demand, throwing IllegalStateException when the
 * fragment has none.
 */
package app.booking

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {
    public override fun invoke(): Bundle {
        return this.fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
