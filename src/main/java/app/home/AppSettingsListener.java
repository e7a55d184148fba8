package app.home;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.wellevo.tvamapp.mvvm.ui.HomeActivity;
import com.wellevo.tvamapp.mvvm.ui.activity.AllOptionsActivity;
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The permission dialogs' "Settings" button on the home hub's screens (SettingsDialogListener's
 * cases 2 to 4): opens this app's page in the system settings. caseIndex names the host.
 */
public final class AppSettingsListener implements DialogInterface.OnClickListener {
    public final Object host;
    public final int caseIndex;

    public AppSettingsListener(Object host, int caseIndex) {
        this.host = host;
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.caseIndex) {
            case 2:
                HomeActivity homeActivity = (HomeActivity) this.host;
                int initialTab = HomeActivity.initialTab;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", homeActivity.getPackageName(), null));
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Unlike the other settings branches, HomeActivity is not finished and stays under
                // the settings screen.
                homeActivity.startActivity(intent2);
                return;
            case 3:
                AllOptionsActivity allOptionsActivity = (AllOptionsActivity) this.host;
                int allOptionsState = AllOptionsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(allOptionsActivity, "this$0");
                Intent intent3 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", allOptionsActivity.getPackageName(), null));
                intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                allOptionsActivity.startActivity(intent3);
                allOptionsActivity.finish();
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.host;
                int requestCode = HomeFragment.requestCode;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // The package name and the finish both go through the fragment's stored activity,
                // which is read and checked again after startActivity.
                Activity activity2 = homeFragment.activity;
                Intrinsics.checkNotNull(activity2);
                Intent intent4 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", activity2.getPackageName(), null));
                intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                homeFragment.startActivity(intent4);
                Activity activity3 = homeFragment.activity;
                Intrinsics.checkNotNull(activity3);
                activity3.finish();
                return;
        }
    }
}
