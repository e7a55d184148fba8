/*
 * Routes a click on a home-screen card by the type fixed at construction: to the feed screen, to
 * adding a bank, or to a coming-soon toast.
 */
package app.ui2

import android.view.View
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.HomeActivity
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment

internal class BankCardClickListener(
    private val fragment: HomeFragment,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // The cast throws if the fragment's activity is not a HomeActivity.
                val activity = fragment.mActivity as HomeActivity
                activity.selectedTab = 5
                activity.navController.navigate(R.id.feedFragment)
            }
            1 -> fragment.checkSmsPermissionAndAddBank()
            else -> fragment.showComingSoonToast()
        }
    }
}
