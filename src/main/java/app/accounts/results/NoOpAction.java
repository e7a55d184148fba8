/*
 * Dialog handler whose confirm and cancel both do nothing.
 */
package app.accounts.results;

import app.dialog.DialogCallback;

public class NoOpAction implements DialogCallback {
    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
    }
}
