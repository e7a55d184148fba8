/*
 * Navigation action from the bill details screen to the payment confirmation screen, carrying the
 * bill payment details model. Reading arguments builds a new bundle each time and stores the model
 * under "billPaymentDetailsMaster", the key that BillDetailsFragmentArgs.fromBundle reads back.
 */
package app.billers2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.billpayments.models.request.BillPaymentDetailsMaster
import java.io.Serializable

data class BillDetailsToConfirmationAction(
    val billPaymentDetailsMaster: BillPaymentDetailsMaster
) : NavDirections {
    override val actionId: Int = R.id.action_billDetails_to_billPaymentConfirmation

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The interface is checked at runtime; Parcelable wins when both apply, and a model
            // with neither throws whenever arguments are read.
            if (Parcelable::class.java.isAssignableFrom(BillPaymentDetailsMaster::class.java)) {
                result.putParcelable("billPaymentDetailsMaster", this.billPaymentDetailsMaster as
                        Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BillPaymentDetailsMaster::class.java)) {
                result.putSerializable("billPaymentDetailsMaster", this.billPaymentDetailsMaster as
                        Serializable)
            } else {
                throw UnsupportedOperationException(BillPaymentDetailsMaster::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ActionBillDetailsToBillPaymentConfirmation(billPaymentDetailsMaster=$billPaymentDetailsMaster)"
}
