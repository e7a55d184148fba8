/*
 * Requests an MPIN set-up OTP for an account and, on success, hands the returned credential
 * details to NPCILib to continue the flow. onCreate reads the launching extras into a
 * TransactionRequest, but only when the PCI extra is "Y". If the network is up, it then starts
 * SetMpinTask. The task builds a pipe-separated message, encrypts and posts it through
 * PinnedHttpRequester, and decrypts the reply. onPostExecute splits the reply by position and
 * turns it into either a handoff or a result bundle for the caller. The static resumeState flag
 * turns any resume after the first into a cancel result.
 */
package com.belretec.api;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.wellevo.tvamapp.R;
import com.belretec.api.utils.AppConstants;
import com.belretec.api.utils.Cryptor;
import com.belretec.api.utils.NPCILib;
import com.belretec.api.utils.NetworkUtils;
import com.belretec.api.utils.PinnedHttpRequester;
import com.belretec.api.utils.TransactionRequest;
import com.belretec.common.BaseActivity;

import bundles.BundleFactory;

import org.json.JSONObject;

public class SetMpin extends BaseActivity {

    public String deviceId;
    /**
     * Stays empty in this class and is echoed as txnAmount in the cancel result from onResume.
     */
    public String txnAmount = "";
    public String merchantId;
    public String merchantTxnId;
    /**
     * Kept so it can be passed to NPCILib as encryptionKey on success.
     */
    public String encKey;
    /**
     * Static, so every instance of the activity shares it. It holds "1" right after onCreate and
     * "0" after the first resume; onCreate resets it to "1" for each new screen.
     */
    public static String resumeState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deviceId = NetworkUtils.getDeviceId(SetMpin.this);
        resumeState = "1";
        Bundle requestBundle = getIntent().getExtras();
        TransactionRequest tr = new TransactionRequest();
        requestBundle.getString("enckey");
        encKey = requestBundle.getString("enckey");
        encKey = encKey == null ? "" : encKey;
        String pciStatus = requestBundle.getString("PCI");
        pciStatus = pciStatus == null ? "" : pciStatus;
        // Any other value, including a missing extra, skips the whole request: onCreate shows no
        // progress, starts no task and sets no result.
        if (pciStatus.equals("Y")) {

            merchantTxnId = requestBundle.getString("merchantTxnId");
            tr.merchantId = requestBundle.getString("merchantId");
            tr.merchantId = tr.merchantId == null ? "" : tr.merchantId;
            // The merchantTxnId extra is sent as txnId. The field assigned above keeps its raw,
            // possibly null value for the cancel result.
            tr.txnId = requestBundle.getString("merchantTxnId");
            tr.txnId = tr.txnId == null ? "" : tr.txnId;
            tr.encKey = requestBundle.getString("enckey");
            tr.encKey = tr.encKey == null ? "" : tr.encKey;
            tr.virtualAddress = requestBundle.getString("virtualAddress");
            tr.virtualAddress = tr.virtualAddress == null ? "" : tr.virtualAddress;
            tr.accountId = requestBundle.getString("accountId");
            tr.accountId = tr.accountId == null ? "" : tr.accountId;
            tr.lastSixDigitNo = requestBundle.getString("lastSixDigitNo");
            tr.lastSixDigitNo = tr.lastSixDigitNo == null ? "" : tr.lastSixDigitNo;
            tr.expDate = requestBundle.getString("expDate");
            tr.expDate = tr.expDate == null ? "" : tr.expDate;
            tr.pci = requestBundle.getString("PCI");
            tr.pci = tr.pci == null ? "" : tr.pci;
            tr.deviceId = deviceId;

            tr.appId = AppConstants.APP_ID;
            tr.location = "Mumbai";
            tr.geoCode = "0.0 ,0.0 ";
            tr.ipAddress = NetworkUtils.getIpAddress(SetMpin.this);
            tr.deviceType = "MOB";
            tr.capability = AppConstants.CAPABILITY;
            tr.platform = AppConstants.PLATFORM;
            tr.add1 = requestBundle.getString("add1");
            tr.add1 = tr.add1 == null ? "" : tr.add1;
            tr.add2 = requestBundle.getString("add2");
            tr.add2 = tr.add2 == null ? "" : tr.add2;
            tr.add3 = requestBundle.getString("add3");
            tr.add3 = tr.add3 == null ? "" : tr.add3;
            tr.add4 = requestBundle.getString("add4");
            tr.add4 = tr.add4 == null ? "" : tr.add4;
            tr.add5 = requestBundle.getString("add5");
            tr.add5 = tr.add5 == null ? "" : tr.add5;
            tr.add6 = requestBundle.getString("add6");
            tr.add6 = tr.add6 == null ? "" : tr.add6;
            tr.add7 = requestBundle.getString("add7");
            tr.add7 = tr.add7 == null ? "" : tr.add7;
            tr.add8 = requestBundle.getString("add8");
            tr.add8 = tr.add8 == null ? "" : tr.add8;
            tr.add9 = requestBundle.getString("add9");
            // As with add1 to add8 the extra is optional, but a missing add9 or add10 becomes "NA"
            // instead of empty.
            tr.add9 = tr.add9 == null ? "NA" : tr.add9;
            tr.add10 = requestBundle.getString("add10");
            tr.add10 = tr.add10 == null ? "NA" : tr.add10;

            merchantId = requestBundle.getString("merchantId");
            merchantId = merchantId == null ? "" : merchantId;
            // Without a network only an alert is shown and no result is set.
            if (NetworkUtils.isNetworkAvailable(SetMpin.this)) {
                showProgress(R.string.yes_sdk_loading);
                new SetMpinTask().execute(tr);
            } else {
                showAlert(getString(R.string.yes_sdk_networkIssue));
            }
        }
    }

    @Override
    public void onResume() {
        // The first resume follows onCreate; a later one means the user came back without finishing
        if (resumeState.equalsIgnoreCase("1")) {
            // Flips to "0" so the next resume, after the user leaves and comes back, takes the
            // cancel branch below.
            resumeState = "0";
        } else if (resumeState.equalsIgnoreCase("0")) {
            // Builds a cancel result MC07 with orderNo and merchantTxnId both set to the
            // transaction id, txnAmount empty and every add field blank.
            Intent intentReturn = new Intent();
            Bundle b = new Bundle();
            b.putString("orderNo", merchantTxnId);
            b.putString("txnAmount", txnAmount);
            b.putString("merchantTxnId", merchantTxnId);
            b.putString("status", "MC07");
            b.putString("statusDesc", "Cancelled by user");
            b.putString("add1", "");
            b.putString("add2", "");
            b.putString("add3", "");
            b.putString("add4", "");
            b.putString("add5", "");
            b.putString("add6", "");
            b.putString("add7", "");
            b.putString("add8", "");
            b.putString("add9", "");
            b.putString("add10", "");
            intentReturn.putExtras(b);
            setResult(RESULT_OK, intentReturn);
            finish();
        }
        super.onResume();
    }

    /**
     * Background OTP request. It returns "MC12", the decrypted reply, or an empty string when
     * anything in the block throws, including a null reply failing at trim.
     */
    public class SetMpinTask extends AsyncTask<TransactionRequest, Integer, String> {
        @Override
        public String doInBackground(TransactionRequest... arguments) {
            try {
                Cryptor c = new Cryptor();
                TransactionRequest tr = arguments[0];
                AppCompatActivity context = SetMpin.this;
                StringBuilder sb = new StringBuilder();
                // The fixed field order differs from the security-question message. Account
                // details (last six digits, expiry, account id, virtual address) and the PCI value
                // follow the transaction id, and capability comes last among the device fields. A
                // "|" inside any value shifts every later field.
                sb.append(tr.merchantId).append("|")
                        .append(tr.txnId).append("|")
                        .append(tr.lastSixDigitNo).append("|")
                        .append(tr.expDate).append("|")
                        .append(tr.accountId).append("|")
                        .append(tr.virtualAddress).append("|")
                        .append(tr.pci).append("|")
                        .append(tr.deviceId).append("|")
                        .append(tr.geoCode).append("|")
                        .append(tr.location).append("|")
                        .append(tr.ipAddress).append("|")
                        .append(tr.deviceType).append("|")
                        .append(tr.platform).append("|")
                        .append(tr.appId).append("|")
                        .append(tr.capability).append("|")
                        .append(NetworkUtils.getAppVersion(context)).append("|")
                        .append(NetworkUtils.getAppName(context)).append("|")
                        .append(NetworkUtils.getOsVersion()).append("|")
                        .append(NetworkUtils.getNetworkType(context)).append("|")
                        .append(tr.add1).append("|")
                        .append(tr.add2).append("|")
                        .append(tr.add3).append("|")
                        .append(tr.add4).append("|")
                        .append(tr.add5).append("|")
                        .append(tr.add6).append("|")
                        .append(tr.add7).append("|")
                        .append(tr.add8).append("|")
                        .append(tr.add9).append("|")
                        .append(tr.add10);

                String encryptedMessage = c.encrypt(sb.toString(), tr.encKey);
                JSONObject jsonParam = new JSONObject();
                // Unlike the security-question request, the encrypted text is sent untrimmed.
                jsonParam.put("requestMsg", encryptedMessage);
                jsonParam.put("pgMerchantId", tr.merchantId);
                String url = "https://api.payments.example:8443/upi/mESetPINOtpService";
                context.getResources().openRawResource(R.raw.yes_uat_der).close();
                PinnedHttpRequester requester = new PinnedHttpRequester(context);
                String jsonString = requester.sendRequest(url, "POST", jsonParam.toString());
                // "MC12" comes back as plain text; anything else is encrypted
                if (jsonString == null || !jsonString.equalsIgnoreCase("MC12")) {
                    jsonString = c.decrypt(jsonString.trim(), tr.encKey);
                }

                return jsonString;
            } catch (Exception e) {
                return "";
            }
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // onResume has already reported the user's cancel and finished the screen
            if (isFinishing()) return;
            // MC12 shows its own error; no result is set and the activity stays open.
            if (result != null && result.equalsIgnoreCase("MC12")) {
                showMc12Error();
                dismissProgress();
            } else {
                try {
                    // The -1 limit keeps trailing empty fields. An empty result splits to one
                    // element and fails at response[4], reaching the MC05 branch; a null result
                    // fails at split the same way.
                    String[] response = result.split("\\|", -1);

                    Intent intentReturn;
                    // When field 4 equals "S" in any case, the success layout is used. Otherwise
                    // the reply is read with status at index 3 and description at index 4.
                    if (response[4].equalsIgnoreCase("S")) {
                        try {
                            TransactionRequest tr = new TransactionRequest();
                            // Success layout: 0 is the reference number (also used as refId), 1
                            // yblTxnId, 2 npciTxnId, 3 and 6 to 8 credential details with the
                            // length at 8. Then 9 is the key code, 10 the mobile number, 11 txnId,
                            // 14 the account name and 15 the IFSC; 12 and 13 are not read. The
                            // reply needs at least 16 fields, or this block throws into the MC05
                            // result.
                            tr.yblRefNo = response[0];
                            tr.yblTxnId = response[1];
                            tr.npciTxnId = response[2];
                            tr.credType = response[3];
                            String status = response[4];
                            String statusDesc = response[5];
                            tr.credSubType = response[6];
                            tr.credDataType = response[7];
                            tr.keyCode = response[9];
                            tr.mobileNo = response[10];
                            tr.refId = response[0];
                            tr.credDataLength = response[8];
                            tr.txnId = response[11];
                            tr.accountName = response[14];
                            tr.ifsc = response[15];
                            // The remaining fields are optional in the response
                            try {
                                // Each index is read in turn. A reply of 18 fields sets extra1 and
                                // extra2, then throws at index 18 and leaves extra3 to extra5
                                // unset.
                                tr.extra1 = response[16];
                                tr.extra2 = response[17];
                                tr.extra3 = response[18];
                                tr.extra4 = response[19];
                                tr.extra5 = response[20];
                            } catch (Exception e) {
                            }
                            tr.merchantId = merchantId;
                            tr.encryptionKey = encKey;
                            tr.merchantTxnId = null;
                            // Constructing NPCILib with this activity, the two flow names and tr
                            // is the whole handoff; this path sets no result and does not call
                            // finish.
                            NPCILib nPCILib = new NPCILib(SetMpin.this, "otpmpin", "setmpin", tr);

                        } catch (Exception e) {
                            // Any failure while filling tr or constructing NPCILib gives the MC05
                            // technical error with blank fields.
                            intentReturn = new Intent();
                            Bundle b = BundleFactory.of("yblRefNo", "",
                                    "status", "MC05");
                            b.putString("statusDesc", "Technical Error");
                            b.putString("add1", "");
                            b.putString("add2", "");
                            b.putString("add3", "");
                            b.putString("add4", "");
                            b.putString("add5", "");
                            b.putString("add6", "");
                            b.putString("add7", "");
                            b.putString("add8", "");
                            b.putString("add9", "");
                            b.putString("add10", "");
                            intentReturn.putExtras(b);
                            setResult(RESULT_OK, intentReturn);
                            finish();
                        }
                    } else {
                        // The non-success layout needs 15 fields, indices 0 to 14. The description
                        // is stored under both statusDesc and statusdesc.
                        intentReturn = new Intent();
                        Bundle b = new Bundle();
                        b.putString("yblRefNo", response[0]);
                        b.putString("yblTxnId", response[1]);
                        b.putString("merchantTxnId", response[2]);
                        b.putString("status", response[3]);
                        b.putString("statusDesc", response[4]);
                        b.putString("statusdesc", response[4]);
                        b.putString("add1", response[5]);
                        b.putString("add2", response[6]);
                        b.putString("add3", response[7]);
                        b.putString("add4", response[8]);
                        b.putString("add5", response[9]);
                        b.putString("add6", response[10]);
                        b.putString("add7", response[11]);
                        b.putString("add8", response[12]);
                        b.putString("add9", response[13]);
                        b.putString("add10", response[14]);
                        intentReturn.putExtras(b);
                        setResult(RESULT_OK, intentReturn);
                        finish();
                    }
                } catch (Exception e) {
                    // Outer failures, such as a reply that is too short or null, produce the same
                    // MC05 result as the inner handler.
                    Intent intentReturn = new Intent();
                    Bundle b = BundleFactory.of("yblRefNo", "",
                            "status", "MC05");
                    b.putString("statusDesc", "Technical Error");
                    b.putString("add1", "");
                    b.putString("add2", "");
                    b.putString("add3", "");
                    b.putString("add4", "");
                    b.putString("add5", "");
                    b.putString("add6", "");
                    b.putString("add7", "");
                    b.putString("add8", "");
                    b.putString("add9", "");
                    b.putString("add10", "");
                    intentReturn.putExtras(b);
                    setResult(RESULT_OK, intentReturn);
                    finish();
                }
            }
        }
    }
}
