/*
 * Component callback that receives the confirmation activity once its context exists.
 */
package app.mobilerecharge;

import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeConfirmation;

public interface RechargeConfirmationListener {
    public void onConfirmationReady(MobileRechargeConfirmation host);
}
