package app.zalmetra

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Returns the fragment's arguments bundle, failing when the fragment has none.
class HealthDeclarationArgumentsLookup(
  public val fragment: Fragment
) : Lambda<Any>(0), Function0<Any> {
  /**
   * Fails fast with IllegalStateException instead of handing callers a null bundle.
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
