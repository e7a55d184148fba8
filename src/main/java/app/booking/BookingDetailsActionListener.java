/*
 * Runs the two action buttons of the booking details screen, chosen by the position fixed at
 * construction. Position 0 opens the care video screen with the consultation's video call URL, but
 * only once the fragment's videoCallStarted flag is set. Any other position downloads the
 * prescription or, without storage permission, first asks for it using the fragment's
 * permissionRequestCode.
 */
package app.booking;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.NavController;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.teleMedicineApp.fragment.BookingDetailsFragment;
import com.wellevo.tvamapp.teleMedicineApp.model.response.Consultation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for action buttons in BookingDetailsFragment.
 * Handles: Join Video Call and Download Prescription.
 *
 * Position: 0 = join video call, anything else = download prescription.
 */
public final class BookingDetailsActionListener implements View.OnClickListener {

    private final int position;
    private final BookingDetailsFragment fragment;

    public BookingDetailsActionListener(BookingDetailsFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        BookingDetailsFragment f = fragment;
        switch (position) {
            case 0:
                // While videoCallStarted is false, the tap does nothing at all.
                if (f.videoCallStarted) {
                    Consultation consultation = f.consultation;
                    // A missing consultation passes a null URL to the directions object rather
                    // than stopping.
                    String videoCallUrl = consultation != null ? consultation.getVideoCallURL() : null;
                    BookingDetailsToCareVideoDirections action = 
                            new BookingDetailsToCareVideoDirections(videoCallUrl);
                    NavController nav = f.navController;
                    // With no navController, throw null raises a NullPointerException after
                    // Intrinsics.throwUninitializedPropertyAccessException runs.
                    if (nav == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    nav.navigate(action);
                }
                break;
            default:
                try {
                    if (!f.hasStoragePermission()) {
                        String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
                        // The download does not start here; this tap only sends the permission
                        // request.
                        f.requestPermissions(permissions, f.permissionRequestCode);
                    } else {
                        f.downloadPrescription();
                    }
                } catch (Exception e) {
                    TvamCustomerApplication.logException(e);
                    // The toast needs a context; once the fragment is detached, getContext() is
                    // null and only the log remains.
                    Context context = f.getContext();
                    if (context != null) {
                        Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
}
