/*
 * Dialog callback for a non-"S" status in the secondary approval flow. On the positive button it
 * finishes the activity with the result intent's extras. The negative button does nothing.
 */
package collect.approval.callbacks;

import android.content.Intent;

import app.dialog.DialogCallback;

public class SecondaryFailureAction implements DialogCallback {
    public final ApprovalResultHandlerSecondary handler;
    public final Intent intent;
    public SecondaryFailureAction(ApprovalResultHandlerSecondary handler, Intent intent) {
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
