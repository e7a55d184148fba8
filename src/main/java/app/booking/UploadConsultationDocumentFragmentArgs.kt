/*
 * Rebuilds the document-upload screen's arguments from a Bundle, reading five optional strings and
 * one DoctorSpecialityRequest under fixed keys. Every absent key yields null, and keys not read
 * here are ignored.
 */
package app.booking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.wellevo.tvamapp.teleMedicineApp.model.request.DoctorSpecialityRequest
import java.io.Serializable

public data class UploadConsultationDocumentFragmentArgs(
  public val consultationFor: String? = null,
  public val familyMemberId: String? = null,
  public val audioVideoType: String? = null,
  public val selectedLanguage: String? = null,
  public val patientName: String? = null,
  public val selectedDoctorType: DoctorSpecialityRequest? = null,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): UploadConsultationDocumentFragmentArgs {
      // Sets the class loader so that a parcelled DoctorSpecialityRequest can be unmarshalled with
      // this app's classes.
      bundle.setClassLoader(UploadConsultationDocumentFragmentArgs::class.java.classLoader)
      val __consultationFor : String?
      if (bundle.containsKey("consultationFor")) {
        // Bundle.getString returns null both for a stored null and for a value of another type, so
        // either case reads back as null.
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
      val __patientName : String?
      if (bundle.containsKey("patientName")) {
        __patientName = bundle.getString("patientName")
      } else {
        __patientName = null
      }
      val __selectedDoctorType : DoctorSpecialityRequest?
      if (bundle.containsKey("selectedDoctorType")) {
        // This tests the class, not the stored value, so if it fails, any bundle holding this key
        // throws, even when the stored value is null.
        if (Parcelable::class.java.isAssignableFrom(DoctorSpecialityRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(DoctorSpecialityRequest::class.java)) {
          // A null value stays null; a value of another type throws ClassCastException.
          __selectedDoctorType = bundle.get("selectedDoctorType") as DoctorSpecialityRequest?
        } else {
          throw UnsupportedOperationException(DoctorSpecialityRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __selectedDoctorType = null
      }
      // The arguments are positional and must follow the constructor's order.
      return UploadConsultationDocumentFragmentArgs(__consultationFor, __familyMemberId,
          __audioVideoType, __selectedLanguage, __patientName, __selectedDoctorType)
    }
  }
}
