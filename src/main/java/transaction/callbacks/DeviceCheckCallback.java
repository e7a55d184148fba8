/*
 * Builds a fresh CheckDeviceResponse on the activity from the device-check screen's result extras,
 * then routes the flow from it. Status codes MC12, MC11 and MC16 end the transaction through
 * separate activity calls. A device status DR with SIM status SNM either launches account
 * registration through secondaryLauncher for COLLECT requests or opens account selection with the
 * user's VPA and mobile number. Any other device status except F or MC05 opens verification, and F
 * or MC05 return the status to the caller. Any exception while reading or routing becomes a
 * technical-error result.
 */
package transaction.callbacks;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.api.RegistrationAccountList;
import com.belretec.common.data.models.AdditionalInfo;
import com.belretec.common.data.models.UserDetails;
import com.belretec.common.data.models.response.CheckDeviceResponse;
import com.belretec.common.data.models.response.SecurityQuestion;
import com.belretec.modules.initial.appselection.TransactionActivity;

import util.DeviceCheckManager;
import payment.PaymentConstants;
import utils.UpiUtils;

public class DeviceCheckCallback implements ActivityResultCallback<ActivityResult> {
    public final TransactionActivity activity;

    @Override
    public void onActivityResult(ActivityResult result) {
        // Dismissed before any branch, so the dialog closes even when no data intent arrives.
        activity.dismissProgressDialog();

        Intent data = result.getData();

        if (data != null) {

            // Replaces any earlier response; the nested objects are created first so the field
            // writes below never hit a null parent.
            activity.checkDeviceResponse = new CheckDeviceResponse();
            activity.checkDeviceResponse.userInfo = new UserDetails();
            activity.checkDeviceResponse.userInfo.securityQuestion = new SecurityQuestion();
            activity.checkDeviceResponse.addInfo = new AdditionalInfo();

            try {
                // A null Bundle throws on the first read and is turned into a technical-error
                // result by the catch below.
                Bundle response = data.getExtras();
                activity.checkDeviceResponse.deviceStatus = response.getString("deviceStatus");
                activity.checkDeviceResponse.simStatus = response.getString("simStatus");
                activity.checkDeviceResponse.smsStatus = response.getString("smsStatus");
                activity.checkDeviceResponse.deviceId = response.getString("deviceId");
                activity.checkDeviceResponse.statusDesc = response.getString("statusDesc");
                activity.checkDeviceResponse.userInfo.mobileNumber = response.getString("mobileNo");
                activity.checkDeviceResponse.userInfo.tempVPA = response.getString("virtualAddress");
                response.getString("yblRefNo");
                activity.checkDeviceResponse.flowSimId = response.getString("simNo");
                activity.checkDeviceResponse.userMsg = response.getString("regMsg");
                activity.checkDeviceResponse.deviceId = response.getString("flowIMEINo");
                activity.checkDeviceResponse.smsGateWayNo = response.getString("smsGateWayNo");
                activity.checkDeviceResponse.smsGateWayContent = response.getString("smsContent");
                activity.checkDeviceResponse.smsGateWayKey = response.getString("smsEncKey");
                activity.checkDeviceResponse.listKeysFlag = response.getString("lkeysFlag");
                activity.checkDeviceResponse.addInfo.addInfo1 = response.getString("add1");
                // deviceId ends up holding the flowIMEINo value, replacing the one read from
                // deviceId.
                activity.checkDeviceResponse.deviceId = response.getString("flowIMEINo");

                // The status codes are tested before deviceStatus, so they win over any device
                // state; the null checks let a missing status fall through to the device checks
                // instead of throwing.
                if (response.getString("status") != null && response.getString("status").equalsIgnoreCase("MC12"))
                    activity.sendSslPinningErrorResult();
                else if (response.getString("status") != null && response.getString("status").equalsIgnoreCase("MC11"))
                    activity.sendNetworkIssueResult();
                else if (response.getString("status") != null && response.getString("status").equalsIgnoreCase("MC16"))
                    activity.finishWithResult(response);
                else if (activity.checkDeviceResponse.deviceStatus.equalsIgnoreCase("DR") && activity.checkDeviceResponse.simStatus.equalsIgnoreCase("SNM")) {

                    // For P2P COLLECT requests, reqFlag T, the temporary VPA and a newly generated
                    // transaction id are set before appLocalData is bundled into the registration
                    // intent.
                    if (activity.appLocalData.paymentType.equalsIgnoreCase("P2P") && activity.appLocalData.transactionType.equalsIgnoreCase("COLLECT")) {
                        activity.appLocalData.reqFlag = "T";
                        activity.appLocalData.virtualAddress = activity.checkDeviceResponse.userInfo.tempVPA;
                        activity.appLocalData.merchantTxnId = DeviceCheckManager.txnIdGenerator.generate();
                        Intent regintent = new Intent(activity, RegistrationAccountList.class);
                        regintent.putExtras(activity.toBundle(activity.appLocalData));
                        activity.secondaryLauncher.launch(regintent);
                    }

                    else if (activity.appLocalData.paymentType.equalsIgnoreCase(PaymentConstants.MERCHANT_PAYMENT_TYPE) && activity.appLocalData.transactionType.equalsIgnoreCase("COLLECT")) {
                        // Same steps as the P2P branch, chosen by the merchant payment type from
                        // PaymentConstants.
                        activity.appLocalData.reqFlag = "T";
                        activity.appLocalData.virtualAddress = activity.checkDeviceResponse.userInfo.tempVPA;
                        activity.appLocalData.merchantTxnId = DeviceCheckManager.txnIdGenerator.generate();
                        Intent regintent = new Intent(activity, RegistrationAccountList.class);
                        regintent.putExtras(activity.toBundle(activity.appLocalData));
                        activity.secondaryLauncher.launch(regintent);
                    }

                    else {
                        // Other payment or transaction types write the VPA and mobile number into
                        // the activity's shared extras, which openAccountSelection then receives.
                        activity.extras.putString("virtualAddress", activity.checkDeviceResponse.userInfo.tempVPA);
                        activity.extras.putString("mobileNo", activity.checkDeviceResponse.userInfo.mobileNumber);
                        activity.openAccountSelection(activity.extras);
                    }

                } else if (activity.checkDeviceResponse.deviceStatus.equalsIgnoreCase("DR") && activity.checkDeviceResponse.simStatus.equalsIgnoreCase("SNN")
                        || activity.checkDeviceResponse.deviceStatus.equalsIgnoreCase("DN") && activity.checkDeviceResponse.simStatus.equalsIgnoreCase("SNM") || !activity.checkDeviceResponse.deviceStatus.equalsIgnoreCase("F") && !activity.checkDeviceResponse.deviceStatus.equalsIgnoreCase("MC05")) {

                    // Because the last alternative accepts any deviceStatus other than F or MC05,
                    // every such status lands here, for example DR with SNN or DN with any SIM
                    // status; a null deviceStatus throws and is caught below.
                    activity.openVerifyActivity(activity.checkDeviceResponse, activity.extras);

                } else {

                    // Reached only for deviceStatus F or MC05; the incoming extras are reused with
                    // status and statusdesc overwritten and mid returned as pgMeTrnRefNo.
                    Bundle responseData = data.getExtras();
                    responseData.putString("status", activity.checkDeviceResponse.deviceStatus);
                    responseData.putString("statusdesc", activity.checkDeviceResponse.statusDesc);
                    responseData.putString("pgMeTrnRefNo", activity.appLocalData.mid);

                    activity.finishWithResult(responseData);
                }
            } catch (Exception exp) {
                // Any runtime failure above, such as a null field read from the extras, ends the
                // flow as a technical error.
                activity.sendTechnicalErrorResult();
            }
        } else UpiUtils.showError(activity, "Technical Error", "");
    }

    public DeviceCheckCallback(TransactionActivity activity) {
        this.activity = activity;
    }
}
