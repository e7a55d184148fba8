/*
 * Keeps the plan pager in step with the tab bar: selecting a tab moves the pager to that tab's
 * position, and unselect or reselect does nothing.
 */
package app.mobilerecharge

import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargePlanListActivity
import com.google.android.material.tabs.TabLayout

class PlanTabListener(private val activity: MobileRechargePlanListActivity) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab sends the pager to its first page.
        activity.mBinding.viewPager.currentItem = tab?.position ?: 0
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
