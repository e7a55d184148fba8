/*
 * Hands the home activity to the component's onHomeReady the first time its context is available.
 */
package app.mobilerecharge;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeHomeActivity;

public class RechargeHomeContextListener implements OnContextAvailableListener {
    public final RechargeHomeBaseActivity host;

    public RechargeHomeContextListener(RechargeHomeBaseActivity host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Checking and setting the flag before the call makes later callbacks no-ops; the casts
        // need a RechargeHomeListener component.
        if (!host.injected) {
            host.injected = true;
            ((RechargeHomeListener) host.generatedComponent()).onHomeReady((MobileRechargeHomeActivity) host);
        }
    }
}
