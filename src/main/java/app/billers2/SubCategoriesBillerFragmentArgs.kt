/*
 * Rebuilds the single required BillerCategoryObject argument from a fragment's Bundle under the
 * key billerData, using the same checks as the BillerObject arguments.
 */
package app.billers2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.wellevo.tvamapp.billpayments.models.response.BillerCategoryObject
import java.io.Serializable

data class SubCategoriesBillerFragmentArgs(
  val billerData: BillerCategoryObject
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SubCategoriesBillerFragmentArgs {
      // Setting the class loader first lets the Bundle resolve BillerCategoryObject when it
      // unmarshals the value.
      bundle.classLoader = SubCategoriesBillerFragmentArgs::class.java.classLoader
      val __billerData : BillerCategoryObject?
      if (bundle.containsKey("billerData")) {
        if (Parcelable::class.java.isAssignableFrom(BillerCategoryObject::class.java) ||
            Serializable::class.java.isAssignableFrom(BillerCategoryObject::class.java)) {
          __billerData = bundle.get("billerData") as BillerCategoryObject?
        } else {
          throw UnsupportedOperationException(BillerCategoryObject::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected separately from a missing key, so
        // the two errors can be told apart.
        if (__billerData == null) {
          throw IllegalArgumentException("Argument \"billerData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"billerData\" is missing and does not have an android:defaultValue")
      }
      return SubCategoriesBillerFragmentArgs(__billerData)
    }
  }
}
