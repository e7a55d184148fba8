package app.clicks

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.model.response.GetProfileDataWithFamilyDetailsResponseData

/** The profile's family at a glance: one line per member, "relation: name" (ClickHandler case 9). */
class FamilyDetailsDialog(profileData: GetProfileDataWithFamilyDetailsResponseData? = null) : DialogFragment() {
    // The data is kept as the arguments, which a dialog the framework recreates gets back.
    init { arguments = bundleOf("profileData" to profileData) }
    private val profileData get() = requireArguments().getParcelable<GetProfileDataWithFamilyDetailsResponseData>("profileData")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val lines = profileData?.getFamilyMembers.orEmpty().flatMap { group ->
            group.familymember.orEmpty().map { "${it.relationShipType ?: group.relationShipType}: ${it.fullName.orEmpty()}" }
        }
        return AlertDialog.Builder(requireContext())
            .setItems(lines.toTypedArray(), null)
            .setPositiveButton(R.string.close, null)
            .create()
    }
}
