/*
 * Dialog callback whose positive button starts the device check on the verify screen again; its
 * negative button does nothing.
 */
package app.verify;

import app.dialog.DialogCallback;
import com.belretec.modules.initial.verify.VerifyActivity;

public class ProceedListener implements DialogCallback {
    public final VerifyActivity activity;

    public ProceedListener(VerifyActivity verifyActivity) {
        this.activity = verifyActivity;
    }

    @Override // app.dialog.DialogCallback
    public void onNegativeClick() {
    }

    @Override // app.dialog.DialogCallback
    public void onPositiveClick() {
        int i = VerifyActivity.DEFAULT_CODE;
        this.activity.openCheckDevice();
    }
}
