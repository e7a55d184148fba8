/*
 * Holds the seven optional values the doctor list screen receives and restores them from a Bundle
 * through fromBundle. Each String is read only when its key is present and is otherwise null.
 * selectedDoctorType is read untyped and then cast, after a reflective check that its class is
 * Parcelable or Serializable. equals and hashCode cover all seven values in declaration order.
 */
package app.booking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.wellevo.tvamapp.teleMedicineApp.model.request.DoctorSpecialityRequest
import java.io.Serializable

/**
 * The Bundle keys are exactly these property names, and lookups are case-sensitive, so a sender
 * must write "tvamRefNo" with this casing for it to be found.
 */
class TeleDoctorListFragmentArgs(
    val consultationFor: String? = null,
    val familyMemberId: String? = null,
    val audioVideoType: String? = null,
    val selectedLanguage: String? = null,
    val tvamRefNo: String? = null,
    val patientName: String? = null,
    val selectedDoctorType: DoctorSpecialityRequest? = null,
) : NavArgs {
    /**
     * Returns true only when all seven properties match by value, stopping at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        
        if (other !is TeleDoctorListFragmentArgs) return false
        if (consultationFor != other.consultationFor) return false
        if (familyMemberId != other.familyMemberId) return false
        if (audioVideoType != other.audioVideoType) return false
        if (selectedLanguage != other.selectedLanguage) return false
        if (tvamRefNo != other.tvamRefNo) return false
        if (patientName != other.patientName) return false
        if (selectedDoctorType != other.selectedDoctorType) return false
        return true
    }

    /**
     * Uses the same 31-based fold as equals' field order, with null counted as 0. For example,
     * with only selectedDoctorType set, the result is that value's hash alone, because all earlier
     * steps stay 0.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (consultationFor?.hashCode() ?: 0)
        result = 31 * result + (familyMemberId?.hashCode() ?: 0)
        result = 31 * result + (audioVideoType?.hashCode() ?: 0)
        result = 31 * result + (selectedLanguage?.hashCode() ?: 0)
        result = 31 * result + (tvamRefNo?.hashCode() ?: 0)
        result = 31 * result + (patientName?.hashCode() ?: 0)
        result = 31 * result + (selectedDoctorType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TeleDoctorListFragmentArgs(consultationFor=$consultationFor, familyMemberId=$familyMemberId, audioVideoType=$audioVideoType, selectedLanguage=$selectedLanguage, tvamRefNo=$tvamRefNo, patientName=$patientName, selectedDoctorType=$selectedDoctorType)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TeleDoctorListFragmentArgs {
            // The class loader must be set before the untyped get below, so that a Parcelable
            // selectedDoctorType can be rebuilt.
            bundle.setClassLoader(TeleDoctorListFragmentArgs::class.java.classLoader)
            val __consultationFor : String?
            if (bundle.containsKey("consultationFor")) {
                __consultationFor = bundle.getString("consultationFor")
            } else {
                __consultationFor = null
            }
            val __familyMemberId : String?
            if (bundle.containsKey("familyMemberId")) {
                __familyMemberId = bundle.getString("familyMemberId")
            } else {
                __familyMemberId = null
            }
            val __audioVideoType : String?
            if (bundle.containsKey("audioVideoType")) {
                __audioVideoType = bundle.getString("audioVideoType")
            } else {
                __audioVideoType = null
            }
            val __selectedLanguage : String?
            if (bundle.containsKey("selectedLanguage")) {
                __selectedLanguage = bundle.getString("selectedLanguage")
            } else {
                __selectedLanguage = null
            }
            val __tvamRefNo : String?
            if (bundle.containsKey("tvamRefNo")) {
                __tvamRefNo = bundle.getString("tvamRefNo")
            } else {
                __tvamRefNo = null
            }
            val __patientName : String?
            if (bundle.containsKey("patientName")) {
                __patientName = bundle.getString("patientName")
            } else {
                __patientName = null
            }
            val __selectedDoctorType : DoctorSpecialityRequest?
            if (bundle.containsKey("selectedDoctorType")) {
                // The check tests the declared class, not the stored value, so it gives the same
                // answer on every call. When it fails, fromBundle throws even if the stored value
                // is null.
                if (Parcelable::class.java.isAssignableFrom(DoctorSpecialityRequest::class.java) ||
                        Serializable::class.java.isAssignableFrom(DoctorSpecialityRequest::class.java)) {
                    // The cast passes a stored null through and throws ClassCastException when the
                    // key holds an object of another type.
                    __selectedDoctorType = bundle.get("selectedDoctorType") as DoctorSpecialityRequest?
                } else {
                    throw UnsupportedOperationException(DoctorSpecialityRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __selectedDoctorType = null
            }
            // Arguments are passed by position, so this order must match the constructor's
            // parameter order.
            return TeleDoctorListFragmentArgs(__consultationFor, __familyMemberId ,
                    __audioVideoType, __selectedLanguage, __tvamRefNo, __patientName ,
                    __selectedDoctorType)
        }
    }
}
