/*
 * Rebuilds the amount confirmation screen's single argument from a Bundle in which a
 * BillPaymentDetailsMaster was stored under "billPaymentDetailsMaster". fromBundle checks in turn
 * that the key is present, that the declared type is Parcelable or Serializable, and that the
 * stored value is not null, throwing at the first check that fails. Only a Bundle that passes all
 * three yields the args object.
 */
package app.billers2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.wellevo.tvamapp.billpayments.models.request.BillPaymentDetailsMaster
import java.io.Serializable

data class BillPaymentAmountConfirmationFragmentArgs(val billPaymentDetailsMaster: BillPaymentDetailsMaster) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillPaymentAmountConfirmationFragmentArgs {
            // The class loader is set before any get, so the Bundle can rebuild the app's own
            // classes when it unpacks the stored value.
            bundle.classLoader = BillPaymentAmountConfirmationFragmentArgs::class.java.classLoader
            val __billPaymentDetailsMaster : BillPaymentDetailsMaster?
            if (bundle.containsKey("billPaymentDetailsMaster")) {
                if (Parcelable::class.java.isAssignableFrom(BillPaymentDetailsMaster::class.java) ||
                        Serializable::class.java.isAssignableFrom(BillPaymentDetailsMaster::class.java)) {
                    // A non-null value of another type under this key fails this cast with
                    // ClassCastException rather than reaching the null check.
                    __billPaymentDetailsMaster = bundle.get("billPaymentDetailsMaster") as BillPaymentDetailsMaster?
                    if (__billPaymentDetailsMaster == null) {
                        throw IllegalArgumentException("Argument \"billPaymentDetailsMaster\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(BillPaymentDetailsMaster::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"billPaymentDetailsMaster\" is missing and does not have an android:defaultValue")
            }
            return BillPaymentAmountConfirmationFragmentArgs(__billPaymentDetailsMaster)
        }
    }
}
