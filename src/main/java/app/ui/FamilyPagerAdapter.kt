/*
 * Supplies one CustomerFamilyFragment per page to a FragmentStatePagerAdapter in which only the
 * current fragment is resumed. Each fragment receives the same member list, profile data and
 * master data, plus its own title and position. titles needs at least pageCount entries, because
 * getItem indexes it by position.
 */
package app.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import bundles.CustomerFamilyFragment
import com.wellevo.tvamapp.model.response.CustomerMasterData
import com.wellevo.tvamapp.model.response.FamilyMember
import com.wellevo.tvamapp.model.response.GetProfileDataWithFamilyDetailsResponseData

class FamilyPagerAdapter(
    fm: FragmentManager,
    context: Context,
    private val pageCount: Int,
    private val titles: Array<String?>,
    var familyMembers: ArrayList<FamilyMember>,
    var profileData: GetProfileDataWithFamilyDetailsResponseData,
    var customerMasterData: ArrayList<CustomerMasterData> ) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = pageCount

    /**
     * A new fragment instance is built on every call.
     */
    override fun getItem(position: Int): Fragment {
        val fragment = CustomerFamilyFragment(familyMembers,profileData,titles[position],position,customerMasterData)
        return fragment
    }


}
