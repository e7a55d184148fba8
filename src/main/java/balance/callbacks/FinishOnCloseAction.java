/*
 * Dialog callback used for the error message: the positive button finishes the handler's activity,
 * while the negative button does nothing.
 */
package balance.callbacks;

import app.dialog.DialogCallback;

public class FinishOnCloseAction implements DialogCallback {
    public final BalanceResultHandler resultHolder;

    @Override
    public void onPositive() {
        this.resultHolder.activity.finish();
    }

    @Override
    public void onNegative() {

    }

    public FinishOnCloseAction(BalanceResultHandler resultHolder) {
        this.resultHolder = resultHolder;
    }
}
