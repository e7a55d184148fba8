/*
 * Describes one navigation move from the consultation-booking screen to the family member list,
 * carrying the call type, language and chosen doctor speciality. The navigation controller reads
 * actionId to pick the destination and arguments to fill it.
 * FamilyMemberListFragmentArgs.fromBundle reads the same three keys back, so the key strings here
 * must match those there.
 */
package app.booking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.teleMedicineApp.model.request.DoctorSpecialityRequest
import java.io.Serializable

class ActionBookAConsultationToFamilyMemberList(
    val audioVideoType: String? = null,
    val selectedLanguage: String? = null,
    val selectedDoctorType: DoctorSpecialityRequest? = null
) : NavDirections {
    override val actionId: Int = R.id.action_bookAConsultationFragment_to_familiyMemberListFragment3

    /**
     * Builds a new Bundle on every read. A null field is still stored under its key, so the
     * receiver finds the key present with a null value.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("audioVideoType", this.audioVideoType)
            result.putString("selectedLanguage", this.selectedLanguage)
            // The speciality type is checked at run time. It goes in as Parcelable if it
            // implements that, else as Serializable, and if it is neither the key is left out.
            if (Parcelable::class.java.isAssignableFrom(DoctorSpecialityRequest::class.java)) {
                result.putParcelable("selectedDoctorType", this.selectedDoctorType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DoctorSpecialityRequest::class.java)) {
                result.putSerializable("selectedDoctorType", this.selectedDoctorType as Serializable?)
            }
            return result
        }

    /**
     * Value equality over all three fields, so two moves with the same arguments compare equal,
     * and hashCode mixes the same fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionBookAConsultationToFamilyMemberList) return false
        if (this.audioVideoType != other.audioVideoType) return false
        if (this.selectedLanguage != other.selectedLanguage) return false
        if (this.selectedDoctorType != other.selectedDoctorType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = audioVideoType?.hashCode() ?: 0
        result = 31 * result + (selectedLanguage?.hashCode() ?: 0)
        result = 31 * result + (selectedDoctorType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionBookAConsultationFragmentToFamiliyMemberListFragment3(audioVideoType=$audioVideoType, selectedLanguage=$selectedLanguage, selectedDoctorType=$selectedDoctorType)"
    }
}
