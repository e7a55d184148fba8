/*
 * Runs an MPIN change on behalf of a calling screen and hands the outcome back through the
 * activity result. onCreate copies the intent extras into a TransactionRequest and, when the
 * network is up, shows a progress dialog and starts ChangeMpinTask. The task builds a
 * pipe-delimited record, encrypts it with the caller's key, posts it as JSON through
 * PinnedHttpRequester and decrypts the reply unless it is "MC12". onPostExecute either returns the
 * reply's fields to the caller or, on status "S", builds a follow-up request for NPCILib. onResume
 * uses the static resumeState to turn a later resume into a "Cancelled by user" result.
 */
package com.belretec.api;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import bundles.BundleFactory;

import com.wellevo.tvamapp.R;
import com.belretec.api.utils.AppConstants;
import com.belretec.api.utils.Cryptor;
import com.belretec.api.utils.NPCILib;
import com.belretec.api.utils.NetworkUtils;
import com.belretec.api.utils.PinnedHttpRequester;
import com.belretec.api.utils.TransactionRequest;
import com.belretec.common.BaseActivity;

import java.io.InputStream;

import org.json.JSONObject;

public class ChangeMpin extends BaseActivity {
    // "1" right after onCreate, "0" after the first resume; a later resume means the user came back without a result
    public static String resumeState;
    /**
     * Kept from the launching intent so onPostExecute can copy them into the follow-up request;
     * encKey stays null when "enckey" is missing, while the other two fall back to "".
     */
    public String encKey;
    public String merchantId;
    public String merchantTxnId;

    /**
     * Expects the launching intent to carry extras: a null Bundle from getExtras() would throw at
     * the first getString call.
     */
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        TransactionRequest txnRequest = new TransactionRequest();
        Bundle extras = getIntent().getExtras();

        // Set before the first onResume, which only moves the state to "0" instead of reporting a
        // cancel.
        resumeState = "1";

        if (extras.getString("enckey") != null) {
            this.encKey = extras.getString("enckey");
        }
        this.merchantId = extras.getString("merchantId") == null ? "" : extras.getString("merchantId");
        this.merchantTxnId = extras.getString("merchantTxnId") == null ? "" : extras.getString("merchantTxnId");

        // imei carries merchantTxnId, and onPostExecute repeats this mapping for the follow-up
        // request; a missing extra becomes "".
        txnRequest.imei = extras.getString("merchantTxnId") == null ? "" : "" + extras.getString("merchantTxnId");
        txnRequest.merchantId = extras.getString("merchantId") == null ? "" : "" + extras.getString("merchantId");
        txnRequest.encryptionKey = extras.getString("enckey") == null ? "" : "" + extras.getString("enckey");
        txnRequest.merchantName = extras.getString("accId") == null ? "" : "" + extras.getString("accId");
        txnRequest.deviceIdValue = NetworkUtils.getSdkDeviceId(ChangeMpin.this);

        txnRequest.location = "0.0 ," + "0.0 ";
        txnRequest.city = "Mumbai";
        txnRequest.deviceModel = NetworkUtils.getIpAddress2(ChangeMpin.this);
        txnRequest.channel = "MOB";
        txnRequest.appIdValue = AppConstants.APP_ID;
        txnRequest.packageName = getPackageName();
        txnRequest.appName = AppConstants.APP_NAME;
        txnRequest.address1 = extras.getString("add1") == null ? "" : "" + extras.getString("add1");
        txnRequest.address2 = extras.getString("add2") == null ? "" : "" + extras.getString("add2");
        txnRequest.address3 = extras.getString("add3") == null ? "" : "" + extras.getString("add3");
        txnRequest.address4 = extras.getString("add4") == null ? "" : "" + extras.getString("add4");
        txnRequest.address5 = extras.getString("add5") == null ? "" : "" + extras.getString("add5");
        txnRequest.address6 = extras.getString("add6") == null ? "" : "" + extras.getString("add6");
        txnRequest.address7 = extras.getString("add7") == null ? "" : "" + extras.getString("add7");
        txnRequest.address8 = extras.getString("add8") == null ? "" : "" + extras.getString("add8");
        // add9 and add10 default to "NA" rather than "", so those two slots of the outgoing record
        // are never empty when the caller omits them.
        txnRequest.address9 = extras.getString("add9") == null ? "NA" : "" + extras.getString("add9");
        txnRequest.address10 = extras.getString("add10") == null ? "NA" : "" + extras.getString("add10");

        if (NetworkUtils.isNetworkConnected(ChangeMpin.this)) {
            showProgressDialog(R.string.yes_sdk_loading);
            // Wrapped in an array because doInBackground casts its arguments to
            // TransactionRequest[] and reads element 0.
            new ChangeMpinTask().execute(new TransactionRequest[]{txnRequest});
        } else
            showFinishAlert(getString(R.string.yes_sdk_networkIssue));
    }


    public class ChangeMpinTask extends AsyncTask {


        @Override
        public Object doInBackground(Object[] objects) {
            final String serverUrl = "https://payments.example:8443/upi/intiateMeChangePINService";
            TransactionRequest requestData = ((TransactionRequest[]) objects)[0];
            String res = "";
            Cryptor cryptor = new Cryptor();

            // The record is positional: 15 device and app fields, then add1 to add10, joined by 24
            // pipes with none after add10. Reordering appends changes which value lands in each
            // slot. Device id, location, city, IP and channel are read again here rather than
            // taken from the request.
            StringBuilder data = new StringBuilder();

            data.append(requestData.merchantId).append("|");
            data.append(requestData.imei).append("|");
            data.append(requestData.merchantName).append("|");
            data.append(NetworkUtils.getSdkDeviceId(ChangeMpin.this)).append("|");

            data.append("0.0 ,").append("0.0 ").append("|");
            data.append("Mumbai").append("|");
            data.append(NetworkUtils.getIpAddress2(ChangeMpin.this)).append("|");
            data.append("MOB").append("|");
            data.append(AppConstants.APP_NAME).append("|")
                .append(AppConstants.APP_ID).append("|")
                .append(AppConstants.APP_VERSION).append("|");
            data.append(NetworkUtils.getSdkDeviceKey(ChangeMpin.this)).append("|");
            data.append(NetworkUtils.getAndroidId(ChangeMpin.this)).append("|");
            data.append(NetworkUtils.getWifiMacAddress(ChangeMpin.this)).append("|");
            data.append(NetworkUtils.getBluetoothAddress()).append("|");
            data.append(requestData.address1).append("|");
            data.append(requestData.address2).append("|");
            data.append(requestData.address3).append("|");
            data.append(requestData.address4).append("|");
            data.append(requestData.address5).append("|");
            data.append(requestData.address6).append("|");
            data.append(requestData.address7).append("|");
            data.append(requestData.address8).append("|");
            data.append(requestData.address9).append("|");
            data.append(requestData.address10);
            try {

                // encryptionKey is "" when the caller passed no "enckey", and the record is still
                // encrypted with it.
                String req = cryptor.encrypt(data.toString(), requestData.encryptionKey);

                JSONObject json = new JSONObject();
                json.put("requestMsg", req);
                json.put("pgMerchantId", requestData.merchantId);

                InputStream der_inputStream = getResources().openRawResource(R.raw.yes_uat_der);
                der_inputStream.close();

                PinnedHttpRequester pinnedRequestor = new PinnedHttpRequester(ChangeMpin.this);
                res = pinnedRequestor.sendRequest(serverUrl, "POST", json.toString());
                // "MC12" comes back unencrypted; anything else is decrypted
                if (res != null && res.equalsIgnoreCase("MC12")) {

                } else
                    res = cryptor.decrypt(res.trim(), requestData.encryptionKey);

            } catch (Exception e) {
                // Encryption, JSON, network and decryption failures all end here; a null reply
                // also lands here, because res.trim() throws before decrypting.
                res = "";
            }
            return res;
        }

        /**
         * Runs on the UI thread with the String from doInBackground.
         */
        public void onPostExecute(Object result) {
            String str = (String) result;

            super.onPostExecute(str);
            // onResume has already reported the user's cancel and finished the screen
            if (isFinishing()) return;
            // "MC12" skips parsing entirely; the pinning-error result is sent before the dialog is
            // dismissed.
            if (str != null && str.equalsIgnoreCase("MC12")) {
                sendSslPinningErrorResult();
                dismissProgressDialog();

            } else {
                // An empty result from a failed task splits into [""], so reading respContents[3]
                // throws and the caller receives MC05.
                try {
                    // split with limit -1 keeps trailing empty strings, so "a|b||" gives
                    // ["a","b","",""]. Indexing past the end of a shorter response reports MC05.
                    String[] respContents = str.split("\\|", -1);

                    // The status check ignores case, so "s" also counts as success. Any other
                    // status needs at least 15 fields, indices 0 to 14, or the index error falls
                    // through to MC05.
                    if (!respContents[3].equalsIgnoreCase("S")) {
                        Intent intent = new Intent();
                        Bundle data1 = new Bundle();

                        // Failure replies are passed back slot for slot under the caller's key
                        // names, including add1 to add10 at indices 5 to 14.
                        data1.putString("yblRefNo", "" + respContents[0]);
                        data1.putString("yblTxnId", "" + respContents[1]);
                        data1.putString("merchantTxnId", "" + respContents[2]);
                        data1.putString("status", "" + respContents[3]);
                        data1.putString("statusDesc", "" + respContents[4]);
                        data1.putString("add1", "" + respContents[5]);
                        data1.putString("add2", "" + respContents[6]);
                        data1.putString("add3", "" + respContents[7]);
                        data1.putString("add4", "" + respContents[8]);
                        data1.putString("add5", "" + respContents[9]);
                        data1.putString("add6", "" + respContents[10]);
                        data1.putString("add7", "" + respContents[11]);
                        data1.putString("add8", "" + respContents[12]);
                        data1.putString("add9", "" + respContents[13]);
                        data1.putString("add10", "" + respContents[14]);

                        intent.putExtras(data1);
                        // RESULT_OK is the same code the cancel path uses.
                        setResult(RESULT_OK, intent);
                        finish();
                        // Returning here keeps the success branch below from running after
                        // finish().
                        return;
                    }

                    // A success reply uses a different layout from the failure one, and at least
                    // 14 fields are needed (indices 0 to 13).
                    TransactionRequest req = new TransactionRequest();
                    req.merchantTxnId = respContents[0].toString();
                    req.deviceFingerprint = respContents[1].toString();
                    req.issuerId = respContents[2].toString();
                    respContents[3].toString();
                    respContents[4].toString();
                    req.newDeviceId = respContents[5].toString();
                    req.simCarrier = respContents[6].toString();
                    req.mobileNo = respContents[7].toString();
                    req.macAddress = respContents[8].toString();
                    req.hashValue = respContents[9].toString();

                    req.txnTimestamp = respContents[10].toString();
                    req.bankId = respContents[11].toString();
                    req.tokenValue = respContents[12].toString();
                    req.pinCipher=respContents[13].toString();
                    // These three come from the activity fields captured in onCreate, not from the
                    // reply; imei again carries merchantTxnId.
                    req.merchantId = merchantId;
                    req.encryptionKey = encKey;
                    req.imei = merchantTxnId;


                    // This path neither sets a result nor finishes the activity or dismisses the
                    // dialog here.
                    new NPCILib(ChangeMpin.this, "mpinnmpin", "changempin", req);

                } catch (Exception e) {
                    // MC05 result for a malformed reply or any parsing error; it sends an empty
                    // yblRefNo, while the cancel result sends an empty merchantTxnId.
                    Intent intent = new Intent();
                    Bundle data = BundleFactory.create("yblRefNo", "", "status", "MC05");
                    data.putString("statusDesc", "Technical Error");
                    data.putString("add1", "");
                    data.putString("add2", "");
                    data.putString("add3", "");
                    data.putString("add4", "");
                    data.putString("add5", "");
                    data.putString("add6", "");
                    data.putString("add7", "");
                    data.putString("add8", "");
                    data.putString("add9", "");
                    data.putString("add10", "");

                    intent.putExtras(data);
                    setResult(RESULT_OK, intent);
                    finish();
                }


            }


        }

    }


    /**
     * State machine on the static resumeState: "1" becomes "0" on the first resume after onCreate;
     * a resume while it is "0" reports MC07 and finishes; any other value does nothing. For
     * example, launch sets "1", the first resume sets "0", and returning to this screen after it
     * was paused triggers the cancel result. Because the field is static, a new ChangeMpin
     * instance resets it for all of them.
     */
    public void onResume() {

        if (resumeState.equalsIgnoreCase("1"))
            resumeState = "0";
        else if (resumeState.equalsIgnoreCase("0")) {
            Intent intent = new Intent();
            Bundle data = BundleFactory.create("merchantTxnId", "", "status", "MC07");
            data.putString("statusDesc", "Cancelled by user");
            data.putString("add1", "");
            data.putString("add2", "");
            data.putString("add3", "");
            data.putString("add4", "");
            data.putString("add5", "");
            data.putString("add6", "");
            data.putString("add7", "");
            data.putString("add8", "");
            data.putString("add9", "");
            data.putString("add10", "");

            intent.putExtras(data);
            setResult(RESULT_OK, intent);
            finish();
        }


        // Called on every branch, including after finish().
        super.onResume();
    }


}
