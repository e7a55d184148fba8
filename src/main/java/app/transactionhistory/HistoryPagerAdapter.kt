/*
 * Supplies request detail fragments to a ViewPager; FragmentStatePagerAdapter builds a new
 * fragment through getItem whenever a page is needed, and only the current page is resumed.
 */
package app.transactionhistory

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.upi.fragment.RequestContactDetailsFragment
import app.upi.fragment.RequestUpiDetailsFragment

class HistoryPagerAdapter(
    fm: FragmentManager,
    context: Context,
    val tabCount: Int,
    title: Array<String>
) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        // Position 0 gives the contact page and 1 the UPI page; any higher position, reached when
        // tabCount exceeds 2, gets another contact page.
        return when (position) {
            0 -> RequestContactDetailsFragment()
            1 -> RequestUpiDetailsFragment()
            else -> RequestContactDetailsFragment()
        }
    }

    override fun getCount(): Int {
        return tabCount
    }
}
