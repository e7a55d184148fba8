/*
 * Starts an in-app update when Play reports one available (availability 2), choosing the mode from
 * the server flag given at construction: "FORCE UPDATE" starts an immediate flow (type 1) under
 * the force request code, "RECOMMENDED UPDATE" a flexible one (type 0) under the recommended code.
 * Flag matching ignores case; a null or other flag, or a mode Play does not allow, starts nothing.
 * A failed launch is logged rather than thrown.
 */
package app.home;

import android.content.IntentSender;

import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.model.response.SoftwareUpdateDataResponse;
import com.wellevo.tvamapp.mvvm.ui.HomeActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.text.StringsKt;

public final class UpdateSuccessListener implements OnSuccessListener<AppUpdateInfo> {
    /**
     * Server update data captured when the check was started; null yields no flag and so no flow.
     */
    public final SoftwareUpdateDataResponse softwareUpdateData;
    public final HomeActivity activity;

    public UpdateSuccessListener(SoftwareUpdateDataResponse softwareUpdateData, HomeActivity activity) {
        this.softwareUpdateData = softwareUpdateData;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == 2) {
            // This outer check needs type 1 or type 0 to be allowed; each branch checks its own
            // type again below.
            if (appUpdateInfo.isUpdateTypeAllowed(1) || appUpdateInfo.isUpdateTypeAllowed(0)) {
                // The force branch returns even when immediate updates are not allowed, so a
                // forced update never falls back to a flexible one.
                if (StringsKt.equals(softwareUpdateData != null ? softwareUpdateData.getFlag() : null, "FORCE UPDATE", true)) {
                    if (appUpdateInfo.updateAvailability() == 2) {
                        if (appUpdateInfo.isUpdateTypeAllowed(1)) {
                            try {
                                AppUpdateManager appUpdateManager = activity.appUpdateManager;
                                // The activity's update manager is used without a null check, so
                                // it must be set before the check completes.
                                appUpdateManager.startUpdateFlowForResult(
                                        appUpdateInfo,
                                        1,
                                        activity,
                                        activity.forceUpdateRequestCode);
                            } catch (IntentSender.SendIntentException e) {
                                TvamCustomerApplication.logException(e);
                            }
                        }
                    }
                    return;
                }
                if (StringsKt.equals(softwareUpdateData != null ? softwareUpdateData.getFlag() : null, "RECOMMENDED UPDATE", true)) {
                    if (appUpdateInfo.updateAvailability() == 2) {
                        if (appUpdateInfo.isUpdateTypeAllowed(0)) {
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
                }
            }
        }
    }
}
