/*
 * Runs one account-submission round trip and hands the outcome back to the starting activity as a
 * result Bundle. onCreate copies the launching Intent's extras into a TransactionRequest, fills
 * gaps with empty strings or "NA", adds device and app values, and starts SubmitTask only when a
 * network is connected. SubmitTask joins 27 values with '|', encrypts the line with the caller's
 * key, posts it as JSON through PinnedHttpRequester and decrypts the reply off the UI thread.
 * onPostExecute then splits the decrypted reply into result extras, reports MC12, or falls back to
 * an MC05 result, while onBackPressed returns MC07 instead.
 */
package com.belretec.api;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.wellevo.tvamapp.R;
import com.belretec.api.utils.AppConstants;
import com.belretec.api.utils.Cryptor;
import com.belretec.api.utils.NetworkUtils;
import com.belretec.api.utils.PinnedHttpRequester;
import com.belretec.api.utils.TransactionRequest;
import com.belretec.common.BaseActivity;

import bundles.BundleFactory;

import org.json.JSONObject;

public class SubmitAccount extends BaseActivity {


    /**
     * Every input comes from the launching Intent's extras, so the caller must attach a Bundle,
     * because getExtras() returns null otherwise and the first getString throws. Each missing
     * string becomes "" so that the joined request never carries the text "null" that string
     * concatenation would produce.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle savedIntent = getIntent().getExtras();

        TransactionRequest trReq = new TransactionRequest();
        String merchantIdString = savedIntent.getString("merchantId");
        trReq.merchantId = merchantIdString == null ? "" : merchantIdString;
        String encryptionKeyString = savedIntent.getString("enckey");
        trReq.encryptionKey = encryptionKeyString == null ? "" : encryptionKeyString;
        String merchantTxnIdString = savedIntent.getString("merchantTxnId");
        trReq.merchantTxnId = merchantTxnIdString == null ? "" : merchantTxnIdString;
        savedIntent.getString("merchantTxnId");
        // The reqRefId extra is stored as issuerId and virtualAddress as bankId; what matters
        // downstream is the slot each field takes in the request built by SubmitTask, not the key
        // name.
        String issuerId = savedIntent.getString("reqRefId");
        trReq.issuerId = issuerId == null ? "" : issuerId;
        String bankId = savedIntent.getString("virtualAddress");
        trReq.bankId = bankId == null ? "" : bankId;

        // The accList extra passes through unchanged as networkType, the fifth request field.
        String networkType = savedIntent.getString("accList");
        trReq.networkType = networkType == null ? "" : networkType;


        // These values come from NetworkUtils and AppConstants rather than from the caller, and
        // city, location and channel are fixed strings sent as they are.
        trReq.deviceIdValue = NetworkUtils.getSdkDeviceId(SubmitAccount.this);
        trReq.appIdValue = AppConstants.appId;
        trReq.city = "Mumbai";

        trReq.location = "0.0 ,0.0 ";

        // deviceModel is filled from NetworkUtils.getIpAddress2, and that value is what appears in
        // the deviceModel slot of the request.
        trReq.deviceModel = NetworkUtils.getIpAddress2(SubmitAccount.this);
        trReq.channel = "MOB";
        trReq.packageName = getPackageName();
        trReq.appName = AppConstants.appName;

        trReq.networkIp = NetworkUtils.getSdkDeviceKey(SubmitAccount.this);


        // The ten add extras pass straight through: missing add1 to add8 become "", while missing
        // add9 and add10 become "NA". With no add extras at all, the request ends in eight empty
        // fields followed by NA and NA.
        String generalString = savedIntent.getString("add1");
        trReq.address1 = generalString == null ? "" : generalString;
        generalString = savedIntent.getString("add2");
        trReq.address2 = generalString == null ? "" : generalString;


        generalString = savedIntent.getString("add3");
        trReq.address3 = generalString == null ? "" : generalString;
        generalString = savedIntent.getString("add4");
        trReq.address4 = generalString == null ? "" : generalString;
        generalString = savedIntent.getString("add5");
        trReq.address5 = generalString == null ? "" : generalString;
        generalString = savedIntent.getString("add6");
        trReq.address6 = generalString == null ? "" : generalString;
        generalString = savedIntent.getString("add7");

        trReq.address7 = generalString == null ? "" : generalString;
        generalString = savedIntent.getString("add8");
        trReq.address8 = generalString == null ? "" : generalString;


        generalString = savedIntent.getString("add9");
        trReq.address9 = generalString == null ? "NA" : generalString;
        generalString = savedIntent.getString("add10");
        trReq.address10 = generalString == null ? "NA" : generalString;


        // The task starts only with a connection. The progress dialog shown here is dismissed on
        // both the MC12 path and the normal path of onPostExecute. Without a connection no task
        // runs and showFinishAlert handles the exit.
        if (NetworkUtils.isNetworkConnected(SubmitAccount.this)) {
            showProgressDialog(R.string.yes_sdk_loading);
            SubmitTask taskSubmit = new SubmitTask();
            taskSubmit.execute(trReq);
        } else {
            showFinishAlert(getString(R.string.yes_sdk_networkIssue));
        }
    }


    /**
     * Returns a cancellation result: status MC07 with empty yblRefNo, merchantTxnId and add1 to
     * add10. The result code is RESULT_OK here too, so callers must tell a cancel from a success
     * by the status extra. setResult has to run before the activity finishes, or the caller never
     * receives this Bundle.
     */
    @Override
    public void onBackPressed() {
        Intent resIntent = new Intent();
        Bundle finalBundle = BundleFactory.create("yblRefNo", "",
                "merchantTxnId", "");
        finalBundle.putString("status", "MC07");
        finalBundle.putString("statusDesc", "Cancelled by user");
        String generalString = "";

        finalBundle.putString("add1", generalString);
        finalBundle.putString("add2", generalString);


        finalBundle.putString("add3", generalString);
        finalBundle.putString("add4", generalString);
        finalBundle.putString("add5", generalString);
        finalBundle.putString("add6", generalString);
        finalBundle.putString("add7", generalString);

        finalBundle.putString("add8", generalString);
        finalBundle.putString("add9", generalString);
        finalBundle.putString("add10", generalString);

        resIntent.putExtras(finalBundle);
        setResult(RESULT_OK, resIntent);
        super.onBackPressed();
        finish();
    }


    /**
     * Encryption and network I/O run in doInBackground on a worker thread, and onPostExecute turns
     * the returned string into the activity result on the UI thread. The class is non-static, so
     * it holds the enclosing activity for context, dialogs and finish().
     */
    public class SubmitTask extends AsyncTask<TransactionRequest, String, String> {

        /**
         * Only params[0] is read. The returned string is the raw MC12 marker from the requester,
         * the decrypted reply, or "" when any step throws.
         */
        @Override
        public String doInBackground(TransactionRequest... params) {
            TransactionRequest tr = params[0];
            AppCompatActivity context = SubmitAccount.this;

            Cryptor cryptor = new Cryptor();
            String response = "", encrMsg = "";
            // The plaintext is 27 '|'-separated fields in a fixed order: 17 request and device
            // values, then address1 to address10. The receiver reads by position, so adding,
            // removing or reordering a value shifts every later field. The device key, Android ID,
            // Bluetooth address and Wi-Fi MAC are read fresh here rather than taken from tr.
            String request = tr.merchantId + "|" + tr.merchantTxnId
                    + "|" + tr.issuerId + "|" + tr.bankId + "|" + tr.networkType
                    + "|" + tr.packageName + "|" + tr.location + "|" + tr.city + "|"
                    + tr.deviceModel + "|" + tr.channel + "|" + tr.appName + "|" + tr.appIdValue
                    + "|" + tr.deviceIdValue + "|" + NetworkUtils.getSdkDeviceKey(context) + "|" + NetworkUtils.getAndroidId(context)
                    + "|" + NetworkUtils.getBluetoothAddress() + "|" + NetworkUtils.getWifiMacAddress(context) + "|" + tr.address1 + "|" + tr.address2 + "|" + tr.address3 + "|" + tr.address4 + "|" + tr.address5
                    + "|" + tr.address6 + "|" + tr.address7 + "|" + tr.address8 + "|" + tr.address9 + "|" + tr.address10;

            try {
                // Only requestMsg is encrypted, and pgMerchantId is sent in clear beside it.
                // trim() drops leading and trailing whitespace from the encrypt output.
                encrMsg = cryptor.encrypt(request, tr.encryptionKey);
                JSONObject json = new JSONObject();
                json.put("requestMsg", encrMsg.trim());
                json.put("pgMerchantId", tr.merchantId);

                context.getResources().openRawResource(R.raw.yes_uat_der).close();

                final String uri = "https://upi.payments.example:8443/upi/submitMultiAccount";

                PinnedHttpRequester con1 = new PinnedHttpRequester(context);
                // MC12 is checked before decryption and returned unchanged because it is not
                // ciphertext. A null response skips this check, throws in trim() below and ends as
                // "".
                response = con1.sendRequest(uri, "POST", json.toString());
                if (response != null && response.equalsIgnoreCase("MC12"))
                    return response;

                response = cryptor.decrypt(response.trim(), tr.encryptionKey);

            } catch (Exception e) {
                // Any failure in encryption, JSON building, transport or decryption collapses to
                // "", which onPostExecute turns into the MC05 result.
                response = "";
            }
            return response;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // MC12 gets its own result through sendSslPinningErrorResult and skips parsing. The
            // dialog is dismissed here because the shared dismiss call below is never reached on
            // this path.
            if (result != null && result.equalsIgnoreCase("MC12")) {
                sendSslPinningErrorResult();
                dismissProgressDialog();
                return;
            }

            dismissProgressDialog();
            try {
                // This needs at least 15 tokens (indices 0..14). An empty or short result throws,
                // which gives the MC05 result below. The negative limit keeps trailing empty
                // fields, so a reply whose last fields are empty still parses.
                String[] tokens = result.split("\\|", -1);
                Intent resIntent = new Intent();
                Bundle finalBundle = new Bundle();
                // Positions 0 to 4 are merchantTxnId, yblRefNo, virtualAddr, status and
                // statusDesc, and 5 to 14 are add1 to add10. Any fields past index 14 are ignored.
                finalBundle.putString("merchantTxnId", tokens[0]);
                finalBundle.putString("yblRefNo", tokens[1]);
                finalBundle.putString("virtualAddr", tokens[2]);
                finalBundle.putString("status", tokens[3]);
                finalBundle.putString("statusDesc", tokens[4]);
                finalBundle.putString("add1", tokens[5]);
                finalBundle.putString("add2", tokens[6]);
                finalBundle.putString("add3", tokens[7]);
                finalBundle.putString("add4", tokens[8]);
                finalBundle.putString("add5", tokens[9]);
                finalBundle.putString("add6", tokens[10]);
                finalBundle.putString("add7", tokens[11]);
                finalBundle.putString("add8", tokens[12]);
                finalBundle.putString("add9", tokens[13]);
                finalBundle.putString("add10", tokens[14]);
                resIntent.putExtras(finalBundle);


                setResult(RESULT_OK, resIntent);
                finish();
            } catch (Exception e) {
                // Fallback when the reply cannot be read: status MC05, statusDesc "Technical
                // Error", and empty reference, transaction id and add fields, still sent under
                // RESULT_OK.
                Intent resIntent = new Intent();
                Bundle finalBundle = BundleFactory.create("yblRefNo", "", "status", "MC05");
                finalBundle.putString("statusDesc", "Technical Error");
                finalBundle.putString("merchantTxnId", "");
                String generalString = "";
                finalBundle.putString("add1", generalString);
                finalBundle.putString("add2", generalString);
                finalBundle.putString("add3", generalString);
                finalBundle.putString("add4", generalString);
                finalBundle.putString("add5", generalString);
                finalBundle.putString("add6", generalString);
                finalBundle.putString("add7", generalString);
                finalBundle.putString("add8", generalString);
                finalBundle.putString("add9", generalString);
                finalBundle.putString("add10", generalString);
                resIntent.putExtras(finalBundle);
                setResult(RESULT_OK, resIntent);
                finish();
            }
        }
    }
}
