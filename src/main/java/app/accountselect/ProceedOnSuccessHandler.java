/*
 * Gates the registration account list on a successful step. On status "S" it writes a new merchant
 * transaction id into the presenter's appData and restarts the registration account list with that
 * appData. MC07 produces no alert, other statuses show statusDesc, and a missing data intent shows
 * a Technical Error alert.
 */
package app.accountselect;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.modules.accounts.selection.AccountSelectionActivity;

import utils.UpiUtils;

/**
 * After success, launches the registration account list with a new merchant transaction id.
 */
public class ProceedOnSuccessHandler implements ActivityResultCallback<ActivityResult> {

    public final AccountSelectionActivity activity;

    public ProceedOnSuccessHandler(AccountSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        activity.dismissProgressDialog();
        Intent data = result.getData();
        if (data != null) {
            Bundle extras = data.getExtras();
            String tag = activity.TAG;
            extras.getString("status");
            tag = activity.TAG;
            if (extras.getString("status").equals("S")) {
                AccountSelectionModel model = activity.presenter;
                // Generated before the launch so the restarted request does not reuse the earlier
                // id.
                model.appData.merchantTxnId = UpiUtils.generateMerchantTxnId();
                ((AccountSelectionActivity) model.host).startRegistrationAccountList(model.appData);
            } else if (!extras.getString("status").equals("MC07")) {
                activity.showOkAlert(extras.getString("statusDesc"));
            }
        } else {
            UpiUtils.showAlert(activity, "Technical Error", "");
        }
    }
}
