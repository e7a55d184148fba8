/*
 * Lets a payer validate a VPA, send a collect request to it, or pay the payee through another
 * installed UPI app. onCreate reads AppLocalData from the launch extras and keeps it in an
 * AccountListState presenter. The isShowCollectOrIntentP2M mode then decides which buttons show.
 * onClick fills the shared AppLocalData in place and starts CheckVirtualAddress,
 * CollectRequestActivity or a UPI pay chooser. Their results return through
 * VpaValidateResultCallback, PaymentStatusCallback and UpiAppResultCallback. Back press reports a
 * cancelled result built from the same data.
 */
package com.belretec.modules.checkvpa;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;

import com.wellevo.tvamapp.R;
import com.belretec.api.CheckVirtualAddress;
import com.belretec.common.BaseActivity;
import com.belretec.common.customviews.NoSuggestionsEditText;
import com.belretec.common.data.models.AppLocalData;
import com.belretec.modules.collect.request.CollectRequestActivity;

import analytics.AnalyticsTracker;
import presenter.AccountListState;

import app.vpa.callbacks.UpiAppResultCallback;
import app.vpa.callbacks.VpaValidateResultCallback;
import app.vpa.callbacks.PaymentStatusCallback;
import app.vpa.callbacks.UpiResultListener;

import payment.PaymentConstants;
import utils.UpiUtils;

public class PayUsingOtherAppActivity extends BaseActivity implements UpiResultListener {

    public String logTag = "PayUsingOtherAppActivity";

    public ActivityResultLauncher<Intent> payUpiAppLauncher;
    public ActivityResultLauncher<Intent> collectRequestLauncher;
    public ActivityResultLauncher<Intent> checkVpaLauncher;

    /**
     * Holds this activity as its view and the AppLocalData as its data. The casts on
     * presenter.view and presenter.data below rely on that.
     */
    public AccountListState presenter;

    @BindView(R.id.vpaToValidateEditText)
    public NoSuggestionsEditText vpaToValidateEditText;
    @BindView(R.id.nameTextView)
    public TextView nameTextView;
    @BindView(R.id.bottomButton)
    public Button bottomButton;
    @BindView(R.id.topButton)
    public Button topButton;
    @BindView(R.id.openAnotherUpiAppButton)
    public Button openAnotherUpiAppButton;
    @BindView(R.id.vpaTextView)
    public TextView vpaTextView;
    @BindView(R.id.mobileNumberTextView)
    public TextView mobileNumberTextView;
    @BindView(R.id.infoVpaMobileImageView)
    public ImageView infoVpaMobileImageView;
    @BindView(R.id.infoVpaImageView)
    public ImageView infoVpaImageView;
    @BindView(R.id.titleLayout)
    public RelativeLayout titleLayout;
    @BindView(R.id.orTextView)
    public TextView orTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.yes_sdk_check_virtual_address);

        AppLocalData appLocalData = toAppLocalData(getIntent().getExtras());

        // All three launchers must be registered here, before the activity starts, as the Activity
        // Result API requires.
        collectRequestLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new PaymentStatusCallback(this)
        );
        checkVpaLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new VpaValidateResultCallback(this)

        );
        payUpiAppLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new UpiAppResultCallback(this)
        );


        presenter = new AccountListState((UpiResultListener) this);
        presenter.data = appLocalData;

        // For the "transaction_type" api type the header is hidden entirely. Otherwise the VPA and
        // mobile number are shown through a colon-prefixed format, with a null value displayed as
        // empty text.
        if (appLocalData.apiType != null && appLocalData.apiType.equalsIgnoreCase("transaction_type"))
        {
            ((PayUsingOtherAppActivity) presenter.view).titleLayout.setVisibility(View.GONE);

        }
        else
        {
            ((PayUsingOtherAppActivity) presenter.view).vpaTextView.setText(
                    ((PayUsingOtherAppActivity) presenter.view).getString(R.string.yes_sdk_colon_before_text,
                            ((PayUsingOtherAppActivity) presenter.view).nullToEmpty(appLocalData.virtualAddress)));

            ((PayUsingOtherAppActivity) presenter.view).mobileNumberTextView.setText(
                    ((PayUsingOtherAppActivity) presenter.view).getString(R.string.yes_sdk_colon_before_text,
                            ((PayUsingOtherAppActivity) presenter.view).nullToEmpty(appLocalData.mobileNo)));

        }


        infoVpaMobileImageView.setOnClickListener(this);
        infoVpaImageView.setOnClickListener(this);
        bottomButton.setOnClickListener(this);
        topButton.setOnClickListener(this);
        openAnotherUpiAppButton.setOnClickListener(this);

        // "ME_COLLECT_AND_INTENT" shows the top button as validate, hides the bottom one, and
        // shows the "or" text and the other-app button. "ME_COLLECT_INITIATE" shows only the
        // bottom validate button and hides the "or" text, leaving the top and other-app buttons as
        // the layout sets them. Any other value hides the top button and shows the bottom validate
        // button.
        if (((AppLocalData) presenter.data).isShowCollectOrIntentP2M.equalsIgnoreCase("ME_COLLECT_AND_INTENT"))
        {
            topButton.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.GONE);
            orTextView.setVisibility(View.VISIBLE);
            openAnotherUpiAppButton.setVisibility(View.VISIBLE);
            topButton.setText(R.string.yes_sdk_validate);
        }
        else if(((AppLocalData) presenter.data).isShowCollectOrIntentP2M.equalsIgnoreCase("ME_COLLECT_INITIATE"))
        {
            bottomButton.setText(R.string.yes_sdk_validate);
            bottomButton.setVisibility(View.VISIBLE);
            orTextView.setVisibility(View.GONE);
        }
        else
        {
            topButton.setVisibility(View.GONE);
            bottomButton.setText(R.string.yes_sdk_validate);
            bottomButton.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View v) {
        // The tap-jacking check runs on every click before any action.
        setTapJackingCheck(v);

        switch (v.getId()) {
            case R.id.infoVpaImageView:
                ((PayUsingOtherAppActivity) presenter.view).showOkAlert(((PayUsingOtherAppActivity) presenter.view).getString(R.string.yes_sdk_tooltip_vpa));
                break;
            case R.id.infoVpaMobileImageView:
                ((PayUsingOtherAppActivity) presenter.view).showOkAlert(((PayUsingOtherAppActivity) presenter.view).getString(R.string.yes_sdk_tooltip_mobile));
                break;
            case R.id.topButton:
            case R.id.bottomButton: {
                // Top and bottom buttons share one handler. The clicked button's label picks the
                // action: the validate string starts VPA validation, and any other label sends a
                // collect request.
                Button clickedButton = v.getId() == R.id.bottomButton ? bottomButton : topButton;
                PayUsingOtherAppActivity activity = (PayUsingOtherAppActivity) presenter.view;
                AppLocalData appLocalData = (AppLocalData) presenter.data;
                if (clickedButton.getText().equals(getString(R.string.yes_sdk_validate))) {
                    // getVpaText is not trimmed, so input of only spaces passes this blank check.
                    if (activity.getVpaText().isEmpty()) {
                        activity.showError(R.string.yes_sdk_vpa_blank);
                        return;
                    }
                    // The entered VPA replaces virtualAddress. merchantKey is copied into enckey
                    // and mid into merchantId, and a new transaction id is generated, before the
                    // whole data is bundled for CheckVirtualAddress.
                    appLocalData.virtualAddress = activity.getVpaText();
                    appLocalData.vaReqtype = PaymentConstants.vaRequestType;
                    appLocalData.enckey = appLocalData.merchantKey;
                    appLocalData.merchantTxnId = UpiUtils.generate();
                    appLocalData.merchantId = appLocalData.mid;
                    appLocalData.toString();
                    Intent intent = new Intent(activity, CheckVirtualAddress.class);
                    intent.putExtras(activity.toBundle(appLocalData));
                    activity.checkVpaLauncher.launch(intent);
                } else {
                    // Button is not in validate mode: send a collect request to the entered VPA
                    appLocalData.merchantId = appLocalData.mid;
                    appLocalData.merchantTxnId = appLocalData.merchantTxnID;
                    // The typed VPA becomes the payer and the stored virtualAddress the payee. The
                    // expiry is sent as type "EXPAFT" with value "1".
                    appLocalData.payerVA = activity.getVpaText();
                    appLocalData.payeeVA = appLocalData.virtualAddress;
                    appLocalData.txnNote = appLocalData.transactionDesc;
                    appLocalData.expiryType = "EXPAFT";
                    appLocalData.expiryTime = "1";
                    activity.showProgressDialog(R.string.yes_sdk_loading);
                    AnalyticsTracker.getInstance(activity.getApplicationContext()).logEvent("pay_using_other_upi_apps_collect_direct_api");
                    appLocalData.merchantTxnId = appLocalData.merchantTxnID;
                    Intent intent = new Intent(activity, CollectRequestActivity.class);
                    intent.putExtras(activity.toBundle(appLocalData));
                    // The result of the collect request is handled by PaymentStatusCallback.
                    activity.collectRequestLauncher.launch(intent);
                }
                break;
            }
            case R.id.openAnotherUpiAppButton:
                try{
                    String payeeVpa;
                    // The payee address is taken in priority order: pay address, then Aadhaar
                    // number, then account number with IFSC, then mobile number with MMID.
                    // Example: with no valid pay address or Aadhaar but a valid account and IFSC,
                    // the account format is used. A valid account with an invalid IFSC falls
                    // through to the mobile check.
                    if (isValidValue(((AppLocalData) presenter.data).payeePayAddress))
                    {
                        payeeVpa = ((AppLocalData) presenter.data).payeePayAddress;
                    }
                    else if (isValidValue(((AppLocalData) presenter.data).payeeAadhaarNo))
                    {
                        payeeVpa = getString(R.string.yes_sdk_aadhar_vpa, ((AppLocalData) presenter.data).payeeAadhaarNo);
                    }
                    else if (isValidValue(((AppLocalData) presenter.data).payeeAccntNo) && isValidValue(((AppLocalData) presenter.data).payeeIFSC))
                    {
                        payeeVpa = getString(R.string.yes_sdk_account_ifsc_vpa, ((AppLocalData) presenter.data).payeeAccntNo, ((AppLocalData) presenter.data).payeeIFSC);
                    }
                    else if (isValidValue(((AppLocalData) presenter.data).payeeMobileNo) && isValidValue(((AppLocalData) presenter.data).payeeMMID))
                    {
                        payeeVpa = getString(R.string.yes_sdk_mobile_mmid_vpa, ((AppLocalData) presenter.data).payeeMobileNo, ((AppLocalData) presenter.data).payeeMMID);
                    }
                    else
                    {
                        // With no usable payee detail, a toast is shown and no intent is sent.
                        Toast.makeText(this, R.string.yes_sdk_invalid_payee_details, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // pn and tn are URL-encoded, the other values appended as stored, and mam is
                    // sent empty. When refurl is null or empty, PaymentConstants.defaultRefUrl is
                    // used.
                    String updiString = "upi://pay?" +
                            "pa=" + payeeVpa +
                            "&pn=" + Uri.encode(((AppLocalData) presenter.data).payeeName) +
                            "&mc=" + ((AppLocalData) presenter.data).merchantCatCode +
                            "&tr=" + ((AppLocalData) presenter.data).merchantTxnID +
                            "&tn=" + Uri.encode(((AppLocalData) presenter.data).transactionDesc) +
                            "&am=" + ((AppLocalData) presenter.data).amount +
                            "&mam=" +
                            "&cu=" + ((AppLocalData) presenter.data).currency +
                            "&url=" + ( nullToEmpty(((AppLocalData) presenter.data).refurl).isEmpty() ? PaymentConstants.defaultRefUrl :  ((AppLocalData) presenter.data).refurl);


                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(updiString));

                    Intent chooser = Intent.createChooser(intent, "Pay with");

                    // The bare ACTION_VIEW intent, not the chooser, is resolved, to see whether
                    // any app handles the upi URI. If none does, a no-app result is reported
                    // instead of launching.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        payUpiAppLauncher.launch(chooser);
                    } else {
                        sendNoIntentAppResult();
                    }
                }catch (Exception e){
                    return;
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back press sends a cancelled result with the current data instead of calling the default
        // back handling.
        sendCancelledResult((AppLocalData) presenter.data);
    }

    public String getVpaText() {
        // Returns the raw typed text, untrimmed.
        return vpaToValidateEditText.getText().toString();
    }
}
