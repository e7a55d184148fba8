/*
 * Finishes the activity with a child's returned extras, except when the status is MC07 and
 * IntentUtils.extraEqualsIgnoreCase does not report sFlag matching MC07-S. In that case it does
 * nothing beyond dismissing the progress dialog. A missing data intent shows a Technical Error
 * alert.
 */
package app.accountselect;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.modules.accounts.selection.AccountSelectionActivity;

import app.registration.callbacks.IntentUtils;
import utils.UpiUtils;

/**
 * Finishes with the result extras unless the status is MC07 without the MC07-S flag.
 */
public class StatusRefreshHandler implements ActivityResultCallback<ActivityResult> {

    public final AccountSelectionActivity activity;

    public StatusRefreshHandler(AccountSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        activity.dismissProgressDialog();
        Intent data = result.getData();
        if (data != null) {
            String status = data.getExtras().getString("status");
            // For any status other than MC07 the && stops at the first test, so sFlag is never
            // read; for example, status S finishes at once.
            if (status.equals("MC07") && !IntentUtils.extraEqualsIgnoreCase(data, "sFlag", "MC07-S")) {
                // MC07 without the success flag: nothing to forward
            } else {
                activity.finishWithResult(data.getExtras());
            }
        } else {
            UpiUtils.showAlert(activity, "Technical Error", "");
        }
    }
}
