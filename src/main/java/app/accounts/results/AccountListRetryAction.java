/*
 * Dialog handler used after an "MT20" account list result. Confirming finishes the owning
 * callback's activity with the saved extras, and cancelling does nothing.
 */
package app.accounts.results;

import android.os.Bundle;

import app.dialog.DialogCallback;

public class AccountListRetryAction implements DialogCallback {
    public final AccountListResultCallback owner;
    public final Bundle extras;

    public AccountListRetryAction(AccountListResultCallback owner, Bundle extras) {
        this.owner = owner;
        this.extras = extras;
    }

    @Override
    public void onConfirm() {
        owner.activity.finishWithResult(extras);
    }

    @Override
    public void onCancel() {
    }
}
