/*
 * Approves a pending collect request for a merchant: onCreate copies the launch extras and device
 * details into a TransactionRequest, and ApproveTask encrypts them as one pipe-joined message,
 * posts it through PinnedHttpRequester and decrypts the reply off the main thread. onPostExecute
 * splits the decrypted reply on pipes and uses its status field to choose a path. It either hands
 * a second TransactionRequest to NPCILib or returns to the caller the reply fields, a Technical
 * Error (MC05) result or the pinning error result. The static resumeState marks the first onResume
 * after onCreate, so a later resume is reported as a user cancel (MC07) and closes the screen.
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

public class CollectApprove extends BaseActivity {

	/**
	 * merchantId, encKey and merchantTxnId are copied from the extras in onCreate so onPostExecute
	 * can reuse them once the reply arrives; a missing extra becomes an empty string.
	 */
	public String merchantId;
	public String 	encKey;
	public String merchantTxnId;
	/**
	 * Static, so it is shared by every instance of this activity: onCreate sets "1", the first
	 * onResume moves it to "0", and a resume while it is "0" ends the screen as a cancel.
	 */
	public static  String resumeState;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

			Intent intent = getIntent();
			
			resumeState = "1";
			// getExtras() is used without a null check, so the activity must be started with
			// extras or this throws.
			Bundle extras = intent.getExtras();
			TransactionRequest tRequest = new TransactionRequest();
			String reqmerchantId = extras.getString("merchantId");
			merchantId = reqmerchantId!= null ? reqmerchantId : "";
			String reqenckey = extras.getString("enckey");		
			encKey = reqenckey!= null ? reqenckey :"";			

			// Each extra is read once for the null test and again for the value. A missing key
			// becomes an empty string, so the pipe-joined message never contains the text null
			// that string concatenation would produce.
			tRequest.merchantId = extras.getString("merchantId") != null ? extras.getString("merchantId") : "";
			tRequest.encryptionKey = extras.getString("enckey") != null ? extras.getString("enckey") : "";			
			tRequest.merchantTxnId = extras.getString("merchantTxnId") != null ? extras.getString("merchantTxnId") : "";
			merchantTxnId = extras.getString("merchantTxnId") != null ? extras.getString("merchantTxnId") : "";
			// Some extras go into fields whose names differ from their keys: payerVA into warning,
			// accId into merchantName, npciTrnRefNo into challenge and reqType into kindCode.
			// doInBackground places them by position, so only the order matters for the message.
			tRequest.warning = extras.getString("payerVA") != null ? extras.getString("payerVA") : "";
			tRequest.merchantName = extras.getString("accId") != null ? extras.getString("accId") : "";
			tRequest.challenge = extras.getString("npciTrnRefNo") != null ? extras.getString("npciTrnRefNo") : "";
			tRequest.kindCode = extras.getString("reqType") != null ? extras.getString("reqType") : "";
			tRequest.deviceIdValue = NetworkUtils.getSdkDeviceId(this);
			tRequest.appIdValue = com.belretec.api.utils.AppConstants.appId;
			String appId = AppConstants.appId;
			// City and location are fixed here rather than read from the device; location becomes
			// the text "0.0 ,0.0 " with its spaces kept.
			tRequest.city = "Mumbai";
			tRequest.location = "0.0 " +","+ "0.0 ";
			// deviceModel receives the value of getIpAddress2 and networkIp the SDK device key, as
			// written.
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
			// Only add9 and add10 default to NA when missing; add1 to add8 default to an empty
			// string.
			tRequest.address9 = extras.getString("add9") != null ? extras.getString("add9") : "NA";
			tRequest.address10 = extras.getString("add10") != null ? extras.getString("add10") : "NA";

			
			
			// Without a connection no task starts, and showFinishAlert reports the network issue
			// instead.
			if(NetworkUtils.isNetworkConnected(this)){			
				
				showProgressDialog(R.string.yes_sdk_loading);
				new ApproveTask().execute(tRequest);
				
			}else{
				showFinishAlert(getString(R.string.yes_sdk_networkIssue));
			}
			
			

	}
	
	/**
	 * Runs the request off the main thread and handles the reply on the UI thread; onCreate
	 * creates one task and passes it exactly one TransactionRequest.
	 */
	public class ApproveTask extends AsyncTask<TransactionRequest, Void, String>{

		@Override
		public String doInBackground(TransactionRequest... params) {
			
			TransactionRequest tRequest = params[0];
			
			AppCompatActivity context = CollectApprove.this;
			Cryptor obj= new Cryptor();

			// The message is 28 pipe-separated fields in fixed order. The first 18 are request and
			// device values, including the SDK device key, Android ID and the Bluetooth and Wi-Fi
			// MAC addresses, and add1 to add10 follow. Position alone identifies each field, so
			// inserting or reordering one shifts every later field, and a value that contains a
			// pipe does the same.
			String reqMsg =  tRequest.merchantId
				    +"|"+  tRequest.merchantTxnId   // Transaction ID Provided by Merchant
				    +"|"+ tRequest.warning    // Payer VPA
				    +"|"+tRequest.merchantName // Account ID
				    +"|"+ tRequest.challenge   // NPCI transaction reference number
				    +"|"+ tRequest.kindCode   // Request type
				    +"|"+ tRequest.deviceIdValue
				    +"|"+ tRequest.appIdValue
				    +"|"+ tRequest.city
				    +"|"+ tRequest.location
				    +"|"+ tRequest.deviceModel
				    +"|"+ tRequest.channel
				    +"|"+ tRequest.packageName
				    +"|"+ tRequest.appName
				    +"|"+ NetworkUtils.getSdkDeviceKey(context)
				    +"|"+ NetworkUtils.getAndroidId(context)
				    +"|"+ NetworkUtils.getBluetoothAddress()
				    +"|"+ NetworkUtils.getWifiMacAddress(context)
				    +"|"+ tRequest.address1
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
				
				// The whole message is encrypted with the merchant key from the extras; only the
				// trimmed ciphertext and the plain merchant id go into the JSON body.
				String hash = obj.encrypt(reqMsg, tRequest.encryptionKey);
				JSONObject requestObj = new JSONObject();
				requestObj.put("requestMsg", hash.trim());
				requestObj.put("pgMerchantId", tRequest.merchantId);
				
				apiUrl = "https://upi.payments.example:8443/upi/api/apprMeCollectReq";
				// The raw certificate resource is opened and closed without being read; if it
				// cannot be opened, the exception lands in the catch below and the task returns an
				// empty string.
				CollectApprove.this.getResources().openRawResource(R.raw.yes_uat_der).close();
				PinnedHttpRequester httpRequester = new PinnedHttpRequester(CollectApprove.this);
				
				response = httpRequester.sendRequest(apiUrl, "POST", requestObj.toString());
				
			    // A reply of exactly MC12 (case ignored) is passed on undecrypted so onPostExecute
			    // can detect it; any other reply is trimmed and decrypted with the same key. A
			    // null reply fails at trim and, like any network or decrypt failure, becomes an
			    // empty string.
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
			// onResume has already reported the user's cancel and finished the screen
			if (isFinishing()) return;
			
            // A result of MC12 leads to sendSslPinningErrorResult and skips all reply parsing.
            boolean isKeyRejected = false;

            if (result != null) {		   			   
                if (result.equalsIgnoreCase("MC12")) {
                    isKeyRejected = true;
                }
            }

            if (isKeyRejected) {
                sendSslPinningErrorResult();
                dismissProgressDialog();
                return;
            }
		
			// isError starts true, so any path that does not reach a status of S ends in the
			// Technical Error result at the bottom.
			boolean isError = true;
			
			try{
				// The pipe is escaped because split takes a regex. The negative limit keeps
				// trailing empty strings, so a reply whose last fields are empty keeps its
				// length.
				String[] separated = result.split("\\|", -1);
				String checkStatus = "";
				try{
				 // Index 4 is read as the status, so a reply with fewer than five fields throws
				 // here and reaches the MC05 result; this includes the empty string returned on
				 // failure. Example: "a|b|c|d|S|..." takes the NPCILib branch, and "a|b|c|d|F|..."
				 // takes the field-return branch.
				 checkStatus  = separated[4]; //status

				 if(checkStatus.equalsIgnoreCase("S")){
					 isError = false;
				 }else
				 {
					 isError = true;
				 }
				
				
				if(isError){ // status other than S: return the response fields to the caller
                    // This branch needs 25 fields (indices 0 to 24); a shorter reply throws part
                    // way through and is reported as MC05 instead. Keys map to positions as
                    // written, so index 4 goes under tranAuthdate and index 5 under status.
                    // orderNo and merchantTxnId both come from the launch extras, not the reply.
                    Intent intent=new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("yblTxnID", separated[0]);
                    bundle.putString("pgMeTrnRefNo", separated[1]);
                    bundle.putString("npciTxnId", separated[2]);
                    bundle.putString("txnAmount", separated[3]);
                    bundle.putString("tranAuthdate", separated[4]);
                    bundle.putString("status", separated[5]);
                    bundle.putString("statusDesc", separated[6]);
                    bundle.putString("responsecode", separated[7]);
                    bundle.putString("approvalCode", separated[8]);
                    bundle.putString("payerVA", separated[9]);
                    bundle.putString("refId", separated[10]);
                    bundle.putString("custRefID", separated[11]);
                    bundle.putString("payerAccountNo", separated[12]);
                    bundle.putString("payerAccName", separated[13]);
                    bundle.putString("payerIfsc", separated[14]);
                    bundle.putString("add1", separated[15]);
                    bundle.putString("add2", separated[16]);
                    bundle.putString("add3", separated[17]);
                    bundle.putString("add4", separated[18]);
                    bundle.putString("add5", separated[19]);
                    bundle.putString("add6", separated[20]);
                    bundle.putString("add7", separated[21]);
                    bundle.putString("add8", separated[22]);
                    bundle.putString("add9", separated[23]);
                    bundle.putString("add10", separated[24]);
                    bundle.putString("orderNo", merchantTxnId);
                    bundle.putString("merchantTxnId", merchantTxnId);

                    intent.putExtras(bundle);
                    setResult(RESULT_OK,intent);

                    finish();
                    return;
				    
				    
				    
			    }else{//call NPCI LIb	

				TransactionRequest txRequest = new TransactionRequest();

				// With status S the reply needs at least 17 fields (indices 0 to 16), and indices
				// 4 and 5 are skipped. The merchant id, key and transaction id come from the
				// activity fields set in onCreate.
				txRequest.sdkVersion = separated[0];
				txRequest.payerVpa  = separated[1];
				txRequest.deviceFingerprint =  separated[2];
				txRequest.newDeviceId = separated[3];
				txRequest.simCarrier  = separated[6];
				txRequest.simState  = separated[7];
				txRequest.mobileNo  = separated[8];
				txRequest.macAddress  = separated[9];
				txRequest.hashValue = separated[10];
				txRequest.txnTimestamp = separated[11];
				txRequest.merchantName = separated[12];
				txRequest.merchantCode = separated[13];
				txRequest.lastSync = separated[14];
				txRequest.tokenValue = separated[15];
				txRequest.pinCipher = separated[16];
				txRequest.merchantTxnId = merchantTxnId;
				txRequest.encryptionKey = encKey;
				txRequest.merchantId = merchantId;
				
				// NPCILib receives this activity with the mpin and collect arguments, and this
				// method then returns without setting a result or finishing.
				new com.belretec.api.utils.NPCILib(CollectApprove.this, "mpin", "collect", txRequest);
				return;

		
			       }
			
				}catch(Exception z){
					// Any failure while reading fields, such as an index past the end of the
					// array, falls through to the MC05 result below.
					isError = true;
				}    
	
			}catch (Exception e) {
				
                // The outer catch covers split itself, which throws on a null result.
                isError = true;
                
			}
			
			if(isError){
                    Intent intent=new Intent();


                // The Technical Error result returns RESULT_OK with status MC05 and every other
                // value empty. Its key names do not match the reply branch above (amount, not
                // txnAmount), so a caller must read these names for this case.
                Bundle bundle = BundleFactory.of("yblRefNo", "", "yblTxnID", "");
                bundle.putString("statusDesc", "Technical Error");

                bundle.putString("status", "MC05");


                bundle.putString("npciTxnId", "");
                bundle.putString("amount", "");
                bundle.putString("trnAuthdate", "");
                bundle.putString("responseCode", "");
                bundle.putString("approvalNo", "");
                bundle.putString("payerVA", "");
                bundle.putString("tempRefID", "");
                bundle.putString("custRefID", "");
                bundle.putString("payerAccNo", "");
                bundle.putString("payerIFSC", "");
                bundle.putString("payerAccName", "");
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

	@Override
    public void onResume() {
        // The first resume after onCreate only flips the flag. A resume after the activity has
        // been paused and has come back sends the cancel result with MC07 and finishes.
        if(resumeState.equalsIgnoreCase("1")){
            resumeState = "0";
        }else if(resumeState.equalsIgnoreCase("0")){
            Intent intent=new Intent();

            Bundle bundle = BundleFactory.of("merchantTxnId", "", "status", "MC07");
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

            finish();
        }
        
        // finish() only schedules closing, so super.onResume() still runs on the cancel path.
        super.onResume();
    }
}
