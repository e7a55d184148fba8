/*
 * Fetches a list of entries from the server and shows them in a ListView; each entry has pyFvaddr,
 * spamRefNo and an optional mandateBlockVpa. onCreate copies intent extras into a
 * TransactionRequest and, if the network is up, runs SpamVpaListTask behind a progress dialog.
 * doInBackground joins the fields with pipes, encrypts them with the request key, posts them
 * through PinnedHttpRequester and decrypts the reply. onPostExecute runs on the main thread and
 * either fills the list through SpamVpaAdapter or shows a dialog whose OK button finishes the
 * activity with a result bundle. onActivityResult shows the same kind of dialog for a result
 * delivered with request code 2.
 */
package com.belretec.modules.spamblock.blocklist;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;

import app.dialog.DialogCallback;
import dialog.DialogHelper;

import butterknife.BindView;

import com.wellevo.tvamapp.R;
import com.belretec.api.utils.AppConstants;
import com.belretec.api.utils.Cryptor;
import com.belretec.api.utils.NetworkUtils;
import com.belretec.api.utils.PinnedHttpRequester;
import com.belretec.api.utils.ServiceConfig;
import com.belretec.api.utils.TransactionRequest;
import com.belretec.common.BaseActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import state.RequestState;
import adapter.ListViewHost;
import adapter.SpamVpaAdapter;
import core.BaseView;

/**
 * The class also implements ListViewHost, and that is why onPostExecute can pass the activity to
 * SpamVpaAdapter in that role.
 */
public class SpamVPAList extends BaseActivity implements BaseView, ListViewHost {

    /**
     * Holds appLocalData decoded from the launch extras; onCreate reads merchantId and enckey from
     * it.
     */
    public RequestState state;

    @BindView(R.id.errorContentView)
    public RelativeLayout errorContentView;
    /**
     * This view is looked up with findViewById in onCreate rather than bound. It is set before the
     * task starts, so onPostExecute can attach the adapter to it.
     */
    public ListView spamListView;

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Acts only on request code 2 with RESULT_OK and non-null data; any other result gets only
        // the base class handling.
        if ((requestCode == 2) && (resultCode == RESULT_OK) && (data != null)) {
            // If the returned intent has no extras, getString throws inside this try and is only
            // logged, so no dialog appears.
            try {
                final Bundle bundle = data.getExtras();
                // Shows the returned statusDesc; OK then passes the child's extras bundle to
                // finishWithResult.
                DialogHelper.showDialog(this, bundle.getString("statusDesc"), "OK", "", new DialogCallback(){
                    @Override
                    public void onPositiveClick() {
                        finishWithResult(bundle);
                    }

                    @Override
                    public void onNegativeClick() {
                    }
                });
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yes_sdk_activity_spam);

        spamListView = findViewById(R.id.list_item);
        // state must exist before appLocalData is stored, and appLocalData must be set before the
        // merchantId and enckey reads below.
        this.state = new RequestState();
        this.state.appLocalData = toAppLocalData(getIntent().getExtras());
        TransactionRequest localPaymentRequest = new TransactionRequest();
        // The same extras are read again here; a launch with no extras leaves bundle null and the
        // first getString below throws.
        Bundle bundle = getIntent().getExtras();
        // Missing values become empty strings, because StringBuilder.append would otherwise write
        // the text null into the joined request. add9 and add10 fall back to NA instead.
        localPaymentRequest.merchantId = (this.state.appLocalData.merchantId == null ? "" : this.state.appLocalData.merchantId);
        localPaymentRequest.imei = (bundle.getString("merchantTxnID") == null ? "" : bundle.getString("merchantTxnID"));
        localPaymentRequest.encryptionKey = (this.state.appLocalData.enckey == null ? "" : this.state.appLocalData.enckey);
        // These device, location and app fields are filled here, but doInBackground takes those
        // values fresh from NetworkUtils and AppConstants. From this object it reads only
        // merchantId, imei, encryptionKey and the ten address fields.
        localPaymentRequest.deviceIdValue = NetworkUtils.getSdkDeviceId(this);
        localPaymentRequest.location = ("0.0 ,0.0 ");
        localPaymentRequest.city = ("Mumbai");
        localPaymentRequest.deviceModel = (NetworkUtils.getIpAddress2(this));
        localPaymentRequest.channel = ("MOB");
        localPaymentRequest.appIdValue = (AppConstants.appId);
        localPaymentRequest.packageName = (getPackageName());
        localPaymentRequest.appName = (AppConstants.appName);
        localPaymentRequest.address1 = (bundle.getString("add1") == null ? "" : bundle.getString("add1"));
        localPaymentRequest.address2 = (bundle.getString("add2") == null ? "" : bundle.getString("add2"));
        localPaymentRequest.address3 = (bundle.getString("add3") == null ? "" : bundle.getString("add3"));
        localPaymentRequest.address4 = (bundle.getString("add4") == null ? "" : bundle.getString("add4"));
        localPaymentRequest.address5 = (bundle.getString("add5") == null ? "" : bundle.getString("add5"));
        localPaymentRequest.address6 = (bundle.getString("add6") == null ? "" : bundle.getString("add6"));
        localPaymentRequest.address7 = (bundle.getString("add7") == null ? "" : bundle.getString("add7"));
        localPaymentRequest.address8 = (bundle.getString("add8") == null ? "" : bundle.getString("add8"));
        localPaymentRequest.address9 = (bundle.getString("add9") == null ? "NA" : bundle.getString("add9"));
        localPaymentRequest.address10 = (bundle.getString("add10") == null ? "NA" : bundle.getString("add10"));
        // With no connection no task starts, and only the no-network dialog is shown.
        if (NetworkUtils.isNetworkConnected(this)) {
            // The progress dialog opened here is dismissed in onPostExecute on both of its
            // branches.
            showProgressDialog(R.string.yes_sdk_loading);
            new SpamVpaListTask().execute(new TransactionRequest[]{localPaymentRequest});
        } else {
            NetworkUtils.showNoNetworkDialog(this, "Network is not connected. Please try again", "Error");
        }
    }

    /**
     * The network call runs in doInBackground, away from the main thread. The list and the dialogs
     * are touched only in onPostExecute, which runs on the main thread.
     */
    public class SpamVpaListTask extends AsyncTask<TransactionRequest, Void, String> {
        // Outer activity, reached by the dialog callbacks.
        final SpamVPAList spamVpaList = SpamVPAList.this;

        @Override
        public String doInBackground(TransactionRequest... transactionRequests) {
            // Only the first request is read; onCreate passes exactly one.
            TransactionRequest transactionRequest = transactionRequests[0];
            Cryptor cryptor = new Cryptor();

            // Builds 24 pipe-separated fields in this order: merchantId, imei, SDK device id, app
            // id, city, location, IP, channel, package name, app name, Wi-Fi MAC, Bluetooth
            // address, Android id, SDK device key, then add1 to add10. The fields carry no names,
            // so order and count define the format.
            StringBuilder requestBuilder = new StringBuilder();
            requestBuilder.append(transactionRequest.merchantId);
            requestBuilder.append("|");
            requestBuilder.append(transactionRequest.imei);
            requestBuilder.append("|");
            requestBuilder.append(NetworkUtils.getSdkDeviceId(SpamVPAList.this));
            requestBuilder.append("|");
            requestBuilder.append(AppConstants.appId);
            requestBuilder.append("|");
            requestBuilder.append("Mumbai");
            requestBuilder.append("|");
            requestBuilder.append("0.0 ,0.0 ");
            requestBuilder.append("|");
            requestBuilder.append(NetworkUtils.getIpAddress2(SpamVPAList.this));
            requestBuilder.append("|");
            requestBuilder.append("MOB");
            requestBuilder.append("|");
            requestBuilder.append(getPackageName());
            requestBuilder.append("|");
            requestBuilder.append(AppConstants.appName);
            requestBuilder.append("|");
            requestBuilder.append(NetworkUtils.getWifiMacAddress(SpamVPAList.this));
            requestBuilder.append("|");
            requestBuilder.append(NetworkUtils.getBluetoothAddress());
            requestBuilder.append("|");
            requestBuilder.append(NetworkUtils.getAndroidId(SpamVPAList.this));
            requestBuilder.append("|");
            requestBuilder.append(NetworkUtils.getSdkDeviceKey(SpamVPAList.this));
            requestBuilder.append("|");
            requestBuilder.append(transactionRequest.address1);
            requestBuilder.append("|");
            requestBuilder.append(transactionRequest.address2);
            requestBuilder.append("|");
            requestBuilder.append(transactionRequest.address3);
            requestBuilder.append("|");
            requestBuilder.append(transactionRequest.address4);
            requestBuilder.append("|");
            requestBuilder.append(transactionRequest.address5);
            requestBuilder.append("|");
            requestBuilder.append(transactionRequest.address6);
            requestBuilder.append("|");
            requestBuilder.append(transactionRequest.address7);
            requestBuilder.append("|");
            requestBuilder.append(transactionRequest.address8);
            requestBuilder.append("|");
            requestBuilder.append(transactionRequest.address9);
            requestBuilder.append("|");
            requestBuilder.append(transactionRequest.address10);


            // The whole joined text is encrypted with the request's encryptionKey, and the same
            // key decrypts the reply below.
            String encryptedString = cryptor.encrypt(requestBuilder.toString(), transactionRequest.encryptionKey);
            // Stays empty if any step below throws, and onPostExecute then treats the empty value
            // as a malformed reply.
            String responseData = "";

            try {
                // The body is JSON with the encrypted text under requestMsg and the plain merchant
                // id under pgMerchantId, sent by POST.
                JSONObject requestObj = new JSONObject();
                requestObj.put("requestMsg", encryptedString);
                requestObj.put("pgMerchantId", transactionRequest.merchantId);

                // Opens a raw resource and closes it at once; if it cannot be opened, the
                // exception skips the request and responseData stays empty.
                getResources().openRawResource(R.raw.yes_uat_der).close();
                String requester = new PinnedHttpRequester(SpamVPAList.this).sendRequest("https://upi.payments.example:8443/upi/getSpamVPAList", "POST", requestObj.toString());
                // The reply is trimmed before decryption, so surrounding whitespace from the
                // transport does not reach the cipher.
                responseData = cryptor.decrypt(requester.trim(), transactionRequest.encryptionKey);

            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return responseData;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            // A reply equal to MC12, ignoring case, skips all parsing and calls
            // sendSslPinningErrorResult; no dialog is shown here.
            if (s != null && s.equalsIgnoreCase("MC12")) {
                sendSslPinningErrorResult();
                dismissProgressDialog();
            } else {
                dismissProgressDialog();
                try {
                    // The -1 limit keeps trailing empty fields, so a reply ending in empty add
                    // fields still gives 14 elements. An empty reply gives one element, and index
                    // 1 then throws into the outer catch.
                    String[] responseStrArr = s.split("\\|", -1);

                    // Any status other than S reads fields 0 to 13 into a result bundle. For
                    // example, R1|F|Blocked|x followed by ten add fields gives status F and
                    // statusDesc Blocked. A reply with fewer than 14 fields throws instead and
                    // ends in the Technical Error dialog.
                    if (!responseStrArr[1].equalsIgnoreCase("S")) {

                        Bundle urlActionErrorBundle = new Bundle();
                        urlActionErrorBundle.putString("pgMeTrnRefNo", responseStrArr[0]);
                        urlActionErrorBundle.putString("status", responseStrArr[1]);
                        urlActionErrorBundle.putString("statusDesc", responseStrArr[2]);
                        urlActionErrorBundle.putString("vpaList", responseStrArr[3]);
                        urlActionErrorBundle.putString("add1", responseStrArr[4]);
                        urlActionErrorBundle.putString("add2", responseStrArr[5]);
                        urlActionErrorBundle.putString("add3", responseStrArr[6]);
                        urlActionErrorBundle.putString("add4", responseStrArr[7]);
                        urlActionErrorBundle.putString("add5", responseStrArr[8]);
                        urlActionErrorBundle.putString("add6", responseStrArr[9]);
                        urlActionErrorBundle.putString("add7", responseStrArr[10]);
                        urlActionErrorBundle.putString("add8", responseStrArr[11]);
                        urlActionErrorBundle.putString("add9", responseStrArr[12]);
                        urlActionErrorBundle.putString("add10", responseStrArr[13]);

                        // The dialog shows statusDesc, and only OK finishes the activity with this
                        // bundle.
                        DialogHelper.showDialog(SpamVPAList.this, urlActionErrorBundle.getString("statusDesc"), "OK", "", new ResultDialogCallback(this, urlActionErrorBundle));

                    } else {

                        // On "S" only field 3 is read, as a JSON array. A parse error is
                        // logged and passed to the outer catch, which shows the error dialog.
                        try {
                            // Json Array Parsing
                            JSONArray heroesJson = new JSONArray(responseStrArr[3]);
                            // Each array item needs pyFvaddr and spamRefNo, or getString throws
                            // and the error dialog follows. mandateBlockVpa is optional, and url
                            // is not assigned when it is absent.
                            ArrayList<ServiceConfig> spamVpaList = new ArrayList<ServiceConfig>();
                            for (int i = 0; i < heroesJson.length(); i++) {
                                JSONObject currentUserObj = heroesJson.getJSONObject(i);
                                final ServiceConfig hero = new ServiceConfig();
                                hero.name = currentUserObj.getString("pyFvaddr");
                                hero.token = currentUserObj.getString("spamRefNo");
                                if (currentUserObj.has("mandateBlockVpa"))
                                hero.url = currentUserObj.getString("mandateBlockVpa");
                                spamVpaList.add(hero);
                            }

                            // An empty array still sets an adapter, so the screen shows an empty
                            // list rather than an error.
                            SpamVpaAdapter spamVpaAdapter = new SpamVpaAdapter(SpamVPAList.this, spamVpaList, SpamVPAList.this);
                            spamListView.setAdapter(spamVpaAdapter);
                        } catch (Exception e) {
                            e.printStackTrace();
                            throw e;
                        }
                    }

                } catch (Exception e) {
                    // Reached on any index or parse failure, and also on a null reply. It builds a
                    // fixed MC05 Technical Error bundle with empty reference and add fields.
                    // Unlike the server bundle, it also carries empty mobileNo and deviceId and
                    // has no vpaList.
                    e.printStackTrace();
                    Bundle urlActionErrorBundle = new Bundle();
                    urlActionErrorBundle.putString("pgMeTrnRefNo", "");
                    urlActionErrorBundle.putString("status", "MC05");
                    urlActionErrorBundle.putString("statusDesc", "Technical Error");
                    urlActionErrorBundle.putString("mobileNo", "");
                    urlActionErrorBundle.putString("deviceId", "");
                    urlActionErrorBundle.putString("add1", "");
                    urlActionErrorBundle.putString("add2", "");
                    urlActionErrorBundle.putString("add3", "");
                    urlActionErrorBundle.putString("add4", "");
                    urlActionErrorBundle.putString("add5", "");
                    urlActionErrorBundle.putString("add6", "");
                    urlActionErrorBundle.putString("add7", "");
                    urlActionErrorBundle.putString("add8", "");
                    urlActionErrorBundle.putString("add9", "");
                    urlActionErrorBundle.putString("add10", "");
                    // OK here finishes through ErrorDialogCallback, which acts the same as
                    // ResultDialogCallback.
                    DialogHelper.showDialog(SpamVPAList.this, urlActionErrorBundle.getString("statusDesc"), "OK", "", new ErrorDialogCallback(this, urlActionErrorBundle));


                }
            }

        }
    }

}
