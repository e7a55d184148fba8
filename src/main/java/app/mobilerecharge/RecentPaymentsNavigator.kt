/*
 * Opens the recharge plan list when an entry from recent payments is chosen, passing the contact
 * number, name, operator icon, circle, operator and amount as string extras that may be null.
 */
package app.mobilerecharge

import android.content.Intent
import app.mobilerecharge.contacts.RecentRechargeAdapter
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeHomeActivity
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargePlanListActivity

class RecentPaymentsNavigator(private val homeActivity: MobileRechargeHomeActivity) : RecentRechargeAdapter.RechargeItemListener {
    override fun onRechargeSelected(contactNo: String?, name: String?, operatorIcon: String?, circle: String?, operator: String?, rechargeAmount: String?) {
        // The intent is built from homeActivity.self, and unlike MyNumberPlanNavigator this path
        // dismisses no progress dialog.
        val rechargePlanListIntent = Intent(homeActivity.self, MobileRechargePlanListActivity::class.java)
        rechargePlanListIntent.putExtra("contact_name", name)
        rechargePlanListIntent.putExtra("contact_number", contactNo)
        rechargePlanListIntent.putExtra("operator_icon", operatorIcon)
        rechargePlanListIntent.putExtra("circle", circle)
        rechargePlanListIntent.putExtra("operator", operator)
        rechargePlanListIntent.putExtra("recharge_amount", rechargeAmount)
        // This tag is what separates this path from MyNumberPlanNavigator, which writes "mynumber"
        // under the same key.
        rechargePlanListIntent.putExtra("mynumber_cum_recent_payments", "recentpayments")
        rechargePlanListIntent.putExtra("FROM_SCREEN", "mobile_recharge_home")
        homeActivity.startActivity(rechargePlanListIntent)
    }
}
