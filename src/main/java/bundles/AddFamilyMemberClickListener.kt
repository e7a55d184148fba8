package bundles

import android.view.View
import app.clicks.FamilyMemberBottomSheet
import com.wellevo.tvamapp.model.response.CustomerMasterData
import com.wellevo.tvamapp.model.response.GetProfileDataWithFamilyDetailsResponseData

/**
 * The family tab's add buttons: opens the add-member sheet for the tab's relation (its title) and
 * position.
 */
class AddFamilyMemberClickListener(
    private val fragment: CustomerFamilyFragment,
    private val relation: String?,
    private val profileData: GetProfileDataWithFamilyDetailsResponseData?,
    private val relationCode: Int,
    private val customerMasterData: ArrayList<CustomerMasterData>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val sheet = FamilyMemberBottomSheet(relation, profileData, customerMasterData, relationCode)
        sheet.show(fragment.requireActivity().supportFragmentManager, sheet.tag)
    }
}
