/*
 * Dialog callback for status "S" in the approval status flow. On the positive button it finishes
 * the activity with the result intent's extras. The negative button does nothing.
 */
package collect.approval.callbacks;

import android.content.Intent;

import app.dialog.DialogCallback;

public class ApprovalSuccessAction implements DialogCallback {
    public final ApprovalStatusResultHandler handler;
    public final Intent intent;
    public ApprovalSuccessAction(ApprovalStatusResultHandler handler, Intent intent) {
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
