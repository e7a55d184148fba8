/*
 * Turns a BillPaymentDetailsMaster into the navigation action toward the bill details destination.
 * actionId names the graph action, and each read of arguments builds a new Bundle holding the
 * object under the key "billPaymentDetailsMaster", so the destination must read that exact key.
 */
package app.billers2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.billpayments.models.request.BillPaymentDetailsMaster
import java.io.Serializable

data class ActionBillFetchToBillDetails(val billPaymentDetailsMaster: BillPaymentDetailsMaster) : NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        // The check is made on the declared class, so Parcelable wins when both interfaces apply;
        // a class implementing neither makes every read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(BillPaymentDetailsMaster::class.java)) {
            result.putParcelable("billPaymentDetailsMaster", this.billPaymentDetailsMaster as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillPaymentDetailsMaster::class.java)) {
            result.putSerializable("billPaymentDetailsMaster", this.billPaymentDetailsMaster as Serializable)
        } else {
            throw UnsupportedOperationException("${BillPaymentDetailsMaster::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override val actionId: Int = R.id.action_billFetch_to_billDetails
}
