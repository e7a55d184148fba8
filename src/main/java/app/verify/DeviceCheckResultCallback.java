/*
 * Handles the result of the device check screen for the verify activity. It copies the returned
 * extras into a new CheckDeviceResponse stored on the activity, then branches on the returned
 * status and on the pair of device status and SIM status. Depending on that pair, it finishes the
 * activity with a result, opens account selection or a reverification screen, opens secret detail
 * entry, or switches the SMS and content layouts. State is shared through public fields of
 * VerifyActivity such as deviceResponse, appLocalData, apiType, merchantId and isReady, which
 * other callbacks in this package also read or set. An exception inside the parsing and branching
 * block ends in a technical error result.
 */
package app.verify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import android.view.View;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import dialog.DialogHelper;
import com.belretec.api.RegistrationAccountList;
import com.belretec.common.data.models.AdditionalInfo;
import com.belretec.common.data.models.AppLocalData;
import com.belretec.common.data.models.UserDetails;
import com.belretec.common.data.models.response.CheckDeviceResponse;
import com.belretec.common.data.models.response.SecurityQuestion;
import com.belretec.common.data.preferences.SharedPreferenceHelper;
import com.belretec.modules.initial.verify.VerifyActivity;

import util.DeviceCheckManager;
import payment.PaymentConstants;
import utils.UpiUtils;

public class DeviceCheckResultCallback implements ActivityResultCallback<ActivityResult> {
    public final VerifyActivity activity;

    public DeviceCheckResultCallback(VerifyActivity verifyActivity) {
        this.activity = verifyActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(ActivityResult activityResult) {
        Bundle bundle;
        // Only RESULT_OK is handled; every other result code leaves the activity unchanged.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            this.activity.dismissProgressDialog();
            Intent data = activityResult.getData();
            if (data != null) {
                VerifyActivity verifyActivity = this.activity;
                verifyActivity.awaitingResult = true;
                verifyActivity.suppressNextPause();
                // The response and its nested UserDetails, SecurityQuestion and AdditionalInfo are
                // built before any extras are read. This keeps the field writes below from hitting
                // a null nested object and stops values from an earlier check from carrying over.
                verifyActivity.deviceResponse = new CheckDeviceResponse();
                verifyActivity.deviceResponse.userInfo = new UserDetails();
                verifyActivity.deviceResponse.userInfo.securityQuestion = new SecurityQuestion();
                verifyActivity.deviceResponse.addInfo = new AdditionalInfo();
                try {
                    // A null extras bundle throws NullPointerException, and so does a missing
                    // deviceStatus or simStatus, or a missing smsStatus in the DN/SNN branch, when
                    // it is compared. The catch at the bottom turns this into a technical error
                    // result.
                    bundle = data.getExtras();
                    this.activity.deviceResponse.deviceStatus = bundle.getString("deviceStatus");
                    this.activity.deviceResponse.smsStatus = bundle.getString("smsStatus");
                    this.activity.deviceResponse.simStatus = bundle.getString("simStatus");
                    this.activity.deviceResponse.deviceId = bundle.getString("deviceId");
                    this.activity.deviceResponse.statusDesc = bundle.getString("statusDesc");
                    this.activity.deviceResponse.userInfo.mobileNumber = bundle.getString("mobileNo");
                    this.activity.deviceResponse.userInfo.tempVPA = bundle.getString("virtualAddress");
                    bundle.getString("yblRefNo");
                    this.activity.deviceResponse.flowSimId = bundle.getString("simNo");
                    this.activity.deviceResponse.userMsg = bundle.getString("regMsg");
                    this.activity.deviceResponse.deviceId = bundle.getString("flowIMEINo");
                    this.activity.deviceResponse.smsGateWayNo = bundle.getString("smsGateWayNo");
                    this.activity.deviceResponse.smsGateWayContent = bundle.getString("smsContent");
                    this.activity.deviceResponse.smsGateWayKey = bundle.getString("smsEncKey");
                    this.activity.deviceResponse.listKeysFlag = bundle.getString("lkeysFlag");
                    this.activity.deviceResponse.addInfo.addInfo1 = bundle.getString("add1");
                    this.activity.deviceResponse.addInfo.addInfo2 = bundle.getString("add2");
                    // This repeats the flowIMEINo assignment, so deviceId ends up holding
                    // flowIMEINo rather than the deviceId extra read earlier.
                    this.activity.deviceResponse.deviceId = bundle.getString("flowIMEINo");
                    // The top-level status codes are checked before the device and SIM statuses,
                    // so MC12 or MC16 decide the outcome even when the status pair would match a
                    // branch below; a null status skips both checks.
                    if (bundle.getString("status") != null && bundle.getString("status").equalsIgnoreCase("MC12")) {
                        this.activity.sendSslPinningErrorResult();
                        return;
                    }
                    if (bundle.getString("status") != null && bundle.getString("status").equalsIgnoreCase("MC16")) {
                        this.activity.finishWithResult(bundle);
                        return;
                    }
                    // For DR with SNM, the returned VPA and mobile number are copied into
                    // appLocalData before the code routes on apiType.
                    if (this.activity.deviceResponse.deviceStatus.equalsIgnoreCase("DR") && this.activity.deviceResponse.simStatus.equalsIgnoreCase("SNM")) {
                        verifyActivity.appLocalData.virtualAddress = verifyActivity.deviceResponse.userInfo.tempVPA;
                        verifyActivity.appLocalData.mobileNo = verifyActivity.deviceResponse.userInfo.mobileNumber;
                        String apiType = verifyActivity.apiType;
                        if (apiType != null) {
                            // A transaction goes on to account selection instead of finishing. A
                            // null paymentType or transactionType throws and ends in the technical
                            // error result.
                            if (apiType.equalsIgnoreCase("transaction")) {
                                AppLocalData appLocalData = this.activity.appLocalData;
                                if (appLocalData.paymentType.equalsIgnoreCase("P2P") && appLocalData.transactionType.equalsIgnoreCase("COLLECT")) {
                                    // addInfo2 is stored under merchantId only when it is
                                    // non-empty and not NA in any case, and appGenId is cleared at
                                    // the same time. For example, an addInfo2 of "na" leaves the
                                    // stored map untouched.
                                    if (!TextUtils.isEmpty(this.activity.deviceResponse.addInfo.addInfo2) && !this.activity.deviceResponse.addInfo.addInfo2.equalsIgnoreCase("NA")) {
                                        PaymentConstants.appGenId = null;
                                        SharedPreferenceHelper sharedPreferenceHelper = SharedPreferenceHelper.instance;
                                        sharedPreferenceHelper.putMapValue(verifyActivity.merchantId, verifyActivity.deviceResponse.addInfo.addInfo2);
                                    }
                                    verifyActivity.awaitingResult = true;
                                    verifyActivity.suppressNextPause();
                                    // reqFlag T, the returned VPA and a newly generated
                                    // merchantTxnId go into appLocalData before it is turned into
                                    // the bundle, so RegistrationAccountList receives these
                                    // values.
                                    appLocalData.reqFlag = "T";
                                    appLocalData.virtualAddress = verifyActivity.deviceResponse.userInfo.tempVPA;
                                    this.activity.appLocalData.merchantTxnId = DeviceCheckManager.instance.generateTxnId();
                                    Intent intent = new Intent(this.activity, (Class<?>) RegistrationAccountList.class);
                                    intent.putExtras(this.activity.toBundle(this.activity.appLocalData));
                                    this.activity.reVerifyLauncher.launch(intent);
                                    return;
                                }
                                if (!TextUtils.isEmpty(this.activity.deviceResponse.addInfo.addInfo2) && !this.activity.deviceResponse.addInfo.addInfo2.equalsIgnoreCase("NA")) {
                                    PaymentConstants.appGenId = null;
                                    SharedPreferenceHelper sharedPreferenceHelper = SharedPreferenceHelper.instance;
                                    sharedPreferenceHelper.putMapValue(verifyActivity.merchantId, verifyActivity.deviceResponse.addInfo.addInfo2);
                                }
                                // Transactions other than P2P COLLECT skip the reverification
                                // launcher and open account selection with the current
                                // appLocalData.
                                this.activity.openAccountSelection(this.activity.toBundle(this.activity.appLocalData));
                                return;
                            } else {
                                // A non-null apiType other than transaction stores addInfo2 under
                                // the same rule, then returns the device check extras unchanged.
                                if (!TextUtils.isEmpty(verifyActivity.deviceResponse.addInfo.addInfo2) && !this.activity.deviceResponse.addInfo.addInfo2.equalsIgnoreCase("NA")) {
                                    PaymentConstants.appGenId = null;
                                    SharedPreferenceHelper sharedPreferenceHelper = SharedPreferenceHelper.instance;
                                    sharedPreferenceHelper.putMapValue(verifyActivity.merchantId, verifyActivity.deviceResponse.addInfo.addInfo2);
                                }
                                bundle = data.getExtras();
                            }
                        } else {
                            // A null apiType returns the extras without storing addInfo2.
                            bundle = data.getExtras();
                        }
                        // The result is the activity's own launch intent with the device check
                        // extras merged in, returned as RESULT_OK.
                        Intent resultIntent = this.activity.getIntent();
                        resultIntent.putExtras(bundle);
                        this.activity.setResult(Activity.RESULT_OK, resultIntent);
                        this.activity.finish();
                        return;
                    }
                    // DR with SNN and DN with SNM are handled the same way: the SIM id from the
                    // device check is saved, then secret detail entry opens with the whole
                    // response.
                    if (this.activity.deviceResponse.deviceStatus.equalsIgnoreCase("DR") && this.activity.deviceResponse.simStatus.equalsIgnoreCase("SNN")) {
                        DeviceCheckManager deviceCheckManager = DeviceCheckManager.instance;
                        deviceCheckManager.saveSimId(verifyActivity.deviceResponse.flowSimId);
                        verifyActivity.openSecretDetails(verifyActivity.deviceResponse);
                        return;
                    }
                    if (this.activity.deviceResponse.deviceStatus.equalsIgnoreCase("DN") && this.activity.deviceResponse.simStatus.equalsIgnoreCase("SNM")) {
                        DeviceCheckManager deviceCheckManager = DeviceCheckManager.instance;
                        deviceCheckManager.saveSimId(verifyActivity.deviceResponse.flowSimId);
                        verifyActivity.openSecretDetails(verifyActivity.deviceResponse);
                        return;
                    }
                    // DN with SNN branches on smsStatus; any value other than SS or SN leaves the
                    // screen as it is.
                    if (this.activity.deviceResponse.deviceStatus.equalsIgnoreCase("DN") && this.activity.deviceResponse.simStatus.equalsIgnoreCase("SNN")) {
                        if (this.activity.deviceResponse.smsStatus.equalsIgnoreCase("SS")) {
                            verifyActivity.intentExtras.putString("mobileNo", verifyActivity.deviceResponse.userInfo.mobileNumber);
                            // isReady is set by StatusResultCallback after a successful status
                            // check; only then are the layouts swapped here before the prompt.
                            if (verifyActivity.isReady) {
                                verifyActivity.smsLayout.setVisibility(View.GONE);
                                verifyActivity.contentRelativeLayout.setVisibility(View.VISIBLE);
                            }
                            // ACCEPT opens VPA registration, and RESEND logs an event and shows
                            // the content layout; both go through ResendOtpListener.
                            DialogHelper.showDialog(verifyActivity, verifyActivity.deviceResponse.userMsg, "ACCEPT", "RESEND", new ResendOtpListener(this));
                            return;
                        }
                        // For SN, a ready screen only swaps the two layouts. Otherwise the SMS
                        // layout is hidden if it is visible, and showContentLayout is called.
                        if (this.activity.deviceResponse.smsStatus.equalsIgnoreCase("SN")) {
                            if (verifyActivity.isReady) {
                                verifyActivity.smsLayout.setVisibility(View.GONE);
                                verifyActivity.contentRelativeLayout.setVisibility(View.VISIBLE);
                                return;
                            }
                            if (verifyActivity.smsLayout.getVisibility() == View.VISIBLE) {
                                verifyActivity.smsLayout.setVisibility(View.GONE);
                            }
                            verifyActivity.showContentLayout();
                            return;
                        }
                        return;
                    }
                    // F or MC05 end the flow. Transaction calls get a built result in payment
                    // form; other calls get the raw device check extras.
                    if (this.activity.deviceResponse.deviceStatus.equalsIgnoreCase("F") || this.activity.deviceResponse.deviceStatus.equalsIgnoreCase("MC05")) {
                        String apiType = this.activity.apiType;
                        if (apiType == null) {
                            bundle = data.getExtras();
                        } else if (apiType.equalsIgnoreCase("transaction")) {
                            // Only orderNo, status and statusDesc carry data here, and the other
                            // keys are empty strings, giving the same key set that
                            // PaymentResultCallback builds. For example, a deviceStatus of MC05 is
                            // returned as status MC05.
                            Bundle resultBundle = new Bundle();
                            resultBundle.putString("pgMeTrnRefNo", "");
                            resultBundle.putString("orderNo", this.activity.merchantTxnId);
                            resultBundle.putString("txnAmount", "");
                            resultBundle.putString("tranAuthdate", "");
                            resultBundle.putString("status", this.activity.deviceResponse.deviceStatus);
                            resultBundle.putString("statusDesc", this.activity.deviceResponse.statusDesc);
                            resultBundle.putString("responsecode", "");
                            resultBundle.putString("approvalCode", "");
                            resultBundle.putString("payerVA", "");
                            resultBundle.putString("npciTxnId", "");
                            resultBundle.putString("refId", "");
                            resultBundle.putString("add1", "");
                            resultBundle.putString("add2", "");
                            resultBundle.putString("add3", "");
                            resultBundle.putString("add4", "");
                            resultBundle.putString("add5", "");
                            resultBundle.putString("add6", "");
                            resultBundle.putString("add7", "");
                            resultBundle.putString("add8", "");
                            resultBundle.putString("add9", "");
                            resultBundle.putString("add10", "");
                            bundle = resultBundle;
                        } else {
                            bundle = data.getExtras();
                        }
                        // As in the DR/SNM branch, the chosen bundle is merged into the launch
                        // intent and returned as RESULT_OK.
                        Intent resultIntent = this.activity.getIntent();
                        resultIntent.putExtras(bundle);
                        this.activity.setResult(Activity.RESULT_OK, resultIntent);
                        this.activity.finish();
                        return;
                    }
                    // Any other status pair, such as DR with a SIM status not listed above, brings
                    // back the verify layout.
                    this.activity.showVerifyLayout();
                    return;
                } catch (Exception e) {
                    this.activity.sendTechnicalErrorResult();
                    return;
                }
            } else {
                // With no data intent, only an alert is shown and the activity stays open.
                UpiUtils.showAlert(this.activity, "Technical Error", "");
                return;
            }
        }
    }
}
