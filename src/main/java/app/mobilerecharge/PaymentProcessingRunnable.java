/*
 * Runnable that does one of two jobs, chosen by kind, using four untyped slots whose meaning
 * depends on that choice. Kind 0 reads them as the payment processing activity, two dot progress
 * bars and an amount string. It stops both animations and switches the screen from its processing
 * layout to its success layout with updated texts. Any other kind casts the same slots to a
 * scheduler, a transport context, a schedule callback and an event, and passes them to
 * DefaultScheduler.a.
 */
package app.mobilerecharge;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobilePaymentProcessingActivity;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;

import kotlin.jvm.internal.Intrinsics;
import app.util.DotProgressBar2;

import java.util.Arrays;

public final class PaymentProcessingRunnable implements Runnable {
    public final int kind;
    /**
     * Holds the activity for kind 0 and the scheduler otherwise, and the other three slots follow
     * the same split, so a kind that does not match the stored objects causes a ClassCastException
     * in run.
     */
    public final Object activity;
    public final Object circleBar;
    public final Object circleBar2;
    public final Object amount;

    public PaymentProcessingRunnable(
            Object activity,
            Object circleBar,
            Object circleBar2,
            Object amount,
            int kind) {
        this.kind = kind;
        this.activity = activity;
        this.circleBar = circleBar;
        this.circleBar2 = circleBar2;
        this.amount = amount;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MobilePaymentProcessingActivity activity = (MobilePaymentProcessingActivity) this.activity;
                DotProgressBar2 circlebar = (DotProgressBar2) this.circleBar;
                DotProgressBar2 circleBar2 = (DotProgressBar2) this.circleBar2;
                String amount = (String) this.amount;
                int index = MobilePaymentProcessingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(circlebar, "$circlebar");
                Intrinsics.checkNotNullParameter(circleBar2, "$circlebar2");
                Intrinsics.checkNotNullParameter(amount, "$amount");
                // Each view field is null-checked before use, so a view the activity has not bound
                // is simply skipped.
                if (activity.processingLayout != null) {
                    activity.processingLayout.setVisibility(View.GONE);
                }

                circlebar.stopAnimation();
                circleBar2.stopAnimation();
                if (activity.successLayout != null) {
                    activity.successLayout.setVisibility(View.VISIBLE);
                }

                if (activity.statusTextView != null) {
                    activity.statusTextView.setText(activity.getResources().getString(R.string.payment_received));
                }

                // Stays null unless resources are available, in which case checkNotNull below
                // throws instead of formatting a null pattern.
                String message = null;
                if (activity.transactionBinding != null) {
                    LinearLayout footerRow = activity.transactionBinding.footerRow;
                    if (footerRow != null) {
                        footerRow.setVisibility(View.GONE);
                    }
                }

                // The message is cleared first and then, under the same null check, overwritten
                // with the formatted text.
                if (activity.messageTextView != null) {
                    activity.messageTextView.setText("");
                }

                if (activity.messageTextView != null) {
                    Resources resources = activity.getResources();
                    if (resources != null) {
                        message = resources.getString(R.string.payment_of_rs_failed);
                    }

                    Intrinsics.checkNotNull(message);
                    // The amount is the only format argument, so the resource's first placeholder
                    // receives it; an amount of "499" appears as 499 in the text.
                    String text = String.format(message, Arrays.copyOf(new Object[]{amount}, 1));
                    Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
                    activity.messageTextView.setText(text);
                }

                return;
            default:

                DefaultScheduler.a((DefaultScheduler) this.activity, (TransportContext) this.circleBar,
                        (TransportScheduleCallback) this.circleBar2, (EventInternal) this.amount);
        }

    }
}
