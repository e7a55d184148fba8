/*
 * Routes a click on a drawer row to an action chosen by its position, then closes the drawer on
 * the right side. Positions 0 to 8 each have an action, and any other position only closes the
 * drawer. Most rows open a screen, one shows a logout confirmation dialog, and long clicks do
 * nothing.
 */
package app.home

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.clicks.ConfirmationDialog
import app.gift.download.HomeStringUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.HomeActivity

class DrawerItemClickListener(private val activity: HomeActivity) : HomeActivity.OnItemClickListener {
    override fun onItemClick(v: View?, position: Int) {
        when (position) {
            // Only the profile row checks connectivity. When offline it shows a snackbar in the
            // drawer's content container and opens nothing.
            0 ->
                if (activity.appUtils.isNetworkConnected(activity)) {
                    val intent1 = Screens.intent(activity, Screens.CUSTOMER_PROFILE)
                    val b = Bundle()
                    b.putBoolean("flag", true)
                    intent1.putExtras(b)
                    activity.startActivity(intent1)
                    // The fade animations replace the default transition for this one launch.
                    activity.overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
                } else {
                    activity.appUtils.showActivitySnackbar(
                        activity,
                        activity.drawerBinding!!.contentContainer,
                        activity.resources.getString(R.string.please_check_your_internet_connection),
                    )
                }

            1 -> activity.launchActivity(Screens.MY_ORDER_HISTORY)
            2 -> activity.launchActivity(Screens.SETTINGS_NAV)
            3 -> activity.launchActivity(Screens.INVITE_A_FRIEND)
            4 -> activity.launchActivity(Screens.ABOUT_NAV)
            // Positions 5 and 6 open the same screen and differ only in the isTrue extra, which is
            // true here and false for 6.
            5 -> {
                val intent6 = Screens.intent(activity, Screens.PRIVACY_POLICY_TC_NAV)
                val bundle2 = Bundle()
                bundle2.putBoolean("isTrue", true)
                intent6.putExtras(bundle2)
                activity.startActivity(intent6)
            }

            6 -> {
                val intent5 = Screens.intent(activity, Screens.PRIVACY_POLICY_TC_NAV)
                val bundleTerms = Bundle()
                bundleTerms.putBoolean("isTrue", false)
                intent5.putExtras(bundleTerms)
                activity.startActivity(intent5)
            }

            7 -> activity.launchActivity(Screens.HELP_SUPPORT_HOME)
            // This only opens the confirmation dialog; nothing is logged out in this method.
            8 ->
                showLogoutConfirmationDialog(activity)

            else -> {}
        }
        // This runs for every position, including unhandled ones and the offline profile case, so
        // the drawer always closes.
        activity.drawerLayout?.closeDrawer(Gravity.RIGHT, true)
    }

    override fun onItemLongClick(view: View?, position: Int) {}

    /**
     * Builds the dialog from four resource strings, shows it, and then sizes its window to 90% of
     * the screen width with a height that wraps the content.
     */
    private fun showLogoutConfirmationDialog(activity: HomeActivity) {
        val confirmationDialog =
            ConfirmationDialog(
                activity,
                HomeStringUtils.getResourceString(activity, R.string.logoutTitle, "resources.getString(R.string.logoutTitle)"),
                HomeStringUtils.getResourceString(activity, R.string.logoutMessage, "resources.getString(R.string.logoutMessage)"),
                HomeStringUtils.getResourceString(activity, R.string.logout, "resources.getString(R.string.logout)"),
                HomeStringUtils.getResourceString(activity, R.string.cancel, "resources.getString(R.string.cancel)"),
            )
        confirmationDialog.show()

        // The window is resized after show(), so the new layout applies to the dialog as shown.
        val window: Window = confirmationDialog.window!!
        // The width is 90% of the screen: 1080 * 90 / 100 = 972.
        window.setLayout((activity.getScreenWidth(activity) * 90) / 100, WindowManager.LayoutParams.WRAP_CONTENT)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        confirmationDialog.setCanceledOnTouchOutside(true)
        // On a Dialog, setCanceledOnTouchOutside(true) also turns cancelling on. This later call
        // turns it off again, and its setting is the one that holds.
        confirmationDialog.setCancelable(false)
    }
}
