package app.booking

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies this fragment's arguments, failing when none were set.
 */
fun Fragment.argumentsProducer(): () -> Bundle =
    { arguments ?: throw IllegalStateException("Fragment $this has null arguments") }
