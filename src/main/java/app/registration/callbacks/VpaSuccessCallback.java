/*
 * Handles the result of the VPA registration screen. Its extras go into savedBundle before the
 * status check, so the submit-status callback can return them later. On status S, the registration
 * date, reference ID, address, mobile number and account fields are copied into the presenter's
 * app data, a Register event is logged and SuccessVpaActivity starts with that data. Other
 * statuses finish with the extras, and a missing intent shows a technical-error alert.
 */
package app.registration.callbacks;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.wellevo.tvamapp.R;
import com.belretec.common.data.models.AppLocalData;
import com.belretec.modules.accounts.accountlist.SubmitRegistrationActivity;
import com.belretec.modules.accounts.addvpa.SuccessVpaActivity;

import analytics.AnalyticsTracker;
import utils.UpiUtils;

public class VpaSuccessCallback implements ActivityResultCallback<ActivityResult> {
    public final SubmitRegistrationActivity activity;

    public VpaSuccessCallback(final SubmitRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(final ActivityResult result) {
        this.activity.dismissProgressDialog();
        final Intent data = result.getData();
        if (data != null) {
            this.activity.launchingActivity = true;
            this.activity.savedBundle = data.getExtras();

            Bundle resultBundle = data.getExtras();

            if (resultBundle.getString("status").equals("S")) {

                final SubmitRegistrationPresenter presenter = this.activity.presenter;
                // toAppLocalData converts the result bundle; only the fields below are copied onto
                // the presenter's existing app data, and the others keep their values.
                final AppLocalData appData = this.activity.toAppLocalData(resultBundle);
                final AppLocalData localData = presenter.appData;
                localData.regDate = appData.regDate;
                localData.regRefId = appData.regRefId;
                localData.virtualAddress = appData.virtualAddress;
                // drop the two leading characters; keep the number as is if that fails
                try {
                    // For 12345 this stores 345; a null number or one shorter than two characters
                    // throws, and the catch keeps it unchanged.
                    localData.mobileNo = appData.mobileNo.substring(2);
                } catch (Exception e) {
                    presenter.appData.mobileNo = appData.mobileNo;
                }
                // add2 holds accountId!accountNumber!bankCode!bankName
                try {
                    // With A!B!C!D all four fields are set. With A!B, accountId and accountNumber
                    // are set, parts[2] throws, and the catch overwrites them with add1 and the
                    // whole add2, while bankCode and bankName keep their earlier values.
                    final String[] parts = appData.add2.split("\\!");
                    final AppLocalData accountData = presenter.appData;
                    accountData.accountId = parts[0];
                    accountData.accountNumber = parts[1];
                    accountData.bankCode = parts[2];
                    accountData.bankName = parts[3];
                } catch (Exception e) {
                    final AppLocalData accountData = presenter.appData;
                    accountData.accountId = appData.add1;
                    accountData.accountNumber = appData.add2;
                }
                final AppLocalData registeredData = presenter.appData;
                final SubmitRegistrationActivity view = (SubmitRegistrationActivity) presenter.view;
                AnalyticsTracker.getInstance(view.getApplicationContext()).logEvent("Register");
                view.launchingActivity = true;
                view.prepareLaunch();
                view.showProgressDialog(R.string.yes_sdk_loading);
                final Intent intent = new Intent(view, SuccessVpaActivity.class);
                intent.putExtras(view.toBundle(registeredData));
                view.successVpaLauncher.launch(intent);

            } else {
                this.activity.finishWithResult(resultBundle);
            }


        } else {
            UpiUtils.showAlert(this.activity, "Technical Error", "");
        }
    }
}
