/*
 * Handles clicks for two home-screen views, chosen by an int kind: kind 0 finishes a downloaded
 * in-app update through the activity's update manager, and any other kind opens the notifications
 * screen.
 */
package app.home;

import android.view.View;

import com.wellevo.tvamapp.mvvm.ui.HomeActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;

public final class HomeClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                HomeClickListener.onCompleteUpdateClick(activity, v);
                break;
            default:
                HomeClickListener.onNotificationClick(activity, v);
                break;
        }
    }

    private static void onNotificationClick(HomeActivity activity, View it) {
        activity.openActivity(Screens.NOTIFICATIONS);
    }

    /**
     * An unset update manager makes the click do nothing; otherwise completeUpdate asks Play to
     * install the update already downloaded.
     */
    private static void onCompleteUpdateClick(HomeActivity activity, View view) {
        AppUpdateManager appUpdateManager = activity.appUpdateManager;
        if (appUpdateManager != null) {
            appUpdateManager.completeUpdate();
        }
    }
}
