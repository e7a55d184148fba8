/*
 * Rebuilds the three family-list inputs from a Bundle, reversing
 * ActionBookAConsultationToFamilyMemberList.arguments. fromBundle treats every key as optional and
 * yields null for any that is missing. The result is a plain value holder compared and hashed
 * field by field.
 */
package app.booking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.wellevo.tvamapp.teleMedicineApp.model.request.DoctorSpecialityRequest
import java.io.Serializable

/**
 * A generated class that references the arguments declared in the [FamilyMemberListFragment] destination.
 */
class FamilyMemberListFragmentArgs(
    val audioVideoType: String? = null,
    val selectedLanguage: String? = null,
    val selectedDoctorType: DoctorSpecialityRequest? = null
) : NavArgs {

    companion object {
        @SuppressWarnings("deprecation")
        @JvmStatic
        fun fromBundle(bundle: Bundle): FamilyMemberListFragmentArgs {
            // Set before any read so the Bundle can load the app's own classes when it unpacks a
            // stored Parcelable or Serializable speciality.
            bundle.classLoader = FamilyMemberListFragmentArgs::class.java.classLoader
            val __audioVideoType: String?
            if (bundle.containsKey("audioVideoType")) {
                __audioVideoType = bundle.getString("audioVideoType")
            } else {
                __audioVideoType = null
            }
            val __selectedLanguage: String?
            if (bundle.containsKey("selectedLanguage")) {
                __selectedLanguage = bundle.getString("selectedLanguage")
            } else {
                __selectedLanguage = null
            }
            val __selectedDoctorType: DoctorSpecialityRequest?
            if (bundle.containsKey("selectedDoctorType")) {
                // bundle.get returns whatever was stored, Parcelable or Serializable, and the cast
                // restores the type. A stored value of some other class makes the cast throw
                // ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(DoctorSpecialityRequest::class.java) ||
                    Serializable::class.java.isAssignableFrom(DoctorSpecialityRequest::class.java)) {
                    __selectedDoctorType = bundle.get("selectedDoctorType") as DoctorSpecialityRequest?
                } else {
                    // Reached only when the key is present and the speciality class implements
                    // neither interface.
                    throw UnsupportedOperationException(DoctorSpecialityRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __selectedDoctorType = null
            }
            return FamilyMemberListFragmentArgs(__audioVideoType, __selectedLanguage, __selectedDoctorType)
        }
    }

    /**
     * Compares the same three fields fromBundle fills, so a round trip through arguments and
     * fromBundle gives equal values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FamilyMemberListFragmentArgs) return false

        if (audioVideoType != other.audioVideoType) return false
        if (selectedLanguage != other.selectedLanguage) return false
        if (selectedDoctorType != other.selectedDoctorType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = audioVideoType?.hashCode() ?: 0
        result = 31 * result + (selectedLanguage?.hashCode() ?: 0)
        result = 31 * result + (selectedDoctorType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FamilyMemberListFragmentArgs(audioVideoType=$audioVideoType, selectedLanguage=$selectedLanguage, selectedDoctorType=$selectedDoctorType)"
    }
}
