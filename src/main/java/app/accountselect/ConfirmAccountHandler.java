/*
 * Handles a confirmation result. It dismisses the progress dialog and refreshes the
 * pay-through-other-app checkbox before looking at the status. On MC07 it stores a new merchant
 * transaction id in the shared appData and restarts the registration account list. Any other
 * status finishes the activity with the returned extras, and a missing data intent shows a
 * Technical Error alert.
 */
package app.accountselect;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.modules.accounts.selection.AccountSelectionActivity;

import utils.UpiUtils;

/**
 * On MC07 restarts the registration account list with a new merchant transaction id,
 * otherwise finishes with the returned extras.
 */
public class ConfirmAccountHandler implements ActivityResultCallback<ActivityResult> {

    public final AccountSelectionActivity activity;

    public ConfirmAccountHandler(AccountSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        activity.dismissProgressDialog();
        Intent data = result.getData();
        if (data != null) {
            activity.refreshPayThroughOtherAppCheckBox();
            if (data.getExtras().getString("status").equals("MC07")) {
                AccountSelectionModel model = activity.presenter;
                // Written into appData before the restart so the new request carries this id
                // rather than the previous one.
                model.appData.merchantTxnId = UpiUtils.generateMerchantTxnId();
                ((AccountSelectionActivity) model.host).startRegistrationAccountList(model.appData);
            } else {
                activity.finishWithResult(data.getExtras());
            }
        } else {
            UpiUtils.showAlert(activity, "Technical Error", "");
        }
    }
}
