/*
 * Dialog handler for the deregistration alert. Confirming finishes the owner's activity, and
 * cancelling does nothing.
 */
package app.accounts.results;

import app.dialog.DialogCallback;

public class FinishActivityAction implements DialogCallback {
    public final DeregisterResultCallback owner;

    public FinishActivityAction(DeregisterResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        owner.activity.finish();
    }

    @Override
    public void onCancel() {
    }
}
