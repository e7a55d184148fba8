/*
 * Passes a child activity's result extras straight to the activity's finishWithResult, which ends
 * the transaction. When the child returned no data intent, a technical error dialog is shown
 * instead and nothing is finished.
 */
package transaction.callbacks;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.modules.initial.appselection.TransactionActivity;

import utils.UpiUtils;

public class ExtrasForwardCallback implements ActivityResultCallback<ActivityResult> {
    public final TransactionActivity activity;

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();

        if (data != null) activity.finishWithResult(data.getExtras());
        else UpiUtils.showError(activity, "Technical Error", "");
    }

    public ExtrasForwardCallback(TransactionActivity activity) {
        this.activity = activity;
    }
}
