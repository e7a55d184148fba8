package app.accountselect;

import android.os.Bundle;

import app.dialog.DialogCallback;

/**
 * Finishes with the result extras when the ML01 status dialog is confirmed.
 */
public class StatusRetryCallback implements DialogCallback {

    public final AccountListResultHandler owner;
    public final Bundle extras;

    public StatusRetryCallback(AccountListResultHandler owner, Bundle extras) {
        this.owner = owner;
        this.extras = extras;
    }

    @Override
    public void onPositive() {
        owner.activity.finishWithResult(extras);
    }

    @Override
    public void onNegative() {
        // No action.
    }
}
