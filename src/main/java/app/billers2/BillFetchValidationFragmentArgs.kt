/*
 * Rebuilds the single required BillerObject argument from a fragment's Bundle, failing loudly
 * instead of returning a partial object.
 */
package app.billers2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.wellevo.tvamapp.billpayments.models.response.BillerObject
import java.io.Serializable

data class BillFetchValidationFragmentArgs(
  val billerData: BillerObject
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BillFetchValidationFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal BillerObject with the app's classes.
      bundle.classLoader = BillFetchValidationFragmentArgs::class.java.classLoader
      val __billerData : BillerObject?
      if (bundle.containsKey("billerData")) {
        // Three cases throw: a missing key, a type that is neither Parcelable nor Serializable,
        // and a key that is present but mapped to null.
        if (Parcelable::class.java.isAssignableFrom(BillerObject::class.java) ||
            Serializable::class.java.isAssignableFrom(BillerObject::class.java)) {
          __billerData = bundle.get("billerData") as BillerObject?
        } else {
          throw UnsupportedOperationException(BillerObject::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__billerData == null) {
          throw IllegalArgumentException("Argument \"billerData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"billerData\" is missing and does not have an android:defaultValue")
      }
      // Non-null here, since both null paths threw above.
      return BillFetchValidationFragmentArgs(__billerData)
    }
  }
}
