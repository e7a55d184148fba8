/*
 * Passes a child activity's result straight through: after the progress dialog is dismissed, the
 * returned extras, whatever their status, become this activity's result via finishWithResult. With
 * no data intent, a Technical Error alert is shown and the activity stays open.
 */
package app.accountselect;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.modules.accounts.selection.AccountSelectionActivity;

import utils.UpiUtils;

/**
 * Finishes with the returned extras.
 */
public class ExtrasForwardHandler implements ActivityResultCallback<ActivityResult> {

    public final AccountSelectionActivity activity;

    public ExtrasForwardHandler(AccountSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        activity.dismissProgressDialog();
        Intent data = result.getData();
        if (data != null) {
            activity.finishWithResult(data.getExtras());
        } else {
            UpiUtils.showAlert(activity, "Technical Error", "");
        }
    }
}
