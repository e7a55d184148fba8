/*
 * Dialog handler for the status-description alert. Confirming finishes the owner's activity with
 * the saved result extras, and cancelling does nothing.
 */
package app.accounts.results;

import android.os.Bundle;

import app.dialog.DialogCallback;

public class ResultExtrasAction implements DialogCallback {
    public final StatusDescCallback owner;
    public final Bundle extras;

    public ResultExtrasAction(StatusDescCallback owner, Bundle extras) {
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
