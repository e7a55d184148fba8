/*
 * Describes the move from the consultation-booking screen straight to the document-upload screen.
 * It carries who the consultation is for, the family member id, the call type, the language, the
 * patient name and the doctor speciality. The navigation controller takes actionId as the
 * destination and arguments as its inputs. The upload screen gets the same six keys from this
 * class and from ActionFamilyMemberListToUploadDocument, whichever screen it is reached from.
 * Instances compare and hash by value over all six fields.
 */
package app.booking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.teleMedicineApp.model.request.DoctorSpecialityRequest
import java.io.Serializable

class ActionBookAConsultationToUploadDocument(
    val consultationFor: String? = null,
    val familyMemberId: String? = null,
    val audioVideoType: String? = null,
    val selectedLanguage: String? = null,
    val patientName: String? = null,
    val selectedDoctorType: DoctorSpecialityRequest? = null
) : NavDirections {
    override val actionId: Int = R.id.action_bookAConsultationFragment_to_uploadConsultationDocumentFragment

    /**
     * Each read builds a fresh Bundle. The five strings go in even when null, so those keys are
     * always present.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("consultationFor", this.consultationFor)
            result.putString("familyMemberId", this.familyMemberId)
            result.putString("audioVideoType", this.audioVideoType)
            result.putString("selectedLanguage", this.selectedLanguage)
            result.putString("patientName", this.patientName)
            // Parcelable is tried before Serializable, so a type implementing both is stored as
            // Parcelable. A type implementing neither leaves selectedDoctorType out of the Bundle.
            if (Parcelable::class.java.isAssignableFrom(DoctorSpecialityRequest::class.java)) {
                result.putParcelable("selectedDoctorType", this.selectedDoctorType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(
                    DoctorSpecialityRequest::class.java
                )
            ) {
                result.putSerializable("selectedDoctorType", this.selectedDoctorType as Serializable?)
            }
            return result
        }

    /**
     * Every field must match; a different class, including the other upload action with identical
     * values, is never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionBookAConsultationToUploadDocument) return false
        if (this.consultationFor != other.consultationFor) return false
        if (this.familyMemberId != other.familyMemberId) return false
        if (this.audioVideoType != other.audioVideoType) return false
        if (this.selectedLanguage != other.selectedLanguage) return false
        if (this.patientName != other.patientName) return false
        if (this.selectedDoctorType != other.selectedDoctorType) return false
        return true
    }

    /**
     * Folds the six fields in declaration order, multiplying by 31 at each step. A null field adds
     * 0, so with every field null the result is 0.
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
        return "ActionBookAConsultationFragmentToUploadConsultationDocumentFragment(consultationFor=$consultationFor, familyMemberId=$familyMemberId, audioVideoType=$audioVideoType, selectedLanguage=$selectedLanguage, patientName=$patientName, selectedDoctorType=$selectedDoctorType)"
    }
}
