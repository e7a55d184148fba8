/*
 * Dialog callback that finishes the activity held by the given result handler on the positive
 * button and ignores the negative one.
 */
package balance.callbacks;

import app.dialog.DialogCallback;

public class FinishDialogAction implements DialogCallback {
    public final BalanceResultHandler resultHolder;

    @Override
    public void onPositive() {
        this.resultHolder.activity.finish();
    }

    @Override
    public void onNegative() {

    }

    public FinishDialogAction(BalanceResultHandler resultHolder) {
        this.resultHolder = resultHolder;
    }
}
