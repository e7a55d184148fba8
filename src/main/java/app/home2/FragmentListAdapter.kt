/*
 * Serves pages for a ViewPager2 from a prebuilt fragment list. The page count is the list size,
 * and each position returns the fragment instance stored at that index.
 */
package app.home2

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class FragmentListAdapter(private val fragments: ArrayList<Fragment>, activity: AppCompatActivity)
    : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
