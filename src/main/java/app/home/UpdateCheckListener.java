/*
 * Handles the Play update check result on the home screen, matching it against the server's update
 * flag held in the view model. When Play reports an update flow already in progress (availability
 * 3), it starts the flow again as immediate for a "FORCE UPDATE" flag or flexible for "RECOMMENDED
 * UPDATE", each under its own request code. Separately, a download already finished (status 11) is
 * reported to the activity.
 */
package app.home;

import android.content.IntentSender;

import app.api.ApiResponse;

import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.model.response.SoftwareUpdateDataResponse;
import com.wellevo.tvamapp.model.response.SoftwareUpdateResponse;
import com.wellevo.tvamapp.mvvm.ui.HomeActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.text.StringsKt;

public final class UpdateCheckListener implements OnSuccessListener<AppUpdateInfo> {
    public final HomeActivity activity;

    public UpdateCheckListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == 3) {
            // A null at any step along response, data or data response yields a null flag, which
            // matches neither string, so no flow starts.
            ApiResponse response = activity.getViewModel().getSoftwareUpdateResult();
            SoftwareUpdateResponse softwareUpdateResponse = (response != null) ? (SoftwareUpdateResponse) response.data : null;
            SoftwareUpdateDataResponse softwareUpdateDataResponse = (softwareUpdateResponse != null) ? softwareUpdateResponse.getSoftwareUpdateDataResponse() : null;
            // The comparison ignores case, so "force update" also selects the immediate flow (type
            // 1).
            if (StringsKt.equals(softwareUpdateDataResponse != null ? softwareUpdateDataResponse.getFlag() : null, "FORCE UPDATE", true)) {
                try {
                    AppUpdateManager appUpdateManager = activity.appUpdateManager;
                    // The update manager is used without a null check, so it must be set before
                    // this listener runs.
                    appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            1,
                            activity,
                            activity.forceUpdateRequestCode);
                } catch (IntentSender.SendIntentException e) {
                    TvamCustomerApplication.logException(e);
                }
            } else if (StringsKt.equals(softwareUpdateDataResponse != null ? softwareUpdateDataResponse.getFlag() : null, "RECOMMENDED UPDATE", true)) {
                try {
                    AppUpdateManager appUpdateManager = activity.appUpdateManager;
                    appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            0,
                            activity,
                            activity.recommendedUpdateRequestCode);
                } catch (IntentSender.SendIntentException e) {
                    TvamCustomerApplication.logException(e);
                }
            }
        }
        // Checked even when no flow was started, so a download finished earlier still reaches the
        // activity.
        if (appUpdateInfo.installStatus() == 11) {
            activity.onUpdateDownloaded();
        }
    }
}
