/*
 * Creates one MobilePlansListFragment per tab and passes it the tab's title and the full plan list
 * as arguments. Plan picks from every fragment are relayed to onPlanSelected.
 */
package app.home2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.ui2.MobilePlansListFragment
import com.wellevo.tvamapp.mvvm.models.response.PlanDetail

class PlanTabsAdapter(
        fm: FragmentManager?,
        private var count: Int,
        private var tabTitle: ArrayList<String>,
        private var planList : ArrayList<PlanDetail>
) : FragmentStatePagerAdapter(fm!!) {

    var onPlanSelected:((PlanDetail)->Unit)? = null

    /**
     * tabTitle needs at least count entries, or indexing throws. Every tab receives the same whole
     * planList.
     */
    override fun getItem(position: Int): Fragment {

        val tabName = tabTitle[position]
        val planDetails = planList

        val fragment = MobilePlansListFragment()
        val bundle = Bundle()
        bundle.putString("KEY_CURRENT_MOBILE_RECHARGE_TAB", tabName)
        bundle.putParcelableArrayList("KEY_CURRENT_MOBILE_RECHARGE_LIST", planDetails)
        fragment.arguments = bundle
        // The lambda reads onPlanSelected when a plan is picked, so a callback set after this
        // fragment is created still gets the pick.
        fragment.onPlanSelected = {
            onPlanSelected?.invoke(it)
        }
        return fragment
    }

    override fun getCount(): Int {
        return count
    }
}
