/*
 * Restyles the custom tab views of SendMoneyActivity's TabLayout as tabs change and moves the
 * pager to the selected tab. A selected tab gets a black label and one icon per position, an
 * unselected tab a black_opacity_60 label and a different icon.
 */
package app.upi.async

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.yblUpiApp.activity.SendMoneyActivity
import com.google.android.material.tabs.TabLayout

internal class SendMoneyTabListener(private val activity: SendMoneyActivity) :
    TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Each tab needs a custom view holding navIcon and navLabel, or the !! assertions throw.
        val view = tab.customView!!
        val icon = view.findViewById<ImageView>(R.id.navIcon)!!
        view.findViewById<TextView>(R.id.navLabel)!!
            .setTextColor(ContextCompat.getColor(activity, R.color.black))
        // With no pager the safe call skips paging, but the restyling still happens.
        activity.viewPager?.currentItem = tab.position
        // Only positions 0 to 3 get an icon; any other position keeps its current image.
        when (tab.position) {
            0 -> icon.setImageResource(2131230970)
            1 -> icon.setImageResource(2131231634)
            2 -> icon.setImageResource(2131231363)
            3 -> icon.setImageResource(2131231542)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val view = tab.customView!!
        val icon = view.findViewById<ImageView>(R.id.navIcon)!!
        view.findViewById<TextView>(R.id.navLabel)!!
            .setTextColor(ContextCompat.getColor(activity, R.color.black_opacity_60))
        when (tab.position) {
            0 -> icon.setImageResource(2131230971)
            1 -> icon.setImageResource(2131231637)
            2 -> icon.setImageResource(2131231364)
            3 -> icon.setImageResource(2131231543)
        }
    }
}
