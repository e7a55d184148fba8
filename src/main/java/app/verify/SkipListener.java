/*
 * Dialog callback whose positive button shows the verify screen's content layout; its negative
 * button has no action of its own.
 */
package app.verify;

import app.dialog.DialogCallback;
import com.belretec.modules.initial.verify.VerifyActivity;

public class SkipListener implements DialogCallback {
    public final VerifyActivity activity;

    public SkipListener(VerifyActivity verifyActivity) {
        this.activity = verifyActivity;
    }

    @Override // app.dialog.DialogCallback
    public void onNegativeClick() {
    }

    @Override // app.dialog.DialogCallback
    public void onPositiveClick() {
        this.activity.showContentLayout();
    }
}
