/*
 * Describes the move from the family member list to the document-upload screen, passing the six
 * values that screen reads. These are who the consultation is for, the member id, the call type,
 * the language, the patient name and the doctor speciality. The key names and their order match
 * the direct booking route, so the upload screen reads its arguments the same way from either
 * path. The navigation controller uses actionId for the destination and the arguments Bundle for
 * its inputs. Equality and hashing go by field values.
 */
package app.booking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.teleMedicineApp.model.request.DoctorSpecialityRequest
import java.io.Serializable

class ActionFamilyMemberListToUploadDocument(
    val consultationFor: String? = null,
    val familyMemberId: String? = null,
    val audioVideoType: String? = null,
    val selectedLanguage: String? = null,
    val patientName: String? = null,
    val selectedDoctorType: DoctorSpecialityRequest? = null
) : NavDirections {
    override val actionId: Int = R.id.action_familiyMemberListFragment_to_uploadConsultationDocumentFragment2

    /**
     * A new Bundle is made per read, and null strings are still written under their keys.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("consultationFor", this.consultationFor)
            result.putString("familyMemberId", this.familyMemberId)
            result.putString("audioVideoType", this.audioVideoType)
            result.putString("selectedLanguage", this.selectedLanguage)
            result.putString("patientName", this.patientName)
            // Picks the storage form from the speciality class at run time. Parcelable wins if
            // both interfaces apply, and the key is skipped if neither does.
            if (Parcelable::class.java.isAssignableFrom(DoctorSpecialityRequest::class.java)) {
                result.putParcelable("selectedDoctorType", this.selectedDoctorType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DoctorSpecialityRequest::class.java)) {
                result.putSerializable("selectedDoctorType", this.selectedDoctorType as Serializable?)
            }
            return result
        }

    /**
     * Checks the fields in declaration order and returns at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionFamilyMemberListToUploadDocument) return false
        if (this.consultationFor != other.consultationFor) return false
        if (this.familyMemberId != other.familyMemberId) return false
        if (this.audioVideoType != other.audioVideoType) return false
        if (this.selectedLanguage != other.selectedLanguage) return false
        if (this.patientName != other.patientName) return false
        if (this.selectedDoctorType != other.selectedDoctorType) return false
        return true
    }

    /**
     * Uses the same 31-multiplier scheme as the other actions, with null fields counting as 0, so
     * equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = consultationFor?.hashCode() ?: 0
        result = 31 * result + (familyMemberId?.hashCode() ?: 0)
        result = 31 * result + (audioVideoType?.hashCode() ?: 0)
        result = 31 * result + (selectedLanguage?.hashCode() ?: 0)
        result = 31 * result + (patientName?.hashCode() ?: 0)
        result = 31 * result + (selectedDoctorType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionFamiliyMemberListFragmentToUploadConsultationDocumentFragment2(consultationFor=$consultationFor, familyMemberId=$familyMemberId, audioVideoType=$audioVideoType, selectedLanguage=$selectedLanguage, patientName=$patientName, selectedDoctorType=$selectedDoctorType)"
    }
}
