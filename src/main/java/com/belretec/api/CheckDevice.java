/*
 * Runs a device status check for a payment flow and hands the outcome back to the calling activity
 * as result extras. onCreate reads the merchant, key and add extras, probes device availability,
 * adjusts the stored SIMSTATE preference, fills a TransactionRequest and, when a network is
 * connected, starts DeviceStatusTask. The task joins request and device fields with '|', encrypts
 * them with encKey, posts them and decrypts the reply off the main thread. onPostExecute splits
 * the reply into named extras, may rewrite the Token preferences, and finishes. onPause and onStop
 * set paused; on the next onResume the task is cancelled and the user is asked to continue or
 * exit.
 */
package com.belretec.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wellevo.tvamapp.R;
import com.belretec.api.utils.AppConstants;
import com.belretec.api.utils.Cryptor;
import com.belretec.api.utils.PinnedHttpRequester;
import com.belretec.api.utils.TransactionRequest;
import com.belretec.api.utils.NetworkUtils;
import com.belretec.common.BaseActivity;
import com.belretec.common.data.preferences.SharedPreferenceHelper;

import org.json.JSONObject;

import app.dialog.CheckDeviceClickListener;
import app.dialog.CheckDeviceActionClickListener;

import upisdk.NetworkAlertCallback;
import util.DeviceCheckManager;
import payment.PaymentConstants;
import sim.SimStatus;
import dialog.DialogHelper;
import bundles.BundleFactory;

/**
 * Every outcome is returned with RESULT_OK, so callers tell a server answer, a user cancel (MC07)
 * and a technical error (MC05) apart by the extras, not by the result code.
 */
public class CheckDevice extends BaseActivity {

    /**
     * Built in onResume after a pause; onDestroy dismisses it if it is still showing.
     */
    public AlertDialog dialog;

    /**
     * Kept so onResume can cancel the running request once the activity has been paused.
     */
    public DeviceStatusTask statusTask;
    /**
     * Starts false, so the onResume that follows onCreate shows no dialog; only a later pause or
     * stop turns it on.
     */
    public boolean paused = false;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Copied from the launching extras; a missing add1 to add8 becomes an empty string, while a
     * missing add9 or add10 becomes "NA".
     */
    public String gcmId, add1, add2, add3, add4, add5, add6, add7, add8, add9, add10;
    /**
     * Set only by the device probe in onCreate.
     */
    public boolean deviceAvailable;

    public String merchantTxnId;
    public String merchantId;
    public String encKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launch must carry extras: with none, getExtras returns null and the first getString
        // call below throws.
        Bundle extras = getIntent().getExtras();

        merchantTxnId = extras.getString("merchantTxnId");
        merchantTxnId = merchantTxnId == null ? "" : merchantTxnId;

        merchantId = extras.getString("merchantId");
        merchantId = merchantId == null ? "" : merchantId;

        encKey = extras.getString("enckey");
        encKey = encKey == null ? "" : encKey;

        gcmId = extras.getString("gcmId");
        gcmId = gcmId == null ? "" : gcmId;

        add1 = extras.getString("add1");
        add1 = add1 == null ? "" : add1;

        add2 = extras.getString("add2");
        add2 = add2 == null ? "" : add2;

        add3 = extras.getString("add3");
        add3 = add3 == null ? "" : add3;
        add4 = extras.getString("add4");
        add4 = add4 == null ? "" : add4;
        add5 = extras.getString("add5");
        add5 = add5 == null ? "" : add5;
        add6 = extras.getString("add6");
        add6 = add6 == null ? "" : add6;
        add7 = extras.getString("add7");
        add7 = add7 == null ? "" : add7;
        add8 = extras.getString("add8");
        add8 = add8 == null ? "" : add8;

        add9 = extras.getString("add9");
        add9 = add9 == null ? "NA" : add9;
        add10 = extras.getString("add10");
        add10 = add10 == null ? "NA" : add10;

        // API level of the running device; the test below sends API 29 and later to
        // DeviceCheckManager.
        int flow = android.os.Build.VERSION.SDK_INT;

        // Any exception from either probe is swallowed, leaving deviceAvailable at its current
        // value (false on a fresh activity), and onCreate goes on to build the request.
        try{

            if(flow>28){
                // Replaces the shared DeviceCheckManager instance; DeviceStatusTask replaces it
                // again when it needs a device id or network info.
                DeviceCheckManager.instance = new DeviceCheckManager(this);
                getPackageName();
                DeviceCheckManager.instance.initialize();
                DeviceCheckManager.instance.start();
                deviceAvailable = DeviceCheckManager.instance.isDeviceAvailable();
            }else{
                // On older devices deviceAvailable ends up true exactly when status.info is
                // non-null; the flag assigned first is replaced in both branches.
                SimStatus status = SimStatus.get(this);
                deviceAvailable= status.flag;
                String jsonStrSimInfo = status.info;
                if (null != jsonStrSimInfo) {
                    deviceAvailable = true;
                } else {
                    deviceAvailable = false;
                }
            }


        }catch(Exception e){

        }

        // When a SIM state is already stored, STATE becomes "S1" if add1 is "1", otherwise "NA"
        SharedPreferences settings7 = getSharedPreferences("SIMSTATE", Context.MODE_PRIVATE);
        // A missing entry reads as "NA", which matches none of the three states, so STATE is
        // written only once some SIMSTATE value has been stored.
        String simState1 = settings7.getString("SIMSTATE", "NA");
        if (simState1.equalsIgnoreCase("D1S1") || simState1.equalsIgnoreCase("D2S2") || simState1.equalsIgnoreCase("S1")) {
            boolean flowApp = add1.equalsIgnoreCase("1") ? true : false;
            SharedPreferences.Editor editor = getSharedPreferences("SIMSTATE", Context.MODE_PRIVATE).edit();
            editor = flowApp ? editor.putString("STATE", "S1") : editor.putString("STATE", "NA");
            // commit writes synchronously, so STATE is saved before the request is built and the
            // task starts.
            editor.commit();
        }

        // The merchant, key, gcm and add fields carry the defaults already applied in onCreate, so
        // none of them reaches the message as null.
        TransactionRequest request = new TransactionRequest();

        request.pgMerchantId = merchantId == null ? "" : merchantId;
        request.encKey = encKey == null ? "" : encKey;
        request.mobileMerchantTxnId = merchantTxnId == null ? "" : merchantTxnId;
        request.gcmId = gcmId == null ? "" : gcmId;
        request.appId = AppConstants.APP_ID;
        // City and location are fixed text, not values read from the device.
        request.deviceCity = "Mumbai";
        request.deviceLocation = "0.0 ,0.0 ";
        request.deviceIp = NetworkUtils.getIpAddress2(this);
        request.merchantType = "MOB";
        request.appPackage = getPackageName();
        request.appVersion = AppConstants.APP_NAME;
        request.add1 = add1 == null ? "" : add1;
        request.add2 = add2 == null ? "" : add2;
        request.add3 = add3 == null ? "" : add3;
        request.add4 = add4 == null ? "" : add4;
        request.add5 = add5 == null ? "" : add5;
        request.add6 = add6 == null ? "" : add6;
        request.add7 = add7 == null ? "" : add7;
        request.add8 = add8 == null ? "" : add8;
        request.add9 = add9 == null ? "NA" : add9;
        request.add10 = add10 == null ? "NA" : add10;
        String appGenId = PaymentConstants.appGenId;
        // The stored map value keyed by merchantId is used only when PaymentConstants.appGenId
        // is null.
        request.appGenId = appGenId == null ? SharedPreferenceHelper.instance.getMapValue(merchantId) : appGenId;


        // With no connection no task starts, no result is set, and the activity stays open behind
        // the message dialog.
        if (NetworkUtils.isNetworkConnected(this)) {
            // The progress dialog stays up until onPostExecute hides it on either branch.
            showProgressDialog(R.string.yes_sdk_loading);
            statusTask = new DeviceStatusTask();
            statusTask.execute(request);
        } else {
            DialogHelper.showMessageDialog(this, this.getString(R.string.yes_sdk_please_check_network), "OK", "", new NetworkAlertCallback(this));
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // Dismissing here keeps the dialog window from outliving the activity; an error while
            // dismissing is ignored.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }catch (Exception e){

        }
    }

    @Override
    public void onResume() {
        // Only after a pause or stop: the request is cancelled, and with cancel(true) AsyncTask
        // skips onPostExecute, so no result is set until the user answers the dialog built below.
        if (paused) {
            // A dialog already on screen is not rebuilt, so repeated resumes show at most one.
            if (dialog == null || !dialog.isShowing()) {
                if (statusTask != null) {
                    statusTask.cancel(true);
                }

                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                LayoutInflater inflater = getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.yes_sdk_dialog_common, null);
                alertBuilder.setView(dialogView);
                dialog = alertBuilder.create();
                // A transparent window background leaves only the inflated layout's own background
                // visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                TextView tvTitle = (TextView) dialogView.findViewById(R.id.aapTitleTextView);
                TextView tvMessage = (TextView) dialogView.findViewById(R.id.aapMessageTextView);
                TextView tvCancelBtn = (TextView) dialogView.findViewById(R.id.appNegativeTextView);
                TextView tvOkBtn = (TextView) dialogView.findViewById(R.id.appPositiveTextView);

                // The title is hidden, so the dialog shows just the message and the two labels.
                tvTitle.setVisibility(View.GONE);

                tvMessage.setText(getString(R.string.yes_sdk_app_minimize_error));
                tvOkBtn.setText(getString(R.string.yes_sdk_yes));
                tvCancelBtn.setText(getString(R.string.yes_sdk_exit));

                // The Yes label and the Exit label each get a listener holding this activity,
                // which decides what happens next.
                tvOkBtn.setOnClickListener(new CheckDeviceClickListener(this));
                tvCancelBtn.setOnClickListener(new CheckDeviceActionClickListener(this));

                // Neither the back key nor a touch outside can close it, so the user has to pick
                // one of the two labels.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        }
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();

        // A user cancel returns status MC07 with an empty reference, the description "Cancelled by
        // user" and all ten add fields empty.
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

    @Override
    public void onPause() {
        paused = true;
        super.onPause();
    }

    @Override
    public void onStop() {
        // Also set here, so the flag is on whichever callback the activity last passed through
        // when it left the foreground.
        paused = true;
        super.onStop();
    }

    /**
     * Runs the device status exchange on a background thread; its result is the decrypted reply,
     * the plain marker "MC12", or an empty string after any failure.
     */
    public class DeviceStatusTask extends AsyncTask<TransactionRequest, Void, String> {
        /**
         * Filled in doInBackground and sent as the eleventh and twelfth fields of the request
         * message.
         */
        public String deviceId, networkInfo;
        @Override
        public String doInBackground(TransactionRequest... params) {
            TransactionRequest request = params[0];


            String msg = "";
            Cryptor cryptor = new Cryptor();
            // The same three SIMSTATE values that onCreate checks decide where the device id and
            // network info come from.
            SharedPreferences settings7 = getSharedPreferences("SIMSTATE", Context.MODE_PRIVATE);
            String simState1 = settings7.getString("SIMSTATE", "NA");

            if (simState1.equalsIgnoreCase("S1")||simState1.equalsIgnoreCase("D1S1")||simState1.equalsIgnoreCase("D2S2")) {
                // With a recognised state the id and key come from NetworkUtils and the task then
                // waits five seconds; an interrupt ends the wait early and is ignored.
                deviceId= NetworkUtils.getSdkDeviceId(CheckDevice.this);
                networkInfo= NetworkUtils.getSdkDeviceKey(CheckDevice.this);
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException e) {

                }
            } else {
                // Otherwise a fresh DeviceCheckManager supplies each value, and a failure leaves
                // that value empty so the message still has all its fields.
                String id = "";
                try {
                    DeviceCheckManager.instance = new DeviceCheckManager(CheckDevice.this);
                    getPackageName();
                    id = DeviceCheckManager.instance.getDeviceId();
                } catch (Exception e) {

                }
                deviceId = id;
                String info = "";
                try {
                    DeviceCheckManager.instance = new DeviceCheckManager(CheckDevice.this);
                    getPackageName();
                    info = DeviceCheckManager.instance.getNetworkInfo();
                } catch (Exception e) {

                }
                networkInfo = info;
            }


            // The order here is the format: 25 values joined by 24 '|' separators, so adding or
            // moving one field shifts every field after it.
            StringBuilder sbReqMsg = new StringBuilder();
            sbReqMsg.append(request.pgMerchantId).append("|"); // pgMerchantId
            sbReqMsg.append(request.mobileMerchantTxnId).append("|"); // mobileMerchantTxnId
            sbReqMsg.append(request.gcmId).append("|"); // gcmId
            sbReqMsg.append(request.appPackage).append("|"); // appPackage
            sbReqMsg.append(request.deviceLocation).append("|"); // deviceLocation
            sbReqMsg.append(request.deviceCity).append("|"); // deviceCity
            sbReqMsg.append(request.deviceIp).append("|"); // deviceIP
            sbReqMsg.append(request.merchantType).append("|"); // merchantType
            sbReqMsg.append(request.appVersion).append("|"); // appVersion
            sbReqMsg.append(request.appId).append("|"); // appId
            sbReqMsg.append(deviceId).append("|"); // deviceID
            sbReqMsg.append(networkInfo).append("|"); // deviceInfo
            // Android id, Bluetooth address and Wi-Fi MAC are read live here rather than taken
            // from the request.
            sbReqMsg.append(NetworkUtils.getAndroidId(CheckDevice.this)).append("|");
            sbReqMsg.append(NetworkUtils.getBluetoothAddress()).append("|");
            sbReqMsg.append(NetworkUtils.getWifiMacAddress(CheckDevice.this)).append("|");
            sbReqMsg.append(request.add1).append("|"); // add1
            sbReqMsg.append(request.add2).append("|"); // add2
            sbReqMsg.append(request.add3).append("|"); // add3
            sbReqMsg.append(request.add4).append("|"); // add4
            sbReqMsg.append(request.add5).append("|"); // add5
            sbReqMsg.append(request.add6).append("|"); // add6
            sbReqMsg.append(request.add7).append("|"); // add7
            sbReqMsg.append(request.add8).append("|"); // add8
            sbReqMsg.append(request.add9).append("|"); // add9
            sbReqMsg.append(request.add10); // add10

            try {
                // requestMsg and appGenId are each encrypted with encKey, while pgMerchantId goes
                // into the JSON as plain text.
                msg = cryptor.encrypt(sbReqMsg.toString(), request.encKey);
                JSONObject obj = new JSONObject();
                obj.put("requestMsg", msg);
                obj.put("pgMerchantId", request.pgMerchantId);
                obj.put("appGenId",cryptor.encrypt(request.appGenId,request.encKey));
                String url = "https://upi.paygate.example:8443/upi/deviceStatusMEService";

                AppCompatActivity activity = CheckDevice.this;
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
            } else {
                hideProgressDialog();
                try {
                    // The negative limit keeps trailing empty strings, so "a|b||" gives four elements
                    // and a reply whose last fields are empty keeps its length.
                    String[] res = s.split("\\|", -1);
                    // At least 26 fields are read in order; with fewer, a res[index++] read throws
                    // and the catch returns MC05. An empty reply splits to [""] and fails at the
                    // second read, and a null reply fails at split.
                    int index = 0;
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("yblRefNo", res[index++]);

                        bundle.putString("merchantTxnId", res[index++]);
                        bundle.putString("deviceStatus", res[index++]);
                        bundle.putString("smsStatus", res[index++]);
                        bundle.putString("simStatus", res[index++]);
                        bundle.putString("statusDesc", res[index++]);

                        // Drop the two-character prefix of the mobile number unless it is empty, "NA" or too short
                        String mobileNo = res[index++];
                        // For "AB1234" the stored value is "1234"; a one-character value makes
                        // substring throw, and the value is stored unchanged.
                        if (!mobileNo.isEmpty() && !mobileNo.equalsIgnoreCase("NA")) {
                            try {
                                bundle.putString("mobileNo", mobileNo.substring(2));
                            } catch (Exception e) {
                                bundle.putString("mobileNo", mobileNo);
                            }
                        } else {
                            bundle.putString("mobileNo", mobileNo);
                        }
                        bundle.putString("virtualAddress", res[index++]);
                        bundle.putString("smsGateWayNo", res[index++]);
                        bundle.putString("smsContent", res[index++]);
                        bundle.putString("smsEncKey", res[index++]);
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

                        String  deviceStatus = bundle.getString("deviceStatus");
                        String smsStatus = bundle.getString("smsStatus");
                        String simStatus = bundle.getString("simStatus");


                        bundle.putString("flowIMEINo", res[index++]);
                        bundle.putString("simNo", res[index++]);
                        bundle.putString("simState", res[index++]);
                        bundle.putString("regMsg", res[index++]);
                        bundle.putString("lkeysFlag", res[index++]);

                    // After the last read index is 26, so these offsets reread res[21] to res[25],
                    // the same values just stored as flowIMEINo to lkeysFlag.
                    String flowIMEINo = res[index-5];
                    String simNo = res[index-4];
                    String simState = res[index-3];
                    String regMsg = res[index-2];
                    String lakysFlag = res[index-1];

                    // A failure while writing preferences is ignored, so it cannot stop the parsed
                    // result from being returned.
                    try{
                        // IN, RT and RS, in any letter case, each clear tokenapi, set type and
                        // subtype from AppConstants and reset the boolean flag in the Token
                        // preferences; any other value leaves them untouched.
                        if (lakysFlag.equalsIgnoreCase("IN")){
                            SharedPreferences sharedPreferences5 = getSharedPreferences("Token", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor5 = sharedPreferences5.edit();
                            editor5.putString("tokenapi", null);
                            editor5.putString("type", AppConstants.TYPE_IN);
                            editor5.putString("subtype", AppConstants.SUBTYPE_STANDARD);
                            editor5.putBoolean("boolean", false);
                            editor5.commit();
                        }else if (lakysFlag.equalsIgnoreCase("RT")){
                            SharedPreferences sharedPreferences5 = getSharedPreferences("Token", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor5 = sharedPreferences5.edit();
                            editor5.putString("tokenapi", null);
                            editor5.putString("type", AppConstants.TYPE_RT);
                            editor5.putString("subtype", AppConstants.SUBTYPE_RT);
                            editor5.putBoolean("boolean", false);
                            editor5.commit();
                        }else if (lakysFlag.equalsIgnoreCase("RS")){
                            SharedPreferences sharedPreferences5 = getSharedPreferences("Token", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor5 = sharedPreferences5.edit();
                            editor5.putString("tokenapi", null);
                            editor5.putString("type", AppConstants.TYPE_RS);
                            editor5.putString("subtype", AppConstants.SUBTYPE_STANDARD);
                            editor5.putBoolean("boolean", false);
                            editor5.commit();
                        }
                    }catch (Exception e){

                    }

                    // The result carries all 26 parsed extras, with mobileNo possibly shortened by
                    // two characters.
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);

                    finish();
                }catch (Exception e){
                    Intent intent = new Intent();

                    // Any parse failure, including a null, empty or short reply, returns status
                    // MC05 with "Technical Error" and empty add fields.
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
