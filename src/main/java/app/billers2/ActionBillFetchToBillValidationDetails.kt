/*
 * Carries a BillPaymentDetailsMaster along the action from bill fetch to bill validation details.
 * The arguments getter builds a fresh Bundle on each read and stores the object under
 * "billPaymentDetailsMaster", the key BillValidationDetailsFragmentArgs.fromBundle looks for.
 */
package app.billers2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.billpayments.models.request.BillPaymentDetailsMaster
import java.io.Serializable

data class ActionBillFetchToBillValidationDetails(val billPaymentDetailsMaster: BillPaymentDetailsMaster) : NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is tried before Serializable; an object that is neither makes the getter
        // throw UnsupportedOperationException instead of returning a Bundle.
        if (Parcelable::class.java.isAssignableFrom(BillPaymentDetailsMaster::class.java)) {
            result.putParcelable("billPaymentDetailsMaster", this.billPaymentDetailsMaster as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillPaymentDetailsMaster::class.java)) {
            result.putSerializable("billPaymentDetailsMaster", this.billPaymentDetailsMaster as Serializable)
        } else {
            throw UnsupportedOperationException("${BillPaymentDetailsMaster::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override val actionId: Int = R.id.action_billFetch_to_billValidationDetails
}
