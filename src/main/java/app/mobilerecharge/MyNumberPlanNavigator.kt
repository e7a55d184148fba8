/*
 * Handles a recharge being chosen from the list by closing the home screen's progress dialog and
 * opening the plan list screen. Each chosen field goes in as a string extra under a fixed key, and
 * any of them may be null. Two more extras mark where the request came from, and the plan list can
 * use them to tell this path apart from the recent payments one.
 */
package app.mobilerecharge

import android.content.Intent
import app.mobilerecharge.contacts.RecentRechargeAdapter
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeHomeActivity
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargePlanListActivity

class MyNumberPlanNavigator(private val homeActivity: MobileRechargeHomeActivity): RecentRechargeAdapter.RechargeActionListener {
    override fun onRechargeSelected(contact: String?, name: String?, logo: String?, state: String?, provider: String?,rechargeAmount:String?) {
        homeActivity.dismissProgressDialog()
        val rechargePlanListIntent = Intent(homeActivity, MobileRechargePlanListActivity::class.java)
        rechargePlanListIntent.putExtra("contact_name", name)
        rechargePlanListIntent.putExtra("contact_number", contact)
        rechargePlanListIntent.putExtra("operator_icon", logo)
        rechargePlanListIntent.putExtra("circle", state)
        rechargePlanListIntent.putExtra("operator", provider)
        rechargePlanListIntent.putExtra("recharge_amount", rechargeAmount)
        // RecentPaymentsNavigator fills the same keys and writes "recentpayments" here instead.
        rechargePlanListIntent.putExtra("mynumber_cum_recent_payments", "mynumber")
        rechargePlanListIntent.putExtra("FROM_SCREEN", "mobile_recharge_home")
        homeActivity.startActivity(rechargePlanListIntent)
    }
}
