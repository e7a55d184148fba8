/*
 * Sends a request for one spam reference number and returns the server's answer to the caller as
 * an activity result. onCreate copies intent extras into a TransactionRequest, putting spamRefNo
 * into mcc. If the network is up, it starts UnblockTask behind a progress dialog. doInBackground
 * joins the fields with pipes, encrypts them with enckey, posts them through PinnedHttpRequester
 * and decrypts the reply. onPostExecute maps the reply's 14 fields into the result, or finishes
 * with an MC05 Technical Error bundle when the reply cannot be split that far.
 */
package com.belretec.modules.spamblock.unblock;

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

import core.BaseView;

public class UnSpamVpa extends BaseActivity implements BaseView {


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TransactionRequest transactionRequest = new TransactionRequest();
        // Unlike SpamVPAList, merchantId and enckey come straight from the extras here. A launch
        // without extras leaves extras null, and the first getString throws.
        Bundle extras = getIntent().getExtras();
        // Absent extras become empty strings so no literal null is joined into the request; add9
        // and add10 fall back to NA.
        transactionRequest.merchantId = (extras.getString("merchantId") == null ? "" : extras.getString("merchantId"));
        transactionRequest.imei = (extras.getString("merchantTxnID") == null ? "" : extras.getString("merchantTxnID"));
        transactionRequest.encryptionKey = (extras.getString("enckey") == null ? "" : extras.getString("enckey"));
        transactionRequest.deviceIdValue = NetworkUtils.getSdkDeviceId(this);
        transactionRequest.location = ("0.0 ,0.0 ");
        transactionRequest.city = ("Mumbai");
        transactionRequest.deviceModel = (NetworkUtils.getIpAddress2(this));
        transactionRequest.channel = ("MOB");
        transactionRequest.appIdValue = (AppConstants.appId);
        transactionRequest.packageName = (getPackageName());
        transactionRequest.appName = (AppConstants.appName);
        // The spamRefNo extra travels in the mcc field and is sent as field 15, right after the
        // SDK device key.
        transactionRequest.mcc = (extras.getString("spamRefNo") == null ? "" : extras.getString("spamRefNo"));
        extras.getString("mandateBlockVA");
        transactionRequest.address1 = (extras.getString("add1") == null ? "" : extras.getString("add1"));
        transactionRequest.address2 = (extras.getString("add2") == null ? "" : extras.getString("add2"));
        transactionRequest.address3 = (extras.getString("add3") == null ? "" : extras.getString("add3"));
        transactionRequest.address4 = (extras.getString("add4") == null ? "" : extras.getString("add4"));
        transactionRequest.address5 = (extras.getString("add5") == null ? "" : extras.getString("add5"));
        transactionRequest.address6 = (extras.getString("add6") == null ? "" : extras.getString("add6"));
        transactionRequest.address7 = (extras.getString("add7") == null ? "" : extras.getString("add7"));
        transactionRequest.address8 = (extras.getString("add8") == null ? "" : extras.getString("add8"));
        transactionRequest.address9 = (extras.getString("add9") == null ? "NA" : extras.getString("add9"));
        transactionRequest.address10 = (extras.getString("add10") == null ? "NA" : extras.getString("add10"));
        // Without a connection no task starts, and only the no-network dialog is shown.
        if (NetworkUtils.isNetworkConnected(this)) {
            // This progress dialog is dismissed in onPostExecute on both branches.
            showProgressDialog(R.string.yes_sdk_loading);
            new UnblockTask().execute(new TransactionRequest[]{transactionRequest});
        } else {
            NetworkUtils.showNoNetworkDialog(this, "Network is not connected. Please try again", "Error");
        }
    }

    /**
     * The network call runs in doInBackground. Result handling, setResult and finish run in
     * onPostExecute on the main thread.
     */
    public class UnblockTask extends AsyncTask<TransactionRequest, Void, String> {

        @Override
        public String doInBackground(TransactionRequest... transactionRequestArr) {
            // Only the single request passed by onCreate is read.
            TransactionRequest transactionRequest = transactionRequestArr[0];
            Cryptor cryptor = new Cryptor();
            // Builds 25 pipe-separated fields: the same first 14 as the SpamVPAList request, then
            // the spam reference from mcc, then add1 to add10. Fields are positional, so adding or
            // dropping one shifts every later field.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(transactionRequest.merchantId);
            stringBuilder.append("|");
            stringBuilder.append(transactionRequest.imei);
            stringBuilder.append("|");
            stringBuilder.append(NetworkUtils.getSdkDeviceId(UnSpamVpa.this));
            stringBuilder.append("|");
            stringBuilder.append(AppConstants.appId);
            stringBuilder.append("|");
            stringBuilder.append("Mumbai");
            stringBuilder.append("|");
            stringBuilder.append("0.0 ,0.0 ");
            stringBuilder.append("|");
            stringBuilder.append(NetworkUtils.getIpAddress2(UnSpamVpa.this));
            stringBuilder.append("|");
            stringBuilder.append("MOB");
            stringBuilder.append("|");
            stringBuilder.append(getPackageName());
            stringBuilder.append("|");
            stringBuilder.append(AppConstants.appName);
            stringBuilder.append("|");
            stringBuilder.append(NetworkUtils.getWifiMacAddress(UnSpamVpa.this));
            stringBuilder.append("|");
            stringBuilder.append(NetworkUtils.getBluetoothAddress());
            stringBuilder.append("|");
            stringBuilder.append(NetworkUtils.getAndroidId(UnSpamVpa.this));
            stringBuilder.append("|");
            stringBuilder.append(NetworkUtils.getSdkDeviceKey(UnSpamVpa.this));
            stringBuilder.append("|");
            stringBuilder.append(transactionRequest.mcc);
            stringBuilder.append("|");
            stringBuilder.append(transactionRequest.address1);
            stringBuilder.append("|");
            stringBuilder.append(transactionRequest.address2);
            stringBuilder.append("|");
            stringBuilder.append(transactionRequest.address3);
            stringBuilder.append("|");
            stringBuilder.append(transactionRequest.address4);
            stringBuilder.append("|");
            stringBuilder.append(transactionRequest.address5);
            stringBuilder.append("|");
            stringBuilder.append(transactionRequest.address6);
            stringBuilder.append("|");
            stringBuilder.append(transactionRequest.address7);
            stringBuilder.append("|");
            stringBuilder.append(transactionRequest.address8);
            stringBuilder.append("|");
            stringBuilder.append(transactionRequest.address9);
            stringBuilder.append("|");
            stringBuilder.append(transactionRequest.address10);


            // Encrypted with the enckey from the extras, and the same key decrypts the reply
            // below.
            String encrypt = cryptor.encrypt(stringBuilder.toString(), transactionRequest.encryptionKey);

            // Left empty when any step below throws, and that empty value later turns into the
            // Technical Error result.
            String respons = "";

            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("requestMsg", encrypt);
                jSONObject.put("pgMerchantId", transactionRequest.merchantId);
                // A raw resource is opened and closed before the request; if it cannot be opened,
                // the request is skipped.
                getResources().openRawResource(R.raw.yes_uat_der).close();
                // POSTs a JSON body with the encrypted text under requestMsg and the plain
                // merchant id under pgMerchantId.
                String requester = new PinnedHttpRequester(UnSpamVpa.this).sendRequest("https://upi.payments.example:8443/upi/getUnspamVPA", "POST", jSONObject.toString());
                respons = cryptor.decrypt(requester.trim(), transactionRequest.encryptionKey);

            } catch (Exception e) {
                e.printStackTrace();
            }


            return respons;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            // A reply equal to MC12, ignoring case, calls sendSslPinningErrorResult, and no result
            // is set in this method.
            if (s != null && s.equalsIgnoreCase("MC12")) {
                sendSslPinningErrorResult();
                dismissProgressDialog();
            } else {
                dismissProgressDialog();
                try {
                    Intent intent = new Intent();
                    // Split with limit -1 so trailing empty fields are kept; at least 14 fields
                    // are needed. For example, R1|REF9|S|Done followed by ten add fields maps to
                    // pgMeTrnRefNo R1, refNo REF9, status S and statusDesc Done.
                    String[] responseStrArr = s.split("\\|", -1);
                    Bundle urlActionErrorBundle = new Bundle();
                    // Unlike the list reply, refNo is field 1, status is field 2 and statusDesc is
                    // field 3.
                    urlActionErrorBundle.putString("pgMeTrnRefNo", responseStrArr[0]);
                    urlActionErrorBundle.putString("refNo", responseStrArr[1]);
                    urlActionErrorBundle.putString("status", responseStrArr[2]);
                    urlActionErrorBundle.putString("statusDesc", responseStrArr[3]);
                    urlActionErrorBundle.putString("add1", responseStrArr[4]);
                    urlActionErrorBundle.putString("add2", responseStrArr[5]);
                    urlActionErrorBundle.putString("add3", responseStrArr[6]);
                    urlActionErrorBundle.putString("add4", responseStrArr[7]);
                    urlActionErrorBundle.putString("add5", responseStrArr[8]);
                    urlActionErrorBundle.putString("add6", responseStrArr[9]);
                    urlActionErrorBundle.putString("add7", responseStrArr[10]);
                    urlActionErrorBundle.putString("add8", responseStrArr[11]);
                    urlActionErrorBundle.putString("add9", responseStrArr[12]);
                    urlActionErrorBundle.putString("add10", responseStrArr[13]);
                    intent.putExtras(urlActionErrorBundle);
                    // RESULT_OK is set whatever the status field says, so the caller must read
                    // status to tell outcomes apart.
                    setResult(RESULT_OK, intent);
                    finish();
                } catch (Exception exception) {
                    exception.printStackTrace();
                    Intent intent2 = new Intent();
                    // pgMeTrnRefNo and refNo are given to bundleOf with empty values. The result
                    // is a bundle with the same keys as a parsed reply, status MC05, statusDesc
                    // Technical Error and empty add fields.
                    Bundle urlActionErrorBundle2 = BundleFactory.bundleOf("pgMeTrnRefNo", "", "refNo", "");
                    urlActionErrorBundle2.putString("status", "MC05");
                    urlActionErrorBundle2.putString("statusDesc", "Technical Error");
                    urlActionErrorBundle2.putString("add1", "");
                    urlActionErrorBundle2.putString("add2", "");
                    urlActionErrorBundle2.putString("add3", "");
                    urlActionErrorBundle2.putString("add4", "");
                    urlActionErrorBundle2.putString("add5", "");
                    urlActionErrorBundle2.putString("add6", "");
                    urlActionErrorBundle2.putString("add7", "");
                    urlActionErrorBundle2.putString("add8", "");
                    urlActionErrorBundle2.putString("add9", "");
                    urlActionErrorBundle2.putString("add10", "");
                    intent2.putExtras(urlActionErrorBundle2);
                    // This error path also reports RESULT_OK, so the caller sees the same result
                    // code on both paths.
                    setResult(RESULT_OK, intent2);
                    finish();
                }
            }
        }
    }
}
