/*
 * Turns a device check result into a fresh CheckDeviceResponse on the activity and decides what
 * happens next. All fields are copied from the result extras inside one try block, so any
 * exception there or in the branching ends in sendTechnicalErrorResult. The statuses "MC12",
 * "MC11" and "MC16" each take their own exit first. Otherwise the device and SIM status pair picks
 * the path: "DR" with "SNM" opens the registration account list screen, and every other pair
 * finishes the activity with the extras plus status, description and reference number.
 */
package app.accounts.results;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.wellevo.tvamapp.R;
import com.belretec.api.RegistrationAccountList;
import com.belretec.common.data.models.UserDetails;
import com.belretec.common.data.models.response.CheckDeviceResponse;
import com.belretec.common.data.models.response.SecurityQuestion;
import com.belretec.modules.accounts.management.AccountManagementActivity;
import utils.UpiUtils;

public class DeviceStatusCallback implements ActivityResultCallback {
    public final AccountManagementActivity activity;

    public DeviceStatusCallback(AccountManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object resultObject) {
        ActivityResult result = (ActivityResult) resultObject;
        activity.dismissProgressDialog();
        Intent data = result.getData();

        if (data != null) {
            // A new response object, with new nested user details and security question, replaces
            // any earlier one, so no value from a previous check carries over. Fields absent from
            // the extras are stored as null.
            activity.checkDeviceResponse = new CheckDeviceResponse();
            activity.checkDeviceResponse.userInfo = new UserDetails();
            activity.checkDeviceResponse.userInfo.securityQuestion = new SecurityQuestion();

            try {
                Bundle bundle = data.getExtras();
                activity.checkDeviceResponse.deviceStatus = bundle.getString("deviceStatus");
                activity.checkDeviceResponse.smsStatus = bundle.getString("smsStatus");
                activity.checkDeviceResponse.simStatus = bundle.getString("simStatus");
                // This value is replaced by the "flowIMEINo" extra a few lines below, so that
                // extra decides the final deviceId.
                activity.checkDeviceResponse.deviceId = bundle.getString("deviceId");
                activity.checkDeviceResponse.statusDesc = bundle.getString("statusDesc");
                activity.checkDeviceResponse.userInfo.mobileNumber = bundle.getString("mobileNo");
                activity.checkDeviceResponse.userInfo.tempVPA = bundle.getString("virtualAddress");
                // Kept locally and returned as "pgMeTrnRefNo" on each exit that builds result
                // extras here.
                String yblRefNo = bundle.getString("yblRefNo");

                activity.checkDeviceResponse.flowSimId = bundle.getString("simNo");
                activity.checkDeviceResponse.userMsg = bundle.getString("regMsg");
                activity.checkDeviceResponse.deviceId = bundle.getString("flowIMEINo");
                activity.checkDeviceResponse.smsGateWayNo = bundle.getString("smsGateWayNo");
                activity.checkDeviceResponse.smsGateWayContent = bundle.getString("smsContent");
                activity.checkDeviceResponse.smsGateWayKey = bundle.getString("smsEncKey");
                activity.checkDeviceResponse.listKeysFlag = bundle.getString("lkeysFlag");
                activity.checkDeviceResponse.deviceId = bundle.getString("flowIMEINo");

                // Each status check tests for null first, so a missing "status" extra falls
                // through to the device and SIM status branches instead of throwing.
                if ((bundle.getString("status") != null) && (bundle.getString("status").equalsIgnoreCase("MC12"))) {
                    activity.sendSslPinningErrorResult();

                } else if ((bundle.getString("status") != null) && (bundle.getString("status").equalsIgnoreCase("MC11"))) {
                    activity.sendNetworkIssueResult();

                } else if ((bundle.getString("status") != null) && (bundle.getString("status").equalsIgnoreCase("MC16"))) {
                    activity.finishWithResult(bundle);

                } else {
                    // deviceStatus is read without a null check. If that extra is missing,
                    // equalsIgnoreCase throws and the catch block calls sendTechnicalErrorResult.
                    // simStatus is only read when the device status matches.
                    if ((activity.checkDeviceResponse.deviceStatus.equalsIgnoreCase("DR")) && (activity.checkDeviceResponse.simStatus.equalsIgnoreCase("SNM"))) {
                        activity.setMobileNumberText(activity.checkDeviceResponse.userInfo.mobileNumber);
                        activity.setVpaText(activity.checkDeviceResponse.userInfo.tempVPA);

                        // The mobile number and VPA are copied into the shared local data before
                        // it is bundled, so the launched screen receives them.
                        activity.appLocalData.virtualAddress = activity.checkDeviceResponse.userInfo.tempVPA;
                        activity.appLocalData.mobileNo = activity.checkDeviceResponse.userInfo.mobileNumber;

                        Intent intnt = new Intent(activity, RegistrationAccountList.class);
                        intnt.putExtras(activity.toBundle(activity.appLocalData));
                        // The registration screen's result is delivered to the callback registered
                        // with vpaUpdateLauncher, and this method does not finish the activity.
                        activity.vpaUpdateLauncher.launch(intnt);

                    } else if ((activity.checkDeviceResponse.deviceStatus.equalsIgnoreCase("DR")) && (activity.checkDeviceResponse.simStatus.equalsIgnoreCase("SNN"))) {
                        // The description goes under the key "statusdesc", alongside any keys
                        // already in the extras. For example, "DR" with "SNN" returns status "DR"
                        // with the localized mismatch message.
                        Bundle resultExtras = data.getExtras();
                        resultExtras.putString("status", activity.checkDeviceResponse.deviceStatus);
                        resultExtras.putString("statusdesc", activity.getStringRes(R.string.yes_sdk_device_fingerprint_missmatch));
                        resultExtras.putString("pgMeTrnRefNo", yblRefNo);
                        activity.finishWithResult(resultExtras);

                    } else if ((activity.checkDeviceResponse.deviceStatus.equalsIgnoreCase("DN")) && (activity.checkDeviceResponse.simStatus.equalsIgnoreCase("SNM"))) {
                        Bundle resultExtras = data.getExtras();
                        resultExtras.putString("status", activity.checkDeviceResponse.deviceStatus);
                        resultExtras.putString("statusdesc", activity.getStringRes(R.string.yes_sdk_device_fingerprint_missmatch));
                        resultExtras.putString("pgMeTrnRefNo", yblRefNo);
                        activity.finishWithResult(resultExtras);

                    } else if ((activity.checkDeviceResponse.deviceStatus.equalsIgnoreCase("F"))) {
                        Bundle resultExtras = data.getExtras();
                        resultExtras.putString("status", activity.checkDeviceResponse.deviceStatus);
                        resultExtras.putString("statusdesc", activity.checkDeviceResponse.statusDesc);
                        resultExtras.putString("pgMeTrnRefNo", yblRefNo);
                        activity.finishWithResult(resultExtras);

                    } else {
                        Bundle resultExtras = data.getExtras();
                        resultExtras.putString("status", activity.checkDeviceResponse.deviceStatus);
                        resultExtras.putString("statusdesc", activity.checkDeviceResponse.statusDesc);
                        resultExtras.putString("pgMeTrnRefNo", yblRefNo);
                        activity.finishWithResult(resultExtras);
                    }
                }
            } catch (Exception e) {
                // Any exception from reading extras, branching, launching or finishing ends here
                // with the activity's technical-error result.
                activity.sendTechnicalErrorResult();
            }
        } else {
            // With no data, a message is shown and the activity stays open, unlike the catch
            // block, which calls sendTechnicalErrorResult.
            UpiUtils.showMessage(activity, "Technical Error", "");
        }
    }
}
