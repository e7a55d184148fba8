/*
 * Fetches a list of security questions for a merchant transaction and returns it to the calling
 * activity as a result bundle. onCreate copies the launching extras into a TransactionRequest and
 * fills missing ones with defaults. If the network is up, it then starts FetchQuestionsTask. The
 * task's background step builds a pipe-separated message, encrypts it, posts it through
 * PinnedHttpRequester and decrypts the reply. onPostExecute splits that reply into fields, sets
 * the result and finishes. A back press returns a cancel status, and pausing the screen makes the
 * next resume ask whether to continue.
 */
package com.belretec.api;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wellevo.tvamapp.R;
import com.belretec.api.utils.AppConstants;
import com.belretec.api.utils.Cryptor;
import com.belretec.api.utils.NetworkUtils;
import com.belretec.api.utils.PinnedHttpRequester;
import com.belretec.api.utils.TransactionRequest;
import com.belretec.common.BaseActivity;

import app.dialog.SecurityQuestionActionClickListener;
import app.dialog.SecurityQuestionClickListener;

import bundles.BundleFactory;

import org.json.JSONObject;

public class SecurityQuestion extends BaseActivity {
    /**
     * Holds the raw merchantTxnId extra, which may be null. It is echoed back as merchantTxnId in
     * the success result, while the request copy in onCreate defaults to empty.
     */
    public String merchantTxnId;
    public String merchantId;
    /**
     * Holds the continue-or-exit dialog built in onResume. Keeping it lets a later resume see that
     * one is already showing, and lets onDestroy dismiss it.
     */
    public AlertDialog dialog;
    /**
     * Set by onPause and onStop and read by onResume. Nothing in this class sets it back to false,
     * so after the first pause every resume without a showing dialog builds the dialog again.
     */
    public boolean stopped = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TransactionRequest tr = new TransactionRequest();
        Bundle requestBundle = getIntent().getExtras();
        merchantId = requestBundle.getString("merchantId");
        // Normalized to empty so neither the request nor its message carries null for the
        // merchant.
        merchantId = merchantId == null ? "" : merchantId;
        merchantTxnId = requestBundle.getString("merchantTxnId");
        tr.merchantTxnId = requestBundle.getString("merchantTxnId");
        tr.merchantTxnId = tr.merchantTxnId == null ? "" : tr.merchantTxnId;
        tr.encKey = requestBundle.getString("enckey");
        tr.encKey = tr.encKey == null ? "" : tr.encKey;
        tr.merchantId = merchantId;
        tr.deviceId = NetworkUtils.getDeviceId(SecurityQuestion.this);
        tr.appId = AppConstants.APP_ID;
        tr.location = "Mumbai";
        tr.geoCode = "0.0 ,0.0 ";
        tr.ipAddress = NetworkUtils.getIpAddress(SecurityQuestion.this);
        tr.deviceType = "MOB";
        tr.capability = AppConstants.CAPABILITY;
        tr.platform = AppConstants.PLATFORM;
        tr.appVersion = NetworkUtils.getAppVersion(SecurityQuestion.this);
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
        // Unlike add1 to add8, a missing add9 or add10 defaults to "NA". A launch with neither
        // extra therefore ends the message with "|NA|NA".
        tr.add9 = tr.add9 == null ? "NA" : tr.add9;
        tr.add10 = requestBundle.getString("add10");
        tr.add10 = tr.add10 == null ? "NA" : tr.add10;
        // Without a network no task runs and only an alert is shown; no result is set on this
        // path.
        if (NetworkUtils.isNetworkAvailable(SecurityQuestion.this)) {
            showProgress(R.string.yes_sdk_loading);
            new FetchQuestionsTask().execute(tr);
        } else {
            showAlert(getString(R.string.yes_sdk_networkIssue));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Dismisses a showing dialog before the activity is destroyed; any exception thrown
            // while doing so is ignored.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        // The user left the app during the flow; ask whether to continue or exit
        if (stopped) {
            // This check stops a second resume from stacking another dialog on top of one that is
            // still showing.
            if (dialog == null || !dialog.isShowing()) {
                final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                LayoutInflater inflater = getLayoutInflater();
                @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.yes_sdk_dialog_common, null);
                alertDialog.setView(dialogView);
                dialog = alertDialog.create();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                TextView aapTitleTextView = dialogView.findViewById(R.id.aapTitleTextView);
                TextView aapMessageTextView = dialogView.findViewById(R.id.aapMessageTextView);
                TextView appPositiveTextView = dialogView.findViewById(R.id.appPositiveTextView);
                TextView appNegativeTextView = dialogView.findViewById(R.id.appNegativeTextView);
                aapTitleTextView.setVisibility(View.GONE);
                aapMessageTextView.setText(getString(R.string.yes_sdk_app_minimize_error));
                appPositiveTextView.setText(getString(R.string.yes_sdk_yes));
                appNegativeTextView.setText(getString(R.string.yes_sdk_exit));
                // The positive button goes to SecurityQuestionClickListener and the negative to
                // SecurityQuestionActionClickListener; both receive this activity.
                appPositiveTextView.setOnClickListener(new SecurityQuestionClickListener(SecurityQuestion.this));
                appNegativeTextView.setOnClickListener(new SecurityQuestionActionClickListener(SecurityQuestion.this));
                // Neither back nor an outside touch can close the dialog, so the user has to pick
                // one of the two buttons.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        }
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        Intent intentReturn = new Intent();
        // Builds a cancel result with status MC07 and every field blank. It is set before
        // super.onBackPressed, which finishes the activity, so the caller receives this result
        // rather than none.
        Bundle b = BundleFactory.of("yblRefNo", "",
                "merchantTxnId", "");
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
        super.onBackPressed();
        finish();
    }

    @Override
    public void onPause() {
        // Marks that the screen left the foreground; the next onResume checks this flag.
        stopped = true;
        super.onPause();
    }

    @Override
    public void onStop() {
        stopped = true;
        super.onStop();
    }

    /**
     * Background request for the question list. Its result string is one of three things: "MC12",
     * a decrypted pipe-separated reply, or an empty string after any failure.
     */
    public class FetchQuestionsTask extends AsyncTask<TransactionRequest, Integer, String> {
        @Override
        public String doInBackground(TransactionRequest... arguments) {
            String jsonString = "";
            Cryptor c = new Cryptor();
            StringBuilder sb = new StringBuilder();
            TransactionRequest tr = arguments[0];
            // Fields are joined with "|" in this fixed order, with no separator after add10. App
            // version, app name, OS version and network type are read fresh here rather than taken
            // from tr. A value that itself contains "|" would shift every later field by one
            // position.
            sb.append(tr.merchantId).append("|")
                    .append(tr.merchantTxnId).append("|")
                    .append(tr.capability).append("|")
                    .append(tr.geoCode).append("|")
                    .append(tr.location).append("|")
                    .append(tr.ipAddress).append("|")
                    .append(tr.deviceType).append("|")
                    .append(tr.platform).append("|")
                    .append(tr.appId).append("|")
                    .append(tr.deviceId).append("|")
                    .append(NetworkUtils.getAppVersion(SecurityQuestion.this)).append("|")
                    .append(NetworkUtils.getAppName(SecurityQuestion.this)).append("|")
                    .append(NetworkUtils.getOsVersion()).append("|")
                    .append(NetworkUtils.getNetworkType(SecurityQuestion.this)).append("|")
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

            try {
                String encryptedMessage = c.encrypt(sb.toString(), tr.encKey);
                JSONObject jsonParam = new JSONObject();
                // The encrypted text is trimmed before sending, and the merchant id travels beside
                // it as a separate JSON field.
                jsonParam.put("requestMsg", encryptedMessage.trim());
                jsonParam.put("pgMerchantId", tr.merchantId);
                String url = "https://api.payments.example:8443/upi/getSecQueListMEService";
                getResources().openRawResource(R.raw.yes_uat_der).close();
                PinnedHttpRequester requester = new PinnedHttpRequester(SecurityQuestion.this);
                jsonString = requester.sendRequest(url, "POST", jsonParam.toString());
                // "MC12" comes back as plain text; anything else is encrypted
                if (jsonString == null || !jsonString.equalsIgnoreCase("MC12")) {
                    // A null reply fails at trim, and like any other exception in this block it
                    // leaves the result as an empty string.
                    jsonString = c.decrypt(jsonString.trim(), tr.encKey);
                }

            } catch (Exception e) {
                // Every failure in encryption, sending or decryption collapses to empty, which
                // onPostExecute then reports as MC05.
                jsonString = "";
            }
            return jsonString;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // MC12 gets its own error display; on this path no result is set and finish is not
            // called.
            if (result != null && result.equalsIgnoreCase("MC12")) {
                showMc12Error();
                dismissProgress();
            } else {
                dismissProgress();
                try {
                    // The -1 limit keeps trailing empty fields, so a reply ending in "||" still
                    // reaches index 13. A reply with fewer than 14 fields throws
                    // ArrayIndexOutOfBounds and lands in the MC05 branch below. That includes the
                    // empty string from a failed request, which splits to a single element. A null
                    // result fails at split in the same way.
                    String[] response = result.split("\\|", -1);

                    Intent intentReturn = new Intent();
                    Bundle b = new Bundle();
                    // Position in the reply decides the key: 0 is the reference number, 1 the
                    // status, 2 the description, 3 the question list, and 4 to 13 are add1 to
                    // add10.
                    b.putString("yblRefNo", response[0]);
                    b.putString("status", response[1]);
                    b.putString("statusDesc", response[2]);
                    b.putString("seqQuesList", response[3]);
                    b.putString("add1", response[4]);
                    b.putString("add2", response[5]);
                    b.putString("add3", response[6]);
                    b.putString("add4", response[7]);
                    b.putString("add5", response[8]);
                    b.putString("add6", response[9]);
                    b.putString("add7", response[10]);
                    b.putString("add8", response[11]);
                    b.putString("add9", response[12]);
                    b.putString("add10", response[13]);
                    b.putString("merchantTxnId", merchantTxnId);
                    intentReturn.putExtras(b);
                    setResult(RESULT_OK, intentReturn);
                    finish();
                } catch (Exception e) {
                    // Builds a technical-error result, MC05, with blank fields; this bundle
                    // carries a blank yblTxnId instead of merchantTxnId.
                    Intent intentReturn = new Intent();
                    Bundle b = BundleFactory.of("yblRefNo", "",
                            "yblTxnId", "");
                    b.putString("status", "MC05");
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
