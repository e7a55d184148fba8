/*
 * Shared button handlers for dialogs that differ only by kind: kinds 0, 1 and 2 dismiss the dialog
 * that was clicked, and any other kind leaves it open.
 */
package garrania.review;

import android.content.DialogInterface;

import com.wellevo.tvamapp.garraNia.AgentZalmeTraDetailsActivity;
import com.wellevo.tvamapp.customerHealthInsurance.fragment.ZalmeTraFragment;
import com.wellevo.tvamapp.teleMedicineApp.fragment.CareVideoCallWebViewFragment;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    /**
     * Reusable instances, one per kind; since the listener keeps no other state, one instance can
     * serve any number of dialogs.
     */
    public static final DismissClickListener DISMISS_AGENT_FLOATER = new DismissClickListener(0);
    public static final DismissClickListener DISMISS_DEFAULT = new DismissClickListener(3);
    public static final DismissClickListener DISMISS_FAMILY_FLOATER = new DismissClickListener(1);
    public static final DismissClickListener DISMISS_VIDEO_CALL = new DismissClickListener(2);

    public final int kind;
    /**
     * The kind is not checked, so values other than 0 to 2 act like DISMISS_DEFAULT.
     */
    public DismissClickListener(int i) {
        kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                int i2 = AgentZalmeTraDetailsActivity.DEFAULT_INDEX;
                dialogInterface.dismiss();
                return;
            case 1:
                int i3 = ZalmeTraFragment.DEFAULT_INDEX;
                dialogInterface.dismiss();
                return;
            case 2:
                int i4 = CareVideoCallWebViewFragment.INITIAL_STATE;
                dialogInterface.dismiss();
                return;
            default:
                // Kind 3, and any other value, does nothing.
        }
    }
}
