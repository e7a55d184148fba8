package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.wellevo.tvamapp.R;

/** View binding of the recharge payment processing screen (recharge_payment_processing): number, amount, outcome and its message. */
public final class PaymentProcessingBinding implements ViewBinding {
    @NonNull public final View root;
    @NonNull public final TextView mobileNumberText;
    @NonNull public final TextView amountText;
    @NonNull public final TextView statusText;
    @NonNull public final TextView messageText;
    @NonNull public final Button doneButton;
    @NonNull public final Button retryButton;
    @NonNull public final Button refreshButton;
    @NonNull public final Button receiptButton;
    /** The payment's reference (PG id); a tap copies it. */
    @NonNull public final TextView timeText;
    /** timeText under the name the done/copy listener reads. */
    @NonNull public final TextView methodText;
    @NonNull public final NestedScrollView scrollView;

    private PaymentProcessingBinding(View root) {
        this.root = root;
        mobileNumberText = root.findViewById(R.id.mobileNumberText);
        amountText = root.findViewById(R.id.amountText);
        statusText = root.findViewById(R.id.statusText);
        messageText = root.findViewById(R.id.messageText);
        doneButton = root.findViewById(R.id.doneButton);
        retryButton = root.findViewById(R.id.retryButton);
        refreshButton = root.findViewById(R.id.refreshButton);
        receiptButton = root.findViewById(R.id.receiptButton);
        timeText = root.findViewById(R.id.timeText);
        methodText = timeText;
        scrollView = (NestedScrollView) root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static PaymentProcessingBinding inflate(@NonNull LayoutInflater inflater) {
        return new PaymentProcessingBinding(inflater.inflate(R.layout.recharge_payment_processing, null, false));
    }
}
