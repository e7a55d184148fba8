/*
 * Keeps the profile pager in step with the tab strip: selecting a tab moves the pager to the same
 * position. For the first two tabs it also builds a fragment from the loaded profile data.
 */
package app.coroutines

import bundles.CustomerPersonalDetailsFragment
import bundles.FamilyMemberDetailsFragment
import com.wellevo.tvamapp.activity.CustomerProfileActivity
import com.google.android.material.tabs.TabLayout

class ProfileTabSelectedListener(private val activity: CustomerProfileActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.viewPager?.setCurrentItem(tab.position)
        when (tab.position) {
            0 -> {
                // Skipped while profileData is not loaded yet.
                activity.profileData?.let { CustomerPersonalDetailsFragment(it) }
            }
            1 -> {
                activity.profileData?.let { FamilyMemberDetailsFragment(it, activity.customerMasters, activity.selectedTab, activity.titles) }
            }
        }
    }

    /**
     * Reselecting or leaving a tab does nothing, so the pager only moves on a new selection.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }
}
