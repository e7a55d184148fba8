/*
 * Listens to in-app update install progress and tells the home activity when the status reaches
 * 11, the Play Core code for a finished download; other statuses are ignored.
 */
package app.home;

import com.wellevo.tvamapp.mvvm.ui.HomeActivity;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final HomeActivity activity;

    public InstallStateListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        if (installState.installStatus() == 11) {
            activity.onUpdateDownloaded();
        }
    }
}
