package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellevo.tvamapp.R;

/** View binding of the bill paid screen (fragment_bill_payment_success): what was paid, and its actions. */
public final class BillPaymentSuccessBinding implements ViewBinding {
    @NonNull public final View root;
    @NonNull public final TextView statusText;
    @NonNull public final TextView amountText;
    @NonNull public final TextView billerNameText;
    @NonNull public final TextView billNumberText;
    @NonNull public final TextView transactionIdText;
    @NonNull public final TextView dateTimeText;
    @NonNull public final TextView raiseDisputeText;
    @NonNull public final Button doneButton;

    private BillPaymentSuccessBinding(View root) {
        this.root = root;
        statusText = root.findViewById(R.id.statusText);
        amountText = root.findViewById(R.id.amountText);
        billerNameText = root.findViewById(R.id.billerNameText);
        billNumberText = root.findViewById(R.id.billNumberText);
        transactionIdText = root.findViewById(R.id.transactionIdText);
        dateTimeText = root.findViewById(R.id.dateTimeText);
        raiseDisputeText = root.findViewById(R.id.raiseDisputeText);
        doneButton = root.findViewById(R.id.doneButton);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static BillPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return new BillPaymentSuccessBinding(inflater.inflate(R.layout.fragment_bill_payment_success, parent, false));
    }
}
