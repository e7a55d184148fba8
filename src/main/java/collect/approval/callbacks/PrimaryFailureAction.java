/*
 * Dialog callback for a non-"S" status in the primary approval flow. On the positive button it
 * finishes the activity with the result intent's extras. The negative button does nothing.
 */
package collect.approval.callbacks;

import android.content.Intent;

import app.dialog.DialogCallback;

public class PrimaryFailureAction implements DialogCallback {
    public final ApprovalResultHandler handler;
    public final Intent intent;
    public PrimaryFailureAction(ApprovalResultHandler handler, Intent intent) {
        this.handler = handler;
        this.intent = intent;
    }

    @Override
    public void onNegative() {

    }

    @Override
    public void onPositive() {
        handler.activity.finishWithResult(intent.getExtras());
    }
}
