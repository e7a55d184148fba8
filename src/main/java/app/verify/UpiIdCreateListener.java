/*
 * Dialog callback for the MU03 prompt from RegistrationResultCallback. Positive opens
 * deregistration with the current appLocalData, and negative passes the registration extras to
 * finishWithResult.
 */
package app.verify;

import android.os.Bundle;

import app.dialog.DialogCallback;
import com.belretec.modules.initial.verify.VerifyActivity;

public class UpiIdCreateListener implements DialogCallback {
    public final RegistrationResultCallback owner;
    public final Bundle extras;

    public UpiIdCreateListener(RegistrationResultCallback registrationResultCallback, Bundle bundle) {
        this.owner = registrationResultCallback;
        this.extras = bundle;
    }

    @Override // app.dialog.DialogCallback
    public void onNegativeClick() {
        this.owner.activity.finishWithResult(this.extras);
    }

    @Override // app.dialog.DialogCallback
    public void onPositiveClick() {
        VerifyActivity verifyActivity = this.owner.activity;
        // appLocalData is read when the button is clicked, so changes made after the dialog opened
        // are included.
        verifyActivity.openDeregister(verifyActivity.appLocalData);
    }
}
