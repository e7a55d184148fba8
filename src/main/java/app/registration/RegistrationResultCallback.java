/*
 * Handles the result of the device-check screen for the registration activity. On RESULT_OK it
 * rebuilds activity.checkDeviceResponse from the returned extras. It then either finishes with a
 * result bundle, reports an SSL pinning, network or technical error, or moves on to the verify
 * step through launchVerify, which receives the parsed response. The status extra is checked
 * first, then deviceStatus and simStatus decide between success, continuing and failure. Any other
 * result code finishes with whatever extras came back.
 */
package app.registration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.common.data.models.AdditionalInfo;
import com.belretec.common.data.models.UserDetails;
import com.belretec.common.data.models.response.CheckDeviceResponse;
import com.belretec.common.data.models.response.SecurityQuestion;
import com.belretec.modules.register.RegistrationActivity;

public class RegistrationResultCallback implements ActivityResultCallback<ActivityResult> {

    public final RegistrationActivity activity;

    public RegistrationResultCallback(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // The progress dialog is dismissed before parsing, so the outcomes below run with it
            // closed.
            activity.dismissProgressDialog();
            // A new response replaces any earlier one, and its nested userInfo, securityQuestion
            // and addInfo are created first so the assignments below have objects to write into.
            activity.checkDeviceResponse = new CheckDeviceResponse();
            activity.checkDeviceResponse.userInfo = new UserDetails();
            activity.checkDeviceResponse.userInfo.securityQuestion = new SecurityQuestion();
            activity.checkDeviceResponse.addInfo = new AdditionalInfo();
            try {
                // A null intent or missing extras throws inside the try and ends in the technical
                // error result.
                Bundle deviceBundle = data.getExtras();
                activity.checkDeviceResponse.deviceStatus = deviceBundle.getString("deviceStatus");
                activity.checkDeviceResponse.smsStatus = deviceBundle.getString("smsStatus");
                activity.checkDeviceResponse.simStatus = deviceBundle.getString("simStatus");
                // deviceId is assigned here and twice more below; the last assignment, from
                // flowIMEINo, is the value that remains.
                activity.checkDeviceResponse.deviceId = deviceBundle.getString("deviceId");
                activity.checkDeviceResponse.statusDesc = deviceBundle.getString("statusDesc");
                activity.checkDeviceResponse.userInfo.mobileNumber = deviceBundle.getString("mobileNo");
                activity.checkDeviceResponse.userInfo.tempVPA = deviceBundle.getString("virtualAddress");
                // Kept in a local so it can be copied under yblRefNo into the success and error
                // bundles.
                String yblRefNo = deviceBundle.getString("yblRefNo");
                activity.checkDeviceResponse.flowSimId = deviceBundle.getString("simNo");
                activity.checkDeviceResponse.userMsg = deviceBundle.getString("regMsg");
                activity.checkDeviceResponse.deviceId = deviceBundle.getString("flowIMEINo");
                activity.checkDeviceResponse.smsGateWayNo = deviceBundle.getString("smsGateWayNo");
                activity.checkDeviceResponse.smsGateWayContent = deviceBundle.getString("smsContent");
                activity.checkDeviceResponse.smsGateWayKey = deviceBundle.getString("smsEncKey");
                activity.checkDeviceResponse.listKeysFlag = deviceBundle.getString("lkeysFlag");
                activity.checkDeviceResponse.addInfo.addInfo1 = deviceBundle.getString("add1");
                activity.checkDeviceResponse.deviceId = deviceBundle.getString("flowIMEINo");
                // The status extra is checked before deviceStatus: MC12 leads to the SSL pinning
                // error result, MC11 to the network issue result and MC16 to forwarding the raw
                // extras; a null status skips all three.
                if (deviceBundle.getString("status") != null && deviceBundle.getString("status").equalsIgnoreCase("MC12")) {
                    activity.sendSslPinningErrorResult();
                    return;
                }
                if (deviceBundle.getString("status") != null && deviceBundle.getString("status").equalsIgnoreCase("MC11")) {
                    activity.sendNetworkIssueResult();
                    return;
                }
                if (deviceBundle.getString("status") != null && deviceBundle.getString("status").equalsIgnoreCase("MC16")) {
                    activity.finishWithResult(deviceBundle);
                    return;
                }
                // DR with SNM counts as registered; a null deviceStatus, or a null simStatus when
                // deviceStatus is DR, throws here and ends in a technical error.
                if (activity.checkDeviceResponse.deviceStatus.equalsIgnoreCase("DR")
                        && activity.checkDeviceResponse.simStatus.equalsIgnoreCase("SNM")) {
                    // Starts from the returned extras, marks status S, adds the transaction and
                    // reference ids, and blanks the SMS, SIM, flow and message fields before
                    // finishing.
                    Bundle registerResultBundle = data.getExtras();
                    registerResultBundle.putString("status", "S");
                    registerResultBundle.putString("statusdesc", "Register Successfully");
                    registerResultBundle.putString("pgMeTrnRefNo", activity.merchantTxnId);
                    registerResultBundle.putString("yblRefNo", yblRefNo);
                    registerResultBundle.putString("smsGateWayNo", "");
                    registerResultBundle.putString("smsContent", "");
                    registerResultBundle.putString("smsEncKey", "");
                    registerResultBundle.putString("smsStatus", "");
                    registerResultBundle.putString("simStatus", "");
                    registerResultBundle.putString("flowIMEINo", "");
                    registerResultBundle.putString("simNo", "");
                    registerResultBundle.putString("simState", "");
                    registerResultBundle.putString("regMsg", "");
                    registerResultBundle.putString("lkeysFlag", "");
                    activity.finishWithResult(registerResultBundle);
                    return;
                }
                // Every deviceStatus other than F and MC05 continues: MC16 forwards the raw
                // extras, and anything else, for example DR with a SIM status other than SNM, goes
                // to launchVerify with the parsed response and the activity's intentExtras.
                if (!activity.checkDeviceResponse.deviceStatus.equalsIgnoreCase("F")
                        && !activity.checkDeviceResponse.deviceStatus.equalsIgnoreCase("MC05")) {
                    if (activity.checkDeviceResponse.deviceStatus.equalsIgnoreCase("MC16")) {
                        activity.finishWithResult(deviceBundle);
                        return;
                    }
                    activity.launchVerify(activity.checkDeviceResponse, activity.intentExtras);
                    return;
                }
                // F and MC05 end here: the incoming deviceStatus and statusDesc are copied into
                // status and statusdesc, and the same fields are blanked as on success.
                Bundle errorBundle = data.getExtras();
                errorBundle.putString("status", activity.checkDeviceResponse.deviceStatus);
                errorBundle.putString("statusdesc", activity.checkDeviceResponse.statusDesc);
                errorBundle.putString("pgMeTrnRefNo", activity.merchantTxnId);
                errorBundle.putString("yblRefNo", yblRefNo);
                errorBundle.putString("smsGateWayNo", "");
                errorBundle.putString("smsStatus", "");
                errorBundle.putString("simStatus", "");
                errorBundle.putString("smsContent", "");
                errorBundle.putString("smsEncKey", "");
                errorBundle.putString("flowIMEINo", "");
                errorBundle.putString("simNo", "");
                errorBundle.putString("simState", "");
                errorBundle.putString("regMsg", "");
                errorBundle.putString("lkeysFlag", "");
                activity.finishWithResult(errorBundle);

            } catch (Exception e) {
                // Any exception while reading or routing the extras gives the technical error
                // result.
                activity.sendTechnicalErrorResult();
            }
        } else {
            Intent data = result.getData();
            activity.dismissProgressDialog();
            // A cancelled or failed screen may return no intent or no extras, so an empty bundle
            // is used instead; either way it is tagged with the transaction id.
            Bundle extras = data != null && data.getExtras() != null ? data.getExtras() : new Bundle();
            extras.putString("pgMeTrnRefNo", activity.merchantTxnId);
            activity.finishWithResult(extras);
        }
    }
}
