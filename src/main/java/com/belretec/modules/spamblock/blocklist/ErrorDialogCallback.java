/*
 * Dialog callback whose OK button ends the outer SpamVPAList activity by passing the stored bundle
 * to its finishWithResult. The negative button does nothing, so that choice only closes the
 * dialog.
 */
package com.belretec.modules.spamblock.blocklist;

import android.os.Bundle;

import app.dialog.DialogCallback;

public class ErrorDialogCallback implements DialogCallback {
    public final SpamVPAList.SpamVpaListTask task;
    public final Bundle bundle;

    public ErrorDialogCallback(final SpamVPAList.SpamVpaListTask task, final Bundle bundle) {
        this.task = task;
        this.bundle = bundle;
    }

    @Override
    public void onPositiveClick() {
        this.task.spamVpaList.finishWithResult(this.bundle);
    }

    @Override
    public void onNegativeClick() {
    }
}
