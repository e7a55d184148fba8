/*
 * Describes the navigation from the consultation-document upload screen to the doctor list,
 * carrying seven optional values. Each read of arguments builds a new Bundle, so edits to a
 * returned Bundle do not change this object.
 */
package app.booking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.teleMedicineApp.model.request.DoctorSpecialityRequest
import java.io.Serializable

public data class UploadToTeleDoctorListDirections(
  public val consultationFor: String? = null,
  public val familyMemberId: String? = null,
  public val audioVideoType: String? = null,
  public val selectedLanguage: String? = null,
  public val tvamRefNo: String? = null,
  public val patientName: String? = null,
  public val selectedDoctorType: DoctorSpecialityRequest? = null,
) : NavDirections {
  /**
   * Resource id of the navigation action that this object triggers.
   */
  override public val actionId: Int get() = R.id.action_uploadConsultationDocumentFragment_to_teleDoctorListFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  override public val arguments: Bundle get() {
    val result = Bundle()
    // Null strings are still written, so the key exists and reads back as null.
    result.putString("consultationFor", this.consultationFor)
    result.putString("familyMemberId", this.familyMemberId)
    result.putString("audioVideoType", this.audioVideoType)
    result.putString("selectedLanguage", this.selectedLanguage)
    result.putString("tvamRefNo", this.tvamRefNo)
    result.putString("patientName", this.patientName)
    // Parcelable is checked first, so a class implementing both is stored as Parcelable; if it
    // implements neither, the key is left out.
    if (Parcelable::class.java.isAssignableFrom(DoctorSpecialityRequest::class.java)) {
      // A null selectedDoctorType is stored as a null entry under the key.
      result.putParcelable("selectedDoctorType", this.selectedDoctorType as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DoctorSpecialityRequest::class.java)) {
      result.putSerializable("selectedDoctorType", this.selectedDoctorType as Serializable?)
    }
    return result
  }

  // Text form carries the navigation action's name
  override public fun toString(): String =
      "ActionUploadConsultationDocumentFragmentToTeleDoctorListFragment(consultationFor=$consultationFor" +
          ", familyMemberId=$familyMemberId, audioVideoType=$audioVideoType" +
          ", selectedLanguage=$selectedLanguage, tvamRefNo=$tvamRefNo" +
          ", patientName=$patientName, selectedDoctorType=$selectedDoctorType)"
}
