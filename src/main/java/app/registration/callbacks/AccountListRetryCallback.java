/*
 * Dialog callback for the MT20 case of AccountListCallback: OK finishes the owning activity with
 * the extras captured when the dialog was built, and the other button does nothing.
 */
package app.registration.callbacks;

import android.os.Bundle;

import app.dialog.DialogCallback;

public class AccountListRetryCallback implements DialogCallback {

    public final AccountListCallback owner;
    public final Bundle extras;

    public AccountListRetryCallback(final AccountListCallback accountListCallback, final Bundle extras) {
        this.owner = accountListCallback;
        this.extras = extras;
    }

    @Override
    public void onPositiveClick() {
        this.owner.activity.finishWithResult(this.extras);
    }

    @Override
    public void onNegativeClick() {
    }
}
