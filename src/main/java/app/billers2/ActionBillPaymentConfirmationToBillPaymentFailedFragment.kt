/*
 * Wraps a BillPaymentPayResponseData as the navigation action from payment confirmation to the
 * failed screen; PayBBPSBillCallback builds it when the pay reply is not marked successful but
 * still carries data. The arguments getter puts that data into a new Bundle under
 * "billPaymentPayResponseData".
 */
package app.billers2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.billpayments.models.response.BillPaymentPayResponseData
import java.io.Serializable

data class ActionBillPaymentConfirmationToBillPaymentFailedFragment(val billPaymentPayResponseData: BillPaymentPayResponseData) : NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BillPaymentPayResponseData::class.java)) {
            // This key must match the one BillPaymentFailedFragmentArgs.fromBundle reads, or that
            // side throws for a missing argument.
            result.putParcelable("billPaymentPayResponseData", this.billPaymentPayResponseData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillPaymentPayResponseData::class.java)) {
            result.putSerializable("billPaymentPayResponseData", this.billPaymentPayResponseData as Serializable)
        } else {
            throw UnsupportedOperationException("${BillPaymentPayResponseData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override val actionId: Int = R.id.action_billPaymentConfirmation_to_billPaymentFailedFragment
}
