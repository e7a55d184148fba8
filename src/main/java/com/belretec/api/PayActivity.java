/*
 * Reads payment parameters from the launching intent's extras into a TransactionRequest, turning
 * each missing string into an empty one ("NA" for add9 and add10). If the network is up, it starts
 * PaymentTask behind a progress dialog. The task joins the fields in a fixed pipe-separated order,
 * encrypts them with the caller's key, posts them as JSON through PinnedHttpRequester and decrypts
 * the reply off the main thread. onPostExecute splits that reply: a fourth field of SUCCESS hands
 * a new TransactionRequest to NPCILib, any other well-formed reply becomes the activity result,
 * and a parse failure becomes an MC05 Technical Error result. The static resumeFlag ties onCreate
 * to onResume, so a second resume reports an MC07 cancel.
 */
package com.belretec.api;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import bundles.BundleFactory;
import com.wellevo.tvamapp.R;
import com.belretec.api.utils.AppConstants;
import com.belretec.api.utils.Cryptor;
import com.belretec.api.utils.NPCILib;
import com.belretec.api.utils.NetworkUtils;
import com.belretec.api.utils.PinnedHttpRequester;
import com.belretec.api.utils.TransactionRequest;
import com.belretec.common.BaseActivity;
import dialog.DialogHelper;
import listeners.OkClickListener;

import org.json.JSONObject;

public class PayActivity extends BaseActivity {
    // "1" right after onCreate, "0" once the activity has been resumed; a later resume means the user came back without paying
    public static String resumeFlag;
    /**
     * Raw amount extra, kept for the cancel result in onResume; unlike request.amount it stays
     * null when the extra is missing.
     */
    public String amount;
    /**
     * Copied into the bean passed to NPCILib; it is set only when an enckey extra exists, so
     * otherwise it stays null.
     */
    public String encKey;
    public String merchantId;
    /**
     * Transaction mode, "00" when the extra is missing or empty; it forms the first half of add5.
     */
    public String mode;
    /**
     * Order number echoed in the cancel result: the tid extra when it is non-empty, otherwise
     * merchantTxnId, which may be null.
     */
    public String orderNo;
    /**
     * Purpose code, "00" when missing or empty; it forms the second half of add5.
     */
    public String purpose;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are required: if the activity starts without any, b is null and the first
        // getString below throws.
        Intent intent = getIntent();
        // Set before the first onResume runs, so that first resume only flips the flag instead of
        // reporting a cancel.
        resumeFlag = "1";
        Bundle b = intent.getExtras();
        if (b.getString("enckey") != null) {
            String encKeyExtra = b.getString("enckey");
            this.encKey = encKeyExtra;
            if (encKeyExtra == null) {
                this.encKey = "";
            }
        }
        String merchantIdExtra = b.getString("merchantId");
        this.merchantId = merchantIdExtra;
        if (merchantIdExtra == null) {
            this.merchantId = "";
        }
        String chosenTxnId = "";
        TransactionRequest request = new TransactionRequest();
        request.merchantId = b.getString("merchantId") == null ? "" : b.getString("merchantId");
        // tid takes priority over merchantTxnId. With tid "T1" and merchantTxnId "M1", both
        // orderNo and the request id become "T1". With tid empty they become "M1". With both
        // absent, orderNo is null and the request id stays "".
        if (TextUtils.isEmpty(b.getString("tid"))) {
            String merchantTxnIdExtra = b.getString("merchantTxnId");
            this.orderNo = merchantTxnIdExtra;
            if (merchantTxnIdExtra != null) {
                chosenTxnId = b.getString("merchantTxnId");
            }
        } else {
            String tidExtra = b.getString("tid");
            this.orderNo = tidExtra;
            if (tidExtra != null) {
                chosenTxnId = b.getString("tid");
            }
        }
        request.merchantTxnId = chosenTxnId;
        request.payeePayAddress = b.getString("payeePayAddress") == null ? "" : b.getString("payeePayAddress");
        request.accId = b.getString("accId") == null ? "" : b.getString("accId");
        request.amount = b.getString("amount") == null ? "" : b.getString("amount");
        request.txnNote = b.getString("txnNote") == null ? "" : b.getString("txnNote");
        b.getString("transactionDesc");
        request.encryptionKey = b.getString("enckey") == null ? "" : b.getString("enckey");
        request.currency = b.getString("currency") == null ? "" : b.getString("currency");
        request.paymentType = b.getString("paymentType") == null ? "" : b.getString("paymentType");
        request.transactionType = b.getString("transactionType") == null ? "" : b.getString("transactionType");
        request.payeeAccntNo = b.getString("payeeAccntNo") == null ? "" : b.getString("payeeAccntNo");
        // Bundle keys are case-sensitive, so callers must send this exact lower-case spelling,
        // payeraccntNo, not the payerAccntNo form used for the field.
        request.payerAccntNo = b.getString("payeraccntNo") == null ? "" : b.getString("payeraccntNo");
        request.payeeAadhaarNo = b.getString("payeeAadhaarNo") == null ? "" : b.getString("payeeAadhaarNo");
        request.payerAadharNo = b.getString("payerAadharNo") == null ? "" : b.getString("payerAadharNo");
        request.payerPaymentAddress = b.getString("payerPaymentAddress") == null ? "" : b.getString("payerPaymentAddress");
        // The extra key is spelled subMerchantID, with a capital ID, unlike the request field.
        request.subMerchantId = b.getString("subMerchantID") == null ? "" : b.getString("subMerchantID");
        request.whitelistedAccnts = b.getString("whitelistedAccnts") == null ? "" : b.getString("whitelistedAccnts");
        request.payeeMmid = b.getString("payeeMMID") == null ? "" : b.getString("payeeMMID");
        request.payerMmid = b.getString("payerMMID") == null ? "" : b.getString("payerMMID");
        request.merchantCatCode = b.getString("merchantCatCode") == null ? "" : b.getString("merchantCatCode");
        request.payerMobileNo = b.getString("payerMobileNo") == null ? "" : b.getString("payerMobileNo");
        request.expiryTime = b.getString("expiryTime") == null ? "" : b.getString("expiryTime");
        // The extra key is all lower-case, refurl.
        request.refUrl = b.getString("refurl") == null ? "" : b.getString("refurl");
        request.appName = b.getString("appName") == null ? "" : b.getString("appName");
        request.payeeIfsc = b.getString("payeeIFSC") == null ? "" : b.getString("payeeIFSC");
        request.payerIfsc = b.getString("payerIFSC") == null ? "" : b.getString("payerIFSC");
        request.payeeMobileNo = b.getString("payeeMobileNo") == null ? "" : b.getString("payeeMobileNo");
        request.payeeName = b.getString("payeeName") == null ? "" : b.getString("payeeName");
        // These device and SDK fields come from the device, package and constants, never from the
        // extras; location and geoCode are fixed strings.
        request.deviceId = NetworkUtils.getDeviceId(this);
        request.appId = AppConstants.appId;
        request.location = "Mumbai";
        request.geoCode = "0.0 ,0.0 ";
        request.ipAddress = NetworkUtils.getIpAddress(this);
        request.deviceType = "MOB";
        request.packageName = getPackageName();
        request.sdkAppName = AppConstants.appName;
        request.deviceInfo = NetworkUtils.getDeviceInfo(this);
        request.add1 = b.getString("add1") == null ? "" : b.getString("add1");
        request.add2 = b.getString("add2") == null ? "" : b.getString("add2");
        request.add3 = b.getString("add3") == null ? "" : b.getString("add3");
        request.add4 = b.getString("add4") == null ? "" : b.getString("add4");
        // Missing and empty values are treated the same, so mode "" becomes "00".
        this.mode = (b.getString("mode") == null || b.getString("mode").isEmpty()) ? "00" : b.getString("mode");
        this.purpose = (b.getString("purpose") == null || b.getString("purpose").isEmpty()) ? "00" : b.getString("purpose");
        // add5 is built from mode and purpose, and any add5 extra is ignored. For example, mode
        // "01" with no purpose gives "01!00".
        request.add5 = this.mode + "!" + this.purpose;
        request.add6 = b.getString("add6") == null ? "" : b.getString("add6");
        request.add7 = b.getString("add7") == null ? "" : b.getString("add7");
        request.add8 = b.getString("add8") == null ? "" : b.getString("add8");
        // add9 and add10 default to "NA" rather than "", unlike the other add fields.
        request.add9 = b.getString("add9") == null ? "NA" : b.getString("add9");
        request.add10 = b.getString("add10") == null ? "NA" : b.getString("add10");
        this.amount = b.getString("amount");
        // Without a network no task starts, and only the network-issue dialog is shown with an
        // OkClickListener.
        if (NetworkUtils.isNetworkAvailable(this)) {
            showProgressDialog(R.string.yes_sdk_loading);
            // The request travels as a one-element array, and doInBackground reads element 0.
            new PaymentTask().execute(new TransactionRequest[]{request});
            return;
        }
        DialogHelper.show(this, getString(R.string.yes_sdk_networkIssue), "OK", "", new OkClickListener(this));
    }

    @Override
    public void onResume() {
        // resumeFlag is static, so every instance shares it and each onCreate resets it to "1". A
        // value other than "1" or "0" does nothing here.
        String flag = resumeFlag;
        if (flag.equalsIgnoreCase("1")) {
            resumeFlag = "0";
        } else if (flag.equalsIgnoreCase("0")) {
            // From the second resume on, the screen finishes with status MC07, echoing orderNo and
            // the raw amount; every add field is empty.
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("orderNo", this.orderNo);
            bundle.putString("txnAmount", this.amount);
            bundle.putString("status", "MC07");
            bundle.putString("statusDesc", "Cancelled by user");
            bundle.putString("add1", "");
            bundle.putString("add2", "");
            bundle.putString("add3", "");
            bundle.putString("add4", "");
            bundle.putString("add5", "");
            bundle.putString("add6", "");
            bundle.putString("add7", "");
            bundle.putString("add8", "");
            bundle.putString("add9", "");
            bundle.putString("add10", "");
            intent.putExtras(bundle);
            // Callers tell a cancel from a payment by the status value.
            setResult(RESULT_OK, intent);
            finish();
        }
        super.onResume();
    }

    /**
     * Raw AsyncTask, so the parameter and the result are plain Objects cast back on each side.
     */
    public class PaymentTask extends AsyncTask {

        @Override
        public Object doInBackground(Object[] objects) {
            TransactionRequest requestObject = ((TransactionRequest[]) objects)[0];
            PayActivity activity = PayActivity.this;
            // Stays "" if any step throws. onPostExecute then splits "" into one field, and
            // reading index 3 ends in the MC05 result.
            String result = "";
            try {
                Cryptor cryptor = new Cryptor();
                // Field positions in this string follow only from the order of the appends, so
                // inserting, removing or reordering one shifts every field after it.
                StringBuilder yblAppData = new StringBuilder();
                yblAppData.append(requestObject.merchantId);
                yblAppData.append("|");
                yblAppData.append(requestObject.packageName);
                yblAppData.append("|");
                yblAppData.append(requestObject.merchantTxnId);
                yblAppData.append("|");
                yblAppData.append(requestObject.txnNote);
                yblAppData.append("|");
                yblAppData.append(requestObject.amount);
                yblAppData.append("|");
                yblAppData.append(requestObject.currency);
                yblAppData.append("|");
                yblAppData.append(requestObject.paymentType);
                yblAppData.append("|");
                yblAppData.append(requestObject.transactionType);
                yblAppData.append("|");
                yblAppData.append(requestObject.payeePayAddress);
                yblAppData.append("|");
                yblAppData.append(requestObject.payeeAccntNo);
                yblAppData.append("|");
                yblAppData.append(requestObject.payeeIfsc);
                yblAppData.append("|");
                yblAppData.append(requestObject.payeeAadhaarNo);
                yblAppData.append("|");
                yblAppData.append(requestObject.payeeMobileNo);
                yblAppData.append("|");
                yblAppData.append(requestObject.merchantCatCode);
                yblAppData.append("|");
                yblAppData.append(requestObject.expiryTime);
                yblAppData.append("|");
                yblAppData.append(requestObject.payerAccntNo);
                yblAppData.append("|");
                yblAppData.append(requestObject.payerIfsc);
                yblAppData.append("|");
                yblAppData.append(requestObject.payerAadharNo);
                yblAppData.append("|");
                yblAppData.append(requestObject.payerMobileNo);
                yblAppData.append("|");
                yblAppData.append(requestObject.payerPaymentAddress);
                yblAppData.append("|");
                yblAppData.append(requestObject.subMerchantId);
                yblAppData.append("|");
                yblAppData.append(requestObject.whitelistedAccnts);
                yblAppData.append("|");
                yblAppData.append(requestObject.geoCode);
                yblAppData.append("|");
                yblAppData.append(requestObject.location);
                yblAppData.append("|");
                yblAppData.append(requestObject.ipAddress);
                yblAppData.append("|");
                yblAppData.append(requestObject.deviceType);
                yblAppData.append("|");
                yblAppData.append(requestObject.sdkAppName);
                yblAppData.append("|");
                yblAppData.append(requestObject.appId);
                yblAppData.append("|");
                yblAppData.append(requestObject.deviceId);
                yblAppData.append("|");
                yblAppData.append(requestObject.deviceInfo);
                yblAppData.append("|");
                // Android id, OS version and app version are read live here; they are not stored
                // on the request.
                yblAppData.append(NetworkUtils.getAndroidId(activity));
                yblAppData.append("|");
                yblAppData.append(NetworkUtils.getOsVersion());
                yblAppData.append("|");
                yblAppData.append(NetworkUtils.getAppVersion(activity));
                yblAppData.append("|");
                yblAppData.append(requestObject.payeeMmid);
                yblAppData.append("|");
                yblAppData.append(requestObject.payerMmid);
                yblAppData.append("|");
                yblAppData.append(requestObject.payeeName);
                yblAppData.append("|");
                yblAppData.append(requestObject.accId);
                yblAppData.append("|");
                yblAppData.append(requestObject.refUrl);
                yblAppData.append("|");
                yblAppData.append(requestObject.add1);
                yblAppData.append("|");
                yblAppData.append(requestObject.add2);
                yblAppData.append("|");
                yblAppData.append(requestObject.add3);
                yblAppData.append("|");
                yblAppData.append(requestObject.add4);
                // The double pipe leaves an empty field between add4 and add5.
                yblAppData.append("||");
                yblAppData.append(requestObject.add5);
                yblAppData.append("|");
                yblAppData.append(requestObject.add6);
                yblAppData.append("|");
                yblAppData.append(requestObject.add7);
                yblAppData.append("|");
                yblAppData.append(requestObject.add8);
                yblAppData.append("|");
                // add9 is the last field, with no trailing pipe.
                yblAppData.append(requestObject.add9);
                // The whole pipe string is encrypted with the same key that later decrypts the
                // reply.
                String encData = cryptor.encrypt(yblAppData.toString(), requestObject.encryptionKey);
                JSONObject jsonObject = new JSONObject();
                // Only requestMsg is encrypted; pgMerchantId is sent as plain text next to it.
                jsonObject.put("requestMsg", encData);
                jsonObject.put("pgMerchantId", requestObject.merchantId);
                activity.getResources().openRawResource(R.raw.yes_uat_der).close();
                PinnedHttpRequester pinnedHttpRequester = new PinnedHttpRequester(activity);
                // The reply is trimmed before decryption. Any network, JSON or cipher exception
                // skips to the catch, which returns "".
                String response = pinnedHttpRequester.sendRequest("https://upi.yesbank.in:8443/upi/getPayMEService", "POST", jsonObject.toString()).trim();
                result = cryptor.decrypt(response, requestObject.encryptionKey);
                return result;
            } catch (Exception e) {
                return result;
            }
        }

        @Override
        public void onPostExecute(Object o) {
            // Runs on the main thread with the decrypted text or "".
            String responseBean = (String) o;
            super.onPostExecute(responseBean);
            // onResume has already reported the user's cancel and finished the screen
            if (isFinishing()) return;
            // A reply equal to "MC12", ignoring case, goes to sendSslPinningErrorResult. Any other
            // value, including null, is parsed.
            if (responseBean == null || !responseBean.equalsIgnoreCase("MC12")) {
                // The labelled block lets a split or index failure in the first try jump past both
                // inner paths to the generic MC05 result at its end.
                parseResponse:
                {
                    String[] response;
                    try {
                        // split takes a regex, so the pipe is escaped. Its negative limit keeps
                        // trailing empty fields, so a reply ending in empty fields keeps its length. A
                        // null reply, or one with fewer than four fields, throws here or on the
                        // next line and ends in the generic MC05 result below.
                        response = responseBean.split("\\|", -1);
                        // A success reply must have at least 17 fields, because indices up to 16
                        // are read. Fields 13 and 14 are skipped and 7 is the timestamp. A SUCCESS
                        // reply with only 12 fields throws at response[12] and ends in the generic
                        // MC05 result.
                        if (response[3].equalsIgnoreCase("SUCCESS")) {
                            TransactionRequest tracerBean = new TransactionRequest();
                            tracerBean.pgMeTrnRefNo = response[0];
                            tracerBean.simSlot = response[1];
                            tracerBean.deviceFingerprint = response[2];
                            tracerBean.payeeName = response[4];
                            tracerBean.txnNote = response[5];
                            tracerBean.simState = response[6];
                            tracerBean.mobileNo = response[8];
                            tracerBean.macAddress = response[9];
                            tracerBean.hashValue = response[10];
                            tracerBean.txnTimestamp = response[7];
                            tracerBean.payeePayAddress = response[11];
                            tracerBean.merchantCode = response[12];
                            tracerBean.tokenValue = response[15];
                            tracerBean.pinCipher = response[16];
                            // The key and merchant id come from the activity's extras, not from
                            // the reply.
                            tracerBean.encryptionKey = PayActivity.this.encKey;
                            tracerBean.merchantId = PayActivity.this.merchantId;
                            // Hands off to NPCILib with "mpin" and "pay". No result is set and
                            // finish is not called on this path.
                            new NPCILib(PayActivity.this, "mpin", "pay", tracerBean);
                            return;
                        }
                    } catch (Exception e) {
                        break parseResponse;
                    }
                    // A non-success reply is mapped by position and must have at least 24 fields
                    // (indices 0 to 23). A 20-field reply throws at response[20] and falls into
                    // the catch.
                    try {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("pgMeTrnRefNo", response[0]);
                        bundle.putString("npciTxnId", response[1]);
                        bundle.putString("txnAmount", response[2]);
                        bundle.putString("tranAuthdate", response[3]);
                        bundle.putString("status", response[4]);
                        bundle.putString("statusDesc", response[5]);
                        bundle.putString("responsecode", response[6]);
                        bundle.putString("approvalCode", response[7]);
                        bundle.putString("payerVA", response[8]);
                        bundle.putString("refId", response[9]);
                        bundle.putString("orderNo", response[10]);
                        bundle.putString("payerAccountNo", response[11]);
                        bundle.putString("payerAccName", response[12]);
                        bundle.putString("payerIfsc", response[13]);
                        bundle.putString("add1", response[14]);
                        bundle.putString("add2", response[15]);
                        bundle.putString("add3", response[16]);
                        bundle.putString("add4", response[17]);
                        bundle.putString("add5", response[18]);
                        bundle.putString("add6", response[19]);
                        bundle.putString("add7", response[20]);
                        bundle.putString("add8", response[21]);
                        bundle.putString("add9", response[22]);
                        bundle.putString("add10", response[23]);
                        intent.putExtras(bundle);
                        PayActivity.this.setResult(RESULT_OK, intent);
                        PayActivity.this.finish();
                        return;
                    } catch (Exception e) {
                        try {
                            // This fallback reports the reference under pgMeTrnRefNo, while the
                            // generic result below uses yblRefNo.
                            Intent intent2 = new Intent();
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("pgMeTrnRefNo", "");
                            bundle2.putString("status", "MC05");
                            bundle2.putString("statusDesc", "Technical Error");
                            bundle2.putString("add1", "");
                            bundle2.putString("add2", "");
                            bundle2.putString("add3", "");
                            bundle2.putString("add4", "");
                            bundle2.putString("add5", "");
                            bundle2.putString("add6", "");
                            bundle2.putString("add7", "");
                            bundle2.putString("add8", "");
                            bundle2.putString("add9", "");
                            bundle2.putString("add10", "");
                            intent2.putExtras(bundle2);
                            PayActivity.this.setResult(RESULT_OK, intent2);
                            PayActivity.this.finish();
                            return;
                        } catch (Exception e2) {
                            // falls through to the generic error result below
                        }
                    }
                }
                // Reached when the first try fails, or when building the inner fallback result
                // throws.
                Intent intent3 = new Intent();
                // Passes the yblRefNo and status MC05 pairs to BundleFactory.create, then adds the
                // description and empty add fields.
                Bundle bundle3 = BundleFactory.create("yblRefNo", "", "status", "MC05");
                bundle3.putString("statusDesc", "Technical Error");
                bundle3.putString("add1", "");
                bundle3.putString("add2", "");
                bundle3.putString("add3", "");
                bundle3.putString("add4", "");
                bundle3.putString("add5", "");
                bundle3.putString("add6", "");
                bundle3.putString("add7", "");
                bundle3.putString("add8", "");
                bundle3.putString("add9", "");
                bundle3.putString("add10", "");
                intent3.putExtras(bundle3);
                PayActivity.this.setResult(RESULT_OK, intent3);
                PayActivity.this.finish();
            } else {
                // On this branch the dialog is dismissed here, and the activity is not finished in
                // this method.
                PayActivity.this.sendSslPinningErrorResult();
                PayActivity.this.dismissProgressDialog();
            }
        }
    }
}
