/*
 * Handles the two responses of a nudge-card dialog shown from HomeFragment. Each click clears the
 * fragment's isDialogShowing flag, dismisses the dialog, and then reports the card through
 * sendCardResponse. Only the boolean passed differs between variants.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

import com.wellevo.tvamapp.mvvm.models.response.NudgeCard;
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NudgeDialogClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int variant;
    public final HomeFragment fragment;
    public final Dialog dialog;
    public final NudgeCard nudgeCard;

    public NudgeDialogClickListener(HomeFragment homeFragment, Dialog dialog, NudgeCard nudgeCard, int i) {
        this.variant = i;
        this.fragment = homeFragment;
        this.dialog = dialog;
        this.nudgeCard = nudgeCard;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (variant) {
            case 0: {
                final int requestCode = HomeFragment.requestCode;
                // All three captured references are checked, and a null one throws before the flag
                // or the dialog is touched.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(nudgeCard, "$nudgePopupobject");
                // The flag is cleared before the response is sent, so the fragment already treats
                // the dialog as closed while sendCardResponse runs.
                fragment.isDialogShowing = false;
                dialog.dismiss();
                // For example, a listener built with i = 0 calls sendCardResponse(card, true). Any
                // other i, say 1 or 7, takes the default branch and passes false.
                fragment.sendCardResponse(nudgeCard, true);
                return;
            }
            default: {
                final int requestCode = HomeFragment.requestCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(nudgeCard, "$nudgePopupobject");
                fragment.isDialogShowing = false;
                dialog.dismiss();
                fragment.sendCardResponse(nudgeCard, false);
                return;
            }
        }
    }
}
