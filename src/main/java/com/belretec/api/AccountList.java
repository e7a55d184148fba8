/*
 * Runs as a screen that asks a payment service for the user's account list and hands the reply
 * back to its caller through setResult. onCreate copies the launch extras into a
 * TransactionRequest and adds device and app values. When the network is up it starts
 * FetchAccountsTask; otherwise it shows a closing alert. The task builds a pipe-joined message,
 * encrypts it with the "enckey" extra, posts it and decrypts the reply off the main thread.
 * onPostExecute then splits the reply into result extras and finishes. Pausing or stopping makes
 * the next onResume show a yes/exit prompt, and Back returns an MC07 result.
 */
package com.belretec.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.wellevo.tvamapp.R;
import com.belretec.api.utils.AppConstants;
import com.belretec.api.utils.Cryptor;
import com.belretec.api.utils.NetworkUtils;
import com.belretec.api.utils.PinnedHttpRequester;
import com.belretec.api.utils.TransactionRequest;
import com.belretec.common.BaseActivity;
import com.belretec.common.data.preferences.SharedPreferenceHelper;

import app.dialog.AccountListActionClickListener;
import app.dialog.AccountListClickListener;

import java.io.InputStream;

import org.json.JSONObject;

import payment.PaymentConstants;

public class AccountList extends BaseActivity {
    /**
     * merchantTxnId is kept as read, possibly null, so onPostExecute can echo it into the success
     * result; merchantId becomes "" when the extra is missing.
     */
    public String merchantId, merchantTxnId;
    /**
     * The prompt built in onResume. It is kept so a later resume does not stack a second copy, and
     * so onDestroy can dismiss it.
     */
    public AlertDialog dialog;
    /**
     * Set by onPause and onStop and never cleared here, so once the screen has left the
     * foreground, every later onResume shows the prompt unless it is already showing.
     */
    public boolean paused = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getExtras returns null when the Intent carries no extras, and every read below would
        // then throw, so launchers must pass a Bundle.
        Bundle bundle = getIntent().getExtras();
        TransactionRequest transactionRequest = new TransactionRequest();
        // Missing string extras become "", so the concatenation in doInBackground yields empty
        // fields instead of the text "null".
        transactionRequest.merchantId = bundle.getString("merchantId") != null ? bundle.getString("merchantId") : "";
        this.merchantId = bundle.getString("merchantId") != null ? bundle.getString("merchantId") : "";
        // Several extras land in differently named fields: merchantTxnId in imei, virtualAddress
        // in bankId, bankCode in userIdType and reqFlag in orderId. doInBackground reads them by
        // these field names.
        transactionRequest.imei = bundle.getString("merchantTxnId") != null ? bundle.getString("merchantTxnId") : "";
        transactionRequest.bankId = bundle.getString("virtualAddress") != null ? bundle.getString("virtualAddress") : "";
        merchantTxnId = bundle.getString("merchantTxnId");
        transactionRequest.userIdType = bundle.getString("bankCode") != null ? bundle.getString("bankCode") : "";
        transactionRequest.encryptionKey = bundle.getString("enckey") != null ? bundle.getString("enckey") : "";
        transactionRequest.orderId = bundle.getString("reqFlag") != null ? bundle.getString("reqFlag") : "";

        // Fixed city, location and channel values and the device and app identifiers fill the
        // message fields that no extra supplies.
        transactionRequest.deviceIdValue = NetworkUtils.getSdkDeviceId(this);
        transactionRequest.appIdValue = AppConstants.appId;
        transactionRequest.city="Mumbai";
        transactionRequest.location="0.0 ,0.0 ";
        transactionRequest.channel="MOB";
        transactionRequest.packageName = getPackageName();
        transactionRequest.appName = AppConstants.appName;


        // deviceModel is filled from NetworkUtils.getIpAddress2, and this is the value sent as the
        // eighth message field.
        transactionRequest.deviceModel = NetworkUtils.getIpAddress2(AccountList.this);

        // Ten optional address fields pass through to the request; add1 to add8 default to ""
        // while add9 and add10 default to "NA".
        transactionRequest.address1 = (bundle.getString("add1") != null) ? bundle.getString("add1") : "";
        transactionRequest.address2 = (bundle.getString("add2") != null) ? bundle.getString("add2") : "";
        transactionRequest.address3 = (bundle.getString("add3") != null) ? bundle.getString("add3") : "";
        transactionRequest.address4 = (bundle.getString("add4") != null) ? bundle.getString("add4") : "";
        transactionRequest.address5 = (bundle.getString("add5") != null) ? bundle.getString("add5") : "";
        transactionRequest.address6 = (bundle.getString("add6") != null) ? bundle.getString("add6") : "";
        transactionRequest.address7 = (bundle.getString("add7") != null) ? bundle.getString("add7") : "";
        transactionRequest.address8 = (bundle.getString("add8") != null) ? bundle.getString("add8") : "";
        transactionRequest.address9 = (bundle.getString("add9") != null) ? bundle.getString("add9") : "NA";
        transactionRequest.address10 = (bundle.getString("add10") != null) ? bundle.getString("add10") : "NA";

        // Uses PaymentConstants.appGenId when it is set; otherwise it uses the value stored in
        // SharedPreferenceHelper under this merchant id.
        transactionRequest.appGenId = PaymentConstants.appGenId != null ? PaymentConstants.appGenId : SharedPreferenceHelper.instance.getMapValue(transactionRequest.merchantId);
        // The progress dialog shown here is dismissed on both branches of onPostExecute. When
        // offline, no task starts and showFinisAlert receives the network-issue text.
        if (NetworkUtils.isNetworkConnected(AccountList.this)) {
            showProgressDialog(R.string.yes_sdk_loading);
            new FetchAccountsTask().execute(transactionRequest);
        } else {
            showFinisAlert(getString(R.string.yes_sdk_networkIssue));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing keeps its window from outliving the activity;
        // any exception is swallowed so teardown continues.
        try {
            if (dialog!=null)
            {
                if (dialog.isShowing())
                {
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        // paused is false only before the first onPause, so the resume right after launch shows
        // nothing.
        if (paused)
        {
            // Skips building a new prompt while one is already on screen, so repeated pause and
            // resume cycles leave only one.
            if (dialog==null || !dialog.isShowing())
            {
                // create alert dialog
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AccountList.this);
                final View view = getLayoutInflater().inflate(R.layout.yes_sdk_dialog_common, null);
                alertDialogBuilder.setView(view);
                dialog = alertDialogBuilder.create();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                TextView aapTitleTextView = (TextView) view.findViewById(R.id.aapTitleTextView);
                TextView aapMessageTextView = (TextView) view.findViewById(R.id.aapMessageTextView);
                TextView appNegativeTextView = (TextView) view.findViewById(R.id.appNegativeTextView);
                TextView appPositiveTextView = (TextView) view.findViewById(R.id.appPositiveTextView);
                aapTitleTextView.setVisibility(View.GONE);
                aapMessageTextView.setText(getString(R.string.yes_sdk_app_minimize_error));
                appPositiveTextView.setText(getString(R.string.yes_sdk_yes));
                appNegativeTextView.setText(getString(R.string.yes_sdk_exit));
                // The button actions are handed to AccountListClickListener and
                // AccountListActionClickListener, each given this activity.
                appPositiveTextView.setOnClickListener(new AccountListClickListener(AccountList.this));
                appNegativeTextView.setOnClickListener(new AccountListActionClickListener(AccountList.this));
                // With Back and outside touches disabled, the user must pick one of the two
                // buttons.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }

        }
        super.onResume();
    }

    /**
     * Runs the network call in doInBackground and delivers the reply string to onPostExecute on
     * the main thread. Any failure yields "" instead of an exception.
     */
    public class FetchAccountsTask extends AsyncTask<TransactionRequest, String, String> {
        @Override
        public String doInBackground(TransactionRequest... transactionRequests) {

            String jsonRequest;
            TransactionRequest transactionRequest = transactionRequests[0];

            String s = "";

            try {

                Cryptor cryptor = new Cryptor();
                // Joins 27 values with "|" in a fixed order: the request fields, four NetworkUtils
                // device values, orderId, then add1 to add10. Values are placed by position, so
                // inserting or reordering a field shifts every later one.
                String requestMsg = transactionRequest.merchantId + "|"
                        + transactionRequest.imei + "|"
                        + transactionRequest.bankId + "|"
                        + transactionRequest.userIdType + "|"
                        + transactionRequest.packageName + "|"
                        + transactionRequest.location + "|"
                        + transactionRequest.city + "|"
                        + transactionRequest.deviceModel + "|"
                        + transactionRequest.channel + "|"
                        + transactionRequest.appName + "|"
                        + transactionRequest.appIdValue + "|"
                        + transactionRequest.deviceIdValue + "|"
                        + NetworkUtils.getSdkDeviceKey(AccountList.this) + "|"
                        + NetworkUtils.getAndroidId(AccountList.this) + "|"
                        + NetworkUtils.getBluetoothAddress() + "|"
                        + NetworkUtils.getWifiMacAddress(AccountList.this)+ "|"+
                        transactionRequest.orderId+"|"+
                        transactionRequest.address1+"|"+
                        transactionRequest.address2+"|"+
                        transactionRequest.address3+"|"+
                        transactionRequest.address4+"|"+
                        transactionRequest.address5+"|"+
                        transactionRequest.address6+"|"+
                        transactionRequest.address7+"|"+
                        transactionRequest.address8+"|"+
                        transactionRequest.address9+"|"+
                        transactionRequest.address10;
                // The whole message is encrypted with the caller-supplied key, and appGenId is
                // encrypted separately with the same key. Only pgMerchantId is sent in plain text.
                String response = cryptor.encrypt(requestMsg, transactionRequest.encryptionKey);
                JSONObject json = new JSONObject();
                json.put("requestMsg", response);
                json.put("pgMerchantId", transactionRequest.merchantId);
                json.put("appGenId", cryptor.encrypt(transactionRequest.appGenId, transactionRequest.encryptionKey));


                jsonRequest = json.toString();
                Resources res = AccountList.this.getResources();
                InputStream in_s = res.openRawResource(R.raw.yes_uat_der);
                in_s.close();
                // The reply is handled as encrypted with the same key, except for the bare status
                // MC12.
                String result = new PinnedHttpRequester(AccountList.this).sendRequest("https://api.payments.example:8443/upi/getListAccService", "POST", jsonRequest);
                // MC12 is passed through unchanged so onPostExecute can branch on it, and any
                // other reply is trimmed and decrypted. A null result makes trim throw, and the
                // catch turns that into "".
                if(result!=null && result.equalsIgnoreCase("MC12")){
                    s = result;
                }else {
                    s = cryptor.decrypt(result.trim(), transactionRequest.encryptionKey);
                }
            } catch (Exception e) {
                // Every failure in encryption, sending or decryption yields "". For example, ""
                // splits into one field, so reading responseValues[1] throws and the catch returns
                // MC05.
                s = "";
            }

            return s;
        }

        @Override
        public void onPostExecute(String response) {
            super.onPostExecute(response);
            // An MC12 reply goes to sendSslPinningErrorResult instead of being parsed.
            if(response!=null && response.equalsIgnoreCase("MC12")){
                sendSslPinningErrorResult();
                dismissProgressDialog();
            }else{
            dismissProgressDialog();
            try{
            // Reply layout: 0 reference, 1 regRefId, 2 status, 3 statusDesc, 4 accList, 5
            // accHolderName, 6 to 15 add1 to add10. split keeps trailing empty fields, so "a|b||"
            // gives four fields. Fewer than 16 fields throws into the MC05 branch.
            String[] responseValues = response.split("\\|", -1);
            Intent returnIntent = new Intent();
            Bundle returnBundle = new Bundle();
            // Field 0 is stored under both yblRefId and yblRefNo, and field 3 under both
            // statusDesc and statusdesc, so callers reading either key get the value.
            returnBundle.putString("yblRefId",responseValues[0]);
            returnBundle.putString("yblRefNo",responseValues[0]);
            returnBundle.putString("regRefId", responseValues[1]);
            returnBundle.putString("status", responseValues[2]);
            returnBundle.putString("statusDesc", responseValues[3]);
            returnBundle.putString("statusdesc", responseValues[3]);
            returnBundle.putString("accList", responseValues[4]);
            returnBundle.putString("accHolderName",responseValues[5]);
            returnBundle.putString("add1", responseValues[6]);
            returnBundle.putString("add2", responseValues[7]);
            returnBundle.putString("add3", responseValues[8]);
            returnBundle.putString("add4", responseValues[9]);
            returnBundle.putString("add5", responseValues[10]);
            returnBundle.putString("add6", responseValues[11]);
            returnBundle.putString("add7", responseValues[12]);
            returnBundle.putString("add8", responseValues[13]);
            returnBundle.putString("add9", responseValues[14]);
            returnBundle.putString("add10", responseValues[15]);
            returnBundle.putString("merchantTxnId", merchantTxnId);
            returnIntent.putExtras(returnBundle);
            // Every exit path here sets RESULT_OK, so callers tell the outcomes apart by the
            // status extra.
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
            } catch (Exception e) {
                // Unlike the success path, this result has no reference, accList, accHolderName or
                // merchantTxnId keys. A null response also ends here, because split throws.
                Intent returnIntent = new Intent();
                Bundle returnBundle = new Bundle();
                returnBundle.putString("regRefId", "");
                returnBundle.putString("status", "MC05");
                returnBundle.putString("statusDesc", "Technical Error");
                returnBundle.putString("add1", "");
                returnBundle.putString("add2", "");
                returnBundle.putString("add3", "");
                returnBundle.putString("add4", "");
                returnBundle.putString("add5", "");
                returnBundle.putString("add6", "");
                returnBundle.putString("add7", "");
                returnBundle.putString("add8", "");
                returnBundle.putString("add9", "");
                returnBundle.putString("add10", "");
                returnIntent.putExtras(returnBundle);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        }
        }
    }

    @Override
    public void onBackPressed() {
        // Back returns status MC07 with yblRefNo, merchantTxnId and all ten address fields set to
        // "".
        Intent returnIntent = new Intent();
        Bundle returnBundle = new Bundle();
        returnBundle.putString("yblRefNo","");
        returnBundle.putString("merchantTxnId","");
        returnBundle.putString("status", "MC07");
        returnBundle.putString("statusDesc", "Cancelled by user");
        returnBundle.putString("add1", "");
        returnBundle.putString("add2","");
        returnBundle.putString("add3","");
        returnBundle.putString("add4","");
        returnBundle.putString("add5","");
        returnBundle.putString("add6", "");
        returnBundle.putString("add7", "");
        returnBundle.putString("add8","");
        returnBundle.putString("add9","");
        returnBundle.putString("add10","");
        returnIntent.putExtras(returnBundle);
        // setResult runs before super.onBackPressed, so the result is in place before the activity
        // closes.
        setResult(Activity.RESULT_OK, returnIntent);
        super.onBackPressed();
        finish();
    }
    @Override
    public void onPause() {
        // Both onPause and onStop set the flag that onResume reads to decide whether to show the
        // prompt.
        paused=true;
        super.onPause();
    }

    @Override
    public void onStop() {
        paused=true;
        super.onStop();
    }

}
