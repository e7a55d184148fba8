/*
 * Handles a recent recharge picked on the mobile recharge home screen. It closes the home screen's
 * progress dialog and opens the plan list screen, passing the chosen contact, operator icon,
 * circle, operator and amount as intent extras.
 */
package app.mobilerecharge

import android.content.Intent
import app.mobilerecharge.contacts.RecentRechargeAdapter
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeHomeActivity
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargePlanListActivity

class HomeRechargeCallback(private val activity: MobileRechargeHomeActivity) : RecentRechargeAdapter.RechargeActionListener {
    override fun onRechargeSelected(
        contactName: String?,
        contactNumber: String?,
        operatorIcon: String?,
        circleName: String?,
        operatorName: String?,
        rechargeAmount: String?
    ) {
        activity.dismissProgressDialog()
        val intent = Intent(activity, MobileRechargePlanListActivity::class.java)
        intent.putExtra("contact_name", contactName)
        intent.putExtra("contact_number", contactNumber)
        intent.putExtra("operator_icon", operatorIcon)
        intent.putExtra("circle", circleName)
        intent.putExtra("operator", operatorName)
        intent.putExtra("recharge_amount", rechargeAmount)
        // These two fixed extras record how the plan list screen was reached and from which
        // screen. The receiver reads them by these exact keys and values.
        intent.putExtra("mynumber_cum_recent_payments", "mynumber")
        intent.putExtra("FROM_SCREEN", "mobile_recharge_home")
        activity.startActivity(intent)
    }
}
