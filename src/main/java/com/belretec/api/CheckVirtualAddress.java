/*
 * Asks the server about a virtual payment address and hands the answer back to the calling
 * activity as result extras. onCreate fills a TransactionRequest from the intent extras and from
 * device values; with a network connection it starts VirtualAddressTask, and without one it shows
 * an alert through showFinishAlert. The task joins 26 fields with '|', encrypts them with encKey,
 * posts the JSON and decrypts the reply. onPostExecute maps the first 15 reply fields to extras,
 * adds the stored merchantTxnId and finishes, or returns MC05 on any parse error.
 */
package com.belretec.api;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.wellevo.tvamapp.R;
import com.belretec.api.utils.AppConstants;
import com.belretec.api.utils.TransactionRequest;
import com.belretec.api.utils.Cryptor;
import com.belretec.api.utils.NetworkUtils;
import com.belretec.api.utils.PinnedHttpRequester;
import com.belretec.common.BaseActivity;

import bundles.BundleFactory;

import org.json.JSONObject;

/**
 * Every outcome is returned with RESULT_OK; the status extra tells a server answer, a user cancel
 * (MC07) and a technical error (MC05) apart.
 */
public class CheckVirtualAddress extends BaseActivity {

    /**
     * Held outside the request so onPostExecute can return it as the merchantTxnId extra; the
     * reply fields do not supply it.
     */
    public String merchantTxnId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launch must carry extras: with none, getExtras returns null and the first getString
        // call below throws.
        Bundle extras = getIntent().getExtras();

        TransactionRequest request = new TransactionRequest();

        request.pgMerchantId = extras.getString("merchantId");
        request.pgMerchantId = request.pgMerchantId == null ? "" : request.pgMerchantId;

        request.encKey = extras.getString("enckey");
        request.encKey = request.encKey == null ? "" : request.encKey;

        // merchantTxnId is read twice, into the request for the message and into the field for the
        // result.
        request.merchantTxnId = extras.getString("merchantTxnId");
        request.merchantTxnId = request.merchantTxnId == null ? "" : request.merchantTxnId;

        merchantTxnId = extras.getString("merchantTxnId");
        merchantTxnId = merchantTxnId == null ? "" : merchantTxnId;

        request.virtualAddress = extras.getString("virtualAddress");
        request.virtualAddress = request.virtualAddress == null ? "" : request.virtualAddress;

        // The extra key is spelled "vaReqtype" with a lower-case t, unlike the field name.
        request.vaReqType = extras.getString("vaReqtype");
        request.vaReqType = request.vaReqType == null ? "" : request.vaReqType;

        // Device id and key come straight from NetworkUtils, without the SIMSTATE check or the
        // DeviceCheckManager path used by the device status check.
        request.deviceId= NetworkUtils.getSdkDeviceId(this);
        request.appId = AppConstants.APP_ID;
        request.deviceCity = "Mumbai";
        request.deviceLocation = "0.0 ,0.0 ";
        request.deviceIp = NetworkUtils.getIpAddress2(this);
        request.merchantType = "MOB";
        request.appPackage = getPackageName();
        request.appVersion = AppConstants.APP_NAME;
        request.deviceInfo = NetworkUtils.getSdkDeviceKey(this);
        // add1 and add2 are sent empty whatever the caller passed; add3 to add8 default to empty
        // and add9 and add10 to "NA".
        request.add1 = "";
        request.add2 = "";
        request.add3 = extras.getString("add3");
        request.add3 = request.add3 == null ? "" : request.add3;
        request.add4 = extras.getString("add4");
        request.add4 = request.add4== null ? "" : request.add4;
        request.add5 = extras.getString("add5");
        request.add5= request.add5== null ? "" : request.add5;
        request.add6 = extras.getString("add6");
        request.add6= request.add6== null ? "" : request.add6;
        request.add7 = extras.getString("add7");
        request.add7= request.add7== null ? "" : request.add7;
        request.add8 = extras.getString("add8");
        request.add8= request.add8== null ? "" : request.add8;
        request.add9 = extras.getString("add9");
        request.add9= request.add9== null ? "NA" : request.add9;
        request.add10 = extras.getString("add10");
        request.add10= request.add10== null ? "NA" : request.add10;




        // The progress dialog stays up until onPostExecute hides it; with no connection no task
        // starts and no result is set.
        if (NetworkUtils.isNetworkConnected(this)) {
            showProgressDialog(R.string.yes_sdk_loading);
            VirtualAddressTask task = new VirtualAddressTask();
            task.execute(request);
        } else {
            showFinishAlert(this.getString(R.string.yes_sdk_networkIssue));
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();

        // A user cancel returns status MC07 with an empty reference and all ten add fields empty.
        Bundle bundle = BundleFactory.create("yblRefNo" , "", "status" , "MC07");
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
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives these extras.
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
        finish();
    }

    /**
     * Its result is the decrypted reply, the plain marker "MC12", or an empty string after any
     * failure.
     */
    public class VirtualAddressTask extends AsyncTask<TransactionRequest, Void, String> {

        @Override
        public String doInBackground(TransactionRequest... params) {
            TransactionRequest request = params[0];
            String msg = "";
            AppCompatActivity activity = CheckVirtualAddress.this;
            Cryptor cryptor = new Cryptor();
            // The order here is the format: 26 values joined by '|'; the deviceInfo field is read
            // fresh from NetworkUtils at this point.
            StringBuilder sbReqMsg = new StringBuilder();
            sbReqMsg.append(request.pgMerchantId).append("|"); // pgMerchantId
            sbReqMsg.append(request.merchantTxnId).append("|"); // mobileMerchantTxnId
            sbReqMsg.append(request.virtualAddress).append("|"); // virtualAddress
            sbReqMsg.append(request.vaReqType).append("|"); // vaReqType
            sbReqMsg.append(request.appPackage).append("|");  // appPackage
            sbReqMsg.append(request.deviceLocation).append("|"); // deviceLocation
            sbReqMsg.append(request.deviceCity).append("|"); // deviceCity
            sbReqMsg.append(request.deviceIp).append("|"); // deviceIP
            sbReqMsg.append(request.merchantType).append("|"); // merchantType
            sbReqMsg.append(request.appVersion).append("|"); // appVersion
            sbReqMsg.append(request.appId).append("|"); // appId
            sbReqMsg.append(request.deviceId).append("|"); // deviceID
            sbReqMsg.append(NetworkUtils.getSdkDeviceKey(activity)).append("|"); // deviceInfo
            sbReqMsg.append(NetworkUtils.getAndroidId(activity)).append("|");
            sbReqMsg.append(NetworkUtils.getBluetoothAddress()).append("|");
            sbReqMsg.append(NetworkUtils.getWifiMacAddress(activity)).append("|");
            sbReqMsg.append(request.add1).append("|");  //add1
            sbReqMsg.append(request.add2).append("|"); //add2
            sbReqMsg.append(request.add3).append("|"); // add3
            sbReqMsg.append(request.add4).append("|"); // add4
            sbReqMsg.append(request.add5).append("|"); // add5
            sbReqMsg.append(request.add6).append("|"); // add6
            sbReqMsg.append(request.add7).append("|"); // add7
            sbReqMsg.append(request.add8).append("|"); // add8
            sbReqMsg.append(request.add9).append("|"); // add9
            sbReqMsg.append(request.add10); // add10

            try {

                msg = cryptor.encrypt(sbReqMsg.toString(), request.encKey);
                JSONObject obj = new JSONObject();

                // Unlike the device status request, the encrypted text is trimmed and no appGenId
                // is sent.
                obj.put("requestMsg", msg.trim());
                obj.put("pgMerchantId", request.pgMerchantId);

                String url = "https://upi.paygate.example:8443/upi/checkVirtualAddressME";

                // Opening and closing the raw resource makes a missing resource throw before
                // anything is sent, which lands in the catch and returns an empty string.
                activity.getResources().openRawResource(R.raw.yes_uat_der).close();//Store the file in res/raw/ folder.
                PinnedHttpRequester request2 = new PinnedHttpRequester(activity);
                msg = request2.sendRequest(url,"POST",obj.toString());
                // A reply equal to "MC12", in any letter case, is returned as is; any other reply
                // is trimmed and decrypted with the same key.
                if (msg == null || !msg.equalsIgnoreCase("MC12")) {
                    msg = cryptor.decrypt(msg.trim(), request.encKey);
                }

            } catch (Exception e) {
                // Any failure in encryption, sending or decryption yields an empty string, which
                // onPostExecute turns into the MC05 result.
                msg = "";
            }
            return msg;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            // For "MC12" the activity stays open with a request-failed alert and no result is set.
            if (s != null && s.equalsIgnoreCase("MC12")){
                showRequestFailedAlert();
                hideProgressDialog();

            }else {
                hideProgressDialog();
                try {
                    // Needs at least 15 fields: 5 named ones plus add1 to add10. Trailing empty
                    // fields are kept by split's negative limit.
                    String[] res = s.split("\\|", -1);
                    // An empty reply splits to [""], so the second read throws and the catch
                    // returns MC05; a null reply fails at split the same way. Fields past the
                    // fifteenth are ignored.
                    int index = 0;
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("yblRefNo", res[index++]);
                        bundle.putString("virtualAddress", res[index++]);
                        bundle.putString("maskName", res[index++]);
                        bundle.putString("status", res[index++]);
                        bundle.putString("statusDesc", res[index++]);
                        bundle.putString("add1", res[index++]);
                        bundle.putString("add2", res[index++]);
                        bundle.putString("add3", res[index++]);
                        bundle.putString("add4", res[index++]);
                        bundle.putString("add5", res[index++]);
                        bundle.putString("add6", res[index++]);
                        bundle.putString("add7", res[index++]);
                        bundle.putString("add8", res[index++]);
                        bundle.putString("add9", res[index++]);
                        bundle.putString("add10", res[index++]);
                        // Taken from the launching extras, so it is returned even when the reply
                        // carries no transaction id.
                        bundle.putString("merchantTxnId", merchantTxnId);
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } catch (Exception e) {
                    Intent intent = new Intent();
                    // Any parse failure returns status MC05 with "Technical Error" and empty add
                    // fields.
                    Bundle bundle = BundleFactory.create("yblRefNo" , "", "status" , "MC05");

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
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }

        }
    }
}
