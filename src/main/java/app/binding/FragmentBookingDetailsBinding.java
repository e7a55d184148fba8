package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.wellevo.tvamapp.R;

/** View binding of fragment_booking_details: one booked consultation and its actions. */
public final class FragmentBookingDetailsBinding implements ViewBinding {
    @NonNull public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull public final TextView doctorNameTv, patientNameTv, bookingIdTv, dateTimeTv, statusTv, statusMessageTv, amountTv;
    @NonNull public final Button joinVideoCallBtn, downloadPrescriptionBtn, sharePrescriptionBtn, goHomeBtn;

    private FragmentBookingDetailsBinding(@NonNull View root) {
        swipeRefreshLayout = (SwipeRefreshLayout) root;
        doctorNameTv = root.findViewById(R.id.doctorNameTv);
        patientNameTv = root.findViewById(R.id.patientNameTv);
        bookingIdTv = root.findViewById(R.id.bookingIdTv);
        dateTimeTv = root.findViewById(R.id.dateTimeTv);
        statusTv = root.findViewById(R.id.statusTv);
        statusMessageTv = root.findViewById(R.id.statusMessageTv);
        amountTv = root.findViewById(R.id.amountTv);
        joinVideoCallBtn = root.findViewById(R.id.joinVideoCallBtn);
        downloadPrescriptionBtn = root.findViewById(R.id.downloadPrescriptionBtn);
        sharePrescriptionBtn = root.findViewById(R.id.sharePrescriptionBtn);
        goHomeBtn = root.findViewById(R.id.goHomeBtn);
    }

    @Override
    @NonNull
    public View getRoot() {
        return swipeRefreshLayout;
    }

    @NonNull
    public static FragmentBookingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_booking_details, parent, false);
        if (attachToParent) parent.addView(root);
        return new FragmentBookingDetailsBinding(root);
    }
}
