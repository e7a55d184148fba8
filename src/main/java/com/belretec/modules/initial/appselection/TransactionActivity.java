package com.belretec.modules.initial.appselection;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import butterknife.BindView;

import com.wellevo.tvamapp.R;
import com.belretec.api.CheckDevice;
import com.belretec.common.BaseActivity;
import com.belretec.common.data.models.AppLocalData;
import com.belretec.common.data.models.response.CheckDeviceResponse;
import com.belretec.modules.accounts.selection.AccountSelectionActivity;
import com.belretec.modules.checkvpa.PayUsingOtherAppActivity;
import com.belretec.modules.initial.verify.VerifyActivity;

import analytics.AnalyticsTracker;

import transaction.callbacks.PaymentResponseCallback;
import transaction.callbacks.ExtrasForwardCallback;
import transaction.callbacks.StatusFilterCallback;
import transaction.callbacks.ResultForwardCallback;
import transaction.callbacks.ExtrasRelayCallback;
import transaction.callbacks.AccountSelectCallback;
import transaction.callbacks.DeviceCheckCallback;

import util.ApplicationState;
import util.DeviceCheckManager;
import payment.PaymentConstants;
import utils.UpiUtils;

public class TransactionActivity extends BaseActivity {
    public ActivityResultLauncher<Intent> checkDeviceLauncher;
    public ActivityResultLauncher<Intent> secondaryLauncher;
    public ActivityResultLauncher<Intent> otherAppLauncher;
    public ActivityResultLauncher<Intent> tertiaryLauncher;
    @BindView(R.id.proceedButton)
    public Button proceedButton;
    @BindView(R.id.otherAppButton)
    public TextView otherAppButton;
    @BindView(R.id.appLinerLayout)
    public RelativeLayout appLinerLayout;
    /**
     * Request data built from the extras in onCreate, where several add fields are remapped onto
     * named fields; it is passed to PayUsingOtherAppActivity and to the cancel result.
     */
    public AppLocalData appLocalData;
    public ActivityResultLauncher<Intent> verifyLauncher;
    /**
     * The raw launch extras, reused as the payload for VerifyActivity and as the source of payee
     * fields for the upi link.
     */
    public Bundle extras;
    /**
     * The caller's id from the merchantTxnID extra, forwarded unchanged to verify and account
     * selection, unlike the freshly generated id sent with the device check.
     */
    public String merchantTxnId;
    public ActivityResultLauncher<Intent> accountSelectionLauncher;
    /**
     * Handed to VerifyActivity as the update_details extra when proceed is tapped.
     */
    public CheckDeviceResponse checkDeviceResponse;
    public ActivityResultLauncher<Intent> upiIntentLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yes_sdk_activity_app_selection);
        extras = getIntent().getExtras();
        appLocalData = toAppLocalData(extras);
        // add2 and add3 are copied into the display flags here, before onClick may later overwrite
        // add2 with the whitelisted accounts.
        appLocalData.isShowIntent = nullToEmpty(appLocalData.add2);
        appLocalData.isShowCollectOrIntentP2M = nullToEmpty(appLocalData.add3);
        appLocalData.merchantId = appLocalData.mid;
        appLocalData.enckey = appLocalData.merchantKey;
        merchantTxnId = extras.getString("merchantTxnID");
        // selfAccount, copied from add4, is later passed to account selection.
        appLocalData.selfAccount = appLocalData.add4;
        appLinerLayout.setVisibility(View.GONE);
        // INSTANTIATE: Start.
        checkDeviceLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new DeviceCheckCallback(this));
        secondaryLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new AccountSelectCallback(this));
        otherAppLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new StatusFilterCallback(this));
        tertiaryLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ResultForwardCallback(this));
        accountSelectionLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ExtrasRelayCallback(this));
        verifyLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ExtrasForwardCallback(this));
        upiIntentLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new PaymentResponseCallback(this));
        // INSTANTIATE: End.
        checkPermissionsAndStart();

        proceedButton.setOnClickListener(this);
        otherAppButton.setOnClickListener(this);

        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Loading..");

    }

    public final void checkPermissionsAndStart() {
        // Clearing the flag first means a later onResume reruns this only if something sets
        // verifyOnResume again.
        ApplicationState.verifyOnResume = false;
        // When requestPermissionsIfNeeded returns true the device check starts now; otherwise the
        // same start happens in onRequestPermissionsResult once request 1004 is answered with
        // every permission granted.
        if (requestPermissionsIfNeeded(new String[]{Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE}, 1004)) {
            DeviceCheckManager.instance = new DeviceCheckManager(this);
            getPackageName();
            startCheckDevice();
        }
    }

    /**
     * Relies on DeviceCheckManager.instance having been assigned, which both callers do just
     * before calling it.
     */
    public final void startCheckDevice() {
        PaymentConstants.appGenId = null;
        DeviceCheckManager.instance.setMerchantId(appLocalData.mid);
        Bundle bundle = new Bundle();
        bundle.putString("merchantTxnId", UpiUtils.generate());
        bundle.putString("merchantId", appLocalData.mid);
        bundle.putString("enckey", appLocalData.merchantKey);
        bundle.putString("gcmId", "test");
        bundle.putString("add1", "");
        bundle.putString("add2", "");
        bundle.putString("add3", "");
        bundle.putString("add4", "");
        bundle.putString("add5", "");
        bundle.putString("add6", "");
        bundle.putString("add7", "");
        bundle.putString("add8", "");
        bundle.putString("add9", "NA");
        bundle.putString("add10", "NA");

        Intent intent = new Intent(this, CheckDevice.class);
        intent.putExtras(bundle);
        // The CheckDevice result is delivered to the DeviceCheckCallback registered with this
        // launcher.
        checkDeviceLauncher.launch(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1004) {
            // A single denied permission stops the flow without starting the device check.
            for (int i = 0; i <= grantResults.length - 1; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    return;
                }
            }

            // An empty grant array, which Android delivers when the permission request is
            // interrupted, also skips the start, as does a length mismatch between the two arrays.
            if (grantResults.length > 0 && permissions.length == grantResults.length) {
                DeviceCheckManager.instance = new DeviceCheckManager(this);
                getPackageName(); // noop
                startCheckDevice();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a set verifyOnResume flag restarts the flow here; checkPermissionsAndStart clears
        // it, so each setting triggers at most one restart.
        if (ApplicationState.verifyOnResume) {
            checkPermissionsAndStart();
        }
    }

    @Override

    public void onClick(View view) {
        super.onClick(view);
        setTapJackingCheck(view);
        if (view.getId() == R.id.proceedButton) {
            openVerifyActivity(checkDeviceResponse, extras);
        } else if (view.getId() == R.id.otherAppButton) {
            AnalyticsTracker.getInstance(getApplicationContext()).logEvent("Pay_using_other_UPI_app");
            // The external-app link is built only for a P2P PAY, or for the merchant payment type
            // when isShowCollectOrIntentP2M is ME_INTENT, all compared case-insensitively; every
            // other case goes to PayUsingOtherAppActivity.
            if ((appLocalData.paymentType.equalsIgnoreCase("P2P") && appLocalData.transactionType.equalsIgnoreCase("PAY"))
                    || (appLocalData.paymentType.equalsIgnoreCase(PaymentConstants.merchantPaymentType) && appLocalData.isShowCollectOrIntentP2M.equalsIgnoreCase("ME_INTENT"))) {
                Bundle bundle = extras;
                try {
                    String payeePayAddress = "";
                    // The payee address comes from the first usable source in this order: a direct
                    // pay address, an Aadhaar number, an account number with IFSC, then a mobile
                    // number with MMID. The last three are formatted through string resources. If
                    // none is valid, a toast is shown and nothing is launched.
                    if (isValidValue(bundle.getString("payeePayAddress"))) {
                        payeePayAddress = bundle.getString("payeePayAddress");
                    } else if (isValidValue(bundle.getString("payeeAadhaarNo"))) {
                        payeePayAddress = getString(R.string.yes_sdk_aadhar_vpa,
                                bundle.getString("payeeAadhaarNo"));
                    } else if (isValidValue(bundle.getString("payeeAccntNo")) && isValidValue(bundle.getString("payeeIFSC"))) {
                        payeePayAddress = getString(R.string.yes_sdk_account_ifsc_vpa,
                                bundle.getString("payeeAccntNo"), bundle.getString("payeeIFSC"));
                    } else if (isValidValue(bundle.getString("payeeMobileNo")) && isValidValue(bundle.getString("payeeMMID"))) {
                        payeePayAddress = getString(R.string.yes_sdk_mobile_mmid_vpa,
                                bundle.getString("payeeMobileNo"), bundle.getString("payeeMMID"));
                    } else {
                        Toast.makeText(this, R.string.yes_sdk_invalid_payee_details,
                                Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Only payeeName and transactionDesc are percent-encoded, so a name "Tea
                    // Stall" becomes pn=Tea%20Stall, while the other values go in as given. mam is
                    // always empty, url falls back to the default when refurl is missing or empty,
                    // and the link ends with a trailing '&'.
                    String bharatUPIURL = "upi://pay?pa="
                            + payeePayAddress
                            + "&pn="
                            + Uri.encode(bundle.getString("payeeName"))
                            + "&mc="
                            + bundle.getString("merchantCatCode")
                            + "&tr="
                            + bundle.getString("merchantTxnID")
                            + "&tn="
                            + Uri.encode(bundle.getString("transactionDesc"))
                            + "&am="
                            + bundle.getString("amount")
                            + "&mam="
                            + ""
                            + "&cu="
                            + bundle.getString("currency")
                            + "&url="
                            + (bundle.getString("refurl", "").isEmpty() ? PaymentConstants.defaultRefUrl : bundle.getString("refurl"))

                            + "&";
                    Intent Intent2 = new Intent(Intent.ACTION_VIEW);
                    Intent2.setData(Uri.parse(bharatUPIURL));
                    Intent intent = Intent.createChooser(Intent2, "Pay with");
                    // The check runs on the plain ACTION_VIEW intent, not on the chooser, so the
                    // chooser is launched only when at least one installed app handles the upi
                    // link; otherwise a no-app result is sent.
                    if (Intent2.resolveActivity(getPackageManager()) != null) {
                        upiIntentLauncher.launch(intent);
                    } else {
                        sendNoIntentAppResult();
                    }
                } catch (Exception ex) {
                }
            } else {
                // add2 now carries the whitelisted accounts for PayUsingOtherAppActivity;
                // isShowIntent keeps the value add2 had in onCreate.
                appLocalData.apiType = "transaction_type";
                appLocalData.add2 = appLocalData.whitelistedAccnts;
                Intent intentOtherApp = new Intent(this, PayUsingOtherAppActivity.class);
                intentOtherApp.putExtras(toBundle(appLocalData));
                otherAppLauncher.launch(intentOtherApp);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back press is replaced by a cancelled result built from appLocalData; super is not
        // called.
        sendCancelledResult(appLocalData);
    }

    public void openVerifyActivity(CheckDeviceResponse checkDeviceResponse, Bundle bundle) {
        Intent intent = new Intent(this, VerifyActivity.class);
        intent.putExtra("update_details", checkDeviceResponse);
        // The keys are written into the passed Bundle itself, so when called with extras the
        // activity's stored extras change as well.
        bundle.putString("merchantId", appLocalData.mid);
        bundle.putString("enckey", appLocalData.merchantKey);
        bundle.putString("merchantTxnID", merchantTxnId);
        bundle.putString("apiType", "transaction");
        intent.putExtras(bundle);
        // The VerifyActivity result is handled by ExtrasForwardCallback.
        verifyLauncher.launch(intent);
    }

    /**
     * Sends the given Bundle to AccountSelectionActivity, adding the caller's transaction id,
     * merchant id, key and self account; its result is handled by ExtrasRelayCallback. Like
     * openVerifyActivity, it writes into the passed Bundle.
     */
    public void openAccountSelection(Bundle bundle) {
        Intent intent = new Intent(this, AccountSelectionActivity.class);
        bundle.putString("merchantTxnID", merchantTxnId);
        bundle.putString("merchantId", appLocalData.mid);
        bundle.putString("enckey", appLocalData.merchantKey);
        bundle.putString("selfAccount", appLocalData.selfAccount);
        intent.putExtras(bundle);
        accountSelectionLauncher.launch(intent);
    }

}
