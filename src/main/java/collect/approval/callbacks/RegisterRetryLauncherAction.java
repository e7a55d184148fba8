/*
 * Dialog callback for status MC07. Its positive button registers a new launcher under the key
 * collect_inbox_retry_launcher, routes its results to CollectListResultCallback, and stores it as
 * the activity's collectInboxLauncher. Nothing is launched here.
 */
package collect.approval.callbacks;

import androidx.activity.result.contract.ActivityResultContracts;

import app.dialog.DialogCallback;

import com.belretec.modules.collect.approval.CollectApprovalActivity;

public class RegisterRetryLauncherAction implements DialogCallback {

    public final ApprovalStatusResultHandler handler;
    public RegisterRetryLauncherAction(ApprovalStatusResultHandler handler) {
        this.handler = handler;
    }
    @Override
    public void onNegative() {

    }

    @Override
    public void onPositive() {
        CollectApprovalActivity activity = handler.activity;
        // The three-argument register takes no lifecycle owner, so it can be called from a dialog
        // click after the activity has started.
        activity.collectInboxLauncher = activity.getActivityResultRegistry().register(
                "collect_inbox_retry_launcher",
                new ActivityResultContracts.StartActivityForResult(), new CollectListResultCallback(activity));
    }
}
