/*
 * Wraps a BillPaymentPayResponseData as the navigation action from payment confirmation to the
 * success screen; PayBBPSBillCallback builds it when a 200 reply has success equal to true and
 * non-null data. The arguments getter stores that data in a new Bundle under
 * "billPaymentPayResponseData".
 */
package app.billers2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.billpayments.models.response.BillPaymentPayResponseData
import java.io.Serializable

data class ActionBillPaymentConfirmationToBillPaymentSuccessFragment(val billPaymentPayResponseData: BillPaymentPayResponseData) : NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BillPaymentPayResponseData::class.java)) {
            // The same key is read by BillPaymentSuccessFragmentArgs.fromBundle, so renaming it
            // here alone would break the success screen.
            result.putParcelable("billPaymentPayResponseData", this.billPaymentPayResponseData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillPaymentPayResponseData::class.java)) {
            result.putSerializable("billPaymentPayResponseData", this.billPaymentPayResponseData as Serializable)
        } else {
            throw UnsupportedOperationException("${BillPaymentPayResponseData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override val actionId: Int = R.id.action_billPaymentConfirmation_to_billPaymentSuccessFragment
}
