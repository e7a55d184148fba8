/*
 * Handles SubmitAccount's answer. It dismisses the progress dialog that submitAccount showed and
 * logs an "Add_Account" analytics event only for status "S". It then finishes with the returned
 * extras whatever the status. With no result data, it shows a "Technical Error" alert and leaves
 * the screen open.
 */
package com.belretec.modules.addaccount.accountlist;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import analytics.AnalyticsTracker;

import utils.UpiUtils;

class SubmitResultCallback implements ActivityResultCallback {

    public SubmitResultCallback(SubmitAccountActivity activity) {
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

            if (bundle.getString("status").equals("S")) {
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(activity.getApplicationContext());
                String eventName = "Add_Account";
                tracker.logEvent(eventName);
            }
            // Failure statuses are returned the same way as success.
            activity.finishWithResult(bundle);
        } else {
            UpiUtils.showAlert(activity, "Technical Error", "");
        }
    }
}
