/*
 * Turns a device-check result into a fresh CheckDeviceResponse on the activity and chooses the
 * next step from its status fields. The status codes MC12, MC11 and MC16, in any case, take
 * precedence: they lead to an SSL pinning error result, a network issue result, or finishing with
 * the raw extras. Otherwise deviceStatus and simStatus decide. DR with SNM stores the VPA and
 * mobile number and launches the collect inbox, and every other pair finishes the activity with
 * extras rewritten from deviceStatus.
 */
package collect.approval.callbacks;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.wellevo.tvamapp.R;
import com.belretec.api.CollectInbox;
import com.belretec.common.data.models.AdditionalInfo;
import com.belretec.common.data.models.AppLocalData;
import com.belretec.common.data.models.UserDetails;
import com.belretec.common.data.models.response.CheckDeviceResponse;
import com.belretec.common.data.models.response.SecurityQuestion;
import com.belretec.modules.collect.approval.CollectApprovalActivity;

public class DeviceStatusResultCallback
        implements ActivityResultCallback {

    public final CollectApprovalActivity activity;

    public DeviceStatusResultCallback(CollectApprovalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        activity.dismissProgressDialog();
        Intent intent = activityResult.getData();
        // A new response and all its nested objects are built on every result, so no value from an
        // earlier check survives, and the nested writes below always have an object to write into.
        activity.checkDeviceResponse = new CheckDeviceResponse();
        activity.checkDeviceResponse.userInfo = new UserDetails();
        activity.checkDeviceResponse.userInfo.securityQuestion = new SecurityQuestion();
        activity.checkDeviceResponse.addInfo = new AdditionalInfo();
        // Any exception in this block closes the activity without a result, including a missing
        // intent or extras or a null device or SIM status.
        try {
            Bundle bundle = intent.getExtras();
            activity.checkDeviceResponse.deviceStatus = bundle.getString("deviceStatus");
            activity.checkDeviceResponse.smsStatus = bundle.getString("smsStatus");
            activity.checkDeviceResponse.simStatus = bundle.getString("simStatus");
            activity.checkDeviceResponse.deviceId = bundle.getString("deviceId");
            activity.checkDeviceResponse.statusDesc = bundle.getString("statusDesc");
            activity.checkDeviceResponse.userInfo.mobileNumber = bundle.getString("mobileNo");
            activity.checkDeviceResponse.userInfo.tempVPA = bundle.getString("virtualAddress");
            // This is kept as a local because only the DR/SNN and DN/SNM branches use it, as
            // pgMeTrnRefNo.
            String yblRefNo = bundle.getString("yblRefNo");
            activity.checkDeviceResponse.flowSimId = bundle.getString("simNo");
            activity.checkDeviceResponse.userMsg = bundle.getString("regMsg");
            // This overwrites the deviceId read above, so deviceId ends up holding the flowIMEINo
            // value.
            activity.checkDeviceResponse.deviceId = bundle.getString("flowIMEINo");
            activity.checkDeviceResponse.smsGateWayNo = bundle.getString("smsGateWayNo");
            activity.checkDeviceResponse.smsGateWayContent = bundle.getString("smsContent");
            activity.checkDeviceResponse.smsGateWayKey = bundle.getString("smsEncKey");
            activity.checkDeviceResponse.listKeysFlag = bundle.getString("lkeysFlag");
            activity.checkDeviceResponse.addInfo.addInfo1 = bundle.getString("add1");
            activity.checkDeviceResponse.deviceId = bundle.getString("flowIMEINo");
            // The status checks run first and guard against null, so a missing status falls
            // through to the deviceStatus and simStatus branches. Those call equalsIgnoreCase
            // directly, so a null deviceStatus or simStatus lands in the catch.
            if (bundle.getString("status") != null && bundle.getString("status").equalsIgnoreCase("MC12")) {
                activity.sendSslPinningErrorResult();
            } else if (bundle.getString("status") != null && bundle.getString("status").equalsIgnoreCase("MC11")) {
                activity.sendNetworkIssueResult();
            } else if (bundle.getString("status") != null && bundle.getString("status").equalsIgnoreCase("MC16")) {
                activity.finishWithResult(bundle);
            } else if (activity.checkDeviceResponse.deviceStatus.equalsIgnoreCase("DR")
                    && activity.checkDeviceResponse.simStatus.equalsIgnoreCase("SNM")) {
                // These values are copied into appLocalData before the launch. The extras sent on
                // come from presenter.deviceResponse, cast to AppLocalData and turned into a
                // bundle by toBundle.
                activity.appLocalData.virtualAddress = activity.checkDeviceResponse.userInfo.tempVPA;
                activity.appLocalData.mobileNo = activity.checkDeviceResponse.userInfo.mobileNumber;
                Intent intent2 = new Intent(activity, CollectInbox.class);
                intent2.putExtras(activity.toBundle((AppLocalData) activity.presenter.deviceResponse));
                // After an MC07 retry, this field holds the launcher registered by
                // RegisterRetryLauncherAction, whose results go to CollectListResultCallback.
                activity.collectInboxLauncher.launch(intent2);
            } else if (activity.checkDeviceResponse.deviceStatus.equalsIgnoreCase("DR")
                    && activity.checkDeviceResponse.simStatus.equalsIgnoreCase("SNN")) {
                // The received extras are reused. Status becomes deviceStatus (DR) and statusDesc
                // becomes the fingerprint-mismatch string resource, while pgMeTrnRefNo carries
                // yblRefNo.
                Bundle bundle1 = intent.getExtras();
                bundle1.putString("status", activity.checkDeviceResponse.deviceStatus);
                bundle1.putString("statusDesc", activity.getStringRes(R.string.yes_sdk_device_fingerprint_missmatch));

                bundle1.putString("pgMeTrnRefNo", yblRefNo);
                activity.finishWithResult(bundle1);
            } else {
                // This is nested inside the else branch. DN with SNM produces the same mismatch
                // result as DR with SNN, but with status DN.
                if (activity.checkDeviceResponse.deviceStatus.equalsIgnoreCase("DN")
                        && activity.checkDeviceResponse.simStatus.equalsIgnoreCase("SNM")) {
                    Bundle bundle1 = intent.getExtras();
                    bundle1.putString("status", activity.checkDeviceResponse.deviceStatus);
                    bundle1.putString("statusDesc", activity.getStringRes(R.string.yes_sdk_device_fingerprint_missmatch));
                    bundle1.putString("pgMeTrnRefNo", yblRefNo);
                    activity.finishWithResult(bundle1);
                } else if (activity.checkDeviceResponse.deviceStatus.equalsIgnoreCase("F")
                        || activity.checkDeviceResponse.deviceStatus.equalsIgnoreCase("MC05")) {
                    Bundle bundle1 = intent.getExtras();
                    bundle1.putString("status", activity.checkDeviceResponse.deviceStatus);
                    bundle1.putString("statusdesc", activity.checkDeviceResponse.statusDesc);
                    bundle1.putString("pgMeTrnRefNo", activity.appLocalData.mid);
                    activity.finishWithResult(bundle1);
                } else {
                    Bundle bundle1 = intent.getExtras();
                    bundle1.putString("status", activity.checkDeviceResponse.deviceStatus);
                    bundle1.putString("statusdesc", activity.checkDeviceResponse.statusDesc);
                    bundle1.putString("pgMeTrnRefNo", activity.appLocalData.mid);
                    activity.finishWithResult(bundle1);
                }
            }
        } catch (Exception ignored) {
            activity.finish();
        }
    }
}
