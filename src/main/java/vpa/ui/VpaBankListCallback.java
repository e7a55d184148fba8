/*
 * Handles a bank-list result for RegisterVPAActivity. A status of "S" in any case parses the
 * "bankDetails" JSON into BankDetails objects and hands them to the presenter to fill the bank
 * list. Any other status shows statusDesc in an alert, and a missing Intent shows a generic alert.
 */
package vpa.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.gson.Gson;
import com.belretec.common.data.models.BankDetails;
import com.belretec.modules.accounts.addvpa.RegisterVPAActivity;

import java.lang.reflect.Type;
import java.util.List;

import utils.UpiUtils;
import com.wellevo.tvamapp.R;

public class VpaBankListCallback implements ActivityResultCallback<ActivityResult> {
    public final RegisterVPAActivity activity;

    public VpaBankListCallback(RegisterVPAActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Any exception in the body, such as Gson's JsonSyntaxException on malformed bankDetails,
        // ends in the generic "something went wrong" alert.
        try {
            Intent data = result.getData();
            if (data != null) {
                Bundle extras = data.getExtras();
                String bankDetailString = extras.getString("bankDetails");
                String statusDesc = extras.getString("statusDesc");
                String status = extras.getString("status");
                if (status.equalsIgnoreCase("S")) {
                    activity.suppressDialog = true;
                    Type bankDetailsListType = new BankDetailsListToken().getType();
                    List<BankDetails> bankDetailsList =
                            new Gson().fromJson(bankDetailString, bankDetailsListType);
                    // The list is handed to the presenter, which builds the adapter, before the
                    // progress dialog is closed.
                    activity.presenter.showBankList(bankDetailsList);
                    activity.dismissProgressDialog();
                } else {
                    // The dialog is closed before the alert so the two do not overlap.
                    activity.dismissProgressDialog();
                    activity.showOkAlert(statusDesc);
                }
            } else {
                UpiUtils.showAlert(activity, "Technical Error", "");
            }
        } catch (Exception ex) {
            activity.showOkAlert(activity.getString(R.string.something_went_wrong));
        }
    }
}
