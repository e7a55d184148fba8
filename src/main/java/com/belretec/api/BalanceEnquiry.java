/*
 * Runs a balance enquiry in three steps. First, onCreate copies the caller's intent extras into a
 * TransactionRequest and starts BalanceEnquiryTask when a network is present. The task then joins
 * the request into one pipe-delimited string, encrypts it with the caller's key, posts it as JSON
 * through PinnedHttpRequester and decrypts the reply. Finally, onPostExecute reads the reply by
 * position: an "S" in field 3 hands the fields to NPCILib, and any other reply goes back to the
 * caller as a result Bundle. The static flowState, read in onResume, turns any later resume into a
 * user-cancel result.
 */
package com.belretec.api;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import com.wellevo.tvamapp.R;
import com.belretec.api.utils.AppConstants;
import com.belretec.api.utils.Cryptor;
import com.belretec.api.utils.NPCILib;
import com.belretec.api.utils.NetworkUtils;
import com.belretec.api.utils.PinnedHttpRequester;
import com.belretec.api.utils.TransactionRequest;
import com.belretec.common.BaseActivity;

import bundles.BundleFactory;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;

public class BalanceEnquiry extends BaseActivity {

	/**
	 * Assigned twice in onCreate. The second assignment stores the raw extra, so it can be null,
	 * which onPostExecute checks before taking the "S" branch.
	 */
	public String merchantId;
	/**
	 * Assigned only when the "enckey" extra is present, otherwise it stays null. It is copied into
	 * the request handed to NPCILib.
	 */
	public String encKey;
	/**
	 * Static, so every instance shares it. "1" means the first resume after onCreate has not
	 * happened yet; "0" means any further resume is treated as the user backing out.
	 */
	public static String flowState;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		Bundle b = getIntent().getExtras();
		InputStream fin = getResources().openRawResource(R.raw.yes_uat_der);
		try {
			fin.close();
		} catch (IOException e) {
		}

		// Each string extra below is defaulted to an empty string when missing, so the payload
		// never contains the text "null".
		if (b.getString("enckey") != null) {
			String encKeyInput = b.getString("enckey");
			encKey = encKeyInput == null ? "" : encKeyInput;
		}

		// onResume always follows onCreate, so this value makes the first resume only flip the
		// state to "0" instead of cancelling.
		flowState = "1";

		String merchantIdInput = b.getString("merchantId");
		merchantId = merchantIdInput == null ? "" : merchantIdInput;

		TransactionRequest transRequest = new TransactionRequest();

		String merchantIdInput1 = b.getString("merchantId");
		transRequest.merchantId = merchantIdInput1 == null ? "" : merchantIdInput1;

		String merchantAccIdInput = b.getString("accId");
		transRequest.merchantName = merchantAccIdInput == null ? ""
				: merchantAccIdInput;

		String encKeyInput1 = b.getString("enckey");
		transRequest.encryptionKey = encKeyInput1 == null ? "" : encKeyInput1;

		String merchantBankId = b.getString("virtualAddress");
		transRequest.bankId = merchantBankId == null ? "" : merchantBankId;

		String MerchantTxnIdInput = b.getString("merchantTxnId");
		transRequest.merchantTxnId = MerchantTxnIdInput == null ? ""
				: MerchantTxnIdInput;

		transRequest.deviceIdValue = NetworkUtils.getSdkDeviceId(this);

		String appId = AppConstants.APP_ID;
		transRequest.location = "0.0 ,0.0 ";
		transRequest.city = "Mumbai";
		transRequest.deviceModel = NetworkUtils.getIpAddress2(this);
		transRequest.channel = "MOB";
		transRequest.appIdValue = AppConstants.APP_ID;
		transRequest.packageName = AppConstants.PACKAGE_NAME;
		transRequest.appName = AppConstants.APP_NAME;
		String add1Input = b.getString("add1");
		transRequest.address1 = add1Input == null ? "" : add1Input;

		String add2Input = b.getString("add2");
		transRequest.address2 = add2Input == null ? "" : add2Input;

		String add3Input = b.getString("add3");
		transRequest.address3 = add3Input == null ? "" : add3Input;

		String add4Input = b.getString("add4");
		transRequest.address4 = add4Input == null ? "" : add4Input;

		String add5Input = b.getString("add5");
		transRequest.address5 = add5Input == null ? "" : add5Input;

		String add6Input = b.getString("add6");
		transRequest.address6 = add6Input == null ? "" : add6Input;

		String add7Input = b.getString("add7");
		transRequest.address7 = add7Input == null ? "" : add7Input;

		String add8Input = b.getString("add8");
		transRequest.address8 = add8Input == null ? "" : add8Input;

		String add9Input = b.getString("add9");
		// Unlike add1 to add8, a missing add9 or add10 defaults to "NA" rather than an empty
		// string.
		transRequest.address9 = add9Input == null ? "NA" : add9Input;

		String add10Input = b.getString("add10");
		transRequest.address10 = add10Input == null ? "NA" : add10Input;

		// Overwrites the defaulted value set earlier with the raw extra, so merchantId is null
		// when the caller sent none.
		merchantId = b.getString("merchantId");

		// Without a connection no task starts and showFinishAlert reports the network issue
		// instead.
		if (NetworkUtils.isNetworkConnected(this)) {
			showProgressDialog(R.string.yes_sdk_loading);
			new BalanceEnquiryTask().execute(transRequest);
		} else {
			showFinishAlert(getString(R.string.yes_sdk_networkIssue));
		}
	}

	@Override
	public void onResume() {
		// Example: onCreate sets "1", and the first onResume sets "0" and carries on. When the
		// activity resumes again, this branch sets an MC07 "Cancelled by user" result with empty
		// add fields and finishes.
		if (flowState.equalsIgnoreCase("1")) {
			flowState = "0";
		} else if (flowState.equalsIgnoreCase("0")) {

			Intent resultIntent = new Intent();
			Bundle bundle = BundleFactory.of("merchantTxnId", "", "status",
					"MC07");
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
			resultIntent.putExtras(bundle);
			setResult(RESULT_OK, resultIntent);
			finish();
		}
		super.onResume();
	}

	public class BalanceEnquiryTask extends
			AsyncTask<TransactionRequest, Void, String> {

		@Override
		public String doInBackground(TransactionRequest... arg0) {

			Cryptor cryptor = new Cryptor();
			TransactionRequest req = arg0[0];
			StringBuilder builder = new StringBuilder();
			// Builds a positional payload of 26 pipe-separated fields: 12 from the request, four
			// device values from NetworkUtils, then add1 to add10. A "|" inside any value would
			// shift every later field for the reader.
			builder.append(req.merchantId).append("|")
			.append(req.merchantTxnId).append("|").append(req.bankId)
			.append("|").append(req.merchantName).append("|")
					.append(req.packageName).append("|")
					.append(req.location).append("|")
					.append(req.city).append("|")
					.append(req.deviceModel).append("|")
					.append(req.channel).append("|")
					.append(req.appName).append("|")
					.append(req.appIdValue).append("|")
					.append(req.deviceIdValue).append("|")
			.append(NetworkUtils.getSdkDeviceKey(BalanceEnquiry.this)).append("|")
					.append(NetworkUtils.getAndroidId(BalanceEnquiry.this)).append("|")
					.append(NetworkUtils.getBluetoothAddress()).append("|")
					.append(NetworkUtils.getWifiMacAddress(BalanceEnquiry.this)).append("|")
					.append(req.address1).append("|")
					.append(req.address2).append("|")
					.append(req.address3).append("|")
					.append(req.address4).append("|")
					.append(req.address5).append("|")
					.append(req.address6).append("|")
					.append(req.address7).append("|")
					.append(req.address8).append("|")
					.append(req.address9).append("|")
					.append(req.address10);
			String encryMessage = null;
			String res = "";
			try {
				// The same per-call key from the caller's extras both encrypts this payload and
				// decrypts the reply.
				encryMessage = cryptor.encrypt(builder.toString(), req.encryptionKey);
				JSONObject json = new JSONObject();
				json.put("requestMsg", encryMessage);
				json.put("pgMerchantId", req.merchantId);

				InputStream fin = getResources().openRawResource(
						R.raw.yes_uat_der);
				fin.close();
				String url = "https://upi.payments.example:8443/upi/api/getMeBalanceReq";
				PinnedHttpRequester httpRequester = new PinnedHttpRequester(
						BalanceEnquiry.this);
				res = httpRequester.sendRequest(url, "POST", json.toString());

				// An MC12 reply is left as plain text so onPostExecute can recognise it, while any
				// other reply is trimmed and decrypted. Any exception in this block, from the
				// request or the decrypt, makes the result an empty string.
				if (res == null || !res.equalsIgnoreCase("MC12"))
					res = cryptor.decrypt(res.trim(), req.encryptionKey);

			} catch (Exception e) {
				res = "";
			}
			return res;
		}

		@Override
		public void onPostExecute(String result) {
			super.onPostExecute(result);
			// onResume has already reported the user's cancel and finished the screen
			if (isFinishing()) return;

			// An MC12 reply gives the SSL pinning error result instead of being parsed.
			if (result != null && result.equalsIgnoreCase("MC12")) {
				sendSslPinningErrorResult();
				dismissProgressDialog();
			} else {
				try {

					// split with limit -1 keeps trailing empty fields. An index past the
					// returned length throws and is reported as MC05 "Technical Error".
					String[] response = result.split("\\|", -1);

					// The "S" branch reads indices 0 to 13, so it needs at least 14 fields. The
					// other branch reads up to index 16, so any reply shorter than 17 fields that
					// is not "S" ends in MC05. An empty result splits into one field and also ends
					// in MC05.
					if (response[3].equalsIgnoreCase("S")
							&& merchantId != null) {

						// Copies the reply fields by position into a fresh request, then adds this
						// activity's merchantId and encKey.
						TransactionRequest validate = new TransactionRequest();

						validate.merchantTxnId = response[0];
						validate.deviceFingerprint = response[1];
						validate.issuerName = response[2];
						String accountName = response[3];
						String accountNo = response[4];
						validate.mobileNo = response[5];
						validate.macAddress = response[6];
						validate.hashValue = response[7];
						validate.txnTimestamp = response[8];
						validate.accountRef = response[9];
						validate.tokenValue = response[10];
						validate.bankId = response[11];
						validate.credentialKey = response[12];
						validate.credentialData = response[13];
						validate.merchantId = merchantId;
						validate.encryptionKey = encKey;

						// Unlike the other branches, this one neither sets a result nor finishes
						// the activity.
						new NPCILib(BalanceEnquiry.this, "mpin", "balenq",
								validate);
					} else {
						// For a non-"S" reply, fields 0 to 16 map in order onto the result keys.
						// The activity finishes with RESULT_OK even when the status field reports
						// a failure.
						Intent resultIntent = new Intent();
						Bundle bundle = new Bundle();
						bundle.putString("merchantTxnId", response[0]);
						bundle.putString("status", response[1]);
						bundle.putString("statusDesc", response[2]);
						bundle.putString("accName", response[3]);
						bundle.putString("accNo", response[4]);
						bundle.putString("ifsc", response[5]);
						bundle.putString("accBalance",
								response[6]);
						bundle.putString("add1", response[7]);
						bundle.putString("add2", response[8]);
						bundle.putString("add3", response[9]);
						bundle.putString("add4", response[10]);
						bundle.putString("add5", response[11]);
						bundle.putString("add6", response[12]);
						bundle.putString("add7", response[13]);
						bundle.putString("add8", response[14]);
						bundle.putString("add9", response[15]);
						bundle.putString("add10", response[16]);
						resultIntent.putExtras(bundle);
						setResult(RESULT_OK, resultIntent);
						finish();
					}

				} catch (Exception e) {

					// Any parse failure, such as a short or empty reply, reports MC05 "Technical
					// Error" with empty fields, still under RESULT_OK.
					Intent resultIntent = new Intent();
					Bundle bundle = BundleFactory.of("merchantTxnId", "",
							"status", "MC05");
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
					resultIntent.putExtras(bundle);
					setResult(RESULT_OK, resultIntent);
					finish();
				}
			}
		}

	}
}
