/*
 * Single-method callback interface taking a MobileRecentRechargePaymentsActivity as its only
 * argument.
 */
package app.mobilerecharge;

import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRecentRechargePaymentsActivity;

public interface RecentPaymentsCallback {
    void openRecentPayments(MobileRecentRechargePaymentsActivity activity);
}
