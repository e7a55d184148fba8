/*
 * Fetches a bank list. onCreate fills a TransactionRequest from intent extras and starts
 * BankListTask when a network is present. The task encrypts a pipe-delimited payload with the
 * caller's key, posts it through PinnedHttpRequester and decrypts the reply. onPostExecute then
 * maps 15 reply fields into a result Bundle and finishes. A back press returns MC07 instead. When
 * started with "R" as the "R" extra, any resume after a pause or stop shows a dialog that cannot
 * be cancelled, whose buttons are handled by BankListClickListener and
 * BankListActionClickListener.
 */
package com.belretec.api;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wellevo.tvamapp.R;
import com.belretec.api.utils.AppConstants;
import com.belretec.api.utils.Cryptor;
import com.belretec.api.utils.NetworkUtils;
import com.belretec.api.utils.PinnedHttpRequester;
import com.belretec.api.utils.TransactionRequest;
import com.belretec.common.BaseActivity;

import app.dialog.BankListActionClickListener;
import app.dialog.BankListClickListener;

import bundles.BundleFactory;

import org.json.JSONObject;

import java.io.InputStream;

public class BankList extends BaseActivity {

	public String merchantId;
	/**
	 * Read from the "R" string extra. Only the value "R", in any case, enables the dialog in
	 * onResume.
	 */
	public String mode;
	/**
	 * Set by onPause and onStop and never cleared. After the first pause, every resume in "R" mode
	 * therefore offers the dialog.
	 */
	public boolean paused = false;
	/**
	 * Kept so onResume can avoid stacking a second dialog and onDestroy can dismiss the one
	 * showing.
	 */
	public AlertDialog dialog;
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		TransactionRequest transRequest = new TransactionRequest();

		Bundle b = getIntent().getExtras();

		mode = getIntent().getStringExtra("R");
		// The request's imei field carries the caller's merchantTxnId and becomes the second
		// payload field.
		String imeiInput = b.getString("merchantTxnId");
		transRequest.imei = imeiInput == null ? "" : imeiInput;

		String encKeyInput = b.getString("enckey");
		transRequest.encryptionKey = encKeyInput == null ? "" : encKeyInput;

		String merchantIdInput = b.getString("merchantId");
		transRequest.merchantId = merchantIdInput == null ? ""
				: merchantIdInput;

		String merchantIdInput1 = b.getString("merchantId");
		merchantId = merchantIdInput1 == null ? "" : merchantIdInput1;

		transRequest.deviceIdValue = NetworkUtils.getSdkDeviceId(this);
		transRequest.appIdValue = AppConstants.APP_ID;

		transRequest.city = "Mumbai";
		transRequest.location = "0.0 ,0.0 ";
		transRequest.deviceModel = NetworkUtils.getIpAddress2(this);
		transRequest.channel = "MOB";
		transRequest.packageName = AppConstants.PACKAGE_NAME;
		transRequest.appName = AppConstants.APP_NAME;
		transRequest.networkIp = NetworkUtils.getSdkDeviceKey(this);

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
		// A missing add9 or add10 defaults to "NA", while add1 to add8 default to an empty string.
		transRequest.address9 = add9Input == null ? "NA" : add9Input;

		String add10Input = b.getString("add10");
		transRequest.address10 = add10Input == null ? "NA" : add10Input;

		// Without a connection no task starts and showFinishAlert reports the network issue.
		if (NetworkUtils.isNetworkConnected(this)) {
			showProgressDialog(R.string.yes_sdk_loading);
			new BankListTask().execute(transRequest);
		} else {
			showFinishAlert(getString(R.string.yes_sdk_networkIssue));
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Runs after super.onDestroy. Any exception from dismissing is ignored so teardown
		// completes.
		try {
			if (dialog != null && dialog.isShowing())
				dialog.dismiss();
		} catch (Exception e) {

		}
	}

	public class BankListTask extends
			AsyncTask<TransactionRequest, Void, String> {

		@Override
		public String doInBackground(TransactionRequest... params) {
			String res = "";
			String encryMessage = null;
			TransactionRequest req = params[0];

			try {
				Cryptor cryptor = new Cryptor();
				// Builds a positional payload of 24 fields: ten from the request, four device
				// values from NetworkUtils, then add1 to add10. Any "|" inside a value shifts the
				// fields after it.
				String data = req.merchantId + "|" + req.imei + "|"
						+ req.packageName + "|" + req.location + "|" + req.city
						+ "|" + req.deviceModel + "|" + req.channel + "|"
						+ req.appName + "|" + req.appIdValue + "|"
						+ req.deviceIdValue + "|"
						+ NetworkUtils.getSdkDeviceKey(BankList.this)
						+ "|"
						+ NetworkUtils.getAndroidId(BankList.this) + "|"
						+ NetworkUtils.getBluetoothAddress() + "|"
						+ NetworkUtils.getWifiMacAddress(BankList.this) + "|"
						 + req.address1 + "|" + req.address2 + "|"
						+ req.address3 + "|" + req.address4 + "|"
						+ req.address5 + "|" + req.address6 + "|"
						+ req.address7 + "|" + req.address8 + "|"
						+ req.address9 + "|" + req.address10;
				
				encryMessage = cryptor.encrypt(data, req.encryptionKey);
				JSONObject json = new JSONObject();
				json.put("requestMsg", encryMessage);
				json.put("pgMerchantId", req.merchantId);
				InputStream fin = getResources().openRawResource(
						R.raw.yes_uat_der);
				fin.close();
				String url = "https://upi.payments.example:8443/upi/getBankListMEService";
				PinnedHttpRequester httpRequester = new PinnedHttpRequester(
						BankList.this);
				res = httpRequester.sendRequest(url, "POST", json.toString());

				// An MC12 reply stays plain text for onPostExecute to detect, while any other
				// reply is trimmed and decrypted. Any exception in the block yields an empty
				// string.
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
			// MC12 gives the SSL pinning error result and does not finish here.
			if (result != null && result.equalsIgnoreCase("MC12")) {
				sendSslPinningErrorResult();
				dismissProgressDialog();
			} else {
				// Dismissed before parsing, so both the success and MC05 paths close the progress
				// dialog.
				dismissProgressDialog();
				try {
					// 15 fields are expected (0..14). bankDetails is the single field at index 2,
					// so it cannot contain '|'. Fewer fields end in the MC05 branch; split keeps
					// trailing empties.
					String response[] = result.split("\\|", -1);
					Intent resultIntent = new Intent();
					Bundle bundle = new Bundle();
					bundle.putString("yBLRefNo", response[0]);
					bundle.putString("merchantTxnId", response[1]);
					bundle.putString("bankDetails",
							response[2]);
					bundle.putString("status", response[3]);
					bundle.putString("statusDesc", response[4]);
					bundle.putString("add1", response[5]);
					bundle.putString("add2", response[6]);
					bundle.putString("add3", response[7]);
					bundle.putString("add4", response[8]);
					bundle.putString("add5", response[9]);
					bundle.putString("add6", response[10]);
					bundle.putString("add7", response[11]);
					bundle.putString("add8", response[12]);
					bundle.putString("add9", response[13]);
					bundle.putString("add10", response[14]);
					resultIntent.putExtras(bundle);
					setResult(RESULT_OK, resultIntent);
					finish();
				} catch (Exception e) {
					// A reply with fewer than 15 fields, including an empty one, reports MC05
					// "Technical Error" with bankDetails "NA" and empty other fields.
					Intent resultIntent = new Intent();
					Bundle bundle = BundleFactory.of("yblRefNo", "",
							"merchantTxnId", "");
					bundle.putString("status", "MC05");
					bundle.putString("statusDesc", "Technical Error");
					bundle.putString("bankDetails", "NA");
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

	@Override
	public void onResume() {
		
		// Example: the activity is started in "R" mode, onPause sets paused, and on return this
		// builds and shows the dialog. A further resume while that dialog is still showing creates
		// nothing new.
		if ("R".equalsIgnoreCase(mode) && paused) {
			if (null == dialog || !dialog.isShowing()) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				LayoutInflater inflater = getLayoutInflater();
				View alertDialogView = inflater.inflate(
						R.layout.yes_sdk_dialog_common, null);
				builder.setView(alertDialogView);
				dialog = builder.create();
				// ColorDrawable(0) is fully transparent, so only the inflated layout is visible.
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
				TextView aatitle = alertDialogView
						.findViewById(R.id.aapTitleTextView);
				TextView aamessage = alertDialogView
						.findViewById(R.id.aapMessageTextView);
				TextView negativeButton = alertDialogView
						.findViewById(R.id.appNegativeTextView);
				TextView positiveButton = alertDialogView
						.findViewById(R.id.appPositiveTextView);
				// The shared dialog layout is reused with its title hidden and the minimize
				// message, Yes and Exit texts filled in.
				aatitle.setVisibility(View.GONE);
				aamessage.setText(getString(R.string.yes_sdk_app_minimize_error));
				positiveButton.setText(getString(R.string.yes_sdk_yes));
				negativeButton.setText(getString(R.string.yes_sdk_exit));
				positiveButton.setOnClickListener(new BankListClickListener(
						this));
				negativeButton
						.setOnClickListener(new BankListActionClickListener(
								this));
				// Neither back nor an outside touch closes the dialog, so only its two buttons
				// leave it.
				dialog.setCancelable(false);
				dialog.setCanceledOnTouchOutside(false);
				dialog.show();
			}
		
		}
		
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		// Builds an MC07 "Cancelled by user" result with empty fields.
		Intent resultIntent = new Intent();
		Bundle bundle = BundleFactory.of("yblRefNo", "", "merchantTxnId", "");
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
		resultIntent.putExtras(bundle);
		// The result is set before super.onBackPressed finishes the activity, so the caller
		// receives it.
		setResult(RESULT_OK, resultIntent);
		super.onBackPressed();
		finish();
	}
	
	@Override
	public void onPause() {
		// Marks the activity as having left the foreground, which onResume checks in "R" mode.
		paused = true;
		super.onPause();
		
	}
	
	@Override
	public void onStop() {
		// Also set on stop, so a stop without a pause still triggers the dialog.
		paused = true;
		super.onStop();
		
	}

}
