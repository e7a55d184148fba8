/*
 * Navigation action that carries a biller category from the category screen to the subcategory
 * fragment. Its arguments bundle stores the category under the key "billerData", packed as
 * Parcelable or Serializable depending on which interface the class implements, checked at
 * runtime; a class with neither makes reading the arguments throw.
 */
package app.billers2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.billpayments.models.response.BillerCategoryObject
import java.io.Serializable

data class BbpsCategoryToSubcategoryAction(
    val billerData: BillerCategoryObject
) : NavDirections {
    override val actionId: Int = R.id.action_bbpscategory_to_subcategoryFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a class implementing both is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(BillerCategoryObject::class.java)) {
                result.putParcelable("billerData", this.billerData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BillerCategoryObject::class.java)) {
                result.putSerializable("billerData", this.billerData as Serializable)
            } else {
                throw UnsupportedOperationException(BillerCategoryObject::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String = "ActionBbpscategoryToSubcategoryFragment(billerData=$billerData)"
}
