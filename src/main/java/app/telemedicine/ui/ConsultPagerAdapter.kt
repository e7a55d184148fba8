/*
 * Feeds a two-page consultation pager. Page 0 is an about fragment and page 1 is a pricing
 * fragment for the member ID, and both get the same listener. getItem builds each fragment fresh,
 * and only the visible page reaches the resumed state.
 */
package app.telemedicine.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.booking.DocOnlineAboutFragment
import app.booking.OnlinePricingFragment

class ConsultPagerAdapter(fragmentManager: FragmentManager,
                          var memberId : String,
                          context: Context,
                          var listener : OnlinePricingFragment.Listener) : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
{
    override fun getItem(position: Int): Fragment {

        var fragment : Fragment? = null
        when (position) {
            0 -> {
                fragment = DocOnlineAboutFragment(listener)
            }
            1 -> {
                fragment = OnlinePricingFragment(memberId,listener)
            }
        }
        // Only positions 0 and 1 assign a fragment, and getCount keeps the pager inside that
        // range; any other position throws here.
        return fragment!!
    }

    override fun getCount(): Int {
        return 2
    }

}
