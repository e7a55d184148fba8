/*
 * Sends one encrypted request built from the launching Intent's extras and returns the parsed
 * reply to the caller through setResult. onCreate fills a TransactionRequest, including the
 * "accountId" and "RegType" extras, and starts RemoveAccountTask only when NetworkUtils reports a
 * connection; otherwise the network alert is shown. doInBackground joins the fields with "|",
 * encrypts them with the caller's "enckey", posts them as JSON through PinnedHttpRequester and
 * decrypts the reply with the same key. onPostExecute maps the reply to a reference number,
 * status, description and add1 to add10, or to an MC05 or pinning-error result. The merchantTxnId
 * field carries the caller's value into the success result.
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

public class RemoveAccount extends BaseActivity
{
	/**
	 * Raw "merchantTxnId" extra with no "" default, so it stays null when the caller omits it;
	 * onPostExecute copies it into the success result.
	 */
	public String merchantTxnId;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
	  super.onCreate(savedInstanceState);
	
	  // getExtras returns null for an Intent without extras, and the getString calls below would
	  // then throw, so the caller must supply extras.
	  Bundle extras = getIntent().getExtras();
	  TransactionRequest transactionRequest = new TransactionRequest();
	  // Missing extras become "" so no field is joined into requestMsg as the text "null".
	  transactionRequest.merchantId = extras.getString("merchantId") == null ? "" : extras.getString("merchantId");
	  transactionRequest.encryptionKey = extras.getString("enckey") == null ? "" : extras.getString("enckey");
	  transactionRequest.merchantTxnId = extras.getString("merchantTxnId") == null ? "" : extras.getString("merchantTxnId");
	  // The "accountId" extra is stored in merchantName and "RegType" in kindCode; doInBackground
	  // places them third and fourth in requestMsg.
	  transactionRequest.merchantName = extras.getString("accountId") == null ? "" : extras.getString("accountId");
	  transactionRequest.kindCode = extras.getString("RegType") == null ? "" : extras.getString("RegType");
	  merchantTxnId = extras.getString("merchantTxnId");
	  
	  transactionRequest.deviceIdValue = NetworkUtils.getSdkDeviceId(RemoveAccount.this);
	  transactionRequest.appIdValue = AppConstants.APP_ID;
	  String appId = AppConstants.APP_ID;
	  transactionRequest.city = "Mumbai";
	  transactionRequest.location = "0.0 ,0.0 ";
	  // deviceModel holds the result of getIpAddress2; city, location and channel are fixed values
	  // rather than caller input.
	  transactionRequest.deviceModel = NetworkUtils.getIpAddress2(RemoveAccount.this);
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

	  // Without a connection no request is made and no result is set here; showFinishAlert handles
	  // that path.
	  if (NetworkUtils.isNetworkConnected(this)) {
	    showProgressDialog(R.string.yes_sdk_loading);
	    // A one-element array, because doInBackground reads index 0 only.
	    new RemoveAccountTask().execute(new TransactionRequest[] {
	      transactionRequest });
	  } else {
	    showFinishAlert(getString(R.string.yes_sdk_networkIssue));
	  }
	}

	@Override
	public void onBackPressed() {
	  // Back press returns RESULT_OK with status MC07 and empty reference and add fields;
	  // setResult precedes super.onBackPressed so the result is set before the activity closes.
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
     * Raw AsyncTask whose Object[] parameters are cast to TransactionRequest[]; the String result
     * reaches onPostExecute on the main thread, where the activity's dialog and result methods are
     * used.
     */
    public class RemoveAccountTask extends AsyncTask
    {
        @Override
        public Object doInBackground(Object[] params)
        {
          TransactionRequest transactionRequest = ((TransactionRequest[]) params)[0];
          String status = "";
          RemoveAccount activity = RemoveAccount.this;
          Cryptor cryptor = new Cryptor();

          // 26 "|"-separated fields: merchantId, merchantTxnId, merchantName, kindCode, package,
          // location, city, deviceModel, channel, appName, app id, device id, device key, Android
          // ID, Bluetooth address, Wi-Fi MAC, then add1 to add10. It is built before the try, so
          // only the steps from encryption onward fall back to "".
          String requestMsg = transactionRequest.merchantId + "|" + transactionRequest.merchantTxnId + "|" + 
            transactionRequest.merchantName + "|" + transactionRequest.kindCode + "|" + transactionRequest.packageName + "|" + 
            transactionRequest.location + "|" + transactionRequest.city + "|" + transactionRequest.deviceModel + "|" + 
            transactionRequest.channel + "|" + transactionRequest.appName + "|" + transactionRequest.appIdValue + "|" + 
            transactionRequest.deviceIdValue + "|" + NetworkUtils.getSdkDeviceKey(activity) + "|" + NetworkUtils.getAndroidId(activity) + "|" + 
            NetworkUtils.getBluetoothAddress() + "|" + NetworkUtils.getWifiMacAddress(activity) + "|" + transactionRequest.address1 + "|" + transactionRequest.address2 + "|" + transactionRequest.address3 + "|" + transactionRequest.address4 + "|" + transactionRequest.address5 + "|" + transactionRequest.address6 + "|" + transactionRequest.address7 + "|" + transactionRequest.address8 + "|" + transactionRequest.address9 + "|" + transactionRequest.address10;
          try
          {
            // Encrypted with the caller's "enckey"; the reply is decrypted with the same key.
            String encryptedRequestMessage = cryptor.encrypt(requestMsg, transactionRequest.encryptionKey);
            JSONObject request = new JSONObject();
            // The encrypted text is trimmed before it goes into the JSON body.
            request.put("requestMsg", encryptedRequestMessage.trim());
            request.put("pgMerchantId", transactionRequest.merchantId);
            // the opened certificate stream is not used here
            activity.getResources().openRawResource(R.raw.yes_uat_der).close();

            PinnedHttpRequester isr = new PinnedHttpRequester(activity);

            String urlStr = "https://upi.bank.example:8443/upi/api/updateAccount";

            status = isr.sendRequest(urlStr, "POST", request.toString());
            // MC12, matched case-insensitively, bypasses decryption and makes onPostExecute call
            // sendSslPinningErrorResult.
            if ((status != null) && (status.equalsIgnoreCase("MC12"))) {
              return status;
            }
            // A null reply throws here and the catch sets status to "".
            status = status.trim();
            status = cryptor.decrypt(status, transactionRequest.encryptionKey);
          }
          catch (Exception e) {
            // "" from any failure leads onPostExecute to the MC05 result.
            status = "";
          }
          return status;
        }

        @Override
        public void onPostExecute(Object result)
        {
          String removeAccountResponse = (String) result;
          super.onPostExecute(removeAccountResponse);

          // Any reply other than MC12 is parsed; null throws on split and the catch sends MC05.
          if ((removeAccountResponse == null) || 
            (!removeAccountResponse.equalsIgnoreCase("MC12"))) {
            dismissProgressDialog();
            try {
              // Layout is reference, status, description, then add1 to add10: at least 13 fields.
              // split keeps trailing empty strings; "" yields one element, index 1 throws, and
              // the MC05 result is sent.
              String[] responseStr = removeAccountResponse.split("\\|", -1);

              Intent returnIntent = new Intent();
              Bundle bundle = new Bundle();
              // Field 0 is the reference, field 1 the status, field 2 the description.
              bundle.putString("yblRefNo", responseStr[0]);
              bundle.putString("status", responseStr[1]);
              bundle.putString("statusDesc", responseStr[2]);
              bundle.putString("add1", responseStr[3]);
              bundle.putString("add2", responseStr[4]);
              bundle.putString("add3", responseStr[5]);
              bundle.putString("add4", responseStr[6]);
              bundle.putString("add5", responseStr[7]);
              bundle.putString("add6", responseStr[8]);
              bundle.putString("add7", responseStr[9]);
              bundle.putString("add8", responseStr[10]);
              bundle.putString("add9", responseStr[11]);
              bundle.putString("add10", responseStr[12]);
              // The success result uses the key "merchantTxnID" with this activity's stored value,
              // not a field from the reply.
              bundle.putString("merchantTxnID", merchantTxnId);

              returnIntent.putExtras(bundle);
              setResult(RESULT_OK, returnIntent);
              finish();
            }
            catch (Exception e) {
              Intent returnIntent = new Intent();
              // The failure result is still RESULT_OK, marked only by status MC05, "Technical
              // Error" and empty reference and add fields.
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
          else {
            // Here the pinning result is sent first and the dialog dismissed afterwards.
            sendSslPinningErrorResult();
            dismissProgressDialog();
          }
        }
       }
}
