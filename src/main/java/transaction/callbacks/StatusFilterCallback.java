/*
 * Forwards a child activity's result extras to finishWithResult unless their status is MC07. A
 * missing data intent, missing extras or missing status each show the technical error dialog
 * instead.
 */
package transaction.callbacks;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.modules.initial.appselection.TransactionActivity;

import utils.UpiUtils;

public class StatusFilterCallback implements ActivityResultCallback<ActivityResult> {
    public final TransactionActivity activity;

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();

        if (data != null) {
            Bundle extras = data.getExtras();
            // Expects extras with a status. A missing status shows the technical error.
            String status = extras == null ? null : extras.getString("status");
            if (status == null) UpiUtils.showError(activity, "Technical Error", "");
            else if (!status.equals("MC07"))
                activity.finishWithResult(data.getExtras());
        } else UpiUtils.showError(activity, "Technical Error", "");
    }

    public StatusFilterCallback(TransactionActivity activity) {
        this.activity = activity;
    }
}
