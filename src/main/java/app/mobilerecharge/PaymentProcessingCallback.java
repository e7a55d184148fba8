/*
 * Single-method callback interface taking a MobilePaymentProcessingActivity as its argument.
 */
package app.mobilerecharge;

import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobilePaymentProcessingActivity;

public interface PaymentProcessingCallback {
    void processPayment(MobilePaymentProcessingActivity activity);
}
