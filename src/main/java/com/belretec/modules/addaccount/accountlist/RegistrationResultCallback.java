/*
 * Handles the registration-list screen's answer after dismissing the progress dialog. Status "S"
 * turns the extras into AppLocalData for the presenter, which parses the accounts. "MT20" shows
 * the status description in a dialog whose OK finishes with these extras, and any other status
 * finishes straight away. With no result data, only a "Technical Error" alert is shown and the
 * screen stays open.
 */
package com.belretec.modules.addaccount.accountlist;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import dialog.DialogHelper;

import utils.UpiUtils;

class RegistrationResultCallback implements ActivityResultCallback {

    public RegistrationResultCallback(SubmitAccountActivity activity) {
        this.activity = activity;
    }

    public final SubmitAccountActivity activity;

    @Override
    public void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        activity.dismissProgressDialog();
        Intent data = result.getData();
        if (data != null) {
            Bundle bundle = data.getExtras();

            SubmitAccountActivity.getTag(activity);
            bundle.getString("status");
            SubmitAccountActivity.getTag(activity);
            bundle.getString("statusDesc");
            // The status string itself is compared, so the extras must contain a status key.
            if (bundle.getString("status").equals("S")) {
                activity.presenter.onRegistrationResult(activity.toAppLocalData(bundle));
                SubmitAccountActivity.getTag(activity);
                bundle.getString("accList");
            } else if (bundle.getString("status").equals("MT20")) {
                DialogHelper.showDialog(activity, bundle.getString("statusDesc"), "OK", "", new RetryDialogCallback(this, bundle));
            } else {
                activity.finishWithResult(bundle);
            }
        } else {
            UpiUtils.showAlert(activity, "Technical Error", "");
        }
    }
}
