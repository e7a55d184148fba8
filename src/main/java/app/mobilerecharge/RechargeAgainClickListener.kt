package app.mobilerecharge

import android.view.View
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.models.TopRecentRecharge

/** A recent recharge row's recharge-again tap: the row's number, operator, circle and amount go to the callback. */
class RechargeAgainClickListener(
    private val callback: RechargeHistoryAdapter.RechargeActionListener,
    private val recharge: TopRecentRecharge
) : View.OnClickListener {
    override fun onClick(view: View?) {
        callback.onRechargeRequested(recharge.name, recharge.rechargeMobileNumber, recharge.operator, recharge.descriptionText,
            recharge.operatorLogo, recharge.circle, recharge.planAmount.toString())
    }
}
