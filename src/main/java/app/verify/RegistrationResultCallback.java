/*
 * Handles the registration screen's result. Status S stores the returned add1 value under the
 * merchant id, clears appGenId and restarts the device check. MU03 offers to create a new UPI id
 * or go back, and any other status shows statusDesc in a dialog that cannot be cancelled. A
 * missing data intent only shows an alert.
 */
package app.verify;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.wellevo.tvamapp.R;
import com.belretec.api.utils.DismissAndFinishListener;
import com.belretec.common.data.preferences.SharedPreferenceHelper;
import com.belretec.modules.initial.verify.VerifyActivity;

import dialog.DialogHelper;
import payment.PaymentConstants;
import utils.UpiUtils;

public class RegistrationResultCallback implements ActivityResultCallback<ActivityResult> {
    public final VerifyActivity activity;

    public RegistrationResultCallback(VerifyActivity verifyActivity) {
        this.activity = verifyActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(ActivityResult activityResult) {
        this.activity.dismissProgressDialog();
        if (activityResult.getData() != null) {
            Bundle extras = activityResult.getData().getExtras();
            this.activity.awaitingResult = true;
            extras.getString("yblRefNo");
            String status = extras.getString("status");
            String statusDesc = extras.getString("statusDesc");
            extras.getString("mobileNo");
            // The status comparison ignores case, so both s and S take this branch.
            if (status.equalsIgnoreCase("S")) {
                PaymentConstants.appGenId = null;
                // appGenId is cleared alongside writing the new value, the same pairing
                // DeviceCheckResultCallback uses for addInfo2.
                SharedPreferenceHelper.instance.putMapValue(this.activity.merchantId, extras.getString("add1"));
                this.activity.openCheckDevice();
            } else if (status.equalsIgnoreCase("MU03")) {
                VerifyActivity verifyActivity = this.activity;
                // The extras go to UpiIdCreateListener so the go back choice can return them
                // unchanged.
                DialogHelper.showDialog(verifyActivity, statusDesc, verifyActivity.getStringRes(R.string.yes_sdk_create_new_upi_id), this.activity.getStringRes(R.string.yes_sdk_go_back), new UpiIdCreateListener(this, extras));
            } else {
                VerifyActivity verifyActivity = this.activity;
                AlertDialog.Builder builder = new AlertDialog.Builder(verifyActivity);
                // setCancelable(false) leaves OK, through DismissAndFinishListener, as the only
                // way to close the dialog.
                builder.setMessage(statusDesc).setTitle("").setCancelable(false).setNegativeButton("OK", new DismissAndFinishListener(false, verifyActivity));
                builder.create().show();
            }
        } else {
            UpiUtils.showAlert(this.activity, "Technical Error", "");
        }
    }
}
