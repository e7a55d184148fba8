/*
 * Serves the buttons of the video call screen's dialogs, with the action chosen by the position
 * fixed at construction rather than by the button index passed to onClick. Position 0 dismisses
 * the dialog and pops the navigation back stack. Position 2 opens this app's system settings page
 * and then finishes the activity, 3 only dismisses, and any other value, including 1, finishes the
 * activity.
 */
package app.booking;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.content.DialogInterface;

import androidx.navigation.NavController;

import com.wellevo.tvamapp.teleMedicineApp.fragment.CareVideoCallWebViewFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog button listener in CareVideoCallWebViewFragment.
 *
 * Position: 0 = dismiss and navigate back, 2 = open the app's settings (for the denied permissions)
 * and finish, 3 = only dismiss, anything else = finish the activity.
 */
public final class CareVideoCallDialogListener implements DialogInterface.OnClickListener {

    private final int position;
    private final CareVideoCallWebViewFragment fragment;

    public CareVideoCallDialogListener(CareVideoCallWebViewFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CareVideoCallWebViewFragment f = fragment;
        // The which argument is never read, so every button bound to this listener does the same
        // thing.
        switch (position) {
            case 0:
                dialog.dismiss();
                NavController nav = f.navController;
                if (nav == null) { Intrinsics.throwUninitializedPropertyAccessException("navController"); throw null; }
                nav.popBackStack();
                break;
            case 2: {
                Activity activity6 = f.activity;
                Intrinsics.checkNotNull(activity6);
                // The package URI built from the activity's own package name makes settings open
                // this app's details page.
                Intent intent6 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", activity6.getPackageName(), null));
                intent6.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                f.startActivity(intent6);
                Activity activity7 = f.activity;
                Intrinsics.checkNotNull(activity7);
                activity7.finish();
                break;
            }
            case 3:
                dialog.dismiss();
                break;
            default:
                Activity act = f.activity;
                Intrinsics.checkNotNull(act);
                act.finish();
                break;
        }
    }
}
