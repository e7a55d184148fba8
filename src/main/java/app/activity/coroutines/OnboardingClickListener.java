package app.activity.coroutines;

import android.content.Intent;
import android.view.View;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.mvvm.ui.activity.PermissionDescriptionActivity;
import com.wellevo.tvamapp.mvvm.ui.activity.WalkActivity;

/**
 * The onboarding screens' buttons (ClickDispatcher's cases 0 and 1); the action index selects which
 * owner's handler runs.
 */
public final class OnboardingClickListener implements View.OnClickListener {
    public final Object owner;
    public final int action;

    public OnboardingClickListener(Object owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                PermissionDescriptionActivity permissionActivity = (PermissionDescriptionActivity) owner;
                int i = PermissionDescriptionActivity.REQUEST_CODE;
                permissionActivity.proceed();
                break;
            }
            default: {
                WalkActivity walkActivity = (WalkActivity) owner;
                int i = WalkActivity.REQUEST_CODE;
                Intent intent = new Intent(walkActivity, PermissionDescriptionActivity.class);
                walkActivity.permissionLauncher.launch(intent);
                walkActivity.overridePendingTransition(R.anim.fade_out_right, R.anim.enter_screen);
                break;
            }
        }
    }
}
