/*
 * Keeps the pager and the tab icons in step with tab selection in FamilyMemberDetailsFragment. It
 * reads the fragment's binding and profileData at each callback, so it must be attached only after
 * onCreateView has set the binding.
 */
package bundles

import com.google.android.material.tabs.TabLayout

class FamilyTabListener(private val fragment: FamilyMemberDetailsFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.binding.viewPager.currentItem = tab.position

        // active icons; the first tab's icon depends on the profile's gender
        val selfTabIcon = if (fragment.profileData.gender.equals("Female", true)) {
            2131231093
        } else {
            2131231569
        }
        // Position 5 matches no branch, so the add-member tab keeps its icon.
        when (tab.position) {
            0 -> tab.setIcon(selfTabIcon)
            1 -> {
                tab.setIcon(2131231045)
            }

            2 -> {
                tab.setIcon(2131231420)
            }

            3 -> {
                tab.setIcon(2131231558)
            }

            4 -> {
                tab.setIcon(2131231014)
            }
        }
    }

    /**
     * TabLayout calls this for the old tab before onTabSelected for the new one; tapping tab 2
     * from tab 0 first resets tab 0, then activates tab 2.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
        // inactive icons; the first tab's icon depends on the profile's gender
        val selfTabIcon = if (fragment.profileData.gender.equals("Female", true)) {
            2131231094
        } else {
            2131231570
        }
        when (tab.position) {
            0 -> tab.setIcon(selfTabIcon)
            1 -> {
                tab.setIcon(2131231046)
            }

            2 -> {
                tab.setIcon(2131231421)
            }

            3 -> {
                tab.setIcon(2131231559)
            }

            4 -> {
                tab.setIcon(2131231015)
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
