/*
 * Hands a child activity's result extras back through the activity's finishWithResult, closing the
 * transaction. When no data intent comes back, a technical error dialog is shown and the activity
 * is not finished.
 */
package transaction.callbacks;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.modules.initial.appselection.TransactionActivity;

import utils.UpiUtils;

public class ResultForwardCallback implements ActivityResultCallback<ActivityResult> {
    public final TransactionActivity activity;

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();

        if (data != null) activity.finishWithResult(data.getExtras());
        else UpiUtils.showError(activity, "Technical Error", "");
    }

    public ResultForwardCallback(TransactionActivity activity) {
        this.activity = activity;
    }
}
