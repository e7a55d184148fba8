/*
 * Keeps the custom tab views of a TabLayout in step with selection. A selected tab gets a black
 * label and moves the host activity's view pager to the tab's position. An unselected tab gets the
 * black_opacity_60 label colour. Tabs 0 and 1 also switch to a different icon in each state.
 */
package app.upi.async

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.yblUpiApp.activity.RequestMoneyTActivity
import com.google.android.material.tabs.TabLayout

class RequestMoneyTabListener(activity: RequestMoneyTActivity) :
    TabLayout.OnTabSelectedListener {
    private val hostActivity: RequestMoneyTActivity

    init {
        hostActivity = activity
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Each tab must have a custom view that contains navIcon and navLabel, or one of the !!
        // operators throws.
        val v: View = tab.customView!!
        val ico = v.findViewById<ImageView>(R.id.navIcon)!!
        val tv = v.findViewById<TextView>(R.id.navLabel)!!
        tv.setTextColor(ContextCompat.getColor(hostActivity, R.color.black))
        // If viewPager is null, only the tab's look changes and no page is switched.
        hostActivity.viewPager?.setCurrentItem(tab.position)
        // Only positions 0 and 1 change their icon. Any later tab keeps its current image,
        // although its label colour still changes.
        when (tab.position) {
            0 -> ico.setImageResource(2131230970)
            1 -> ico.setImageResource(2131231634)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val v: View = tab.customView!!
        val ico = v.findViewById<ImageView>(R.id.navIcon)!!
        val tv = v.findViewById<TextView>(R.id.navLabel)!!
        tv.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_opacity_60))
        when (tab.position) {
            0 -> ico.setImageResource(2131230971)
            1 -> ico.setImageResource(2131231637)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
