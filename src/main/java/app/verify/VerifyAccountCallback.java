/*
 * Handles an activity result carrying an account list for VerifyActivity. It first dismisses the
 * progress dialog, and with no result intent it shows a technical-error alert. With status "S" it
 * parses the accList JSON into AccountDetails via Gson, copies the chosen account and transaction
 * fields into the activity's AppLocalData and launches PayActivity through deviceSettingsLauncher.
 * Any other status finishes the activity with the returned extras.
 */
package app.verify;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.gson.Gson;
import com.belretec.api.PayActivity;
import com.belretec.common.data.models.AccountDetails;
import com.belretec.common.data.models.AppLocalData;
import com.belretec.modules.initial.verify.VerifyActivity;

import java.lang.reflect.Type;
import java.util.List;

import utils.UpiUtils;

public class VerifyAccountCallback implements ActivityResultCallback<ActivityResult> {
    public final VerifyActivity activity;

    public VerifyAccountCallback(VerifyActivity verifyActivity) {
        this.activity = verifyActivity;
    }

    @Override
    public void onActivityResult(ActivityResult activityResult) {
        this.activity.dismissProgressDialog();
        Intent data = activityResult.getData();
        if (data != null) {
            Bundle extras = data.getExtras();
            // Set before branching, so both the payment path and the finish path see
            // awaitingResult as true.
            this.activity.awaitingResult = true;
            this.activity.suppressNextPause();
            // Case-sensitive: only an exact "S" takes the payment path.
            if (extras.getString("status").equals("S")) {
                // The Type from AccountListTypeToken tells Gson the list's element type.
                Type type = new AccountListTypeToken().getType();
                List<AccountDetails> list = (List) new Gson().fromJson(extras.getString("accList"), type);
                int i = 0;
                // Pay with the first account flagged "T" or "C"
                while (true) {
                    // If no account has T or C the loop just exits, so nothing is launched and the
                    // callback ends with only the dialog dismissed.
                    if (i >= list.size()) {
                        break;
                    } else if (!list.get(i).defAccFlag.equalsIgnoreCase("T") && !list.get(i).defAccFlag.equalsIgnoreCase("C")) {
                        i++;
                    } else {
                        AppLocalData appLocalData = this.activity.appLocalData;
                        // Concatenating with "" turns accountId into the String field accId.
                        appLocalData.accId = "" + list.get(i).accountId;
                        AppLocalData appLocalData2 = this.activity.appLocalData;
                        VerifyActivity verifyActivity = this.activity;
                        // These fields are filled before toBundle runs, so PayActivity receives
                        // them in its extras.
                        appLocalData2.merchantTxnId = verifyActivity.appLocalData.merchantTxnID;
                        verifyActivity.appLocalData.txnNote = verifyActivity.appLocalData.transactionDesc;
                        verifyActivity.appLocalData.enckey = verifyActivity.encryptionKey;
                        Intent intent = new Intent(this.activity, PayActivity.class);
                        intent.putExtras(this.activity.toBundle(this.activity.appLocalData));
                        this.activity.deviceSettingsLauncher.launch(intent);
                        return;
                    }
                }
            } else {
                this.activity.finishWithResult(data.getExtras());
            }
        } else {
            UpiUtils.showAlert(this.activity, "Technical Error", "");
        }
    }
}
