/*
 * Handles the result of an account-selection screen. On status "S" it parses the JSON account
 * list, takes the first account whose default flag is T or C, and copies it with the transaction
 * fields into the activity's shared appLocalData. It then launches PayActivity through
 * tertiaryLauncher. Other statuses are handed back through finishWithResult, and a missing result
 * intent shows a technical error.
 */
package transaction.callbacks;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.gson.Gson;
import com.belretec.api.PayActivity;
import com.belretec.common.data.models.AccountDetails;
import com.belretec.modules.initial.appselection.TransactionActivity;

import java.lang.reflect.Type;
import java.util.List;

import utils.UpiUtils;

public class AccountSelectCallback implements ActivityResultCallback<ActivityResult> {
    public final TransactionActivity activity;

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();

        if (data != null) {
            Bundle extras = data.getExtras();
            // The status comparison is case-sensitive, unlike the default-flag check below.
            if (extras.getString("status").equals("S")) {
                Type type = new AccountListTypeToken().getType();
                List<AccountDetails> accresp = new Gson().fromJson(extras.getString("accList"), type);
                // Only the first matching account is used because the return ends the loop; if no
                // account is flagged T or C, the callback ends without launching or finishing
                // anything.
                for (int i = 0; i < accresp.size(); i++) {
                    if (accresp.get(i).defAccFlag.equalsIgnoreCase("T") || accresp.get(i).defAccFlag.equalsIgnoreCase("C")) {
                        activity.appLocalData.accId = "" + accresp.get(i).accountId;
                        activity.appLocalData.merchantTxnId = activity.appLocalData.merchantTxnID;
                        activity.appLocalData.txnNote = activity.appLocalData.transactionDesc;
                        Intent payIntent = new Intent(activity, PayActivity.class);
                        // The fields above are set before toBundle so the launched intent carries
                        // the chosen account and note.
                        payIntent.putExtras(activity.toBundle(activity.appLocalData));
                        activity.tertiaryLauncher.launch(payIntent);
                        return;
                    }
                }
            } else
                activity.finishWithResult(data.getExtras());
        } else UpiUtils.showError(activity, "Technical Error", "");
    }

    public AccountSelectCallback(TransactionActivity activity) {
        this.activity = activity;
    }
}
