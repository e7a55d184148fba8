/*
 * Reports the outcome of UPI-PIN linking to the user. Status "S" shows the link-success message
 * from resources, MC07 shows nothing, other statuses show their statusDesc, and a missing data
 * intent shows a Technical Error alert. No path finishes the activity; only alerts differ.
 */
package app.accountselect;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.wellevo.tvamapp.R;
import com.belretec.modules.accounts.selection.AccountSelectionActivity;

import utils.UpiUtils;

/**
 * Handles UPI-PIN linking result.
 */
public class UpiPinLinkHandler implements ActivityResultCallback<ActivityResult> {

    public final AccountSelectionActivity activity;

    public UpiPinLinkHandler(AccountSelectionActivity activity) {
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
                activity.showOkAlert(activity.getStringRes(R.string.yes_sdk_upi_pin_link_success_msg));
            } else if (!extras.getString("status").equals("MC07")) {
                activity.showOkAlert(extras.getString("statusDesc"));
            }
        } else {
            UpiUtils.showAlert(activity, "Technical Error", "");
        }
    }
}
