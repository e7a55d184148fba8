/*
 * Reads the device-check activity's result extras into a CheckDeviceResponse and decides the next
 * step of adding an account. Statuses MC12 and MC11 report SSL pinning and network problems.
 * Device status DR with SIM status SNM saves the virtual address and mobile number and moves on to
 * the bank list. Every other combination finishes the activity with the extras plus status,
 * description and reference number. Any exception while reading, such as a missing result intent,
 * ends in a technical-error result.
 */
package addaccount.result;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.wellevo.tvamapp.R;
import com.belretec.common.data.models.AdditionalInfo;
import com.belretec.common.data.models.UserDetails;
import com.belretec.common.data.models.response.CheckDeviceResponse;
import com.belretec.common.data.models.response.SecurityQuestion;
import com.belretec.modules.addaccount.AddAccountActivity;

public class DeviceCheckCallback implements ActivityResultCallback {
    public final AddAccountActivity activity;

    public DeviceCheckCallback(AddAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        Intent data = ((ActivityResult) result).getData();
        // The progress dialog is dismissed first, on every path, before any result is inspected.
        activity.dismissProgressDialog();
        // Nested objects are created up front so the field assignments below never hit a null
        // holder.
        CheckDeviceResponse response = new CheckDeviceResponse();
        response.userInfo = new UserDetails();
        response.userInfo.securityQuestion = new SecurityQuestion();
        response.addInfo = new AdditionalInfo();

        try {
            Bundle extras = data.getExtras();
            response.deviceStatus = extras.getString("deviceStatus");
            response.smsStatus = extras.getString("smsStatus");
            response.simStatus = extras.getString("simStatus");
            response.deviceId = extras.getString("deviceId");

            response.statusDesc = extras.getString("statusDesc");
            // Kept aside because every finishing branch returns it as pgMeTrnRefNo.
            final String yblRefNo = extras.getString("yblRefNo");

            response.userInfo.mobileNumber = extras.getString("mobileNo");
            response.userInfo.tempVPA = extras.getString("virtualAddress");
            response.flowSimId = extras.getString("simNo");
            response.userMsg = extras.getString("regMsg");
            // Replaces the deviceId read earlier and is set from flowIMEINo once more below, so
            // that extra's value is the one kept.
            response.deviceId = extras.getString("flowIMEINo");
            response.smsGateWayNo = extras.getString("smsGateWayNo");
            response.smsGateWayContent = extras.getString("smsContent");
            response.smsGateWayKey = extras.getString("smsEncKey");
            response.listKeysFlag = extras.getString("lkeysFlag");
            response.addInfo.addInfo1 = extras.getString("add1");
            response.deviceId = extras.getString("flowIMEINo");


            // Status MC12 and MC11 win over device and SIM status; the null check avoids calling
            // equalsIgnoreCase on a missing status.
            if (extras.getString("status") != null && extras.getString("status").equalsIgnoreCase("MC12")){
                activity.sendSslPinningErrorResult();

            } else if (extras.getString("status") != null && extras.getString("status").equalsIgnoreCase("MC11")){
                activity.sendNetworkIssueResult();

            } else if (response.deviceStatus.equalsIgnoreCase("DR") && response.simStatus.equalsIgnoreCase("SNM")) {
                activity.appLocalData.virtualAddress = response.userInfo.tempVPA;
                activity.appLocalData.mobileNo = response.userInfo.mobileNumber;
                // The values are copied into extrasBundle too, and bindData runs before
                // openBankList, so the presenter is given them before the bank list is launched.
                activity.extrasBundle.putString("virtualAddress", activity.appLocalData.virtualAddress);
                activity.extrasBundle.putString("mobileNo", activity.appLocalData.mobileNo);
                activity.presenter.bindData(activity.appLocalData);
                activity.openBankList();
            } else if (response.deviceStatus.equalsIgnoreCase("DR") && response.simStatus.equalsIgnoreCase("SNN")) {
                // getExtras() returns a copy, so fill and return one bundle
                Bundle resultExtras = data.getExtras();
                resultExtras.putString("status", response.deviceStatus);
                // DR with SNN and DN with SNM both report the fingerprint-mismatch string instead
                // of the returned statusDesc.
                resultExtras.putString("statusdesc", activity.getStringRes(R.string.yes_sdk_device_fingerprint_missmatch));
                resultExtras.putString("pgMeTrnRefNo", yblRefNo);
                activity.finishWithResult(resultExtras);
            } else if (response.deviceStatus.equalsIgnoreCase("DN") && response.simStatus.equalsIgnoreCase("SNM")) {
                Bundle resultExtras = data.getExtras();
                resultExtras.putString("status", response.deviceStatus);
                resultExtras.putString("statusdesc", activity.getStringRes(R.string.yes_sdk_device_fingerprint_missmatch));
                resultExtras.putString("pgMeTrnRefNo", yblRefNo);
                activity.finishWithResult(resultExtras);
            } else {
                // Fallback keeps the device status and the description from the result itself.
                Bundle resultExtras = data.getExtras();
                resultExtras.putString("status", response.deviceStatus);
                resultExtras.putString("statusdesc", response.statusDesc);
                resultExtras.putString("pgMeTrnRefNo", yblRefNo);
                activity.finishWithResult(resultExtras);
            }

        } catch (Exception e) {
            // Covers a null result intent as well as null extras.
            activity.sendTechnicalErrorResult();
        }
    }
}
