package app.booking

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Returns the arguments of [fragment], failing when none were set.
 */
class ArgumentsGetter(private val fragment: Fragment) : () -> Bundle {
    /**
     * Throws IllegalStateException instead of returning null, so callers always receive a Bundle.
     */
    override operator fun invoke(): Bundle {
        val arguments = fragment.arguments
        if (arguments != null) {
            return arguments
        } else {
            throw IllegalStateException("Fragment $fragment has null arguments")
        }
    }
}
