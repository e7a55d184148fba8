/*
 * Builds the profile tabs for a FragmentStatePagerAdapter in which only the current page is
 * resumed. Position 0 gives the personal-details fragment. Position 1 gives the family-member
 * fragment, which also receives customerMasterData, memberId and titles. getCount returns
 * pageCount unchanged.
 */
package app.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import bundles.CustomerPersonalDetailsFragment
import bundles.FamilyMemberDetailsFragment
import com.wellevo.tvamapp.model.response.CustomerMasterData
import com.wellevo.tvamapp.model.response.GetProfileDataWithFamilyDetailsResponseData

/**
 * profileData is handed unchanged to both page fragments.
 */
class ProfilePagerAdapter (fm: FragmentManager,
                           context: Context,
                           private var pageCount: Int,
                           var profileData: GetProfileDataWithFamilyDetailsResponseData,
                           var customerMasterData: ArrayList<CustomerMasterData>,
                           var memberId : Int?,      private var titles: Array<String?>) : FragmentStatePagerAdapter(fm,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    override fun getCount(): Int = pageCount

    override fun getItem(position: Int): Fragment {
        // Any position other than 0 or 1 gets another personal-details fragment, so a pageCount
        // above 2 repeats that page.
        when (position) {
            0 -> return CustomerPersonalDetailsFragment(profileData)
            1 -> return FamilyMemberDetailsFragment(profileData,customerMasterData,memberId,titles)
            else -> return CustomerPersonalDetailsFragment(profileData)
        }


    }
}
