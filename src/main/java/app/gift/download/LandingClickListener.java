package app.gift.download;

import android.content.Intent;
import android.view.View;

import app.ui3.ViewUtilsKt;

import com.wellevo.tvamapp.gift.ui.activities.LandingScreenActivity;
import com.wellevo.tvamapp.gift.ui.activities.WizardActivity;

/**
 * The gift landing screen's buttons (DispatchingClickListener's case 11, ViewClickHandler's case
 * 12): action 0 opens the toolbar menu on the menu icon, action 1 starts the gift wizard.
 */
public final class LandingClickListener implements View.OnClickListener {
    public final LandingScreenActivity activity;
    public final int action;

    public LandingClickListener(LandingScreenActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            ViewUtilsKt.showToolbarMenu(activity, activity.getBinding().innerBinding.menuOptionView);
        } else {
            activity.startActivity(new Intent(activity, WizardActivity.class));
        }
    }
}
