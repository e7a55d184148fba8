/*
 * Handles the primary approval result. It closes the progress dialog and sends a technical error
 * when no intent or extras came back. Otherwise it shows the returned statusDesc in a dialog. That
 * dialog's callback is a PrimarySuccessAction for status "S" and a PrimaryFailureAction for any
 * other status, and both finish the activity with the returned extras.
 */
package collect.approval.callbacks;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import dialog.DialogHelper;

import com.belretec.modules.collect.approval.CollectApprovalActivity;

public class ApprovalResultHandler
        implements ActivityResultCallback {

    public final CollectApprovalActivity activity;

    public ApprovalResultHandler(CollectApprovalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        activity.dismissProgressDialog();
        Intent intent =activityResult.getData();
        // This check runs before the bundle is read, so a result without data ends as a technical
        // error instead of a crash.
        if (intent == null || intent.getExtras() == null) {
            activity.sendTechnicalErrorResult();
            return;
        }
        Bundle bundle = intent.getExtras();
        bundle.getString("status");
        bundle.getString("statusDesc");
        // Only the exact, case-sensitive code "S" counts as success. A missing status counts as failure.
        if ("S".equals(bundle.getString("status"))) {
            DialogHelper.show(activity, bundle.getString("statusDesc"), "OK", "", new PrimarySuccessAction(this, intent));
        } else {
            DialogHelper.show(activity, bundle.getString("statusDesc"), "OK", "", new PrimaryFailureAction(this, intent));
        }
    }
}
