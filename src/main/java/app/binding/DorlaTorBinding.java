package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.wellevo.tvamapp.R;

/** The JLG payment status screen (activity_dorlator): the status, the amount and the gateway id. */
public final class DorlaTorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView backIv, statusIv, copyIv;
    @NonNull
    public final TextView statusTitleTv, statusMessageTv, amountTv, orderRefTv, valueTv1;
    @NonNull
    public final Button retryBtn, doneBtn;

    private DorlaTorBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        backIv = rootView.findViewById(R.id.backIv);
        statusIv = rootView.findViewById(R.id.statusIv);
        copyIv = rootView.findViewById(R.id.copyIv);
        statusTitleTv = rootView.findViewById(R.id.statusTitleTv);
        statusMessageTv = rootView.findViewById(R.id.statusMessageTv);
        amountTv = rootView.findViewById(R.id.amountTv);
        orderRefTv = rootView.findViewById(R.id.orderRefTv);
        valueTv1 = rootView.findViewById(R.id.valueTv1);
        retryBtn = rootView.findViewById(R.id.retryBtn);
        doneBtn = rootView.findViewById(R.id.doneBtn);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DorlaTorBinding inflate(@NonNull LayoutInflater inflater) {
        return new DorlaTorBinding((LinearLayout) inflater.inflate(R.layout.activity_dorlator, null, false));
    }
}
