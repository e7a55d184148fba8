/*
 * Carries ten optional values from the doctor list screen to the consultation payment types screen
 * as a Navigation action. actionId names the route, and arguments packs every value into a fresh
 * Bundle under fixed string keys. Each object-typed value is stored as Parcelable or Serializable,
 * depending on which interface its class implements; this is checked by reflection every time
 * arguments is read. equals, hashCode and toString cover all ten properties, so two actions
 * holding the same values compare equal.
 */
package app.booking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.teleMedicineApp.model.request.DoctorSpecialityRequest
import com.wellevo.tvamapp.teleMedicineApp.model.response.DoctorDetails
import com.wellevo.tvamapp.teleMedicineApp.model.response.TeleMedicineCalculateAmountData
import java.io.Serializable

/**
 * Every parameter defaults to null, so callers may pass only the values they have.
 */
class ActionTeleDoctorListFragmentToConsultationPaymentTypesFragment(
    val doctorDetailsData: DoctorDetails? = null,
    val consultationFor: String? = null,
    val audioVideoType: String? = null,
    val tvamrefNo: String? = null,
    val selectedMemberId: String? = null,
    val patientName: String? = null,
    val preferredLanguage: String? = null,
    val consultationCharges: TeleMedicineCalculateAmountData? = null,
    val redirectionFrom: String? = null,
    val selectedDoctorType: DoctorSpecialityRequest? = null,
) : NavDirections {
    /**
     * Navigation uses this resource id to find the matching action in the navigation graph.
     */
    override val actionId: Int = R.id.action_teleDoctorListFragment_to_consultationPaymentTypesFragment

    /**
     * Silences the compiler warning on casts from the model types to Parcelable or Serializable,
     * which it can't prove will succeed; the runtime checks before each cast decide which cast
     * actually runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read, so edits to a returned Bundle never feed back
            // into this object.
            val result = Bundle()
            // Parcelable wins when DoctorDetails implements both interfaces. If it implements
            // neither, the key is left out entirely and the receiver sees it as missing.
            if (Parcelable::class.java.isAssignableFrom(DoctorDetails::class.java)) {
                result.putParcelable("doctorDetailsData", this.doctorDetailsData as
                        Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DoctorDetails::class.java)) {
                result.putSerializable("doctorDetailsData",
                        this.doctorDetailsData as Serializable?)
            }
            // Strings are written even when null, so containsKey still returns true on the
            // receiving side and the reader gets null back.
            result.putString("consultationFor", this.consultationFor)
            result.putString("audioVideoType", this.audioVideoType)
            result.putString("tvamrefNo", this.tvamrefNo)
            result.putString("selectedMemberId", this.selectedMemberId)
            result.putString("patientName", this.patientName)
            result.putString("preferredLanguage", this.preferredLanguage)
            // Uses the same Parcelable-first, then Serializable, choice as doctorDetailsData.
            if (Parcelable::class.java.isAssignableFrom(TeleMedicineCalculateAmountData::class.java)) {
                result.putParcelable("consultationCharges",
                        this.consultationCharges as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TeleMedicineCalculateAmountData::class.java)) {
                result.putSerializable("consultationCharges",
                        this.consultationCharges as Serializable?)
            }
            result.putString("redirectionFrom", this.redirectionFrom)
            // Uses the same Parcelable-first choice, so a reader can fetch the value with one
            // untyped get and a cast.
            if (Parcelable::class.java.isAssignableFrom(DoctorSpecialityRequest::class.java)) {
                result.putParcelable("selectedDoctorType", this.selectedDoctorType as
                        Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DoctorSpecialityRequest::class.java)) {
                result.putSerializable("selectedDoctorType",
                        this.selectedDoctorType as Serializable?)
            }
            return result
        }

    /**
     * Compares by value, with identity as a shortcut, and checks the ten properties in declaration
     * order, returning false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        
        if (other !is ActionTeleDoctorListFragmentToConsultationPaymentTypesFragment) return false
        if (doctorDetailsData != other.doctorDetailsData) return false
        if (consultationFor != other.consultationFor) return false
        if (audioVideoType != other.audioVideoType) return false
        if (tvamrefNo != other.tvamrefNo) return false
        if (selectedMemberId != other.selectedMemberId) return false
        if (patientName != other.patientName) return false
        if (preferredLanguage != other.preferredLanguage) return false
        if (consultationCharges != other.consultationCharges) return false
        if (redirectionFrom != other.redirectionFrom) return false
        if (selectedDoctorType != other.selectedDoctorType) return false
        return true
    }

    /**
     * Folds the hashes in the same order as equals, multiplying by 31 and counting null as 0. For
     * example, with only consultationFor = "A" (hash 65) set, the result is 65 × 31^8, wrapped on
     * Int overflow.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (doctorDetailsData?.hashCode() ?: 0)
        result = 31 * result + (consultationFor?.hashCode() ?: 0)
        result = 31 * result + (audioVideoType?.hashCode() ?: 0)
        result = 31 * result + (tvamrefNo?.hashCode() ?: 0)
        result = 31 * result + (selectedMemberId?.hashCode() ?: 0)
        result = 31 * result + (patientName?.hashCode() ?: 0)
        result = 31 * result + (preferredLanguage?.hashCode() ?: 0)
        result = 31 * result + (consultationCharges?.hashCode() ?: 0)
        result = 31 * result + (redirectionFrom?.hashCode() ?: 0)
        result = 31 * result + (selectedDoctorType?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property, including patientName, in plain text whenever this object is logged.
     */
    override fun toString(): String {
        return "ActionTeleDoctorListFragmentToConsultationPaymentTypesFragment(doctorDetailsData=$doctorDetailsData, consultationFor=$consultationFor, audioVideoType=$audioVideoType, tvamrefNo=$tvamrefNo, selectedMemberId=$selectedMemberId, patientName=$patientName, preferredLanguage=$preferredLanguage, consultationCharges=$consultationCharges, redirectionFrom=$redirectionFrom, selectedDoctorType=$selectedDoctorType)"
    }
}
