/*
 * Runs one account-registration round trip and returns its outcome to the starting activity as a
 * result Bundle. onCreate copies the launching Intent's extras into a TransactionRequest, picks an
 * appGenId, and starts RegisterAccountTask only when a network is connected. The task joins 31
 * values with '|', encrypts them and the appGenId with the caller's key, posts both as JSON
 * through PinnedHttpRequester, and decrypts the reply. onPostExecute maps the reply into result
 * extras, and on status S it stores the reply's first add field under the merchant id for later
 * runs. A pause or stop sets a flag that makes later resumes show a blocking dialog.
 */
package com.belretec.api;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wellevo.tvamapp.R;
import com.belretec.api.utils.AppConstants;
import com.belretec.api.utils.Cryptor;
import com.belretec.api.utils.NetworkUtils;
import com.belretec.api.utils.PinnedHttpRequester;
import com.belretec.api.utils.TransactionRequest;
import com.belretec.common.BaseActivity;
import com.belretec.common.data.preferences.SharedPreferenceHelper;

import app.dialog.SubmitRegisterAccountActionClickListener;
import app.dialog.SubmitRegisterAccountClickListener;

import bundles.BundleFactory;

import org.json.JSONObject;

import payment.PaymentConstants;

public class SubmitRegisterAccount extends BaseActivity {

    /**
     * This holds the resume-time dialog, so onResume can avoid building a second one while it
     * shows and onDestroy can dismiss it.
     */
    public AlertDialog dialog;
    /**
     * This is a copy of the merchantId extra, read again in onPostExecute as the key under which
     * the appGenId is stored.
     */
    public String merchantId;

    /**
     * The launching Intent must carry extras, because getExtras() returns null otherwise. Several
     * extras land in fields with other names: merchantTxnId in imei, gcmId in imsi, accId in
     * merchantName, regRefId in pinHash and prFname in cipherKey. RegisterAccountTask sends each
     * value by its field, so the field's position in the request is what counts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle savedIntent = getIntent().getExtras();

        TransactionRequest trReq = new TransactionRequest();
        String reqRefId = savedIntent.getString("merchantId");
        trReq.merchantId = reqRefId == null ? "" : reqRefId;
        String merchantIdString = savedIntent.getString("merchantId");
        this.merchantId = (merchantIdString == null) ? "" : merchantIdString;


        String merchantTxnIdString = savedIntent.getString("merchantTxnId");
        trReq.imei = merchantTxnIdString == null ? "" : merchantTxnIdString;
        savedIntent.getString("merchantTxnId");

        String encryptionKeyString = savedIntent.getString("enckey");
        trReq.encryptionKey = encryptionKeyString == null ? "" : encryptionKeyString;


        String gcmIdString = savedIntent.getString("gcmId");
        trReq.imsi = gcmIdString == null ? "" : gcmIdString;


        String accIdString = savedIntent.getString("accId");
        trReq.merchantName = accIdString == null ? "" : accIdString;
        String regRefIdString = savedIntent.getString("regRefId");
        trReq.pinHash = regRefIdString == null ? "" : regRefIdString;

        String bankId = savedIntent.getString("virtualAddress");
        trReq.bankId = bankId == null ? "" : bankId;
        String prFnameString = savedIntent.getString("prFname");
        trReq.cipherKey = prFnameString == null ? "" : prFnameString;
        String secQuestionIdString = savedIntent.getString("secQuestionId");
        trReq.secretQuestionId = secQuestionIdString == null ? "" : secQuestionIdString;
        String secAnsString = savedIntent.getString("secAnswer");
        trReq.secretAnswer = secAnsString == null ? "" : secAnsString;

        // Device and app values come from NetworkUtils and AppConstants, and location, city and
        // channel are fixed strings. deviceModel holds the NetworkUtils.getIpAddress2 value.
        trReq.deviceIdValue = NetworkUtils.getSdkDeviceId(SubmitRegisterAccount.this);
        trReq.location = "0.0 ,0.0 ";
        trReq.city = "Mumbai";
        trReq.deviceModel = NetworkUtils.getIpAddress2(SubmitRegisterAccount.this);
        trReq.channel = "MOB";
        trReq.appIdValue = AppConstants.appId;
        trReq.packageName = getPackageName();
        trReq.appName = AppConstants.appName;
        // From here bankId is reused as a scratch variable, since trReq.bankId already holds its
        // value. Missing add1 to add8 become "" and missing add9 and add10 become "NA".
        bankId = savedIntent.getString("add1");


        trReq.address1 = bankId == null ? "" : bankId;
        bankId = savedIntent.getString("add2");
        trReq.address2 = bankId == null ? "" : bankId;


        bankId = savedIntent.getString("add3");
        bankId = bankId == null ? "" : bankId;
        trReq.address3 = bankId;
        bankId = savedIntent.getString("add4");
        trReq.address4 = bankId == null ? "" : bankId;
        bankId = savedIntent.getString("add5");
        trReq.address5 = bankId == null ? "" : bankId;
        bankId = savedIntent.getString("add6");

        trReq.address6 = bankId == null ? "" : bankId;
        bankId = savedIntent.getString("add7");
        trReq.address7 = bankId == null ? "" : bankId;


        bankId = savedIntent.getString("add8");
        trReq.address8 = bankId == null ? "" : bankId;
        bankId = savedIntent.getString("add9");
        trReq.address9 = bankId == null ? "NA" : bankId;

        bankId = savedIntent.getString("add10");
        trReq.address10 = bankId == null ? "NA" : bankId;
        // A non-null static PaymentConstants.appGenId takes precedence; otherwise the value stored
        // for this merchantId is used. For example, a run with the static set sends it. Once a
        // parsed reply clears it, the next run for the same merchant sends the add1 value saved
        // from an earlier S reply.
        bankId = PaymentConstants.appGenId;

        trReq.appGenId = bankId == null ? SharedPreferenceHelper.instance.getMapValue(trReq.merchantId) : bankId;


        // Without a connection no task starts and showFinishAlert handles the exit. Otherwise the
        // progress dialog stays up until onPostExecute dismisses it.
        if (NetworkUtils.isNetworkConnected(SubmitRegisterAccount.this)) {
            showProgressDialog(R.string.yes_sdk_loading);
            RegisterAccountTask taskSubmit = new RegisterAccountTask();
            taskSubmit.execute(trReq);
        } else {
            showFinishAlert(getString(R.string.yes_sdk_networkIssue));
        }
    }

    /**
     * A still-showing dialog is dismissed before the activity is destroyed, so its window does not
     * outlive the activity. Any exception thrown while dismissing is ignored.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * onPause and onStop set this to true, and nothing in this class sets it back to false. So
     * once the activity has been paused, every later resume offers the dialog.
     */
    public boolean paused = false;

    /**
     * The first resume after onCreate shows nothing, because paused starts false. After a pause,
     * the dialog is built only if none is showing, so repeated resumes do not stack dialogs. Back
     * and outside touches cannot cancel it, which leaves its two buttons as the only way out;
     * their listeners receive this activity.
     */
    @Override
    public void onResume() {

        if (paused) {
            if (dialog == null || !dialog.isShowing()) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                View layout = getLayoutInflater().inflate(R.layout.yes_sdk_dialog_common, null);
                dialogBuilder.setView(layout);
                dialog = dialogBuilder.create();
                // With a transparent window background, only the inflated layout's own drawing is
                // visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                final TextView titleTextView = (TextView) layout.findViewById(R.id.aapTitleTextView);
                final TextView messageTextView = (TextView) layout.findViewById(R.id.aapMessageTextView);
                final TextView actionTextView = (TextView) layout.findViewById(R.id.appNegativeTextView);
                final TextView actionTextView2 = (TextView) layout.findViewById(R.id.appPositiveTextView);
                titleTextView.setVisibility(View.GONE);
                messageTextView.setText(getString(R.string.yes_sdk_app_minimize_error));
                actionTextView2.setText(getString(R.string.yes_sdk_yes));
                actionTextView.setText(getString(R.string.yes_sdk_exit));
                actionTextView2.setOnClickListener(new SubmitRegisterAccountClickListener(SubmitRegisterAccount.this));
                actionTextView.setOnClickListener(new SubmitRegisterAccountActionClickListener(SubmitRegisterAccount.this));
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        }
        super.onResume();

    }

    /**
     * Returns a cancellation result under RESULT_OK: status MC07, statusDesc "Cancelled by user",
     * and empty yblRefNo, merchantTxnId and add fields. setResult runs before the activity
     * finishes so the caller receives it.
     */
    @Override
    public void onBackPressed() {
        Intent resIntent = new Intent();

        String generalString;
        Bundle finalBundle = BundleFactory.create("yblRefNo", "",
                "merchantTxnId", "");
        finalBundle.putString("status", "MC07");
        finalBundle.putString("statusDesc", "Cancelled by user");
        generalString = "";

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
     * Marks that the activity has left the foreground. onStop does the same, so either callback
     * alone arms the resume dialog.
     */
    @Override
    public void onPause() {
        this.paused = true;
        super.onPause();

    }

    @Override
    public void onStop() {
        this.paused = true;
        super.onStop();

    }


    /**
     * AsyncTask to call the bank server
     */
    public class RegisterAccountTask extends AsyncTask<TransactionRequest, String, String> {

        /**
         * Builds and encrypts the request on a worker thread and posts it. It returns the MC12
         * marker, the decrypted reply, or "" if anything throws.
         */
        @Override
        public String doInBackground(TransactionRequest... params) {
            TransactionRequest tr = params[0];
            AppCompatActivity activity = SubmitRegisterAccount.this;

            String response = "", encrMsg = "";
            try {

                Cryptor cipher = new Cryptor();
                String streamOut = "";
                // The request is 31 '|'-separated fields in a fixed order: nine registration
                // values, eight device and app values from tr, four read live from NetworkUtils,
                // then address1 to address10. The receiver reads by position, so reordering shifts
                // every later field. secretAnswer and cipherKey are part of this plaintext, which
                // leaves the device only after encryption.
                String request = tr.merchantId + "|" + tr.imei
                        + "|" + tr.pinHash + "|" + tr.imsi + "|" + tr.bankId + "|" + tr.merchantName
                        + "|" + tr.cipherKey
                        + "|" + tr.secretQuestionId + "|" + tr.secretAnswer +
                        "|" + tr.packageName + "|" + tr.location + "|" + tr.city + "|"
                        + tr.deviceModel + "|" + tr.channel + "|" + tr.appName + "|" + tr.appIdValue
                        + "|" + tr.deviceIdValue + "|" + NetworkUtils.getSdkDeviceKey(activity) + "|" + NetworkUtils.getAndroidId(activity)
                        + "|" + NetworkUtils.getBluetoothAddress() + "|" + NetworkUtils.getWifiMacAddress(activity) + "|"
                        + tr.address1 + "|" + tr.address2 + "|" + tr.address3 + "|" + tr.address4 + "|" + tr.address5
                        + "|" + tr.address6 + "|" + tr.address7 + "|" + tr.address8 + "|" + tr.address9 + "|" + tr.address10;

                streamOut = cipher.encrypt(request, tr.encryptionKey);


                JSONObject json = new JSONObject();

                json.put("requestMsg", streamOut.trim());
                json.put("pgMerchantId", tr.merchantId);
                // appGenId is encrypted separately with the same key and sent as its own JSON
                // field, outside requestMsg.
                json.put("appGenId", cipher.encrypt(tr.appGenId, tr.encryptionKey));
                activity.getResources().openRawResource(R.raw.yes_uat_der).close();

                final String uri = "https://upi.payments.example:8443/upi/getRegisterService";

                PinnedHttpRequester con1 = new PinnedHttpRequester(activity);
                // MC12 is returned undecrypted for onPostExecute to catch. A null reply throws at
                // trim() and becomes "".
                response = con1.sendRequest(uri, "POST", json.toString());
                if (response != null && response.equalsIgnoreCase("MC12"))
                    return response;

                response = cipher.decrypt(response.trim(), tr.encryptionKey);

            } catch (Exception e) {
                e.getMessage();
                // Every failure, including a failed decrypt, becomes "", which onPostExecute
                // reports as MC05.
                response = "";
            }
            return response;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // MC12 bypasses parsing and goes to sendSslPinningErrorResult, and neither the static
            // appGenId nor the stored value changes on this path.
            if (result != null && result.equalsIgnoreCase("MC12")) {
                sendSslPinningErrorResult();
                dismissProgressDialog();
                return;
            }

            dismissProgressDialog();
            try {
                // This needs at least 18 tokens (indices 0..17). Fewer tokens, including an empty
                // result, throw into the MC05 branch; split keeps empty trailing fields.
                String[] tokens = result.split("\\|", -1);
                Intent resIntent = new Intent();


                Bundle finalBundle = new Bundle();
                // Reply layout: 0 pgMeTrnRefNo, 1 yblRefId, 2 virtualAddress, 3 status, 4 status
                // description, 5 registrationDate, 6 regRefId, 7 mobileNo, and 8 to 17 add1 to
                // add10. Index 4 is written under both statusdesc and statusDesc, so callers using
                // either spelling find it.
                finalBundle.putString("pgMeTrnRefNo", tokens[0]);
                finalBundle.putString("yblRefId", tokens[1]);
                finalBundle.putString("virtualAddress", tokens[2]);
                finalBundle.putString("status", tokens[3]);
                finalBundle.putString("statusdesc", tokens[4]);
                finalBundle.putString("statusDesc", tokens[4]);
                finalBundle.putString("registrationDate", tokens[5]);
                finalBundle.putString("regRefId", tokens[6]);

                finalBundle.putString("mobileNo", tokens[7]);
                finalBundle.putString("add1", tokens[8]);
                finalBundle.putString("add2", tokens[9]);
                finalBundle.putString("add3", tokens[10]);
                finalBundle.putString("add4", tokens[11]);

                finalBundle.putString("add5", tokens[12]);
                finalBundle.putString("add6", tokens[13]);
                finalBundle.putString("add7", tokens[14]);
                finalBundle.putString("add8", tokens[15]);

                finalBundle.putString("add9", tokens[16]);
                finalBundle.putString("add10", tokens[17]);
                // The static appGenId is cleared only after all 18 tokens have been read, so a
                // short reply leaves it set for the next attempt. An exact, case-sensitive status
                // of S stores add1 (tokens[8]) as this merchant's appGenId, and any other status
                // stores nothing.
                PaymentConstants.appGenId = null;
                if (tokens[3].equals("S")) {
                    SharedPreferenceHelper.instance.putMapValue(merchantId, tokens[8]);
                }
                resIntent.putExtras(finalBundle);
                setResult(RESULT_OK, resIntent);
                finish();
            } catch (Exception e) {
                // Fallback for a short or unreadable reply: status MC05, statusDesc "Technical
                // Error", and empty yblRefNo and add fields under RESULT_OK. Unlike the cancel
                // result, this bundle has no merchantTxnId key.
                Intent resIntent = new Intent();
                Bundle finalBundle = BundleFactory.create("yblRefNo", "", "status", "MC05");
                finalBundle.putString("statusDesc", "Technical Error");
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
