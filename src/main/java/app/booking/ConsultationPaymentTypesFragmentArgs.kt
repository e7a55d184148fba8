/*
 * Carries ten optional values for the payment-type screen and restores them from a navigation
 * Bundle. fromBundle reads the keys one at a time. Strings come from getString. The three object
 * values (doctor details, calculated charges and selected doctor type) are fetched untyped, then
 * cast, but only after a check that their declared class is Parcelable or Serializable. Any absent
 * key becomes null, matching the constructor defaults.
 */
package app.booking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.wellevo.tvamapp.teleMedicineApp.model.request.DoctorSpecialityRequest
import com.wellevo.tvamapp.teleMedicineApp.model.response.DoctorDetails
import com.wellevo.tvamapp.teleMedicineApp.model.response.TeleMedicineCalculateAmountData
import java.io.Serializable

data class ConsultationPaymentTypesFragmentArgs(
    val doctorDetailsData: DoctorDetails? = null,
    val consultationFor: String? = null,
    val audioVideoType: String? = null,
    val tvamrefNo: String? = null,
    val selectedMemberId: String? = null,
    val patientName: String? = null,
    val preferredLanguage: String? = null,
    val consultationCharges: TeleMedicineCalculateAmountData? = null,
    val redirectionFrom: String? = null,
    val selectedDoctorType: DoctorSpecialityRequest? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConsultationPaymentTypesFragmentArgs {
            // Pointing the Bundle at this class's loader lets it unparcel the app's own model
            // classes; without it, reading the object values could fail to find those classes.
            bundle.setClassLoader(ConsultationPaymentTypesFragmentArgs::class.java.classLoader)
            val __doctorDetailsData : DoctorDetails?
            if (bundle.containsKey("doctorDetailsData")) {
                // The check looks at the declared class, not the stored value, so it gives the
                // same answer on every call. A stored value of some other type passes here and
                // then fails at the cast below with ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(DoctorDetails::class.java) ||
                        Serializable::class.java.isAssignableFrom(DoctorDetails::class.java)) {
                    __doctorDetailsData = bundle.get("doctorDetailsData") as DoctorDetails?
                } else {
                    throw UnsupportedOperationException(DoctorDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __doctorDetailsData = null
            }
            // String keys use getString, which gives null both for an absent key and for a stored
            // value that is null or not a String.
            val __consultationFor : String?
            if (bundle.containsKey("consultationFor")) {
                __consultationFor = bundle.getString("consultationFor")
            } else {
                __consultationFor = null
            }
            val __audioVideoType : String?
            if (bundle.containsKey("audioVideoType")) {
                __audioVideoType = bundle.getString("audioVideoType")
            } else {
                __audioVideoType = null
            }
            val __tvamrefNo : String?
            if (bundle.containsKey("tvamrefNo")) {
                __tvamrefNo = bundle.getString("tvamrefNo")
            } else {
                __tvamrefNo = null
            }
            val __selectedMemberId : String?
            if (bundle.containsKey("selectedMemberId")) {
                __selectedMemberId = bundle.getString("selectedMemberId")
            } else {
                __selectedMemberId = null
            }
            val __patientName : String?
            if (bundle.containsKey("patientName")) {
                __patientName = bundle.getString("patientName")
            } else {
                __patientName = null
            }
            val __preferredLanguage : String?
            if (bundle.containsKey("preferredLanguage")) {
                __preferredLanguage = bundle.getString("preferredLanguage")
            } else {
                __preferredLanguage = null
            }
            // Charges follow the same path as doctorDetailsData: a present key whose value is null
            // yields null, just like an absent key.
            val __consultationCharges : TeleMedicineCalculateAmountData?
            if (bundle.containsKey("consultationCharges")) {
                if (Parcelable::class.java.isAssignableFrom(TeleMedicineCalculateAmountData::class.java) ||
                        Serializable::class.java.isAssignableFrom(TeleMedicineCalculateAmountData::class.java)) {
                    __consultationCharges =
                            bundle.get("consultationCharges") as TeleMedicineCalculateAmountData?
                } else {
                    throw UnsupportedOperationException(TeleMedicineCalculateAmountData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __consultationCharges = null
            }
            // redirectionFrom is read like the other strings; nothing here checks its content, so
            // any string or null passes through.
            val __redirectionFrom : String?
            if (bundle.containsKey("redirectionFrom")) {
                __redirectionFrom = bundle.getString("redirectionFrom")
            } else {
                __redirectionFrom = null
            }
            // DoctorSpecialityRequest goes through the same class check and cast, so a mismatched
            // stored type throws ClassCastException here too.
            val __selectedDoctorType : DoctorSpecialityRequest?
            if (bundle.containsKey("selectedDoctorType")) {
                if (Parcelable::class.java.isAssignableFrom(DoctorSpecialityRequest::class.java) ||
                        Serializable::class.java.isAssignableFrom(DoctorSpecialityRequest::class.java)) {
                    __selectedDoctorType =
                            bundle.get("selectedDoctorType") as DoctorSpecialityRequest?
                } else {
                    throw UnsupportedOperationException(DoctorSpecialityRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __selectedDoctorType = null
            }
            // Arguments are passed by position. Adding or reordering a property means changing
            // this call to match. Otherwise values shift into the wrong fields, and the
            // neighbouring String parameters would not raise a compile error.
            return ConsultationPaymentTypesFragmentArgs(__doctorDetailsData, __consultationFor,
                    __audioVideoType, __tvamrefNo, __selectedMemberId, __patientName,
                    __preferredLanguage, __consultationCharges, __redirectionFrom,
                    __selectedDoctorType)
        }
    }
}
