package app.booking;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.navigation.NavController;

import com.wellevo.tvamapp.teleMedicineApp.fragment.CareVideoCallWebViewFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog button listener in CareVideoCallWebViewFragment.
 *
 * Position: 0 = dismiss and navigate back, anything else = finish the activity.
 */
public final class CareVideoCallDialogListener implements DialogInterface.OnClickListener {

    /**
     * 0 dismisses and goes back. Every other value finishes the activity. The which argument is
     * never consulted.
     */
    private final int position;
    private final CareVideoCallWebViewFragment fragment;

    public CareVideoCallDialogListener(CareVideoCallWebViewFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CareVideoCallWebViewFragment f = fragment;
        switch (position) {
            case 0:
                // The dialog is dismissed before popBackStack, so it is not left attached to the
                // fragment being popped.
                dialog.dismiss();
                NavController nav = f.navController;
                // With no navController, throw null raises a NullPointerException after dismiss
                // has already run.
                if (nav == null) { Intrinsics.throwUninitializedPropertyAccessException("navController"); throw null; }
                nav.popBackStack();
                break;
            default:
                Activity act = f.activity;
                // Requires a non-null activity; finish() closes the whole activity, not just this
                // fragment.
                Intrinsics.checkNotNull(act);
                act.finish();
                break;
        }
    }
}
