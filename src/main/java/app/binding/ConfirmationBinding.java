package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.wellevo.tvamapp.R;

/** View binding of the recharge confirmation (recharge_confirmation): the number, operator, circle, the plan and the pay button. */
public final class ConfirmationBinding implements ViewBinding {
    @NonNull public final View root;
    @NonNull public final RechargeToolbarBinding includeToolbar;
    @NonNull public final TextView contactNameText;
    @NonNull public final TextView contactNumberText;
    @NonNull public final TextView operatorTv;
    @NonNull public final TextView circleTv;
    @NonNull public final TextView amountText;
    @NonNull public final TextView validityText;
    @NonNull public final TextView dataText;
    @NonNull public final TextView descriptionText;
    @NonNull public final Button payButton;
    /** The nudge cards under the plan. */
    @NonNull public final RechargeViewPagerBinding viewPagerBinding;
    /** The screen's root: pulled down, it refreshes the screen; its messages show there. */
    @NonNull public final SwipeRefreshLayout swipeRefreshLayout;
    /** The toolbar holding the title, help and close. */
    @NonNull public final Toolbar toolbar;

    private ConfirmationBinding(View root) {
        this.root = root;
        includeToolbar = RechargeToolbarBinding.bind(root.findViewById(R.id.includeToolbar));
        contactNameText = root.findViewById(R.id.contactNameText);
        contactNumberText = root.findViewById(R.id.contactNumberText);
        operatorTv = root.findViewById(R.id.operatorTv);
        circleTv = root.findViewById(R.id.circleTv);
        amountText = root.findViewById(R.id.amountText);
        validityText = root.findViewById(R.id.validityText);
        dataText = root.findViewById(R.id.dataText);
        descriptionText = root.findViewById(R.id.descriptionText);
        payButton = root.findViewById(R.id.payButton);
        viewPagerBinding = RechargeViewPagerBinding.bind(root.findViewById(R.id.mobileRechargeNudgeCard));
        swipeRefreshLayout = (SwipeRefreshLayout) root;
        toolbar = root.findViewById(R.id.toolbar);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return new ConfirmationBinding(inflater.inflate(R.layout.recharge_confirmation, null, false));
    }
}
