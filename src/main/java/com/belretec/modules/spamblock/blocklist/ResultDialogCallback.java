/*
 * Behaves the same as the error callback but is used for non-S replies: OK hands the stored result
 * bundle to the owning activity's finishWithResult, and the negative button is ignored.
 */
package com.belretec.modules.spamblock.blocklist;

import android.os.Bundle;

import app.dialog.DialogCallback;

public class ResultDialogCallback implements DialogCallback {
    public final SpamVPAList.SpamVpaListTask task;
    public final Bundle bundle;

    public ResultDialogCallback(final SpamVPAList.SpamVpaListTask task, final Bundle bundle) {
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
