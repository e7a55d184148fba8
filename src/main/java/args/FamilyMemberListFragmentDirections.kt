package args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.teleMedicineApp.model.request.DoctorSpecialityRequest

/**
 * Directions from the family member list: on to the document upload with the member chosen, under
 * the keys UploadConsultationDocumentFragmentArgs reads (the member's label as consultationFor, its
 * id as familyMemberId, its full name as patientName).
 */
class FamilyMemberListFragmentDirections private constructor() {

    class ActionFamilyListToDoctorSearch : NavDirections {
        private val args = Bundle()

        override val actionId: Int = R.id.action_familiyMemberListFragment_to_uploadConsultationDocumentFragment2

        override val arguments: Bundle
            get() = Bundle(args)

        fun setSelectedFamilyName(value: String?) = apply { args.putString("consultationFor", value) }
        fun setSelectedFamilyMemberId(value: String?) = apply { args.putString("familyMemberId", value) }
        fun setSelectedDateOfBirth(value: String?) = apply { args.putString("selectedDateOfBirth", value) }
        fun setAudioVideoType(value: String?) = apply { args.putString("audioVideoType", value) }
        fun setSelectedMemberName(value: String?) = apply { args.putString("patientName", value) }
        fun setSelectedDoctorType(value: DoctorSpecialityRequest?) = apply { args.putParcelable("selectedDoctorType", value) }
    }

    companion object {
        fun actionFamilyListToDoctorSearch() = ActionFamilyListToDoctorSearch()
    }
}
