/*
 * Passes the confirmation activity to its component the first time a context becomes available.
 */
package app.mobilerecharge;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeConfirmation;

public class RechargeConfirmationContextListener implements OnContextAvailableListener {
    public final RechargeConfirmationBaseActivity host;

    public RechargeConfirmationContextListener(RechargeConfirmationBaseActivity host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag makes repeat callbacks do nothing; the casts require the component to implement
        // RechargeConfirmationListener and the host to be a MobileRechargeConfirmation.
        if (!host.injected) {
            host.injected = true;
            ((RechargeConfirmationListener) host.generatedComponent()).onConfirmationReady((MobileRechargeConfirmation) host);
        }
    }
}
