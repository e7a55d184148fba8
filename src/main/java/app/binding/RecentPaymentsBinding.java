package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.wellevo.tvamapp.R;

/** View binding of the recent recharges list (recharge_recent_payments). */
public final class RecentPaymentsBinding implements ViewBinding {
    @NonNull public final View root;
    @NonNull public final RechargeToolbarBinding includeToolbar;
    @NonNull public final RecyclerView recentList;
    @NonNull public final TextView emptyText;

    private RecentPaymentsBinding(View root) {
        this.root = root;
        includeToolbar = RechargeToolbarBinding.bind(root.findViewById(R.id.includeToolbar));
        recentList = root.findViewById(R.id.recentList);
        emptyText = root.findViewById(R.id.emptyText);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static RecentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
        return new RecentPaymentsBinding(inflater.inflate(R.layout.recharge_recent_payments, null, false));
    }
}
