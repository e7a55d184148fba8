/*
 * Returns a child activity's result extras unchanged through finishWithResult on the activity. If
 * the result carries no data intent, a technical error dialog is shown and the activity is left
 * running.
 */
package transaction.callbacks;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.modules.initial.appselection.TransactionActivity;

import utils.UpiUtils;

public class ExtrasRelayCallback implements ActivityResultCallback<ActivityResult> {
    public final TransactionActivity activity;

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();

        if (data != null) activity.finishWithResult(data.getExtras());
        else UpiUtils.showError(activity, "Technical Error", "");
    }

    public ExtrasRelayCallback(TransactionActivity activity) {
        this.activity = activity;
    }
}
