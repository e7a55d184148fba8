/*
 * Dialog callback whose positive button opens VPA registration and then shows the content layout,
 * in that order; its negative button does nothing.
 */
package app.verify;

import app.dialog.DialogCallback;
import com.belretec.modules.initial.verify.VerifyActivity;

public class RetryListener implements DialogCallback {
    public final VerifyActivity activity;

    public RetryListener(VerifyActivity verifyActivity) {
        this.activity = verifyActivity;
    }

    @Override // app.dialog.DialogCallback
    public void onNegativeClick() {
    }

    @Override // app.dialog.DialogCallback
    public void onPositiveClick() {
        this.activity.openRegisterVpa();
        this.activity.showContentLayout();
    }
}
