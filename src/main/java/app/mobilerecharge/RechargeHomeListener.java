/*
 * Component callback that receives the home activity once its context exists.
 */
package app.mobilerecharge;

import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeHomeActivity;

public interface RechargeHomeListener {
    public void onHomeReady(MobileRechargeHomeActivity host);
}
