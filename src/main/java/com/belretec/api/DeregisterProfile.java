/*
 * Deregisters this device's profile for a merchant. onCreate builds a TransactionRequest from the
 * caller's intent extras and from device details, and, when a network is available, starts
 * DeregisterTask behind a progress dialog. The task joins the fields into one pipe-delimited
 * message, encrypts it with the caller-supplied key, posts it as JSON through PinnedHttpRequester
 * and decrypts the reply. onPostExecute then splits the reply into result extras and finishes the
 * activity. Back press and parse failure also finish with RESULT_OK, so callers must read the
 * status extra to tell the outcomes apart.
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
import com.belretec.common.data.preferences.SharedPreferenceHelper;

import bundles.BundleFactory;

import org.json.JSONObject;

import payment.PaymentConstants;

public class DeregisterProfile extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent_get = getIntent();
        Bundle extras_get = intent_get.getExtras();

        TransactionRequest transactionRequest = new TransactionRequest();

        // A missing extra becomes an empty string here, because concatenating a null later would
        // put the literal text null into the request message.
        transactionRequest.merchantId = extras_get.getString("merchantId") == null ? "" : extras_get.getString("merchantId");
        transactionRequest.encryptionKey = extras_get.getString("enckey") == null ? "" : extras_get.getString("enckey");
        transactionRequest.merchantTxnId = extras_get.getString("merchantTxnId") == null ? "" : extras_get.getString("merchantTxnId");
        transactionRequest.secretQuestionId = extras_get.getString("secretQuestionId") == null ? "" : extras_get.getString("secretQuestionId");
        transactionRequest.secretAnswer = extras_get.getString("secretAns") == null ? "" : extras_get.getString("secretAns");
        extras_get.getString("merchantTxnId");

        // doInBackground reads the SDK key, Android id and radio addresses from NetworkUtils again
        // when it builds the message, and only deviceIdValue is taken from this request object.
        transactionRequest.deviceIdValue = NetworkUtils.getSdkDeviceId(this);

        transactionRequest.appIdValue = AppConstants.appId;
        transactionRequest.city = "Mumbai";
        transactionRequest.location = "0.0 ,0.0 ";
        transactionRequest.deviceModel = NetworkUtils.getDeviceModel(this);
        transactionRequest.channel = "MOB";
        transactionRequest.packageName = getPackageName();
        transactionRequest.appName = AppConstants.appName;
        transactionRequest.sdkDeviceKey = NetworkUtils.getSdkDeviceKey(this);
        transactionRequest.address1 = extras_get.getString("add1") == null ? "" : extras_get.getString("add1");
        transactionRequest.address2 = extras_get.getString("add2") == null ? "" : extras_get.getString("add2");
        transactionRequest.address3 = extras_get.getString("add3") == null ? "" : extras_get.getString("add3");
        transactionRequest.address4 = extras_get.getString("add4") == null ? "" : extras_get.getString("add4");
        transactionRequest.address5 = extras_get.getString("add5") == null ? "" : extras_get.getString("add5");
        transactionRequest.address6 = extras_get.getString("add6") == null ? "" : extras_get.getString("add6");
        transactionRequest.address7 = extras_get.getString("add7") == null ? "" : extras_get.getString("add7");
        transactionRequest.address8 = extras_get.getString("add8") == null ? "" : extras_get.getString("add8");
        // Only add9 and add10 default to NA instead of empty, so a caller that omits them sends NA
        // in the last two message fields.
        transactionRequest.address9 = extras_get.getString("add9") == null ? "NA" : extras_get.getString("add9");
        transactionRequest.address10 = extras_get.getString("add10") == null ? "NA" : extras_get.getString("add10");
        // fall back to the stored app generated id of this merchant
        String appGenId = PaymentConstants.appGenId;
        // This reads merchantId, so it must run after merchantId has been filled in above.
        transactionRequest.appGenId = appGenId != null ? appGenId : SharedPreferenceHelper.instance.getMapValue(transactionRequest.merchantId);

        // Without a connection no task starts and showFinishAlert is shown. With a connection, the
        // progress dialog opened here is dismissed by onPostExecute on each of its paths.
        if (NetworkUtils.isNetworkConnected(this)) {

            showProgressDialog(R.string.yes_sdk_loading);

            DeregisterTask task = new DeregisterTask();
            task.execute(transactionRequest);
        } else {
            showFinishAlert(this.getString(R.string.yes_sdk_networkIssue));
        }

    }

    /**
     * Backing out reports status MC07, Cancelled by user, with an empty reference, transaction id
     * and add fields. setResult has to come before super.onBackPressed, because the default back
     * handling can finish the activity, and a result set after finishing does not reach the
     * caller.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent();

        Bundle bundle = BundleFactory.createBundle("yblRefNo", "", "merchantTxnId", "");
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

        setResult(RESULT_OK, intent);

        super.onBackPressed();

        finish();

    }


    /**
     * Runs the deregistration call off the main thread. As an inner class it reaches the activity
     * through DeregisterProfile.this and uses the activity's dialog and result helpers.
     */
    public class DeregisterTask extends AsyncTask<TransactionRequest, String, String> {


        @Override
        public String doInBackground(TransactionRequest... params) {

            TransactionRequest transactionRequest = params[0];
            AppCompatActivity ctxt = DeregisterProfile.this;
            Cryptor cryptor = new Cryptor();

            // The message is positional, with 26 pipe-separated fields: the merchant and
            // transaction ids, the secret question and answer, app and device details, the SDK
            // key, the Android id, the Bluetooth and Wi-Fi addresses, then add1 to add10.
            // Reordering or dropping a field shifts every field after it.
            String request = transactionRequest.merchantId + "|" + transactionRequest.merchantTxnId + "|" +
                    transactionRequest.secretQuestionId + "|" + transactionRequest.secretAnswer + "|" + transactionRequest.packageName + "|" +
                    transactionRequest.location + "|" + transactionRequest.city + "|" + transactionRequest.deviceModel + "|" + transactionRequest.channel + "|" +
                    transactionRequest.appName + "|" + transactionRequest.appIdValue + "|" + transactionRequest.deviceIdValue + "|" + NetworkUtils.getSdkDeviceKey(ctxt) + "|" +
                    NetworkUtils.getAndroidId(ctxt) + "|" + NetworkUtils.getBluetoothAddress() + "|" + NetworkUtils.getWifiMacAddress(ctxt) + "|" + transactionRequest.address1 + "|" +
                    transactionRequest.address2 + "|" + transactionRequest.address3 + "|" + transactionRequest.address4 + "|" + transactionRequest.address5 + "|" + transactionRequest.address6 + "|" +
                    transactionRequest.address7 + "|" + transactionRequest.address8 + "|" + transactionRequest.address9 + "|" + transactionRequest.address10;


            // Any exception in encryption, in the request or in decryption, including a null
            // response reaching trim, makes this return an empty string, which onPostExecute turns
            // into the MC05 result.
            try {
                String data = cryptor.encrypt(request, transactionRequest.encryptionKey);

                JSONObject jsonRequest = new JSONObject();
                jsonRequest.put("requestMsg", data.trim());
                jsonRequest.put("pgMerchantId", transactionRequest.merchantId);
                // The message and appGenId are encrypted with the same key, and pgMerchantId is
                // sent in plain JSON beside them.
                jsonRequest.put("appGenId", cryptor.encrypt(transactionRequest.appGenId,transactionRequest.encryptionKey));

                ctxt.getResources().openRawResource(R.raw.yes_uat_der).close();
                PinnedHttpRequester pinnedHttpRequester = new PinnedHttpRequester(ctxt);
                String response = pinnedHttpRequester.sendRequest("https://api.bank.example:8443/upi/api/deRegisterDevice", "POST", jsonRequest.toString());
                // "MC12" comes back unencrypted
                if (response != null && response.equalsIgnoreCase("MC12")) {
                    return response;
                }
                // Any other reply is treated as ciphertext and trimmed first, so surrounding
                // whitespace does not reach decryption.
                String decData = cryptor.decrypt(response.trim(), transactionRequest.encryptionKey);
                return decData;
            } catch (Exception e) {
                return "";
            }

        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);

            // An MC12 result goes to sendSslPinningErrorResult and returns before any parsing or
            // call to finish here.
            if (result != null && result.equalsIgnoreCase("MC12")) {
                sendSslPinningErrorResult();
                dismissProgressDialog();
                return;
            }

            dismissProgressDialog();

            // The -1 limit keeps trailing empty fields, so T1|R1|00|OK followed by ten empty add
            // fields splits into 14 elements, indexes 0 to 13. With the default limit that reply
            // would give only 4 elements, and array[4] would throw.
            try {


                //"MerchantTxnId|yblRefNo|Status|Status Description|add1|add2|add3|add4|add5|add6|add7|add8|add9|add10"


                String[] array = result.split("\\|", -1);

                Intent intent = new Intent();

                Bundle bundle = new Bundle();
                bundle.putString("merchantTxnId", array[0]);
                bundle.putString("yblRefNo", array[1]);
                bundle.putString("status", array[2]);
                bundle.putString("statusDesc", array[3]);
                bundle.putString("add1", array[4]);
                bundle.putString("add2", array[5]);
                bundle.putString("add3", array[6]);
                bundle.putString("add4", array[7]);
                bundle.putString("add5", array[8]);
                bundle.putString("add6", array[9]);
                bundle.putString("add7", array[10]);
                bundle.putString("add8", array[11]);
                bundle.putString("add9", array[12]);
                bundle.putString("add10", array[13]);

                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);

                finish();
            } catch (Exception e) {
                Intent intent = new Intent();

                Bundle bundle = BundleFactory.createBundle("yblRefNo", "", "status", "MC05");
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
                setResult(RESULT_OK, intent);

                finish();
            }

        }
    }
}
