/*
 * Supplies the four send detail fragments to a ViewPager as pages, with only the current page
 * resumed and the page count taken from tabCount.
 */
package app.transactionhistory

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.upi.fragment.SendContactDetailsFragment
import app.upi.fragment.SendIfscDetailsFragment
import app.upi.fragment.SendSelfTransferDetailsFragment
import app.upi.fragment.SendUpiDetailsFragment

class ReportPagerAdapter(
    fm: FragmentManager,
    context: Context,
    val tabCount: Int,
    title: Array<String>
) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        // Positions 0 to 2 map to the contact, UPI and IFSC pages; position 3 and any higher one
        // get the self-transfer page, so a tabCount of 5 would show it twice.
        return when (position) {
            0 -> SendContactDetailsFragment()
            1 -> SendUpiDetailsFragment()
            2 -> SendIfscDetailsFragment()
            else -> SendSelfTransferDetailsFragment()
        }
    }

    override fun getCount(): Int {
        return tabCount
    }
}
