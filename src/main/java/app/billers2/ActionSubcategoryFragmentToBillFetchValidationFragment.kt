/*
 * Navigation action that carries one BillerObject to the bill fetch validation screen: actionId
 * names the navigation action and arguments packs the biller under the key billerData.
 */
package app.billers2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.billpayments.models.response.BillerObject
import java.io.Serializable

data class ActionSubcategoryFragmentToBillFetchValidationFragment(
  val billerData: BillerObject
) : NavDirections {
  override val actionId: Int = R.id.action_subcategoryFragment_to_billFetchValidationFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The type check runs on each read of arguments, and Parcelable is tried before
      // Serializable, so a type implementing both is stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(BillerObject::class.java)) {
        result.putParcelable("billerData", this.billerData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BillerObject::class.java)) {
        result.putSerializable("billerData", this.billerData as Serializable)
      } else {
        throw UnsupportedOperationException(BillerObject::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
