/*
 * Handles the approval status result. It closes the progress dialog, sends a technical error when
 * no intent or extras came back, and otherwise shows statusDesc in a dialog. The dialog's callback
 * depends on the status: ApprovalSuccessAction for "S", RegisterRetryLauncherAction for "MC07",
 * and ApprovalFailureAction for anything else.
 */
package collect.approval.callbacks;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import dialog.DialogHelper;

import com.belretec.modules.collect.approval.CollectApprovalActivity;

public class ApprovalStatusResultHandler implements ActivityResultCallback {

    public final CollectApprovalActivity activity;

    public ApprovalStatusResultHandler(CollectApprovalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        activity.dismissProgressDialog();
        Intent intent = activityResult.getData();
        if (intent == null || intent.getExtras() == null) {
            activity.sendTechnicalErrorResult();
            return;
        }
        Bundle bundle = intent.getExtras();

        bundle.getString("status");
        bundle.getString("statusDesc");
        // Exact, case-sensitive match. A missing status counts as failure.
        if ("S".equals(bundle.getString("status"))) {
            DialogHelper.show(activity, bundle.getString("statusDesc"), "OK", "", new ApprovalSuccessAction(this, intent));
        } else if ("MC07".equals(bundle.getString("status"))) {
            // This branch does not finish the activity. Instead, the dialog's positive button
            // registers a fresh collect inbox launcher, and the result intent is not kept.
            DialogHelper.show(activity, bundle.getString("statusDesc"), "OK", "", new RegisterRetryLauncherAction(this));
            return;
        } else {
            DialogHelper.show(activity, bundle.getString("statusDesc"), "OK", "", new ApprovalFailureAction(this, intent));
        }
    }
}
