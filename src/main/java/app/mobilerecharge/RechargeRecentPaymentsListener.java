/*
 * Hands the recent payments activity to the component's openRecentPayments the first time its
 * context is available.
 */
package app.mobilerecharge;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRecentRechargePaymentsActivity;

public class RechargeRecentPaymentsListener implements OnContextAvailableListener {
    public final RechargeRecentPaymentsBaseActivity host;

    public RechargeRecentPaymentsListener(RechargeRecentPaymentsBaseActivity host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag blocks repeat calls; the casts need a RecentPaymentsCallback component and a
        // MobileRecentRechargePaymentsActivity host.
        if (!host.injected) {
            host.injected = true;
            ((RecentPaymentsCallback) host.generatedComponent()).openRecentPayments((MobileRecentRechargePaymentsActivity) host);
        }
    }
}
