/*
 * Runs a device-update request for an embedding app and returns the outcome as an activity result.
 * onCreate copies Intent extras and device details into a TransactionRequest and, when the network
 * is up, starts UpdateTask. The task joins the fields with pipes, encrypts them with the caller's
 * hex key, POSTs the JSON through PinnedHttpRequester and decrypts any reply other than MC12.
 * onPostExecute turns the reply into a result Bundle, or into an MC05 technical-error result, and
 * finishes. The paused flag, set by onPause and onStop, makes onResume show a blocking prompt when
 * the screen comes back.
 */
package com.belretec.api;

import android.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.wellevo.tvamapp.R;
import com.belretec.api.utils.AppConstants;
import com.belretec.api.utils.Cryptor;
import com.belretec.api.utils.NetworkUtils;
import com.belretec.api.utils.PinnedHttpRequester;
import com.belretec.api.utils.TransactionRequest;
import com.belretec.common.BaseActivity;
import com.belretec.common.data.preferences.SharedPreferenceHelper;

import bundles.BundleFactory;

import app.dialog.UpdateDeviceClickListener;
import app.dialog.UpdateDeviceActionClickListener;

import org.json.JSONObject;

import payment.PaymentConstants;

public class UpdateDevice extends BaseActivity {
    /**
     * Kept apart from the request so onPostExecute can put it in the success Bundle; it is "" when
     * the extra is absent.
     */
    public String merchantTxnId;
    /**
     * The resume prompt: onResume checks it so that a visible prompt is not stacked with a second
     * one, and onDestroy dismisses it.
     */
    public AlertDialog alertDialog;
    /**
     * Starts false, so the first onResume after onCreate shows no prompt; only a later resume,
     * after onPause or onStop, does.
     */
    public boolean paused = false;
    public String merchantId;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        android.os.Bundle extras = getIntent().getExtras();
        TransactionRequest parameters = new TransactionRequest();
        // Each string extra below falls back to "" when missing, except add9 and add10, which fall
        // back to "NA"; without this, StringBuilder would write the text null into the joined
        // request.
        parameters.setMerchantId(extras.getString("merchantId") == null ? "" : extras.getString("merchantId"));
        merchantId = extras.getString("merchantId") == null ? "" : extras.getString("merchantId");
        parameters.setEncryptionKey(extras.getString("enckey") == null ? "" : extras.getString("enckey"));
        parameters.setMerchantTxnId(extras.getString("merchantTxnId") == null ? "" : extras.getString("merchantTxnId"));
        parameters.setMobileNo(extras.getString("mobileNo") == null ? "" : extras.getString("mobileNo"));
        // These four fields have no setters in TransactionRequest, so they are assigned directly.
        parameters.updateType = extras.getString("updateType") == null ? "" : extras.getString("updateType");
        parameters.secretQuestionId = extras.getString("secretQuestionId") == null ? "" : extras.getString("secretQuestionId");
        parameters.secretAnswer = extras.getString("secretAns") == null ? "" : extras.getString("secretAns");
        parameters.simChangeTxnId = extras.getString("simchngeyblTxnId") == null ? "" : extras.getString("simchngeyblTxnId");
        merchantTxnId = extras.getString("merchantTxnId") == null ? "" : extras.getString("merchantTxnId");
        parameters.setDeviceIdValue(NetworkUtils.getSdkDeviceId(this));
        parameters.setAppIdValue(AppConstants.APP_ID);
        // City and location are fixed values, not read from the device.
        parameters.setCity("Mumbai");
        parameters.setLocation("0.0 ,0.0 ");
        parameters.setDeviceModel(NetworkUtils.getIpAddress2(this));
        parameters.setChannel("MOB");
        parameters.setPackageName(getPackageName());
        parameters.setAppName(AppConstants.APP_NAME);
        // networkIp holds the SDK device key, but UpdateTask reads that key from NetworkUtils
        // again instead of from this field.
        parameters.networkIp = NetworkUtils.getSdkDeviceKey(this);
        parameters.setAddress1(extras.getString("add1") == null ? "" : extras.getString("add1"));
        parameters.setAddress2(extras.getString("add2") == null ? "" : extras.getString("add2"));
        parameters.setAddress3(extras.getString("add3") == null ? "" : extras.getString("add3"));
        parameters.setAddress4(extras.getString("add4") == null ? "" : extras.getString("add4"));
        parameters.setAddress5(extras.getString("add5") == null ? "" : extras.getString("add5"));
        parameters.setAddress6(extras.getString("add6") == null ? "" : extras.getString("add6"));
        parameters.setAddress7(extras.getString("add7") == null ? "" : extras.getString("add7"));
        parameters.setAddress8(extras.getString("add8") == null ? "" : extras.getString("add8"));
        parameters.setAddress9(extras.getString("add9") == null ? "NA" : extras.getString("add9"));
        parameters.setAddress10(extras.getString("add10") == null ? "NA" : extras.getString("add10"));
        // The static PaymentConstants value wins; the preference map is read only when it is null,
        // keyed by the merchant ID set above, so setMerchantId must run before this line.
        parameters.appGenId = PaymentConstants.appGenId == null ? SharedPreferenceHelper.instance.getMapValue(parameters.getMerchantId()) : PaymentConstants.appGenId;
        // With no connection no task starts and nothing is sent; showFinishAlert reports the
        // network message instead.
        if (NetworkUtils.isNetworkConnected(this)) {
            // Each branch of onPostExecute hides this dialog.
            showProgressDialog(R.string.yes_sdk_loading);
            new UpdateTask().execute(parameters);
        } else {
            showFinishAlert(this.getString(R.string.yes_sdk_networkIssue));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Dismissing a dialog that is still showing keeps it from outliving the destroyed
            // activity's window.
            if (this.alertDialog != null && this.alertDialog.isShowing()) this.alertDialog.dismiss();
        } catch (Exception e) {
            // the dialog may already be detached from the window
        }
    }

    @Override
    public void onResume() {
        // Shows the prompt only after a pause and only when none is visible, so repeated resumes
        // do not stack dialogs; each time, a new AlertDialog replaces the old reference.
        if (this.paused && (this.alertDialog == null || (this.alertDialog != null && !this.alertDialog.isShowing()))) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            android.view.LayoutInflater inflater = getLayoutInflater();
            android.view.View dialogView = inflater.inflate(R.layout.yes_sdk_dialog_common, null);
            builder.setView(dialogView);
            this.alertDialog = builder.create();
            // A transparent window background leaves only the inflated layout visible, with no
            // default dialog frame.
            this.alertDialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
            android.widget.TextView title = (android.widget.TextView) dialogView.findViewById(R.id.aapTitleTextView);
            android.widget.TextView description = (android.widget.TextView) dialogView.findViewById(R.id.aapMessageTextView);
            android.widget.TextView actionNo = (android.widget.TextView) dialogView.findViewById(R.id.appNegativeTextView);
            android.widget.TextView actionYes = (android.widget.TextView) dialogView.findViewById(R.id.appPositiveTextView);
            title.setVisibility(android.view.View.GONE);
            description.setText(getString(R.string.yes_sdk_app_minimize_error));
            actionYes.setText(this.getString(R.string.yes_sdk_yes));
            actionNo.setText(this.getString(R.string.yes_sdk_exit));
            // Click handling lives in the two listener classes, which receive this activity.
            actionYes.setOnClickListener(new UpdateDeviceClickListener(this));
            actionNo.setOnClickListener(new UpdateDeviceActionClickListener(this));
            // Neither back nor a tap outside closes the prompt, so the user has to pick one of the
            // two buttons.
            this.alertDialog.setCancelable(false);
            this.alertDialog.setCanceledOnTouchOutside(false);
            this.alertDialog.show();
        }
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        android.content.Intent intent = new android.content.Intent();
        // Cancel result: status MC07 with empty reference, transaction ID and add fields. It is
        // still returned as RESULT_OK, so callers must read status rather than the result code.
        android.os.Bundle bundle = BundleFactory.of("yblRefNo", "", "merchantTxnId", "");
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
        // The result has to be set before the activity finishes for the caller to receive this
        // Intent.
        setResult(android.app.Activity.RESULT_OK, intent);
        super.onBackPressed();
        finish();
    }

    @Override
    public void onPause() {
        // Any move out of the foreground arms the resume prompt.
        this.paused = true;
        super.onPause();
    }

    @Override
    public void onStop() {
        // Sets the same flag on the stop path; setting it true twice has the same effect as
        // setting it once.
        this.paused = true;
        super.onStop();
    }

    /**
     * Makes the network call on a background thread and hands its string to onPostExecute on the
     * main thread; onCreate starts one per creation, and only the first argument is read.
     */
    public class UpdateTask extends android.os.AsyncTask<TransactionRequest, Object, Object> {
        @Override
        public Object doInBackground(TransactionRequest... register) {
            TransactionRequest parameters = register[0];
            String token = "";
            AppCompatActivity activity = UpdateDevice.this;
            Cryptor cryptor = new Cryptor();
            StringBuilder builder = new StringBuilder();
            // The plaintext is 29 pipe-separated values with no names, only positions: merchant
            // and transaction IDs, mobile number, update type, secret question and answer,
            // SIM-change ID, package, location, city, device model, channel, app name, app ID,
            // device ID, then four identifiers read fresh from NetworkUtils, then address1 to
            // address10. Nothing is escaped, so a value containing | shifts every later field.
            builder.append(parameters.getMerchantId()).append("|").append(parameters.getMerchantTxnId()).append("|").append(parameters.getMobileNo())
                    .append("|").append(parameters.updateType).append("|").append(parameters.secretQuestionId).append("|").append(parameters.secretAnswer)
                    .append("|").append(parameters.simChangeTxnId).append("|").append(parameters.packageName).append("|").append(parameters.location)
                    .append("|").append(parameters.city).append("|").append(parameters.deviceModel).append("|").append(parameters.channel)
                    .append("|").append(parameters.appName).append("|").append(parameters.appIdValue).append("|").append(parameters.deviceIdValue)
                    .append("|").append(NetworkUtils.getSdkDeviceKey(activity)).append("|").append(NetworkUtils.getAndroidId(activity)).append("|")
                    .append(NetworkUtils.getBluetoothAddress()).append("|").append(NetworkUtils.getWifiMacAddress(activity)).append("|")
                    .append(parameters.address1).append("|").append(parameters.address2).append("|").append(parameters.address3).append("|")
                    .append(parameters.address4).append("|").append(parameters.address5).append("|").append(parameters.address6).append("|")
                    .append(parameters.address7).append("|").append(parameters.address8).append("|").append(parameters.address9).append("|")
                    .append(parameters.address10);
            try {
                // Cryptor returns hex ciphertext, or "0" when a caught cipher step fails; in that
                // case "0" itself is sent as requestMsg.
                String requestEnc = cryptor.encrypt(builder.toString(), parameters.getEncryptionKey());
                JSONObject obj = new JSONObject();
                obj.put("requestMsg", requestEnc.trim());
                obj.put("pgMerchantId", parameters.getMerchantId());
                // appGenId is sent encrypted with the same key in its own JSON field, next to the
                // plain merchant ID.
                obj.put("appGenId", cryptor.encrypt(parameters.appGenId, parameters.getEncryptionKey()));
                java.io.InputStream is = activity.getResources()
                        .openRawResource(R.raw.yes_uat_der);
                is.close();
                PinnedHttpRequester https = new PinnedHttpRequester(activity);
                String output = https.sendRequest("https://upi.bank.example:8443/upi/api/updateDevice", "POST", obj.toString());
                // A reply of MC12, in any case, stays plain for onPostExecute; any other non-null
                // reply is trimmed and decrypted, and Cryptor's "0" on failure then becomes the
                // response.
                if (output != null && !output.equalsIgnoreCase("MC12")) {
                    output = cryptor.decrypt(output.trim(), parameters.getEncryptionKey());
                }
                // An exception anywhere above leaves token at its initial "", while a null reply
                // from sendRequest is passed on as null.
                token = output;
            } catch (Exception e) {
                // any failure yields an empty response
            }
            return token;
        }

        @Override
        public void onPostExecute(Object result) {
            String responseStatus = (String) result;
            super.onPostExecute(responseStatus);
            // This branch neither sets a result nor finishes the activity itself.
            if (responseStatus != null && responseStatus.equalsIgnoreCase("MC12")) {
                handleMc12Response();
                hideProgressDialog();
            } else {
                hideProgressDialog();
                try {
                    // The -1 limit keeps trailing empty fields: "R|S|D|M" followed by ten pipes
                    // gives 14 entries, where the default limit would drop the empty tail and
                    // leave 4.
                    String[] split = responseStatus.split("\\|", -1);
                    android.content.Intent intent = new android.content.Intent();
                    android.os.Bundle b = new android.os.Bundle();
                    // Fewer than 14 parts throw ArrayIndexOutOfBoundsException and extra parts are
                    // ignored; "", "0" and null fail at split[1] or at split, and all of these go
                    // to the catch below.
                    b.putString("yblRefNo", split[0]);
                    b.putString("status", split[1]);
                    b.putString("statusDesc", split[2]);
                    b.putString("mobileNo", split[3]);
                    b.putString("add1", split[4]);
                    b.putString("add2", split[5]);
                    b.putString("add3", split[6]);
                    b.putString("add4", split[7]);
                    b.putString("add5", split[8]);
                    b.putString("add6", split[9]);
                    b.putString("add7", split[10]);
                    b.putString("add8", split[11]);
                    b.putString("add9", split[12]);
                    b.putString("add10", split[13]);
                    // The transaction ID comes from the launching Intent, not from the reply.
                    b.putString("merchantTxnID", merchantTxnId);
                    intent.putExtras(b);
                    setResult(android.app.Activity.RESULT_OK, intent);
                    finish();
                } catch (Exception e) {
                    android.content.Intent intent = new android.content.Intent();
                    // Technical-error result MC05 with empty fields, also sent as RESULT_OK; it
                    // covers malformed, undecryptable, empty and null replies.
                    android.os.Bundle bundle = BundleFactory.of("yblRefNo", "", "status", "MC05");
                    bundle.putString("statusDesc", "Technical Error");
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
                    setResult(android.app.Activity.RESULT_OK, intent);
                    finish();
                }
            }
        }
    }
}
