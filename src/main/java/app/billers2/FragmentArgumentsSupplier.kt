package app.billers2

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Supplies the fragment's arguments, failing when none were set. */
class FragmentArgumentsSupplier(private val f: Fragment) : () -> Bundle {
    /**
     * Throws instead of returning null, so callers always get a Bundle.
     */
    override fun invoke(): Bundle {
        val b = f.arguments
        if (b != null) {
            return b
        }
        throw IllegalStateException("Fragment " + f + " has null arguments")
    }
}
