/*
 * Passes the payment processing activity to its component's processPayment the first time a
 * context is available.
 */
package app.mobilerecharge;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobilePaymentProcessingActivity;

public class RechargeContextListener implements OnContextAvailableListener {
    public final RechargePaymentBaseActivity host;

    public RechargeContextListener(RechargePaymentBaseActivity host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before the call so that later callbacks skip it; the host must really be
        // a MobilePaymentProcessingActivity or the cast throws.
        if (!host.injected) {
            host.injected = true;
            ((PaymentProcessingCallback) host.generatedComponent()).processPayment((MobilePaymentProcessingActivity) host);
        }
    }
}
