/*
 * Handles the secondary approval result. It closes the progress dialog, reads status and
 * statusDesc from the returned extras and shows statusDesc in a dialog. The dialog's callback is a
 * SecondarySuccessAction for "S" and a SecondaryFailureAction otherwise.
 */
package collect.approval.callbacks;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import dialog.DialogHelper;

import com.belretec.modules.collect.approval.CollectApprovalActivity;

public class ApprovalResultHandlerSecondary
        implements ActivityResultCallback {

    public final CollectApprovalActivity activity;

    public ApprovalResultHandlerSecondary(CollectApprovalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        activity.dismissProgressDialog();
        Intent intent = activityResult.getData();
        Bundle bundle = intent.getExtras();
        bundle.getString("status");
        bundle.getString("statusDesc");
        // The intent, its extras and the status are used without null checks, so each must be
        // present when this runs. "S" is matched case-sensitively.
        if (bundle.getString("status").equals("S")) {
            DialogHelper.show(activity, bundle.getString("statusDesc"), "OK", "", new SecondarySuccessAction(this, intent));
        } else {
            DialogHelper.show(activity, bundle.getString("statusDesc"), "OK", "", new SecondaryFailureAction(this, intent));
        }

    }
}
