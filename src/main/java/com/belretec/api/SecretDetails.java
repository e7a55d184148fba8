/*
 * Sends one encrypted request built from the launching Intent's extras and returns the decrypted
 * reply, including its seQueList field, to the caller through setResult. onCreate fills a
 * TransactionRequest and starts SecretDetailsTask only when NetworkUtils reports a connection;
 * otherwise the network alert is shown. doInBackground joins the fields with "|", encrypts them
 * with the caller's "enckey", posts them as JSON through PinnedHttpRequester and decrypts the
 * reply with the same key. onPostExecute splits the reply into result extras, falling back to an
 * MC05 result on any parse failure or routing MC12 to the pinning-error result. Unlike the other
 * request activities here, merchantTxnId is read from the reply rather than kept in a field.
 */
package com.belretec.api;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import com.wellevo.tvamapp.R;
import com.belretec.api.utils.AppConstants;
import com.belretec.api.utils.Cryptor;
import com.belretec.api.utils.NetworkUtils;
import com.belretec.api.utils.PinnedHttpRequester;
import com.belretec.api.utils.TransactionRequest;
import com.belretec.common.BaseActivity;

import bundles.BundleFactory;

import org.json.JSONObject;

public class SecretDetails extends BaseActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
	  super.onCreate(savedInstanceState);
	
	  // The caller must supply extras: getExtras is null for an Intent without any, and the
	  // getString calls below would then throw.
	  Bundle extras = getIntent().getExtras();
	  TransactionRequest transactionRequest = new TransactionRequest();
	  // Absent extras become "" so the joined message never holds the text "null".
	  transactionRequest.merchantId = extras.getString("merchantId") == null ? "" : extras.getString("merchantId");
	  transactionRequest.encryptionKey = extras.getString("enckey") == null ? "" : extras.getString("enckey");
	  transactionRequest.merchantTxnId = extras.getString("merchantTxnId") == null ? "" : extras.getString("merchantTxnId");
	  // The "virtualAddress" extra is stored in bankId, which goes third in requestMsg.
	  transactionRequest.bankId = extras.getString("virtualAddress") == null ? "" : extras.getString("virtualAddress");

	  transactionRequest.deviceIdValue = NetworkUtils.getSdkDeviceId(SecretDetails.this);
	  transactionRequest.appIdValue = AppConstants.APP_ID;
	  String appId = AppConstants.APP_ID;
	  transactionRequest.city = "Mumbai";
	  transactionRequest.location = "0.0 ,0.0 ";
	  // deviceModel holds the result of getIpAddress2; city, location and channel are fixed
	  // values.
	  transactionRequest.deviceModel = NetworkUtils.getIpAddress2(SecretDetails.this);
	  transactionRequest.channel = "MOB";
	  transactionRequest.packageName = getPackageName();
	  transactionRequest.appName = AppConstants.APP_NAME;
	  transactionRequest.networkIp = NetworkUtils.getSdkDeviceKey(this);
	  transactionRequest.address1 = extras.getString("add1") == null ? "" : extras.getString("add1");
	  transactionRequest.address2 = extras.getString("add2") == null ? "" : extras.getString("add2");
	  transactionRequest.address3 = extras.getString("add3") == null ? "" : extras.getString("add3");
	  transactionRequest.address4 = extras.getString("add4") == null ? "" : extras.getString("add4");
	  transactionRequest.address5 = extras.getString("add5") == null ? "" : extras.getString("add5");
	  transactionRequest.address6 = extras.getString("add6") == null ? "" : extras.getString("add6");
	  transactionRequest.address7 = extras.getString("add7") == null ? "" : extras.getString("add7");
	  transactionRequest.address8 = extras.getString("add8") == null ? "" : extras.getString("add8");
	  // add9 and add10 default to "NA", not "".
	  transactionRequest.address9 = extras.getString("add9") == null ? "NA" : extras.getString("add9");
	  transactionRequest.address10 = extras.getString("add10") == null ? "NA" : extras.getString("add10");

	  // The task and its progress dialog start only with a connection; onPostExecute dismisses the
	  // dialog.
	  if (NetworkUtils.isNetworkConnected(this)) {
	    showProgressDialog(R.string.yes_sdk_loading);
	    // doInBackground reads index 0 of this one-element array.
	    new SecretDetailsTask().execute(new TransactionRequest[] {
	      transactionRequest });
	  } else {
	    showFinishAlert(getString(R.string.yes_sdk_networkIssue));
	  }
	}

	@Override
	public void onBackPressed() {
	  // Back press sends RESULT_OK with status MC07 and empty fields; setResult runs before
	  // super.onBackPressed so the result is in place as the activity closes.
	  Intent returnIntent = new Intent();
	  Bundle bundle = BundleFactory.withStrings("yblRefNo", "", "merchantTxnId", "");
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
	  returnIntent.putExtras(bundle);
	  setResult(RESULT_OK, returnIntent);
	  super.onBackPressed();
	  finish();
	}
	
	/**
	 * Raw AsyncTask: the Object[] parameters are cast to TransactionRequest[], and the returned
	 * String is handled on the main thread in onPostExecute.
	 */
	public class SecretDetailsTask extends AsyncTask {
        @Override
        public Object doInBackground(Object[] params)
        {
          TransactionRequest transactionRequest = ((TransactionRequest[]) params)[0];
          String status = "";
          SecretDetails activity = SecretDetails.this;
          Cryptor cryptor = new Cryptor();

          // 25 "|"-separated fields: merchantId, merchantTxnId, bankId, package, location, city,
          // deviceModel, channel, appName, app id, device id, device key, Android ID, Bluetooth
          // address, Wi-Fi MAC, then add1 to add10. It is built before the try, so only encryption
          // onward falls back to "".
          String requestMsg = transactionRequest.merchantId + "|" + transactionRequest.merchantTxnId + "|" + 
            transactionRequest.bankId + "|" + transactionRequest.packageName + "|" + 
            transactionRequest.location + "|" + transactionRequest.city + "|" + transactionRequest.deviceModel + "|" + 
            transactionRequest.channel + "|" + transactionRequest.appName + "|" + transactionRequest.appIdValue + "|" + 
            transactionRequest.deviceIdValue + "|" + NetworkUtils.getSdkDeviceKey(activity) + "|" + NetworkUtils.getAndroidId(activity) + "|" + 
            NetworkUtils.getBluetoothAddress() + "|" + NetworkUtils.getWifiMacAddress(activity) + "|" + transactionRequest.address1 + "|" + transactionRequest.address2 + "|" + transactionRequest.address3 + "|" + transactionRequest.address4 + "|" + transactionRequest.address5 + "|" + transactionRequest.address6 + "|" + transactionRequest.address7 + "|" + transactionRequest.address8 + "|" + transactionRequest.address9 + "|" + transactionRequest.address10;
          try
          {
            // Encrypted with the caller's "enckey", which also decrypts the reply.
            String encryptedRequestMessage = cryptor.encrypt(requestMsg, transactionRequest.encryptionKey);
            JSONObject request = new JSONObject();
            // The encrypted text is trimmed before being put into the JSON body.
            request.put("requestMsg", encryptedRequestMessage.trim());
            request.put("pgMerchantId", transactionRequest.merchantId);
            // the opened certificate stream is not used here
            activity.getResources().openRawResource(R.raw.yes_uat_der).close();

            PinnedHttpRequester isr = new PinnedHttpRequester(activity);

            String urlStr = "https://upi.bank.example:8443/upi/api/getSecretQuestion";

            status = isr.sendRequest(urlStr, "POST", request.toString());
            // MC12, matched case-insensitively, is returned undecrypted so onPostExecute sends the
            // pinning-error result.
            if ((status != null) && (status.equalsIgnoreCase("MC12"))) {
              return status;
            }
            // A null reply throws here and is caught, leaving status "".
            status = status.trim();
            status = cryptor.decrypt(status, transactionRequest.encryptionKey);
          }
          catch (Exception e) {
            // "" from any failure makes onPostExecute send MC05.
            status = "";
          }
          return status;
        }

        @Override
        public void onPostExecute(Object result)
        {
          String secretDetailsResponse = (String) result;
          super.onPostExecute(secretDetailsResponse);

          // Anything but MC12 is parsed, null included; a null reply throws on split and ends in
          // MC05.
          if ((secretDetailsResponse == null) || 
            (!secretDetailsResponse.equalsIgnoreCase("MC12"))) {
            dismissProgressDialog();
            try {
              // Needs at least 15 fields. split keeps trailing empty strings, so an empty add10
              // keeps its slot; "" yields one element, index 1 throws, and the MC05 result is
              // sent.
              String[] responseStr = secretDetailsResponse.split("\\|", -1);

              Intent returnIntent = new Intent();
              Bundle bundle = new Bundle();
              bundle.putString("yblRefNo", responseStr[0]);
              // merchantTxnId here is field 1 of the reply, not the caller's extra.
              bundle.putString("merchantTxnId", responseStr[1]);
              bundle.putString("status", responseStr[2]);
              bundle.putString("statusDesc", responseStr[3]);
              bundle.putString("seQueList", responseStr[4]);//List of secret questions
              
              bundle.putString("add1", responseStr[5]);
              bundle.putString("add2", responseStr[6]);
              bundle.putString("add3", responseStr[7]);
              bundle.putString("add4", responseStr[8]);
              bundle.putString("add5", responseStr[9]);
              bundle.putString("add6", responseStr[10]);
              bundle.putString("add7", responseStr[11]);
              bundle.putString("add8", responseStr[12]);
              bundle.putString("add9", responseStr[13]);
              bundle.putString("add10", responseStr[14]);

              returnIntent.putExtras(bundle);
              setResult(RESULT_OK, returnIntent);
              finish();
            }
            catch (Exception e) {
              Intent returnIntent = new Intent();
              // The failure result is RESULT_OK with status MC05, "Technical Error" and empty
              // reference and add fields; status alone marks the failure.
              Bundle bundle = BundleFactory.withStrings("yblRefNo", "", "status", "MC05");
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
              returnIntent.putExtras(bundle);
              setResult(RESULT_OK, returnIntent);
              finish();
            }

          }
          else
          {
            // The pinning result is sent before the dialog is dismissed, the reverse of the
            // parsing branch.
            sendSslPinningErrorResult();
            dismissProgressDialog();
          }
        }
         }
}
