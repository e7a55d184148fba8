/*
 * Reads dispute parameters from the intent's extras into a TransactionRequest, turning each
 * missing string into an empty one ("NA" for add9 and add10). It starts DisputeTask behind a
 * progress dialog, or shows a finishing alert when there is no network. The task pipe-joins the
 * fields in a fixed order, encrypts them, posts them through PinnedHttpRequester, and decrypts the
 * reply unless it is "MC12". onPostExecute maps the fields of the reply by position into the
 * activity result, adding the caller's merchantTxnId, or returns MC05 Technical Error if parsing
 * fails. A back press returns an MC07 cancel.
 */
package com.belretec.api;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import com.wellevo.tvamapp.R;
import com.belretec.api.utils.AppConstants;
import com.belretec.api.utils.Cryptor;
import com.belretec.api.utils.NetworkUtils;
import com.belretec.api.utils.PinnedHttpRequester;
import com.belretec.api.utils.TransactionRequest;
import com.belretec.common.BaseActivity;

import bundles.BundleFactory;

import org.json.JSONObject;

public class RaiseDispute extends BaseActivity {
    /**
     * Kept on the activity so the success result can echo the caller's id, since the reply does
     * not carry it at any mapped position.
     */
    public String merchantTxnId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Extras are required: without them b is null and the first getString throws.
        Bundle b = intent.getExtras();
        // Shared default for every missing extra except add9 and add10.
        String str = "";
        TransactionRequest request = new TransactionRequest();
        this.merchantTxnId = b.getString("merchantTxnId") == null ? str : b.getString("merchantTxnId");
        request.merchantId = b.getString("merchantId") == null ? str : b.getString("merchantId");
        request.encryptionKey = b.getString("enckey") == null ? str : b.getString("enckey");
        request.merchantTxnId = b.getString("merchantTxnId") == null ? str : b.getString("merchantTxnId");
        // The extra key is spelled yblTxnID, and Bundle keys are case-sensitive.
        request.yblTxnId = b.getString("yblTxnID") == null ? str : b.getString("yblTxnID");
        request.disputeType = b.getString("disputeType") == null ? str : b.getString("disputeType");
        request.disputeRemark = b.getString("disputeRemark") == null ? str : b.getString("disputeRemark");
        request.custRefId = b.getString("custRefId") == null ? str : b.getString("custRefId");
        // Device and SDK fields come from the device and constants, not from the extras; location
        // and geoCode are fixed strings.
        request.deviceId = NetworkUtils.getDeviceId(this);
        request.appId = AppConstants.appId;
        request.location = "Mumbai";
        request.geoCode = "0.0 ,0.0 ";
        request.ipAddress = NetworkUtils.getIpAddress(this);
        request.deviceType = "MOB";
        request.packageName = getPackageName();
        request.sdkAppName = AppConstants.appName;
        request.deviceInfo = NetworkUtils.getDeviceInfo(this);
        request.add1 = b.getString("add1") == null ? str : b.getString("add1");
        request.add2 = b.getString("add2") == null ? str : b.getString("add2");
        request.add3 = b.getString("add3") == null ? str : b.getString("add3");
        request.add4 = b.getString("add4") == null ? str : b.getString("add4");
        request.add5 = b.getString("add5") == null ? str : b.getString("add5");
        request.add6 = b.getString("add6") == null ? str : b.getString("add6");
        request.add7 = b.getString("add7") == null ? str : b.getString("add7");
        request.add8 = b.getString("add8") == null ? str : b.getString("add8");
        // add9 and add10 default to "NA" instead of "".
        request.add9 = b.getString("add9") == null ? "NA" : b.getString("add9");
        request.add10 = b.getString("add10") == null ? "NA" : b.getString("add10");
        // Without a network no request is made, and showFinishAlert shows the network-issue
        // message.
        if (NetworkUtils.isNetworkAvailable(this)) {
            showProgressDialog(R.string.yes_sdk_loading);
            new DisputeTask().execute(new TransactionRequest[]{request});
            return;
        }
        showFinishAlert(getString(R.string.yes_sdk_networkIssue));
    }

    @Override
    public void onBackPressed() {
        // The cancel result carries an empty merchantTxnId and an empty yblRefNo, unlike the
        // success result.
        Intent intent = new Intent();
        Bundle bundle = BundleFactory.create("yblRefNo", "", "merchantTxnId", "");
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
        // setResult comes before super.onBackPressed because the default back handling finishes
        // the activity, and a result set after finishing is not delivered.
        setResult(RESULT_OK, intent);
        super.onBackPressed();
        finish();
    }

    public class DisputeTask extends AsyncTask {

        @Override
        public Object doInBackground(Object[] objects) {
            TransactionRequest requestObject = ((TransactionRequest[]) objects)[0];
            RaiseDispute activity = RaiseDispute.this;
            Cryptor cryptor = new Cryptor();
            // Field positions follow only from this append order; changing it shifts every later
            // field.
            StringBuilder yblAppData = new StringBuilder();
            yblAppData.append(requestObject.merchantId);
            yblAppData.append("|");
            yblAppData.append(requestObject.merchantTxnId);
            yblAppData.append("|");
            yblAppData.append(requestObject.yblTxnId);
            yblAppData.append("|");
            yblAppData.append(requestObject.disputeType);
            yblAppData.append("|");
            yblAppData.append(requestObject.disputeRemark);
            yblAppData.append("|");
            yblAppData.append(requestObject.custRefId);
            yblAppData.append("|");
            yblAppData.append(requestObject.packageName);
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
            // Device info, Android id, OS version and app version are all read live here, not from
            // the request.
            yblAppData.append(NetworkUtils.getDeviceInfo(activity));
            yblAppData.append("|");
            yblAppData.append(NetworkUtils.getAndroidId(activity));
            yblAppData.append("|");
            yblAppData.append(NetworkUtils.getOsVersion());
            yblAppData.append("|");
            yblAppData.append(NetworkUtils.getAppVersion(activity));
            yblAppData.append("|");
            yblAppData.append(requestObject.add1);
            yblAppData.append("|");
            yblAppData.append(requestObject.add2);
            yblAppData.append("|");
            yblAppData.append(requestObject.add3);
            yblAppData.append("|");
            yblAppData.append(requestObject.add4);
            yblAppData.append("|");
            yblAppData.append(requestObject.add5);
            yblAppData.append("|");
            yblAppData.append(requestObject.add6);
            yblAppData.append("|");
            yblAppData.append(requestObject.add7);
            yblAppData.append("|");
            yblAppData.append(requestObject.add8);
            yblAppData.append("|");
            yblAppData.append(requestObject.add9);
            yblAppData.append("|");
            // add10 closes the string with no trailing pipe, so the string has 29 fields.
            yblAppData.append(requestObject.add10);
            try {
                String encData = cryptor.encrypt(yblAppData.toString(), requestObject.encryptionKey);
                JSONObject jsonObject = new JSONObject();
                // The ciphertext is trimmed before it is put in the JSON body; pgMerchantId goes
                // as plain text.
                jsonObject.put("requestMsg", encData.trim());
                jsonObject.put("pgMerchantId", requestObject.merchantId);
                activity.getResources().openRawResource(R.raw.yes_uat_der).close();
                PinnedHttpRequester pinnedHttpRequester = new PinnedHttpRequester(activity);
                String response = pinnedHttpRequester.sendRequest("https://upi.yesbank.in:8443/upi/api/getRaiseDisputeReq", "POST", jsonObject.toString());
                // A reply equal to "MC12", ignoring case, is returned without decryption so
                // onPostExecute can recognise it. Any other reply is trimmed and decrypted with
                // the request's key.
                if (response == null || !response.equalsIgnoreCase("MC12")) {
                    String result = cryptor.decrypt(response.trim(), requestObject.encryptionKey);
                    return result;
                }
                return response;
            } catch (Exception e) {
                // Any exception here yields "", which onPostExecute turns into MC05.
                return "";
            }
        }

        @Override
        public void onPostExecute(Object o) {
            String responseBean = (String) o;
            super.onPostExecute(responseBean);
            // The dialog is dismissed before parsing. The reply needs 15 fields (0 to 14), and
            // split keeps trailing empty fields. A shorter reply, "" or null therefore throws and
            // ends in the MC05 Technical Error result.
            if (responseBean == null || !responseBean.equalsIgnoreCase("MC12")) {
                RaiseDispute.this.dismissProgressDialog();
                try {
                    String[] response = responseBean.split("\\|", -1);
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // Reply layout by position: 0 reference, 1 status, 2 expected resolution date,
                    // 3 ticket, 4 description, then add1 to add10 at 5 to 14.
                    bundle.putString("yblRefNo", response[0]);
                    bundle.putString("status", response[1]);
                    bundle.putString("expResDate", response[2]);
                    bundle.putString("ticketNo", response[3]);
                    bundle.putString("statusDesc", response[4]);
                    bundle.putString("add1", response[5]);
                    bundle.putString("add2", response[6]);
                    bundle.putString("add3", response[7]);
                    bundle.putString("add4", response[8]);
                    bundle.putString("add5", response[9]);
                    bundle.putString("add6", response[10]);
                    bundle.putString("add7", response[11]);
                    bundle.putString("add8", response[12]);
                    bundle.putString("add9", response[13]);
                    bundle.putString("add10", response[14]);
                    bundle.putString("merchantTxnId", RaiseDispute.this.merchantTxnId);
                    intent.putExtras(bundle);
                    RaiseDispute.this.setResult(RESULT_OK, intent);
                    RaiseDispute.this.finish();
                } catch (Exception e) {
                    // This fallback replaces a partly built bundle, so the caller never gets a
                    // result with only some fields filled.
                    Intent intent2 = new Intent();
                    Bundle bundle2 = BundleFactory.create("yblRefNo", "", "status", "MC05");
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
                    RaiseDispute.this.setResult(RESULT_OK, intent2);
                    RaiseDispute.this.finish();
                }
            } else {
                // Here the dialog is dismissed after sendSslPinningErrorResult, and the activity
                // is not finished in this method.
                RaiseDispute.this.sendSslPinningErrorResult();
                RaiseDispute.this.dismissProgressDialog();
            }
        }
    }
}
