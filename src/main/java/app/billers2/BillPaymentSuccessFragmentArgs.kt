/*
 * Reads back the success screen's argument, the BillPaymentPayResponseData that
 * ActionBillPaymentConfirmationToBillPaymentSuccessFragment stored under
 * "billPaymentPayResponseData". fromBundle checks in order that the key exists, that the declared
 * type can live in a Bundle, and that the value is not null; each failed check throws, so a
 * returned args object always holds non-null data.
 */
package app.billers2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.wellevo.tvamapp.billpayments.models.response.BillPaymentPayResponseData
import java.io.Serializable

data class BillPaymentSuccessFragmentArgs(val billPaymentPayResponseData: BillPaymentPayResponseData) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillPaymentSuccessFragmentArgs {
            // The class loader is set first so unpacking the stored object during the get below
            // can find the app's classes.
            bundle.classLoader = BillPaymentSuccessFragmentArgs::class.java.classLoader
            val __billPaymentPayResponseData : BillPaymentPayResponseData?
            if (bundle.containsKey("billPaymentPayResponseData")) {
                if (Parcelable::class.java.isAssignableFrom(BillPaymentPayResponseData::class.java) ||
                        Serializable::class.java.isAssignableFrom(BillPaymentPayResponseData::class.java)) {
                    // A key present with a null value passes this cast and is rejected by the
                    // check that follows.
                    __billPaymentPayResponseData = bundle.get("billPaymentPayResponseData") as BillPaymentPayResponseData?
                    if (__billPaymentPayResponseData == null) {
                        throw IllegalArgumentException("Argument \"billPaymentPayResponseData\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(BillPaymentPayResponseData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"billPaymentPayResponseData\" is missing and does not have an android:defaultValue")
            }
            return BillPaymentSuccessFragmentArgs(__billPaymentPayResponseData)
        }
    }
}
