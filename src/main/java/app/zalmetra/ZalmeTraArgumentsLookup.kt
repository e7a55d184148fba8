package app.zalmetra

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Returns the fragment's arguments bundle, failing when the fragment has none.
class ZalmeTraArgumentsLookup(
  public val fragment: Fragment
) : Lambda<Any>(0), Function0<Any> {
  /**
   * Callers get either a non-null Bundle or an IllegalStateException naming the fragment, never
   * null.
   */
  override fun invoke(): Any {
    val result = fragment.arguments
    if (result != null) {
      return result
    } else {
      throw IllegalStateException("Fragment ${fragment} has null arguments")
    }
  }
}
