/*
 * Handles a result returned to RegisterVPAActivity. A status of "VE" (any case) shows its
 * description as a toast and puts the cursor back at the end of the VPA field. Any other status
 * rebuilds AppLocalData from the activity's extras, fills it with the bank code held in
 * selectedValue and the full VPA, logs analytics events and launches SubmitRegistrationActivity
 * through submitRegistrationLauncher. Both branches first dismiss the progress dialog and set
 * suppressDialog.
 */
package vpa.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.common.data.models.AppLocalData;
import com.belretec.modules.accounts.accountlist.SubmitRegistrationActivity;
import com.belretec.modules.accounts.addvpa.RegisterVPAActivity;

import analytics.AnalyticsTracker;
import utils.UpiUtils;

public class RegisterVpaBankCallback implements ActivityResultCallback<ActivityResult> {
    public final RegisterVPAActivity activity;

    public RegisterVpaBankCallback(RegisterVPAActivity activity) {
        this.activity = activity;
    }

    @Override public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (data != null) {
            // The progress dialog shown before the launch is closed first, whichever status came
            // back.
            activity.dismissProgressDialog();
            activity.suppressDialog = true;

            Bundle extras = data.getExtras();
            String status = extras.getString("status");
            String statusDesc = extras.getString("statusDesc");
            if (status.equalsIgnoreCase("VE")) {
                Toast.makeText(activity, statusDesc, Toast.LENGTH_SHORT).show();
                activity.editTxVPA.requestFocus();
                // Placing the selection at the text length moves the cursor to the end of the
                // existing input.
                activity.editTxVPA.setSelection(activity.editTxVPA.getText().length());
            } else {
                // A fresh AppLocalData is built from the activity's extras, so these field changes
                // do not touch the presenter's bound data.
                AppLocalData appData = activity.toAppLocalData(activity.extras);
                AnalyticsTracker.getInstance(activity.getApplicationContext())
                        .logEvent("Fetch_Bank_List");
                AnalyticsTracker.getInstance(activity.getApplicationContext())
                        .logEvent("bank_selection");

                VpaPresenter presenter = activity.presenter;
                // selectedValue holds the input that VpaPresenter.onInputSubmitted stored before
                // it launched the VPA check.
                String bankCode = activity.selectedValue;
                appData.reqFlag = "R";
                appData.bankCode = bankCode;
                // The full VPA is written both as the virtual address and as prFname.
                appData.virtualAddress = ((RegisterVPAActivity) presenter.target).getFullVpaAddress();
                appData.prFname = ((RegisterVPAActivity) presenter.target).getFullVpaAddress();
                appData.vaReqtype = "R";
                // presenter.target is the view the presenter was built with; this cast and the two
                // above throw ClassCastException if it is not a RegisterVPAActivity.
                RegisterVPAActivity view = (RegisterVPAActivity) presenter.target;
                try {
                    // The event is logged only when the VPA does not contain the mobile number;
                    // contains throws when mobileNo is null, and the catch keeps that from
                    // stopping the launch below.
                    if (!view.getFullVpaAddress().contains(appData.mobileNo)) {
                        AnalyticsTracker.getInstance(view.getApplicationContext())
                                .logEvent("vpa_edit_reg");
                    }
                } catch (Exception e) {
                    // the analytics event is optional; failures are ignored
                }
                view.suppressDialog = true;
                // The progress dialog stays up until the registration result comes back through
                // submitRegistrationLauncher.
                view.showProgressDialog();
                Intent intent = new Intent(view, SubmitRegistrationActivity.class);
                intent.putExtras(view.toBundle(appData));
                view.submitRegistrationLauncher.launch(intent);
            }
        } else {
            UpiUtils.showAlert(activity, "Technical Error", "");
        }
    }
}
