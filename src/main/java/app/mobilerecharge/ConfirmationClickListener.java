/*
 * Handles taps on the mobile recharge confirmation screen, with the action value set at
 * construction choosing what a tap does. Action 0 starts a payment. It checks connectivity and
 * uses the screen's paymentInProgress flag to ignore taps while a payment is underway. It then
 * branches on the screen's paymentMode and previousScreen to launch one of three payment tasks on
 * the screen's lifecycle scope, or to show a toast. Any other action opens the help and support
 * screen with fixed FAQ extras. All state lives in the confirmation screen's fields.
 */
package app.mobilerecharge;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportHomeActivity;
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeConfirmation;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;
import app.ui3.ProgressDialogHelper;

public final class ConfirmationClickListener implements android.view.View.OnClickListener {
    /**
     * 0 selects the payment flow; every other value selects the help screen.
     */
    public final int action;
    /**
     * Screen whose fields are read and written on each tap; it also serves as the Context for
     * toasts and intents.
     */
    public final com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeConfirmation confirmation;

    public ConfirmationClickListener(MobileRechargeConfirmation confirmation, int i) {
        this.action = i;
        this.confirmation = confirmation;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        switch (this.action) {
            case 0:
                MobileRechargeConfirmation mobileRechargeConfirmation = this.confirmation;
                int i = MobileRechargeConfirmation.initMarker;
                // Throws at once if the screen reference is null, before any field is read.
                Intrinsics.checkNotNullParameter(mobileRechargeConfirmation, "this$0");
                // Offline taps skip the whole payment block and reach the connectivity toast
                // below.
                if (mobileRechargeConfirmation.appUtils.isNetworkConnected(mobileRechargeConfirmation)) {
                    try {
                        // A tap while the flag is already true falls through to the return below
                        // and does nothing, so repeated taps do not start a second payment.
                        if (!mobileRechargeConfirmation.paymentInProgress) {
                            mobileRechargeConfirmation.paymentInProgress = true;
                            final String paymentMode = mobileRechargeConfirmation.paymentMode;
                            // UPI only shows a toast, and the flag is cleared so a later tap is
                            // accepted again.
                            if (Intrinsics.areEqual(paymentMode, "pay_via_tvam_upi")) {
                                mobileRechargeConfirmation.paymentInProgress = false;
                                Toast.makeText(mobileRechargeConfirmation, mobileRechargeConfirmation.getString(R.string.We_will_be_Coming_Soon), Toast.LENGTH_SHORT).show();
                                return;
                            } else if (Intrinsics.areEqual(paymentMode, "other_mode_payments")) {
                                // Case-sensitive match on the screen that opened this one; a null
                                // previousScreen matches neither name and takes the PayU path.
                                if (StringsKt.equals(mobileRechargeConfirmation.previousScreen, "MobilePaymentProcessing", false)) {
                                    // The flag stays true on this path and the next; this listener
                                    // does not clear it there.
                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mobileRechargeConfirmation), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaymentProcessingPayTask(mobileRechargeConfirmation, null));
                                    return;
                                } else if (StringsKt.equals(mobileRechargeConfirmation.previousScreen, "OrderHistory", false)) {
                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mobileRechargeConfirmation), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OrderHistoryPayTask(mobileRechargeConfirmation, null));
                                    return;
                                } else {
                                    // Unlike the two branches above, the progress dialog is shown
                                    // and the flag is cleared before the gateway coroutine is
                                    // launched.
                                    ProgressDialogHelper progressDialogHelper = mobileRechargeConfirmation.progressDialogHelper;
                                    MobileRechargeConfirmation paymentActivity = mobileRechargeConfirmation.activity;
                                    Intrinsics.checkNotNull(paymentActivity);
                                    progressDialogHelper.showSimpleProgress(paymentActivity);
                                    mobileRechargeConfirmation.paymentInProgress = false;
                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mobileRechargeConfirmation), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GatewayPayTask("PayU", mobileRechargeConfirmation, null));
                                    return;
                                }
                            } else {
                                // Any other mode, including null, clears the flag and asks the
                                // user to pick a payment mode.
                                mobileRechargeConfirmation.paymentInProgress = false;
                                String message = mobileRechargeConfirmation.getResources().getString(R.string.choose_pay_mode);
                                try {
                                    Toast.makeText(mobileRechargeConfirmation, message, Toast.LENGTH_SHORT).show();
                                    return;
                                } catch (Exception ignored) {
                                    TvamCustomerApplication.logException(ignored);
                                    return;
                                }
                            }
                        }
                        return;
                    } catch (Exception ignored) {
                        TvamCustomerApplication.logException(ignored);
                        return;
                    }
                }
                String message = mobileRechargeConfirmation.getResources().getString(R.string.please_check_your_internet_connection);
                try {
                    Toast.makeText(mobileRechargeConfirmation, message, Toast.LENGTH_SHORT).show();
                    return;
                } catch (Exception ignored) {
                    TvamCustomerApplication.logException(ignored);
                    return;
                }
            // Every action other than 0 opens the help screen with a fixed FAQ service code and
            // category id, the same extras the plan list screen's listener sends.
            default:
                Activity activity = this.confirmation;
                int i2 = MobileRechargeConfirmation.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, (Class<?>) HelpSupportHomeActivity.class);
                intent.putExtra("FaqServiceCode", "SBILLP01");
                intent.putExtra("FaqCategoryId", "B4B698A5-0C14-4037-A90F-7C0FE2CD2B1A");
                activity.startActivity(intent);
                return;
        }
    }
}
