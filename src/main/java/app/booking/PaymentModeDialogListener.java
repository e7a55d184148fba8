/*
 * Answers the confirmation dialog of the payment screen: it dismisses the dialog, then either
 * launches the payment coroutine for the stored payment mode or clears the fragment's loading
 * flag. Clearing it matters because the payment buttons ignore taps while isLoading() is true.
 */
package app.booking;

import android.content.DialogInterface;

import com.wellevo.tvamapp.teleMedicineApp.fragment.ConsultationPaymentTypesFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Click listener for the payment confirmation dialog in ConsultationPaymentTypesFragment.
 * When payNow is set, launches the payment coroutine; otherwise clears the processing flag.
 */
public final class PaymentModeDialogListener implements DialogInterface.OnClickListener {

    private final boolean payNow;
    private final ConsultationPaymentTypesFragment fragment;
    private final String paymentMode;

    public PaymentModeDialogListener(boolean payNow, ConsultationPaymentTypesFragment fragment, String paymentMode) {
        this.payNow = payNow;
        this.fragment = fragment;
        this.paymentMode = paymentMode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        boolean payNowFlag = this.payNow;
        ConsultationPaymentTypesFragment f = this.fragment;
        String mode = this.paymentMode;
        // Both checks throw if the fragment or payment mode is null, before the dialog is
        // dismissed.
        Intrinsics.checkNotNullParameter(f, "this$0");
        Intrinsics.checkNotNullParameter(mode, "$paymentMode");
        dialog.dismiss();
        if (payNowFlag) {
            new ConsultationPaymentDialogSuspendLambda(f, mode).launch();
        } else {
            // Declining starts no payment, and with loading cleared the buttons can be tapped
            // again.
            f.setLoading(false);
        }
    }
}
