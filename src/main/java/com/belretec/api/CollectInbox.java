/*
 * Fetches the pending collect requests for a payer: onCreate copies the merchant and payer extras
 * and device details into a TransactionRequest. InboxTask encrypts them as one pipe-joined
 * message, posts it through PinnedHttpRequester and decrypts the reply in the background.
 * onPostExecute maps the first 15 pipe fields of the reply into a result bundle and finishes,
 * carrying the request list as one string under collReqList. An MC12 reply leads to the pinning
 * error result, a parse failure to a Technical Error (MC05) result, and Back to a user cancel
 * (MC07).
 */
package com.belretec.api;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import bundles.BundleFactory;

import com.wellevo.tvamapp.R;
import com.belretec.api.utils.AppConstants;
import com.belretec.api.utils.Cryptor;
import com.belretec.api.utils.NetworkUtils;
import com.belretec.api.utils.PinnedHttpRequester;
import com.belretec.api.utils.TransactionRequest;
import com.belretec.common.BaseActivity;

import org.json.JSONObject;

public class CollectInbox extends BaseActivity {
   
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//merchantId, payerVA, merchantTxnId, encKey

			Intent intent = getIntent();
			
			// getExtras() is not null-checked; missing keys below default to empty strings, except
			// add9 and add10, which default to NA.
			Bundle extras = intent.getExtras();
			TransactionRequest tRequest = new TransactionRequest();
			
			
			tRequest.merchantId = extras.getString("merchantId") != null ? extras.getString("merchantId") : "";
			tRequest.encryptionKey = extras.getString("enckey") != null ? extras.getString("enckey") : "";			
			tRequest.merchantTxnId = extras.getString("merchantTxnId") != null ? extras.getString("merchantTxnId") : "";
			// The payerVA extra is stored in bankId and sent as the third field of the message.
			tRequest.bankId = extras.getString("payerVA") != null ? extras.getString("payerVA") : "";
			
			tRequest.deviceIdValue = NetworkUtils.getSdkDeviceId(this);
			tRequest.appIdValue = com.belretec.api.utils.AppConstants.appId;
			String appId = AppConstants.appId;
			// City and location are fixed here; deviceModel holds the value of getIpAddress2 and
			// networkIp the SDK device key.
			tRequest.city = "Mumbai";
			tRequest.location = "0.0 " +","+ "0.0 ";
			tRequest.deviceModel = NetworkUtils.getIpAddress2(this);
			tRequest.channel = "MOB";
			tRequest.packageName = getPackageName();
			tRequest.appName =  com.belretec.api.utils.AppConstants.appName;
			tRequest.networkIp = NetworkUtils.getSdkDeviceKey(this);
			
			tRequest.address1 = extras.getString("add1") != null ? extras.getString("add1") : "";
			tRequest.address2 = extras.getString("add2") != null ? extras.getString("add2") : "";
			tRequest.address3 = extras.getString("add3") != null ? extras.getString("add3") : "";
			tRequest.address4 = extras.getString("add4") != null ? extras.getString("add4") : "";
			tRequest.address5 = extras.getString("add5") != null ? extras.getString("add5") : "";
			tRequest.address6 = extras.getString("add6") != null ? extras.getString("add6") : "";
			tRequest.address7 = extras.getString("add7") != null ? extras.getString("add7") : "";
			tRequest.address8 = extras.getString("add8") != null ? extras.getString("add8") : "";
			tRequest.address9 = extras.getString("add9") != null ? extras.getString("add9") : "NA";
			tRequest.address10 = extras.getString("add10") != null ? extras.getString("add10") : "NA";
			
			
			
			// Without a connection no task runs, and showFinishAlert reports the network issue.
			if(NetworkUtils.isNetworkConnected(this)){
				
                showProgressDialog(R.string.yes_sdk_loading);
                InboxTask inboxTask = new InboxTask();
                inboxTask.execute(tRequest);
                
			}else{
				showFinishAlert(getString(R.string.yes_sdk_networkIssue));
			}
			
			
	}
	
	@Override
    public void onBackPressed() {
        // The cancel result is built before super.onBackPressed() runs. That result carries MC07
        // and empty add1 to add10.
        
        Intent intent=new Intent();
        Bundle bundle = BundleFactory.of("yblRefNo", "", "status", "MC07");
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
		setResult(RESULT_OK,intent);
        super.onBackPressed();
        finish();
        
    }
	
	/**
	 * onCreate creates one task and gives it one TransactionRequest; the message is built and sent
	 * off the main thread, and the result is handled on it.
	 */
	public class InboxTask extends AsyncTask<TransactionRequest, Void, String>{

		@Override
		public String doInBackground(TransactionRequest... params) {
			
			 TransactionRequest tRequest = params[0];
				
				AppCompatActivity context = CollectInbox.this;
				Cryptor obj= new Cryptor();

				// The message is 25 pipe-separated fields in an order different from the approve
				// message: merchant id, transaction id and payer address come first. App and
				// device values follow, including the SDK device key, Android ID and the Bluetooth
				// and Wi-Fi MAC addresses, and add1 to add10 come last. Position alone identifies
				// each field, so reordering shifts every later one.
				String reqMsg =  tRequest.merchantId+"|"+ tRequest.merchantTxnId +"|"+ tRequest.bankId+"|"+
						  tRequest.packageName+"|"+  tRequest.location+"|"+  tRequest.city+"|"+  tRequest.deviceModel+"|"+  tRequest.channel+"|"+
						   tRequest.appName+"|"+  tRequest.appIdValue+"|"+ tRequest.deviceIdValue+"|"+
						   NetworkUtils.getSdkDeviceKey(context)+"|"+ NetworkUtils.getAndroidId(context)
						   +"|"+ NetworkUtils.getBluetoothAddress()+"|"+ NetworkUtils.getWifiMacAddress(context)+"|"+
						   tRequest.address1
						   +"|"+ tRequest.address2 
						   +"|"+ tRequest.address3 
						   +"|"+ tRequest.address4 
						   +"|"+ tRequest.address5 
						   +"|"+ tRequest.address6 
						   +"|"+ tRequest.address7 
						   +"|"+ tRequest.address8 
						   +"|"+ tRequest.address9 
						   +"|"+ tRequest.address10;
		
			
			String apiUrl;
	
			String response = "";
			
			try {
				
				// Only the encrypted, trimmed message and the plain merchant id go into the JSON
				// body.
				String hash = obj.encrypt(reqMsg, tRequest.encryptionKey);
				JSONObject requestObj = new JSONObject();
				requestObj.put("requestMsg", hash.trim());
				requestObj.put("pgMerchantId", tRequest.merchantId);
				
				apiUrl = "https://upi.payments.example:8443/upi/api/getMeCollectReqList";
				// The raw certificate resource is opened and closed unread; a failure to open it
				// is caught and yields an empty response.
				CollectInbox.this.getResources().openRawResource(R.raw.yes_uat_der).close();
				PinnedHttpRequester httpRequester = new PinnedHttpRequester(CollectInbox.this);
				
				response = httpRequester.sendRequest(apiUrl, "POST", requestObj.toString());
			    // MC12 passes through undecrypted for onPostExecute; other replies are trimmed and
			    // decrypted with the same key. A null reply fails at trim and becomes an empty
			    // string, like every other failure.
			    if (response != null && response.equalsIgnoreCase("MC12")) {
                  
            	}else{
				    response = response.trim();			
					response = obj.decrypt(response, tRequest.encryptionKey);
		        }

			}catch(Exception z){
				
				response = "";
			}
			return response;
		}
		
		@Override
		public void onPostExecute(String result) {
			super.onPostExecute(result);

            // Only a result equal to MC12 (case ignored) gives the pinning error; the progress
            // dialog is dismissed on both paths before any result is reported.
            boolean isKeyRejected = false;

            if (result == null) {
                isKeyRejected = false;
            }
            else {
                if (result.equalsIgnoreCase("MC12")) {
                    isKeyRejected = true;
                }
            }

            if (isKeyRejected) {
                sendSslPinningErrorResult();
                dismissProgressDialog();
                return;
            }

            dismissProgressDialog();

			try {
				
				// split takes a regex and, with limit -1, keeps trailing empty strings. The reply
				// needs at least 15 fields (indices 0 to 14), or the catch reports MC05.
				String[] separated = result.split("\\|", -1);
				Intent intent=new Intent();
                Bundle bundle = new Bundle();

    
				// Fields map by position, and index 3 holds the whole request list as one string
				// for the caller to parse. Example: an empty reply splits to one element, so
				// reading index 1 throws and the catch sends MC05.
				bundle.putString("yblRefNo", separated[0]);
				bundle.putString("status", separated[1]);
				bundle.putString("statusDesc", separated[2]);
				bundle.putString("collReqList", separated[3]);
				bundle.putString("payeeVirtualAdd", separated[4]);
				
				bundle.putString("add1", separated[5]);
				bundle.putString("add2", separated[6]);
				bundle.putString("add3", separated[7]);
				bundle.putString("add4", separated[8]);
				bundle.putString("add5", separated[9]);
				bundle.putString("add6", separated[10]);
				bundle.putString("add7", separated[11]);
				bundle.putString("add8", separated[12]);
				bundle.putString("add9", separated[13]);
				bundle.putString("add10", separated[14]);
				
				
				intent.putExtras(bundle);

                setResult(RESULT_OK,intent);
                finish();
			}catch(Exception e){

                Intent intent=new Intent();
                // The Technical Error result carries status MC05 with yblRefNo and add1 to add10
                // empty, and is still returned with RESULT_OK.
                Bundle bundle = BundleFactory.of("yblRefNo", "", "status", "MC05");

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
                setResult(RESULT_OK,intent);

                finish();
			}
			
		}
		
		
	}
}
