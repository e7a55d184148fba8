/*
 * Handles the result of the device-update screen and closes the registration activity with a
 * result bundle built from it. Paths through onActivityResult end in finishWithResult on the
 * activity, or in UpiUtils.sendError when no intent came back. Forwarded bundles are tagged with
 * the activity's merchantTxnId under pgMeTrnRefNo. A successful device-and-SIM check may also
 * store an add2 value in shared preferences, keyed by the merchant id.
 */
package app.registration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.common.data.preferences.SharedPreferenceHelper;
import com.belretec.modules.register.RegistrationActivity;

import payment.PaymentConstants;
import utils.UpiUtils;

public class DeviceUpdateCallback implements ActivityResultCallback<ActivityResult> {

    public final RegistrationActivity activity;

    public DeviceUpdateCallback(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (data != null) {
            Bundle verifyBundle = data.getExtras();
            // Tagged before the result code is checked, so the success, failure and fallback paths
            // below all carry the merchant transaction id.
            verifyBundle.putString("pgMeTrnRefNo", activity.merchantTxnId);
            if (result.getResultCode() == Activity.RESULT_OK) {
                try {
                    // An empty or missing deviceStatus skips both branches and forwards
                    // verifyBundle as it came.
                    if (!TextUtils.isEmpty(verifyBundle.getString("deviceStatus"))) {
                        // Success needs both deviceStatus DR and simStatus SNM, compared ignoring
                        // case; a null simStatus throws here, and the catch then forwards
                        // verifyBundle.
                        if (verifyBundle.getString("deviceStatus").equalsIgnoreCase("DR") && verifyBundle.getString("simStatus").equalsIgnoreCase("SNM")) {
                            // Only an add2 that is present and not NA, in any case, clears
                            // PaymentConstants.appGenId and saves add2 under the merchant id.
                            if (!TextUtils.isEmpty(verifyBundle.getString("add2")) && !verifyBundle.getString("add2").equalsIgnoreCase("NA")) {
                                PaymentConstants.appGenId = null;
                                SharedPreferenceHelper.instance.putMapValue( activity.appLocalData.mid, verifyBundle.getString("add2"));
                            }
                            // A fresh bundle replaces the incoming extras: the description goes
                            // under both statusdesc and statusDesc, yblRefNo is copied as
                            // yblRefId, and registrationDate and regRefId are left blank.
                            Bundle registerResultBundle = new Bundle();
                            registerResultBundle.putString("status", "S");
                            registerResultBundle.putString("statusdesc", "Device updated successfully");
                            registerResultBundle.putString("statusDesc", "Device updated successfully");
                            registerResultBundle.putString("pgMeTrnRefNo", activity.merchantTxnId);
                            registerResultBundle.putString("yblRefId", verifyBundle.getString("yblRefNo"));
                            registerResultBundle.putString("virtualAddress", verifyBundle.getString("virtualAddress"));
                            registerResultBundle.putString("mobileNo", verifyBundle.getString("mobileNo"));
                            registerResultBundle.putString("registrationDate", "");
                            registerResultBundle.putString("regRefId", "");
                            activity.finishWithResult(registerResultBundle);
                            return;
                        }
                        // Status F passes the incoming status and description through in the same
                        // field layout as the success bundle.
                        if (verifyBundle.getString("deviceStatus").equalsIgnoreCase("F")) {
                            Bundle registerResultBundle = new Bundle();
                            registerResultBundle.putString("status", verifyBundle.getString("deviceStatus"));
                            registerResultBundle.putString("statusdesc", verifyBundle.getString("statusDesc"));
                            registerResultBundle.putString("statusDesc", verifyBundle.getString("statusDesc"));
                            registerResultBundle.putString("pgMeTrnRefNo", activity.merchantTxnId);
                            registerResultBundle.putString("yblRefId", verifyBundle.getString("yblRefNo"));
                            registerResultBundle.putString("virtualAddress", verifyBundle.getString("virtualAddress"));
                            registerResultBundle.putString("mobileNo", verifyBundle.getString("mobileNo"));
                            registerResultBundle.putString("registrationDate", "");
                            registerResultBundle.putString("regRefId", "");
                            activity.finishWithResult(registerResultBundle);
                            return;
                        }
                    }
                    // Any other deviceStatus forwards the incoming extras as they are.
                    activity.finishWithResult(verifyBundle);
                } catch (Exception e) {
                    // Any exception in the checks above still finishes with the incoming extras.
                    activity.finishWithResult(verifyBundle);
                }
            } else {
                // A result code other than RESULT_OK forwards the returned extras, tagged with the
                // transaction id.
                Bundle extras = data.getExtras();
                extras.putString("pgMeTrnRefNo", activity.merchantTxnId);
                activity.finishWithResult(extras);
            }
        } else {
            // An intent that is missing entirely is reported as a technical error.
            UpiUtils.sendError(activity, "Technical Error", "");
        }
    }
}
