/*
 * Handles the result of the bank-list activity. On status S it parses the returned bankDetails
 * JSON into a list of BankDetails and hands it to the presenter. Any other status finishes the
 * activity with the returned extras, and a missing result intent shows a technical-error alert
 * instead.
 */
package addaccount.result;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.gson.Gson;
import com.belretec.common.data.models.BankDetails;
import com.belretec.modules.addaccount.AddAccountActivity;

import java.lang.reflect.Type;
import java.util.List;

import utils.UpiUtils;

public class BankListResultCallback implements ActivityResultCallback {
    public final AddAccountActivity activity;

    public BankListResultCallback(AddAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        Intent data = ((ActivityResult) result).getData();

        if (data != null) {
            Bundle extras = data.getExtras();
            String status = extras.getString("status");
            String bankDetails = extras.getString("bankDetails");

            if (status.equalsIgnoreCase("S")) {
                // A TypeToken subclass is used because Gson cannot recover List<BankDetails> from
                // a plain class literal at runtime.
                final Type type = new BankListTypeToken().getType();
                List<BankDetails> bankList = new Gson().fromJson(bankDetails, type);
                activity.presenter.showBankList(bankList);
            } else {
                // Non-S statuses pass the extras on unchanged, so the caller sees the bank-list
                // activity's own status fields.
                activity.finishWithResult(extras);
            }
        } else {
            UpiUtils.showAlert(activity, "Technical Error", "");
        }
    }
}
