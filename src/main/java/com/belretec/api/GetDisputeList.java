/*
 * Fetches a dispute list for a merchant and virtual address through the same request cycle as
 * deregistration. onCreate fills a TransactionRequest from intent extras and device details, and,
 * if a network is available, starts DisputeListTask behind a progress dialog. The task encrypts a
 * pipe-delimited message with the caller's key, posts it as JSON through PinnedHttpRequester and
 * decrypts the reply. onPostExecute splits that reply into result extras, disputeList among them,
 * and finishes. Back press and parse failure also finish with RESULT_OK, with status MC07 or MC05.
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

public class GetDisputeList extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent_get = getIntent();

        Bundle extras_get = intent_get.getExtras();

        TransactionRequest transactionRequest = new TransactionRequest();

        // Missing extras become empty strings, so concatenation never writes the text null into
        // the message.
        transactionRequest.merchantId = extras_get.getString("merchantId") == null ? "" : extras_get.getString("merchantId");
        transactionRequest.encryptionKey = extras_get.getString("enckey") == null ? "" : extras_get.getString("enckey");
        transactionRequest.merchantTxnId = extras_get.getString("merchantTxnId") == null ? "" : extras_get.getString("merchantTxnId");

        extras_get.getString("merchantTxnId");
        // The virtualAddress extra is kept in the bankId field and becomes the third message
        // field.
        transactionRequest.bankId = extras_get.getString("virtualAddress") == null ? "" : extras_get.getString("virtualAddress");

        transactionRequest.deviceIdValue = NetworkUtils.getSdkDeviceId(this);
        transactionRequest.appIdValue = AppConstants.appId;
        transactionRequest.city = "Mumbai";
        transactionRequest.location = "0.0 ,0.0 ";
        transactionRequest.deviceModel = NetworkUtils.getDeviceModel(this);
        transactionRequest.channel = "MOB";
        transactionRequest.packageName = (getPackageName());
        transactionRequest.appName = (AppConstants.appName);
        transactionRequest.sdkDeviceKey = NetworkUtils.getSdkDeviceKey(this);
        transactionRequest.address1 = extras_get.getString("add1") == null ? "" : extras_get.getString("add1");
        transactionRequest.address2 = extras_get.getString("add2") == null ? "" : extras_get.getString("add2");
        transactionRequest.address3 = extras_get.getString("add3") == null ? "" : extras_get.getString("add3");
        transactionRequest.address4 = extras_get.getString("add4") == null ? "" : extras_get.getString("add4");
        transactionRequest.address5 = extras_get.getString("add5") == null ? "" : extras_get.getString("add5");
        transactionRequest.address6 = extras_get.getString("add6") == null ? "" : extras_get.getString("add6");
        transactionRequest.address7 = extras_get.getString("add7") == null ? "" : extras_get.getString("add7");
        transactionRequest.address8 = extras_get.getString("add8") == null ? "" : extras_get.getString("add8");
        // Only add9 and add10 fall back to NA, so an omitted pair is sent as NA rather than empty.
        transactionRequest.address9 = extras_get.getString("add9") == null ? "NA" : extras_get.getString("add9");
        transactionRequest.address10 = extras_get.getString("add10") == null ? "NA" : extras_get.getString("add10");

        // Without a connection showFinishAlert runs and no task starts. Otherwise the dialog shown
        // here is dismissed on every path of onPostExecute.
        if (NetworkUtils.isNetworkConnected(this)) {

            showProgressDialog(R.string.yes_sdk_loading);

            DisputeListTask task = new DisputeListTask();
            task.execute(transactionRequest);
        } else {
            showFinishAlert(this.getString(R.string.yes_sdk_networkIssue));
        }

    }

    /**
     * setResult must come before super.onBackPressed, because the default back handling can finish
     * the activity, and a result set afterwards is not delivered. The caller receives MC07 with
     * empty reference and add fields.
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
     * Inner task that performs the dispute-list call off the main thread and reports back through
     * GetDisputeList.this.
     */
    public class DisputeListTask extends AsyncTask<TransactionRequest, String, String> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(TransactionRequest... params) {

            TransactionRequest transactionRequest = params[0];
            String request = "";

            AppCompatActivity ctxt = GetDisputeList.this;
            Cryptor cryptor = new Cryptor();

            // 25 positional fields: the merchant and transaction ids, the bankId value, app and
            // device details, the SDK key, the Android id, the Bluetooth and Wi-Fi addresses, then
            // add1 to add10. Changing the order shifts every field after it.
            request = transactionRequest.merchantId + "|" + transactionRequest.merchantTxnId + "|" + transactionRequest.bankId + "|" +
                    transactionRequest.packageName + "|" + transactionRequest.location + "|" + transactionRequest.city + "|" + transactionRequest.deviceModel +
                    "|" + transactionRequest.channel + "|" + transactionRequest.appName + "|" + transactionRequest.appIdValue + "|" + transactionRequest.deviceIdValue +
                    "|" + NetworkUtils.getSdkDeviceKey(ctxt) + "|" + NetworkUtils.getAndroidId(ctxt) + "|" + NetworkUtils.getBluetoothAddress() + "|" +
                    NetworkUtils.getWifiMacAddress(ctxt) + "|" + transactionRequest.address1 + "|" + transactionRequest.address2 + "|" + transactionRequest.address3 + "|" +
                    transactionRequest.address4 + "|" + transactionRequest.address5 + "|" + transactionRequest.address6 + "|" + transactionRequest.address7 + "|" +
                    transactionRequest.address8 + "|" + transactionRequest.address9 + "|" + transactionRequest.address10;


            // Any exception, including a null response reaching trim, returns an empty string,
            // which onPostExecute reports as MC05.
            try {
                String data = cryptor.encrypt(request, transactionRequest.encryptionKey);

                JSONObject jsonRequest = new JSONObject();
                jsonRequest.put("requestMsg", data.trim());
                // No appGenId is sent here, so the JSON holds only the encrypted message and the
                // plain merchant id.
                jsonRequest.put("pgMerchantId", transactionRequest.merchantId);

                ctxt.getResources().openRawResource(R.raw.yes_uat_der).close();
                PinnedHttpRequester pinnedHttpRequester = new PinnedHttpRequester(ctxt);
                String response = pinnedHttpRequester.sendRequest("https://api.bank.example:8443/upi/api/getDisputeList", "POST", jsonRequest.toString());

                String decData = cryptor.decrypt(response.trim(), transactionRequest.encryptionKey);
                return decData;
            } catch (Exception e) {
                return "";
            }

        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);

            // An MC12 result goes to sendSslPinningErrorResult and returns without parsing or
            // finishing here.
            if (result != null && result.equalsIgnoreCase("MC12")) {
                sendSslPinningErrorResult();
                dismissProgressDialog();
                return;
            }

            dismissProgressDialog();

            // With the -1 limit, trailing empty add fields survive the split, so a full reply
            // gives 15 elements, indexes 0 to 14. yblRefNo comes before merchantTxnId here, and
            // disputeList at index 4 moves add1 to add10 to indexes 5 to 14.
            try {

                String[] array = result.split("\\|", -1);

                Intent intent = new Intent();

                Bundle bundle = new Bundle();

                bundle.putString("yblRefNo", array[0]);
                bundle.putString("merchantTxnId", array[1]);
                bundle.putString("status", array[2]);
                bundle.putString("statusDesc", array[3]);
                bundle.putString("disputeList", array[4]);
                bundle.putString("add1", array[5]);
                bundle.putString("add2", array[6]);
                bundle.putString("add3", array[7]);
                bundle.putString("add4", array[8]);
                bundle.putString("add5", array[9]);
                bundle.putString("add6", array[10]);
                bundle.putString("add7", array[11]);
                bundle.putString("add8", array[12]);
                bundle.putString("add9", array[13]);
                bundle.putString("add10", array[14]);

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
