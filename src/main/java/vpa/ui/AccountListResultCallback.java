/*
 * Handles a returned account-list result for SuccessVpaActivity by parsing the "accList" JSON into
 * the activity's accountDetails and moving on to MPIN setup, or by showing an alert.
 */
package vpa.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.gson.Gson;
import com.belretec.common.data.models.AccountDetails;
import com.belretec.modules.accounts.addvpa.SuccessVpaActivity;

import java.lang.reflect.Type;
import java.util.List;

import utils.UpiUtils;

public class AccountListResultCallback implements ActivityResultCallback<ActivityResult> {
    public final SuccessVpaActivity activity;

    public AccountListResultCallback(SuccessVpaActivity activity) {
        this.activity = activity;
    }

    @Override public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (data != null) {
            Bundle extras = data.getExtras();
            String status = extras.getString("status");
            // Only an exact, case-sensitive "S" counts as success; any other status shows the
            // returned statusDesc.
            if (status.equals("S")) {
                Type getStateToken = new AccountDetailsListToken().getType();
                // The list is stored on the activity before proceedToSetMpin runs, so that step
                // can read it from there.
                activity.accountDetails = new Gson().fromJson(extras.getString("accList"), getStateToken);
                List<AccountDetails> accountDetailsList = activity.accountDetails;
                activity.proceedToSetMpin();
            } else {
                activity.showOkAlert(extras.getString("statusDesc"));
            }
        } else {
            // Reached when the launched screen returns no Intent at all.
            UpiUtils.showAlert(activity, "Technical Error", "");
        }
    }
}
