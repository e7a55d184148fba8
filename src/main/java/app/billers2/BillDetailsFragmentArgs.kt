/*
 * Reads the bill payment details argument back out of a navigation bundle. fromBundle first asks a
 * helper about the key and throws the missing-argument error when it returns false, then requires
 * the model class to be Parcelable or Serializable, then takes the stored value. It throws
 * IllegalArgumentException when the key check fails or the value is null, and
 * UnsupportedOperationException when the class supports neither form.
 */
package app.billers2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.ui.ViewColorUtils
import com.wellevo.tvamapp.billpayments.models.request.BillPaymentDetailsMaster
import java.io.Serializable

data class BillDetailsFragmentArgs(
    val billPaymentDetailsMaster: BillPaymentDetailsMaster
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        fun fromBundle(bundle: Bundle): BillDetailsFragmentArgs {
            val __billPaymentDetailsMaster : BillPaymentDetailsMaster?
            if (ViewColorUtils.containsExtraKey(bundle, "bundle", BillDetailsFragmentArgs::class.java, "billPaymentDetailsMaster")) {
                if (Parcelable::class.java.isAssignableFrom(BillPaymentDetailsMaster::class.java) ||
                        Serializable::class.java.isAssignableFrom(BillPaymentDetailsMaster::class.java)) {
                    // The untyped bundle get returns either form, so one cast covers both; a
                    // stored value of another type fails the cast with ClassCastException.
                    __billPaymentDetailsMaster =
                            bundle.get("billPaymentDetailsMaster") as BillPaymentDetailsMaster?
                    if (__billPaymentDetailsMaster == null) {
                        throw IllegalArgumentException("Argument \"billPaymentDetailsMaster\" is marked as non-null but was passed a null value.")
                    }
                }
                else {
                    throw UnsupportedOperationException(BillPaymentDetailsMaster::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"billPaymentDetailsMaster\" is missing and does not have an android:defaultValue")
            }
            return BillDetailsFragmentArgs(__billPaymentDetailsMaster)
        }
    }
}
