/*
 * Runs the device and SIM verification screen that comes before a UPI payment or registration
 * flow. onCreate reads the launch extras into appLocalData and the merchant fields, then branches
 * on the deviceStatus/simStatus pair of the parcelled CheckDeviceResponse to open account
 * selection, show the SIM and SMS content, or show the update-device layout. Taps go through
 * onClick, which either sends the binding SMS and waits for SmsSentReceiver, or starts a child
 * screen through one of the ActivityResultLaunchers registered in onCreate. Every child launch
 * first sets awaitingResult and calls suppressNextPause, so the onResume after the child returns
 * does not show the minimize warning that onStop's isStopped flag otherwise arms. The
 * SimSelectionPresenter holds deviceResponse and selectedSim, and onClick casts its view back to
 * VerifyActivity.
 */
package com.belretec.modules.initial.verify;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.dialog.DialogCallback;
import dialog.DialogHelper;

import butterknife.BindView;

import com.wellevo.tvamapp.R;
import com.belretec.api.CheckDevice;
import com.belretec.api.DeregisterProfile;
import com.belretec.api.SecretDetails;
import com.belretec.api.UpdateDevice;
import com.belretec.common.BaseActivity;
import com.belretec.common.customviews.NoSuggestionsEditText;
import com.belretec.common.data.models.AppLocalData;
import com.belretec.common.data.models.SimData;
import com.belretec.common.data.models.response.CheckDeviceResponse;
import com.belretec.common.data.preferences.SharedPreferenceHelper;
import com.belretec.modules.accounts.addvpa.RegisterVPAActivity;
import com.belretec.modules.accounts.selection.AccountSelectionActivity;
import com.belretec.modules.checkvpa.PayUsingOtherAppActivity;

import analytics.AnalyticsTracker;

import collect.approval.callbacks.SimSelectionPresenter;

import app.verify.PaymentResultCallback;
import app.verify.PayClickListener;
import app.verify.RetryPayClickListener;
import app.verify.StatusResultCallback;
import app.verify.RegistrationResultCallback;
import app.verify.SecurityQuestionsCallback;
import app.verify.VerifyAccountCallback;
import app.verify.VerifyResultCallback;
import app.verify.VerifyFallbackCallback;
import app.verify.VerifyMc07Callback;
import app.verify.VerifyCallbacks;
import app.verify.DeviceCheckResultCallback;
import app.verify.ErrorDismissListener;
import app.verify.ReturnResultCallback;
import app.verify.ProceedListener;
import app.verify.SkipListener;

import payment.PaymentConstants;
import utils.UpiUtils;
import util.DeviceCheckManager;

public class VerifyActivity extends BaseActivity implements VerifyCallbacks {

    @BindView(R.id.primaryImageView)
    public ImageView primaryImageView;

    @BindView(R.id.infoVpaMobileImageView)
    public ImageView infoVpaMobileImageView;

    @BindView(R.id.infoSecurityQuestionImageView)
    public ImageView infoSecurityQuestionImageView;

    @BindView(R.id.simTwoImageView)
    public ImageView simTwoImageView;

    @BindView(R.id.primarySimProviderTextView)
    public TextView primaryProviderTextView;

    @BindView(R.id.secondarySimProviderTextView)
    public TextView secondaryProviderTextView;

    @BindView(R.id.securityQuestion)
    public TextView securityQuestion;

    @BindView(R.id.mobileNoTextView)
    public TextView mobileNumberTextView;

    @BindView(R.id.noteTextView)
    public TextView noteTextView;

    @BindView(R.id.vpaTextView)
    public TextView vpaTextView;

    @BindView(R.id.contentRelativeLayout)
    public RelativeLayout contentRelativeLayout;

    /**
     * Despite its name this is a Button. Tapping it calls presenter.sendSmsVerification.
     */
    @BindView(R.id.submitImageView)
    public Button submitImageView;

    @BindView(R.id.smsLayout)
    public RelativeLayout smsLayout;

    /**
     * onClick handles this button in two ways. While mobileNoLayout is visible it sends the SMS,
     * the same as acceptTextView. Otherwise it builds an update bundle and calls submitUpdate.
     */
    @BindView(R.id.submitUpdateButton)
    public Button submitUpdateButton;

    @BindView(R.id.noteHeaderTextView)
    public TextView noteHeaderTextView;

    @BindView(R.id.noteOneTextView)
    public TextView noteOneTextView;

    @BindView(R.id.noteTwoTextView)
    public TextView noteTwoTextView;

    @BindView(R.id.termsConditionTextView)
    public TextView termsConditionTextView;

    @BindView(R.id.notesLayout)
    public LinearLayout notesLayout;

    /**
     * Its visibility decides which onClick branch a submitUpdateButton tap reaches.
     * SmsSentReceiver and showUpdateDeviceLayout hide it.
     */
    @BindView(R.id.mobileNoLayout)
    public RelativeLayout mobileNoLayout;

    @BindView(R.id.existingMobileLayout)
    public RelativeLayout existingMobileLayout;

    /**
     * Read raw by getMobileNumber, with no trimming. onClick requires exactly 10 characters.
     */
    @BindView(R.id.mobileNumberEditText)
    public NoSuggestionsEditText mobileNumberEditText;

    /**
     * Read raw by getSecretAnswer. A whitespace-only answer is not empty, so it passes onClick's
     * emptiness check.
     */
    @BindView(R.id.secQuestionEditText)
    public NoSuggestionsEditText securityAnswerEditText;

    @BindView(R.id.infomobileNoImageview)
    public ImageView infomobileNoImageview;

    @BindView(R.id.noSimCardLayout)
    public RelativeLayout noSimCardLayout;

    @BindView(R.id.rootedDeviceLayout)
    public RelativeLayout rootedDeviceLayout;

    @BindView(R.id.animateRelativeLayout)
    public RelativeLayout animateRelativeLayout;

    @BindView(R.id.headerImageView)
    public ImageView headerImageView1;

    @BindView(R.id.headerTextView)
    public TextView headerTextView;

    @BindView(R.id.descTextView)
    public TextView descTextView;

    @BindView(R.id.rootedDeviceTextView)
    public TextView rootedDeviceTextView;

    @BindView(R.id.acceptTextView)
    public TextView acceptTextView;

    @BindView(R.id.declineTextView)
    public TextView declineTextView;

    @BindView(R.id.dividerView)
    public View dividerView;

    @BindView(R.id.circleImageView)
    public ImageView circleImageView;

    @BindView(R.id.sandClockImageView)
    public ImageView sandClockImageView;

    /**
     * A tap selects this SIM only when its provider text is non-empty, so an empty slot can't be
     * chosen.
     */
    @BindView(R.id.primarySimLinearLayout)
    public LinearLayout primaryLinearLayout;

    @BindView(R.id.secondarySimLinearLayout)
    public LinearLayout secondaryLinearLayout;

    @BindView(R.id.noSimCardTextView)
    public TextView noSimCardTextView;

    @BindView(R.id.updateDeviceLayout)
    public RelativeLayout updateDeviceLayout;

    /**
     * Opens deregistration through openDeregister, which overwrites several appLocalData fields.
     */
    @BindView(R.id.newRegisterButton)
    public TextView newRegisterButton;

    @BindView(R.id.reverifyTitle)
    public TextView reverifyTitle;

    @BindView(R.id.reVerifyNoteTitle)
    public TextView reVerifyNoteTitle;

    @BindView(R.id.reVerifyNoteOneTextView)
    public TextView reVerifyNoteOneTextView;

    @BindView(R.id.reVerifyNoteTwoTextView)
    public TextView reVerifyNoteTwoTextView;

    /**
     * Sends the cancelled result, the same as the back button.
     */
    @BindView(R.id.skipTextView)
    public TextView skipTextView;

    /**
     * onCreate sets its visibility from apiType, the saved pay-through-other-app preference, and
     * the payment type fields.
     */
    @BindView(R.id.otherAppButton)
    public TextView otherAppButton;

    public static final int DEFAULT_CODE = 0;

    public String logTag = "VerifyActivity";

    /**
     * Created in onCreate with this activity. It carries deviceResponse and selectedSim, which the
     * onClick SMS and update branches read back.
     */
    public SimSelectionPresenter presenter;

    /**
     * Filled from the "update_details" extra, and only when a SIM is available. onCreate hands it
     * to the presenter before the verify layouts read it.
     */
    public CheckDeviceResponse deviceResponse;

    /**
     * Registered with sentReceiver in onClick's SMS path for the "SMS_DELIVERED_UPDATE" action.
     * Both are removed in onPause and again in onDestroy.
     */
    public BroadcastReceiver deliveredReceiver = new SmsDeliveredReceiver();

    /**
     * Registered as not exported for "SMS_SENT_UPDATE" just before the SMS is sent, so the send
     * result can reach it.
     */
    public BroadcastReceiver sentReceiver = new SmsSentReceiver();

    /**
     * The broadcast receiver is used to verify if an SMS was received or not.
     */
    public BroadcastReceiver smsReceivedReceiver = new SmsReceivedReceiver();

    /**
     * Read from the "apiType" extra. Only the value "transaction" changes the other-app and skip
     * buttons, and openRegisterVpa passes it on to the child.
     */
    public String apiType;

    /**
     * Built from the launch extras. onCreate copies add2, add3 and mid into isShowIntent,
     * isShowCollectOrIntentP2M and merchantId before any click handler overwrites add2.
     */
    public AppLocalData appLocalData;

    /**
     * The launch extras themselves. onCreate and openRegisterVpa add keys to them before passing
     * them on, so later readers see those added keys.
     */
    public Bundle intentExtras;

    /**
     * Read from the "mid", "merchantKey" and "merchantTxnID" extras. merchantId and encryptionKey
     * are attached to every child bundle as "merchantId" and "enckey".
     */
    public String merchantTxnId, merchantId, encryptionKey;

    /**
     * The minimize alert built in onResume. It is reused while showing and dismissed in onDestroy
     * so its window is not left attached after the activity is gone.
     */
    public AlertDialog statusDialog;

    public boolean isProcessing = false;

    /**
     * onStop sets it to true and nothing here sets it back. After the first stop, any resume that
     * is not awaiting a result shows the alert.
     */
    public boolean isStopped = false;

    /**
     * Set to true before each child screen or chooser is launched, and by SmsReceivedReceiver.
     * onResume reads it once to skip the alert and then clears it.
     */
    public boolean awaitingResult = false;

    /** Set when a deregistration succeeded and the device check runs again. */
    public boolean isReady = false;

    public ConnectivityManager connectivityManager;

    /**
     * All launchers below are registered in onCreate, because the Activity Result API requires
     * registration before the activity reaches STARTED. Each is paired with a callback object that
     * takes this activity.
     */
    public ActivityResultLauncher<Intent> checkDeviceLauncher;

    public ActivityResultLauncher<Intent> payUsingOtherAppLauncher;

    public ActivityResultLauncher<Intent> chooserLauncher;

    public ActivityResultLauncher<Intent> updateDeviceLauncher;

    public ActivityResultLauncher<Intent> deregisterLauncher;

    public ActivityResultLauncher<Intent> registerVpaLauncher;

    public ActivityResultLauncher<Intent> reVerifyLauncher;

    public ActivityResultLauncher<Intent> accountSelectionLauncher;

    public ActivityResultLauncher<Intent> deviceSettingsLauncher;

    public ActivityResultLauncher<Intent> secretDetailsLauncher;

    public VerifyActivity() {
        // Network status receiver; it is created but never registered.
        new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (connectivityManager != null && connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI) {
                }
            }
        };
    }

    /**
     * Shows the airplane mode dialog; on confirmation returns the airplane mode status to the caller.
     */
    public final void showAirplaneModeDialog() {
        // There is no negative label, so only a positive tap does anything. It sends status "AM01"
        // with empty add1 to add10 and an empty merchantTxnId.
        DialogHelper.showDialog(this, getResources().getString(R.string.yes_sdk_airplane_mode), "OK", "", new DialogCallback() {
            @Override
            public void onPositiveClick() {
                Bundle bundle = new Bundle();
                bundle.putString("merchantTxnId", "");
                bundle.putString("status", "AM01");
                // The same text goes under both "statusDesc" and "statusdesc", so a reader using
                // either key spelling finds it.
                bundle.putString("statusDesc", getStringRes(R.string.yes_sdk_airplane_mode));
                bundle.putString("statusdesc", getStringRes(R.string.yes_sdk_airplane_mode));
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
                sendResult(bundle);
            }

            @Override
            public void onNegativeClick() {

            }
        });
    }

    /**
     * Handles clicks on the views of this screen.
     *
     * @param v the clicked view.
     */
    @Override
    public void onClick(View v) {
        // Each tap first hides the keyboard and passes the view to setTapJackingCheck, then
        // dispatches on the view id. Order matters: submitUpdateButton is matched first by the SMS
        // branch when mobileNoLayout is visible, and only otherwise by the update branch further
        // down.
        hideKeyboard();
        setTapJackingCheck(v);
        int id = v.getId();
        if (id == R.id.submitImageView) {
            AnalyticsTracker.getInstance(getApplicationContext()).logEvent("Mobile_Verification");
            presenter.sendSmsVerification();
        } else if (id == R.id.primarySimLinearLayout) {
            if (!primaryProviderTextView.getText().toString().isEmpty()) {
                selectPrimarySim();
            }
        } else if (id == R.id.secondarySimLinearLayout) {
            if (!secondaryProviderTextView.getText().toString().isEmpty()) {
                selectSecondarySim();
            }
        } else if (id == R.id.acceptTextView
                || (id == R.id.submitUpdateButton && mobileNoLayout.getVisibility() == View.VISIBLE)) {
            // Sends the verification SMS, or shows the device update layout.
            CheckDeviceResponse response = (CheckDeviceResponse) presenter.deviceResponse;
            // With DR/SNN this path sends the binding SMS. With DN/SNM it only shows the
            // update-device layout, and any other pair does nothing. Example: a tap on
            // acceptTextView with deviceStatus "dr" and simStatus "snn" matches, because both
            // checks ignore case.
            if (response.deviceStatus.equalsIgnoreCase("DR") && response.simStatus.equalsIgnoreCase("SNN")) {
                VerifyActivity activity = (VerifyActivity) presenter.view;
                // No SMS can go out in airplane mode, so the dialog is shown instead and nothing
                // is sent.
                if (UpiUtils.isAirplaneModeOn(activity)) {
                    activity.showAirplaneModeDialog();
                } else {
                    try {
                        // Both PendingIntents use request code 0 but have different actions, so
                        // they stay separate. setPackage keeps the broadcasts inside this app. A
                        // mutability flag is required for PendingIntents on recent Android
                        // targets.
                        PendingIntent sentIntent = PendingIntent.getBroadcast(activity, 0,
                                new Intent("SMS_SENT_UPDATE").setPackage(activity.getPackageName()),
                                PendingIntent.FLAG_IMMUTABLE);
                        PendingIntent deliveredIntent = PendingIntent.getBroadcast(activity, 0,
                                new Intent("SMS_DELIVERED_UPDATE").setPackage(activity.getPackageName()),
                                PendingIntent.FLAG_IMMUTABLE);
                        // The receivers are registered before sendSms runs, so a quick send or
                        // delivery result is not lost.
                        ContextCompat.registerReceiver(activity, activity.sentReceiver,
                                new IntentFilter("SMS_SENT_UPDATE"), ContextCompat.RECEIVER_NOT_EXPORTED);
                        ContextCompat.registerReceiver(activity, activity.deliveredReceiver,
                                new IntentFilter("SMS_DELIVERED_UPDATE"), ContextCompat.RECEIVER_NOT_EXPORTED);
                        // This receiver is not removed in onPause. It stays registered until
                        // onDestroy.
                        activity.registerReceiver(activity.smsReceivedReceiver,
                                new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
                        // selectedSim is set through presenter.selectSim(1) or selectSim(2) from
                        // the SIM tap handlers. Its subscription number, serial and slot go to
                        // sendSms together with the response's gateway number, content and key.
                        SimData sim = (SimData) activity.presenter.selectedSim;
                        UpiUtils.sendSms(response.smsGateWayNo, response.smsGateWayContent, response.smsGateWayKey,
                                sim.subscriptionNumber, sim.simSerialNumber, sim.slotNo, activity, sentIntent,
                                deliveredIntent, activity.merchantId);
                    } catch (final Exception e) {
                        // Any exception from registering or sending shows the unable-to-send
                        // dialog and returns early. The content stays visible and no progress
                        // dialog is opened.
                        activity.handleSmsBlocked();
                        return;
                    }
                    // These run only when sending did not throw; the progress dialog stays up
                    // until SmsSentReceiver dismisses it.
                    activity.contentRelativeLayout.setVisibility(View.GONE);
                    activity.showProgressDialog(R.string.yes_sdk_loading);
                }
            } else if (response.deviceStatus.equalsIgnoreCase("DN") && response.simStatus.equalsIgnoreCase("SNM")) {
                ((VerifyActivity) presenter.view).showUpdateDeviceLayout();
            }
        } else if (id == R.id.declineTextView) {
            // Finishes the activity directly, without a cancelled result.
            finish();
        } else if (id == R.id.submitUpdateButton) {
            // Reached only when mobileNoLayout is not visible, because a visible mobileNoLayout
            // makes the earlier branch take this button.
            CheckDeviceResponse response = (CheckDeviceResponse) presenter.deviceResponse;
            VerifyActivity activity = (VerifyActivity) presenter.view;
            Bundle bundle;
            // With DR/SNN the user supplies a new mobile number. The checks run in order: empty,
            // then length exactly 10, then secret answer. Example: "98765" passes the first check,
            // fails the second, and shows the valid-number error.
            if (response.deviceStatus.equalsIgnoreCase("DR") && response.simStatus.equalsIgnoreCase("SNN")) {
                if (activity.getMobileNumber().isEmpty()) {
                    activity.showError(R.string.yes_sdk_invalid_mobilNo);
                    return;
                }
                if (activity.getMobileNumber().length() != 10) {
                    activity.showError(R.string.yes_sdk_enter_valid_mobileno);
                    return;
                }
                if (activity.getSecretAnswer().isEmpty()) {
                    activity.showError(R.string.yes_sdk_invalid_answer);
                    return;
                }
                bundle = new Bundle();
                bundle.putString("mobileNo", activity.getMobileNumber());
                bundle.putString("updateType", "M");
                // The numeric question id becomes a String by concatenation. The answer is sent
                // with it, not the question text.
                bundle.putString("secretQuestionId", "" + response.userInfo.securityQuestion.id);
                bundle.putString("secretAns", activity.getSecretAnswer());
                bundle.putString("add1", "");
                bundle.putString("add2", "");
                bundle.putString("add3", "");
                bundle.putString("add4", "");
                bundle.putString("add5", "");
                bundle.putString("add6", "");
                bundle.putString("add7", "");
                bundle.putString("add8", "");
                // As in openSecretDetails and openCheckDevice, add1 to add8 are empty strings and
                // add9 and add10 are "NA".
                bundle.putString("add9", "NA");
                bundle.putString("add10", "NA");
            } else {
                if (activity.getSecretAnswer().isEmpty()) {
                    activity.showError(R.string.yes_sdk_invalid_answer);
                    return;
                }
                // Example: addInfo1 "i" gives update type "I", while "" or "X" gives "D". In this
                // branch the mobile number comes from the response, not from the edit text.
                String updateType = !response.addInfo.addInfo1.equalsIgnoreCase("I") ? "D" : "I";
                bundle = new Bundle();
                bundle.putString("mobileNo", response.userInfo.mobileNumber);
                bundle.putString("updateType", updateType);
                bundle.putString("secretQuestionId", "" + response.userInfo.securityQuestion.id);
                bundle.putString("secretAns", activity.getSecretAnswer());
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
            }
            // submitUpdate adds merchantId, a new merchantTxnId and enckey, then launches
            // UpdateDevice.
            activity.submitUpdate(bundle);
        } else if (id == R.id.infoVpaMobileImageView) {
            VerifyActivity activity = (VerifyActivity) presenter.view;
            // Shows the mobile tooltip through presenter.view. The infomobileNoImageview branch
            // below shows the same text directly.
            activity.showTooltip(activity.getString(R.string.yes_sdk_tooltip_mobile));
        } else if (id == R.id.newRegisterButton) {
            // Passes the shared appLocalData, so the fields that openDeregister overwrites stay
            // changed for later taps and results.
            openDeregister(appLocalData);
        } else if (id == R.id.infoSecurityQuestionImageView) {
            VerifyActivity activity = (VerifyActivity) presenter.view;
            activity.showTooltip(activity.getString(R.string.yes_sdk_tooltip_your_secret_question));
        } else if (id == R.id.infomobileNoImageview) {
            showTooltip(getString(R.string.yes_sdk_tooltip_mobile));
        } else if (id == R.id.skipTextView) {
            // Sends the cancelled result built from appLocalData.
            sendCancelledResult(appLocalData);
        } else if (id == R.id.termsConditionTextView) {
            // Opens the terms document in whatever app handles ACTION_VIEW for that URI.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://terms.example/pdf/tnc_upi_pdf")));
        } else if (id == R.id.otherAppButton) {
            AnalyticsTracker.getInstance(getApplicationContext()).logEvent("Pay_using_other_UPI_app");
            // P2P PAY only logs here and falls through to launchUpiPayment. Any other non-merchant
            // type, or a merchant type whose P2M flag is not "ME_INTENT", opens
            // PayUsingOtherAppActivity instead and returns. Example: paymentType "P2P" with
            // transactionType "COLLECT" fails the first test, passes the second, and goes to
            // PayUsingOtherAppActivity.
            if (appLocalData.paymentType.equalsIgnoreCase("P2P") && appLocalData.transactionType.equalsIgnoreCase("PAY")) {
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("pay_using_other_upi_apps_intent_registration");
            } else if (!appLocalData.paymentType.equalsIgnoreCase(PaymentConstants.MERCHANT_PAYMENT_TYPE)
                    || !appLocalData.isShowCollectOrIntentP2M.equalsIgnoreCase("ME_INTENT")) {
                awaitingResult = true;
                suppressNextPause();
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("pay_using_other_upi_apps_intent_registration");
                // add2 is overwritten with whitelistedAccnts before bundling. isShowIntent still
                // holds the value onCreate copied from the old add2.
                appLocalData.add2 = appLocalData.whitelistedAccnts;
                appLocalData.apiType = "transaction_type";
                Intent intent = new Intent(this, PayUsingOtherAppActivity.class);
                intent.putExtras(toBundle(appLocalData));
                payUsingOtherAppLauncher.launch(intent);
                return;
            } else {
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("pay_using_other_upi_apps_collect_registration");
            }
            // Builds the payment from the original launch extras, not from appLocalData.
            launchUpiPayment(intentExtras);
        }
    }

    /**
     * onCreate method is used for initialising the objects.
     *
     * @param savedInstanceState the savedInstanceState.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must run before any bound view or launcher-dependent code below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yes_sdk_activity_verify);
        presenter = new SimSelectionPresenter(this);
        // The ten launchers are registered on every creation, including recreation, so results for
        // a recreated activity still reach a callback.
        checkDeviceLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DeviceCheckResultCallback(this));
        chooserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PaymentResultCallback(this));
        payUsingOtherAppLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VerifyFallbackCallback(this));
        registerVpaLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VerifyMc07Callback(this));
        reVerifyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VerifyAccountCallback(this));
        accountSelectionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VerifyResultCallback(this));
        deviceSettingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ReturnResultCallback(this));
        secretDetailsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SecurityQuestionsCallback(this));
        updateDeviceLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RegistrationResultCallback(this));
        deregisterLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new StatusResultCallback(this));
        intentExtras = getIntent().getExtras();
        appLocalData = toAppLocalData(intentExtras);
        // These copies are taken before any handler changes add2, so the intent flags reflect what
        // the caller sent.
        appLocalData.isShowIntent = appLocalData.add2;
        appLocalData.isShowCollectOrIntentP2M = appLocalData.add3;
        appLocalData.merchantId = appLocalData.mid;
        merchantId = getIntent().getExtras().getString("mid");
        encryptionKey = getIntent().getExtras().getString("merchantKey");
        merchantTxnId = intentExtras.getString("merchantTxnID");
        apiType = getIntent().getExtras().getString("apiType");
        // Only "transaction" changes the buttons here. The other-app button becomes visible, and
        // skip becomes INVISIBLE, which keeps its layout space. The block below may then hide the
        // other-app button again.
        if (apiType != null) {
            if (apiType.equalsIgnoreCase("transaction")) {
                otherAppButton.setVisibility(View.VISIBLE);
                skipTextView.setVisibility(View.INVISIBLE);
                // When the saved preference is false, the button follows paymentType,
                // transactionType and isShowIntent. When it is true, the else branch hides it.
                if (!SharedPreferenceHelper.instance.isPayThroughOtherApp()) {
                    if (appLocalData.paymentType != null) {
                        // Only paymentType is null-checked, so transactionType and isShowIntent
                        // must be non-null whenever paymentType is set. Example: P2P, PAY and the
                        // P2P show-intent value give VISIBLE.
                        if (appLocalData.paymentType.equalsIgnoreCase("P2P") && appLocalData.transactionType.equalsIgnoreCase("PAY") && appLocalData.isShowIntent.equalsIgnoreCase(PaymentConstants.P2P_SHOW_INTENT)) {
                            otherAppButton.setVisibility(View.VISIBLE);
                        } else if (appLocalData.paymentType.equalsIgnoreCase("P2P") && appLocalData.transactionType.equalsIgnoreCase("PAY") && appLocalData.isShowIntent.equalsIgnoreCase(PaymentConstants.P2P_HIDE_INTENT)) {
                            otherAppButton.setVisibility(View.GONE);
                        } else if (appLocalData.paymentType.equalsIgnoreCase(PaymentConstants.MERCHANT_PAYMENT_TYPE) && appLocalData.transactionType.equalsIgnoreCase("PAY") && appLocalData.isShowIntent.equalsIgnoreCase(PaymentConstants.MERCHANT_SHOW_INTENT)) {
                            otherAppButton.setVisibility(View.VISIBLE);
                        } else if ((appLocalData.paymentType.equalsIgnoreCase(PaymentConstants.MERCHANT_PAYMENT_TYPE) && appLocalData.transactionType.equalsIgnoreCase("PAY") && appLocalData.isShowIntent.equalsIgnoreCase(PaymentConstants.MERCHANT_HIDE_INTENT)) || appLocalData.transactionType.equalsIgnoreCase("COLLECT")) {
                            otherAppButton.setVisibility(View.GONE);
                        } else {
                            // This runs inside the branch where isPayThroughOtherApp() returned
                            // false, so it yields VISIBLE unless the preference changes between
                            // the two calls.
                            otherAppButton.setVisibility(SharedPreferenceHelper.instance.isPayThroughOtherApp() ? View.GONE : View.VISIBLE);
                        }
                    } else {
                        otherAppButton.setVisibility(View.GONE);
                    }
                } else {
                    // Here the preference was true, so this yields GONE unless it changes between
                    // the two calls.
                    otherAppButton.setVisibility(SharedPreferenceHelper.instance.isPayThroughOtherApp() ? View.GONE : View.VISIBLE);
                }
            }
        }
        if (getIntent().getExtras() != null) {
            // With no SIM, only the no-SIM layout is shown and deviceResponse stays unset, so none
            // of the branches below run.
            if (!DeviceCheckManager.instance.isSimAvailable()) {
                contentRelativeLayout.setVisibility(View.GONE);
                noSimCardLayout.setVisibility(View.VISIBLE);
            } else {
                getIntent().getExtras().getParcelable("update_details");
                // The response comes from the "update_details" parcelable extra. Its userInfo,
                // statuses and flowSimId are dereferenced below, so they must be present.
                deviceResponse = getIntent().getExtras().getParcelable("update_details");
                // With DR/SNM the screen hands off straight away. The temporary VPA and mobile
                // number go into the extras as "virtualAddress" and "mobileNo", and account
                // selection opens.
                if (deviceResponse.deviceStatus.equalsIgnoreCase("DR") && deviceResponse.simStatus.equalsIgnoreCase("SNM")) {
                    intentExtras.putString("virtualAddress", deviceResponse.userInfo.tempVPA);
                    intentExtras.putString("mobileNo", deviceResponse.userInfo.mobileNumber);
                    openAccountSelection(intentExtras);
                } else if (deviceResponse.deviceStatus.equalsIgnoreCase("DR") && deviceResponse.simStatus.equalsIgnoreCase("SNN")
                        || ((deviceResponse.deviceStatus.equalsIgnoreCase("DN") && deviceResponse.simStatus.equalsIgnoreCase("SNM")))) {
                    // With DR/SNN or DN/SNM, the flow SIM id is stored in DeviceCheckManager
                    // before the SIM views are refreshed, then the content layout is filled with
                    // the VPA, mobile number, note and security question.
                    DeviceCheckManager.instance.setFlowSimId(deviceResponse.flowSimId);
                    presenter.refreshSimVisibility();
                    if (getIntent().getExtras() != null) {
                        presenter.deviceResponse = deviceResponse;
                        if (deviceResponse.deviceStatus.equalsIgnoreCase("DR") && deviceResponse.simStatus.equalsIgnoreCase("SNN")
                                || deviceResponse.deviceStatus.equalsIgnoreCase("DN") && deviceResponse.simStatus.equalsIgnoreCase("SNM")) {
                            VerifyActivity view = (VerifyActivity) presenter.view;
                            view.showContentLayout();
                            view.setVpaText(deviceResponse.userInfo.tempVPA);
                            view.setMobileNumberText(deviceResponse.userInfo.mobileNumber);
                            view.noteTextView.setText(PaymentConstants.VERIFY_NOTE);
                            view.securityQuestion.setText(deviceResponse.userInfo.securityQuestion.question);
                        }
                    }
                } else if (deviceResponse.deviceStatus.equalsIgnoreCase("DN") && deviceResponse.simStatus.equalsIgnoreCase("SNN")) {
                    // With DN/SNN, showVerifyLayout matches neither of its status pairs, so it
                    // only refreshes the SIMs and stores the response in the presenter. The layout
                    // then depends on smsStatus: "SS" shows the user message with ACCEPT/RESEND,
                    // "SN" shows the content, and any other value shows nothing more.
                    showVerifyLayout();
                    if (DeviceCheckManager.instance.isSimAvailable()) {
                        if (deviceResponse.smsStatus.equalsIgnoreCase("SS")) {
                            intentExtras.putString("mobileNo", deviceResponse.userInfo.mobileNumber);
                            DialogHelper.showDialog(this, deviceResponse.userMsg, "ACCEPT", "RESEND", new ProceedListener(this));
                        } else if (deviceResponse.smsStatus.equalsIgnoreCase("SN")) {
                            showContentLayout();
                        }
                    }
                } else {
                    // Any other status pair also reaches showVerifyLayout, which for such pairs
                    // only refreshes the SIMs and stores the response in the presenter.
                    showVerifyLayout();
                }
            }
        }
        // Listeners are attached after the layout branch. The try-again view alone gets its own
        // ErrorDismissListener instead of onClick.
        infoSecurityQuestionImageView.setOnClickListener(this);
        infomobileNoImageview.setOnClickListener(this);
        primaryLinearLayout.setOnClickListener(this);
        secondaryLinearLayout.setOnClickListener(this);
        submitImageView.setOnClickListener(this);
        acceptTextView.setOnClickListener(this);
        declineTextView.setOnClickListener(this);
        submitUpdateButton.setOnClickListener(this);
        infoVpaMobileImageView.setOnClickListener(this);
        newRegisterButton.setOnClickListener(this);
        tryAgainTextView.setOnClickListener(new ErrorDismissListener(this));
        skipTextView.setOnClickListener(this);
        termsConditionTextView.setOnClickListener(this);
        otherAppButton.setOnClickListener(this);
        // Checked last, so the airplane dialog appears on top of whichever layout was chosen
        // above.
        if (UpiUtils.isAirplaneModeOn(this)) {
            showAirplaneModeDialog();
        }
    }

    /**
     * Fills the verification layout from the device check response.
     */
    public final void showVerifyLayout() {
        // For DR/SNN this shows the SMS layout and hides the content. For DN/SNM it fills the
        // fields and switches to the update layout. Any other pair only refreshes the SIMs and
        // stores deviceResponse in the presenter. When extras exist, deviceResponse must be
        // non-null.
        presenter.refreshSimVisibility();
        if (getIntent().getExtras() != null) {
            presenter.deviceResponse = deviceResponse;
            if (deviceResponse.deviceStatus.equalsIgnoreCase("DR") && deviceResponse.simStatus.equalsIgnoreCase("SNN")) {
                VerifyActivity view = (VerifyActivity) presenter.view;
                view.smsLayout.setVisibility(View.VISIBLE);
                view.contentRelativeLayout.setVisibility(View.GONE);
                view.setVpaText(deviceResponse.userInfo.tempVPA);
                view.setMobileNumberText(deviceResponse.userInfo.mobileNumber);
                view.noteTextView.setText(PaymentConstants.VERIFY_NOTE);
                view.securityQuestion.setText(deviceResponse.userInfo.securityQuestion.question);
            } else if (deviceResponse.deviceStatus.equalsIgnoreCase("DN") && deviceResponse.simStatus.equalsIgnoreCase("SNM")) {
                VerifyActivity view = (VerifyActivity) presenter.view;
                // showUpdateDeviceLayout, called a few lines below, sets the same note text again.
                view.reVerifyNoteOneTextView.setText(view.getStringRes(R.string.yes_sdk_update_device));
                view.mobileNoLayout.setVisibility(View.GONE);
                view.setVpaText(deviceResponse.userInfo.tempVPA);
                view.setMobileNumberText(deviceResponse.userInfo.mobileNumber);
                view.securityQuestion.setText(deviceResponse.userInfo.securityQuestion.question);
                view.showUpdateDeviceLayout();
            }
        }
    }

    /**
     * Method is used to retrieve the secret answer.
     *
     * @return the secret data.
     */
    public String getSecretAnswer() {
        // Returns the text untrimmed, so " " counts as a non-empty answer.
        return securityAnswerEditText.getText().toString();
    }

    /**
     * Method opens the account selection screen to retrieve the account details.
     *
     * @param bundle the bundle.
     */
    public void openAccountSelection(final Bundle bundle) {
        // awaitingResult and suppressNextPause are set before the launch, so returning from
        // account selection does not raise the minimize alert. The caller's bundle itself gains
        // "merchantId" and "enckey".
        awaitingResult = true;
        suppressNextPause();
        Intent intent = new Intent(VerifyActivity.this, AccountSelectionActivity.class);
        bundle.putString("merchantId", merchantId);
        bundle.putString("enckey", encryptionKey);
        intent.putExtras(bundle);
        accountSelectionLauncher.launch(intent);
    }

    /**
     * Opens a chooser of UPI apps to pay the payee given in the bundle.
     *
     * @param bundle the bundle.
     */
    public void launchUpiPayment(final Bundle bundle) {
        // awaitingResult is set before the payee checks, so an early return for bad payee details
        // still leaves it true. The next onResume then just clears it.
        try {
            awaitingResult = true;
            suppressNextPause();
            String payeeVpa;
            String upiUrl;

            // The payee is chosen in priority order: address, then Aadhaar, then account plus
            // IFSC, then mobile plus MMID. The last two need both values. Example: an account
            // number without an IFSC falls through to the next check, and to the toast if no
            // mobile plus MMID pair exists.
            if (isValidValue(bundle.getString("payeePayAddress"))) {
                payeeVpa = bundle.getString("payeePayAddress");
            } else if (isValidValue(bundle.getString("payeeAadhaarNo"))) {
                payeeVpa = getString(R.string.yes_sdk_aadhar_vpa, bundle.getString("payeeAadhaarNo"));
            } else if (isValidValue(bundle.getString("payeeAccntNo")) &&
                    isValidValue(bundle.getString("payeeIFSC"))) {
                payeeVpa = getString(R.string.yes_sdk_account_ifsc_vpa, bundle.getString("payeeAccntNo"), bundle.getString("payeeIFSC"));
            } else if (isValidValue(bundle.getString("payeeMobileNo")) &&
                    isValidValue(bundle.getString("payeeMMID"))) {
                payeeVpa = getString(R.string.yes_sdk_mobile_mmid_vpa, bundle.getString("payeeMobileNo"), bundle.getString("payeeMMID"));
            } else {
                Toast.makeText(VerifyActivity.this, R.string.yes_sdk_invalid_payee_details, Toast.LENGTH_SHORT).show();
                return;
            }
            // Values go into the URI through String.format; pn and tn are URL-encoded, so spaces or
            // '&' in a description stay in it. "mam" is always empty. An empty or missing refurl
            // is replaced by the default reference URL.
            upiUrl = String.format("upi://pay?pa=%s&pn=%s&mc=%s&tr=%s&tn=%s&am=%s&mam=&cu=%s&url=%s&",
                    payeeVpa,
                    Uri.encode(bundle.getString("payeeName")),
                    bundle.getString("merchantCatCode"),
                    bundle.getString("merchantTxnID"),
                    Uri.encode(bundle.getString("transactionDesc")),
                    bundle.getString("amount"),
                    bundle.getString("currency"),
                    bundle.getString("refurl", "").isEmpty() ? PaymentConstants.DEFAULT_REF_URL : bundle.getString("refurl")
            );
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(upiUrl));
            Intent destinationIntent = Intent.createChooser(intent, "Pay with");
            // Resolution is checked on the plain ACTION_VIEW intent, not the chooser, because a
            // chooser intent always resolves even when no app can pay.
            if (intent.resolveActivity(getPackageManager()) != null) {
                chooserLauncher.launch(destinationIntent);
            } else {
                sendNoIntentAppResult();
            }
        } catch (final Exception e) {
            // Any exception while building the URI or launching returns the technical error result
            // to the caller.
            sendTechnicalErrorResult();
        }
    }

    /**
     * Method is used to open the register VPA screen.
     */
    public void openRegisterVpa() {
        // Adds keys to the shared intentExtras, including a fresh merchantTxnId on every call, so
        // later uses of intentExtras carry these values.
        awaitingResult = true;
        suppressNextPause();
        Intent intent = new Intent(this, RegisterVPAActivity.class);
        intentExtras.putString("merchantId", merchantId);
        intentExtras.putString("enckey", encryptionKey);
        intentExtras.putString("merchantTxnId", UpiUtils.generateTxnId());
        intentExtras.putString("apiType", apiType);
        intent.putExtras(intentExtras);
        registerVpaLauncher.launch(intent);
    }

    /**
     * Selects Primary SimData
     */
    public void selectPrimarySim() {
        // Marks SIM one as selected and resets SIM two's icon, colour and selected state, so
        // exactly one SIM appears chosen. The presenter's selectedSim follows through
        // selectSim(1).
        primaryImageView.setImageResource(R.drawable.yes_sdk_ic_sim_selected);
        primaryProviderTextView.setTextColor(getResources().getColor(R.color.yes_sdk_black));
        primaryImageView.setSelected(true);
        presenter.selectSim(1);
        simTwoImageView.setImageResource(R.drawable.yes_sdk_ic_sim_normal);
        secondaryProviderTextView.setTextColor(getResources().getColor(R.color.yes_sdk_sim));
        simTwoImageView.setSelected(false);
    }

    /**
     * Selects Secondary SimData
     */
    public void selectSecondarySim() {
        // Mirrors selectPrimarySim. It highlights SIM two, clears SIM one, and calls selectSim(2).
        simTwoImageView.setImageResource(R.drawable.yes_sdk_ic_sim_selected);
        secondaryProviderTextView.setTextColor(getResources().getColor(R.color.yes_sdk_black));
        primaryImageView.setSelected(false);
        presenter.selectSim(2);
        primaryImageView.setImageResource(R.drawable.yes_sdk_ic_sim_normal);
        primaryProviderTextView.setTextColor(getResources().getColor(R.color.yes_sdk_sim));
        simTwoImageView.setSelected(true);
    }

    /**
     * Method opens the deactivation screen.
     *
     * @param userInformation the userInformation object.
     */
    public void openDeregister(final AppLocalData userInformation) {
        // Mutates the AppLocalData passed in, which onClick passes as the shared field. A new
        // transaction id, enckey copied from merchantKey, the fixed add1 value and the "1" secret
        // fields persist after this returns.
        awaitingResult = true;
        suppressNextPause();
        userInformation.merchantTxnId = UpiUtils.generateTxnId();
        userInformation.enckey = userInformation.merchantKey;
        userInformation.add1 = "TWVyY2hhbnQyLjA=";
        userInformation.secretAns = "1";
        userInformation.secretQuestionAnswer = "1";
        userInformation.secretQuestionId = "1";
        userInformation.secretQuestion = "1";
        Intent intent = new Intent(VerifyActivity.this, DeregisterProfile.class);
        intent.putExtras(toBundle(userInformation));
        deregisterLauncher.launch(intent);
    }

    /**
     * Sends the cancelled result when back is pressed.
     */
    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish the activity by itself. Ending the screen
        // is left to sendCancelledResult.
        sendCancelledResult(appLocalData);
    }

    /**
     * onDestroy method is used to unregister the receivers and dismiss the status dialog.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, such as one whose registering tap never happened; each receiver is
        // unregistered on its own so one throw does not skip the rest.
        unregisterQuietly(sentReceiver);
        unregisterQuietly(deliveredReceiver);
        unregisterQuietly(smsReceivedReceiver);
        try {
            // The keep-screen-on flag is cleared and a showing statusDialog is dismissed, so the
            // alert's window is not left attached after the activity is gone.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            if (statusDialog != null && statusDialog.isShowing()) {
                statusDialog.dismiss();
            }
        } catch (final Exception e) {

        }
    }

    /**
     * Swallows any exception from unregisterReceiver, so onDestroy can remove every receiver
     * whether or not it was registered.
     */
    private void unregisterQuietly(final BroadcastReceiver receiver) {
        try {
            unregisterReceiver(receiver);
        } catch (final Exception e) {

        }
    }

    /**
     * Method is used to set the mobile number to the textView.
     *
     * @param mobileNumber the mobile number string.
     */
    public void setMobileNumberText(final String mobileNumber) {
        // nullToEmpty makes a null number show as an empty value after the colon format.
        mobileNumberTextView.setText(getString(R.string.yes_sdk_colon_before_text, nullToEmpty(mobileNumber)));
    }

    /**
     * Shows the content layout.
     */
    public void showContentLayout() {
        contentRelativeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Method is used to get the mobile number.
     *
     * @return the EditText value.
     */
    public String getMobileNumber() {
        return mobileNumberEditText.getText().toString();
    }

    /**
     * Method is used to open the update device screen.
     *
     * @param bundle the bundle.
     */
    public void submitUpdate(final Bundle bundle) {
        awaitingResult = true;
        suppressNextPause();
        // The bundle must contain "updateType", and both onClick callers always set it. "M" logs
        // the SIM-update event and any other value logs the device-update event.
        if (bundle.getString("updateType").equalsIgnoreCase("M")) {
            AnalyticsTracker.getInstance(getApplicationContext()).logEvent("update_profile_sim_submit");
        } else {
            AnalyticsTracker.getInstance(getApplicationContext()).logEvent("update_profile_device_submit");
        }
        bundle.putString("merchantId", merchantId);
        bundle.putString("merchantTxnId", UpiUtils.generateTxnId());
        bundle.putString("enckey", encryptionKey);
        Intent intent = new Intent(getApplicationContext(), UpdateDevice.class);
        intent.putExtras(bundle);
        updateDeviceLauncher.launch(intent);
    }

    /**
     * Method is used to sets the text to vpa String.
     *
     * @param vpa the vpa string.
     */
    public void setVpaText(final String vpa) {
        vpaTextView.setText(getString(R.string.yes_sdk_colon_before_text, nullToEmpty(vpa)));
    }

    /**
     * Method is used to request for security details.
     *
     * @param deviceResponse the deviceResponse object.
     */
    public void openSecretDetails(final CheckDeviceResponse deviceResponse) {
        // The parameter shadows the field. The VPA sent as "virtualAddress" comes from the
        // argument's userInfo.tempVPA.
        awaitingResult = true;
        suppressNextPause();
        Bundle bundle;
        bundle = new Bundle();
        bundle.putString("merchantId", merchantId);
        bundle.putString("merchantTxnId", UpiUtils.generateTxnId());
        bundle.putString("enckey", encryptionKey);
        bundle.putString("virtualAddress", deviceResponse.userInfo.tempVPA);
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
        Intent intent = new Intent(this, SecretDetails.class);
        intent.putExtras(bundle);
        secretDetailsLauncher.launch(intent);
    }

    /**
     * Opens the check device screen.
     */
    public final void openCheckDevice() {
        // Used after the 10 second SMS delay and after the permission grant. Each call sends a
        // fresh transaction id, a fixed gcmId, and the same add1 to add10 layout as the other
        // child bundles.
        awaitingResult = true;
        suppressNextPause();
        Bundle bundle = new Bundle();
        bundle.putString("merchantId", merchantId);
        bundle.putString("merchantTxnId", UpiUtils.generateTxnId());
        bundle.putString("enckey", encryptionKey);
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
        checkDeviceLauncher.launch(intent);
    }

    /**
     * SMSReceivedReceiver is used to verify if an SMS was received.
     */
    public class SmsReceivedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only incoming SMS broadcasts are handled. Each PDU is decoded, and only the first
            // message's sender is checked.
            if ("android.provider.Telephony.SMS_RECEIVED".equals(intent.getAction())) {
                Bundle bundle = intent.getExtras();
                SmsMessage[] msgs = null;
                if (bundle != null) {
                    Object[] pdus = (Object[]) bundle.get("pdus");
                    msgs = new SmsMessage[pdus.length];
                    for (int i = 0; i < pdus.length; i++) {
                        msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                    }
                    // An empty PDU array yields no messages, so the receiver returns without
                    // changing state.
                    if (!(msgs.length > 0)) {
                        return;
                    }
                    String smsSender = msgs[0].getDisplayOriginatingAddress();
                    // Only senders shorter than 10 characters pass. Example: "12345" sets
                    // awaitingResult and suppresses the next pause, while "+919876543210" (13
                    // characters) returns with no effect.
                    if (!(smsSender.length() < 10)) {
                        return;
                    }
                    awaitingResult = true;
                    suppressNextPause();
                }
            }
        }
    }

    /**
     * The smsDeliveredReceiver reads the SMS delivery status without acting on it.
     */
    public class SmsDeliveredReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getAction().equals("SMS_DELIVERED_UPDATE");
            getResultCode();
        }
    }

    /**
     * Handles the result of sending the verification SMS.
     */
    public class SmsSentReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // This branch handles the result for the "SMS_SENT_UPDATE" action registered in
            // onClick.
            if (intent.getAction().equals("SMS_SENT_UPDATE")) {
                // Result codes other than RESULT_OK dismiss the progress dialog and show the send
                // failure dialog.
                switch (getResultCode()) {
                    case Activity.RESULT_OK:
                        dismissProgressDialog();
                        AnalyticsTracker.getInstance(getApplicationContext()).logEvent("update_profile_sim_draft");
                        // On success the layouts switch so mobileNoLayout is gone. The next
                        // submitUpdateButton tap therefore reaches onClick's update branch, and
                        // the DR/SNN case there reads the new mobile number.
                        if (smsLayout.getVisibility() == View.GONE) {
                            smsLayout.setVisibility(View.VISIBLE);
                        }
                        mobileNoLayout.setVisibility(View.GONE);
                        updateDeviceLayout.setVisibility(View.VISIBLE);
                        contentRelativeLayout.setVisibility(View.GONE);
                        existingMobileLayout.setVisibility(View.VISIBLE);
                        break;
                    // default is grouped with the listed error codes, so any result other than
                    // RESULT_OK is treated as a failed send.
                    default:
                    case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                    case SmsManager.RESULT_ERROR_RADIO_OFF:
                    case SmsManager.RESULT_ERROR_NO_SERVICE:
                    case SmsManager.RESULT_ERROR_NULL_PDU:
                        dismissProgressDialog();
                        DialogHelper.showDialog(VerifyActivity.this, getStringRes(R.string.yes_sdk_unable_to_send_sms), "OK", "",
                                new SkipListener(VerifyActivity.this));
                        break;
                }
            } else {
                // For any other action, RESULT_OK waits 10000 ms (10 seconds) before closing the
                // progress dialog and opening CheckDevice. The Handler is bound to the looper of
                // the thread running onReceive.
                int resultCode = getResultCode();
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                                openCheckDevice();
                            }
                        }, 10000);
                        break;
                    default:
                    // Unknown codes take the failure path here too, with the same skip dialog.
                    case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                    case SmsManager.RESULT_ERROR_RADIO_OFF:
                    case SmsManager.RESULT_ERROR_NO_SERVICE:
                    case SmsManager.RESULT_ERROR_NULL_PDU:
                        dismissProgressDialog();
                        DialogHelper.showDialog(VerifyActivity.this, getStringRes(R.string.yes_sdk_unable_to_send_sms), "OK", "",
                                new SkipListener(VerifyActivity.this));
                        break;
                }
            }
        }

    }

    /**
     * Opens the check device screen once all requested permissions were granted.
     *
     * @param requestCode  the request code(1004)
     * @param permission   string array of permissions
     * @param grantResults int array of the grant results.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permission, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permission, grantResults);
        // Only request code 1004 is handled, and a single denied permission ends it.
        if (requestCode == 1004) {
            for (int i = 0; i <= grantResults.length - 1; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    return;
                }
            }
            // An interrupted permission request delivers two empty arrays, which pass the loop
            // above but not this check.
            if (grantResults.length > 0 && permission.length == grantResults.length) {
                // A new DeviceCheckManager is created on this activity before the check-device
                // screen opens, replacing the shared instance.
                DeviceCheckManager.instance = new DeviceCheckManager(this);
                getPackageName();
                openCheckDevice();
            }
        }
    }

    /**
     * Shows an alert when the screen is resumed after being stopped and no result is awaited.
     */
    @Override
    public void onResume() {
        // The minimize alert shows only after a stop when no child result or SMS is awaited, and
        // not while one is already showing. In every other case awaitingResult is cleared, so each
        // launch protects just one resume.
        if (isStopped && !awaitingResult) {
            if (statusDialog == null || !statusDialog.isShowing()) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(VerifyActivity.this);
                final View view = getLayoutInflater().inflate(R.layout.yes_sdk_dialog_common, null);
                builder.setView(view);
                statusDialog = builder.create();
                statusDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                        android.graphics.Color.TRANSPARENT));
                final TextView yesTextView = (TextView) view
                        .findViewById(R.id.aapTitleTextView);
                final TextView messageTextView = (TextView) view
                        .findViewById(R.id.aapMessageTextView);
                final TextView noTextView = (TextView) view
                        .findViewById(R.id.appNegativeTextView);
                final TextView exitTextView = (TextView) view
                        .findViewById(R.id.appPositiveTextView);

                // The title view is hidden. The positive view, labelled yes, goes to
                // PayClickListener, and the negative view, labelled exit, goes to
                // RetryPayClickListener.
                yesTextView.setVisibility(View.GONE);
                messageTextView.setText(getString(R.string.yes_sdk_app_minimize_error));
                exitTextView.setText(getString(R.string.yes_sdk_yes));
                noTextView.setText(getString(R.string.yes_sdk_exit));
                exitTextView.setOnClickListener(new PayClickListener(this));
                noTextView.setOnClickListener(new RetryPayClickListener(this));
                // The alert can't be dismissed by back or by an outside tap, so the user must
                // choose one of the two actions.
                statusDialog.setCancelable(false);
                statusDialog.setCanceledOnTouchOutside(false);
                statusDialog.show();
            }
        } else {
            awaitingResult = false;
        }
        super.onResume();
    }

    /**
     * onOptionsItemSelected is used for recognising the menu options.
     *
     * @param item the item.
     * @return boolean value.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home finishes the activity, and the item is still passed on to super.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Unregisters the SMS status receivers when the activity is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            // Only the sent and delivered receivers are removed on pause. smsReceivedReceiver
            // stays until onDestroy, which unregisters all three quietly.
            unregisterReceiver(sentReceiver);
            unregisterReceiver(deliveredReceiver);
        } catch (final Exception e) {

        }
    }

    @Override
    public void onStop() {
        // Arms onResume's minimize alert for the next resume that is not awaiting a result.
        isStopped = true;
        super.onStop();
    }

    /**
     * The verification SMS can't be sent from this device: the user may skip as with a failed send.
     */
    public void handleSmsBlocked() {
        // Uses the same message and SkipListener as a failed send, so a blocked send and a failed
        // send lead to the same next step.
        DialogHelper.showDialog(this, getStringRes(R.string.yes_sdk_unable_to_send_sms), "OK", "", new SkipListener(this));
    }

    /**
     * Method is used to show the update device layout.
     */
    public void showUpdateDeviceLayout() {
        // Hides both mobileNoLayout and existingMobileLayout. A later submitUpdateButton tap
        // therefore uses the response's stored mobile number, with update type "I" or "D".
        AnalyticsTracker.getInstance(getApplicationContext()).logEvent("update_profile_device_draft");
        if (smsLayout.getVisibility() == View.GONE) {
            smsLayout.setVisibility(View.VISIBLE);
        }
        mobileNoLayout.setVisibility(View.GONE);
        reVerifyNoteOneTextView.setText(getStringRes(R.string.yes_sdk_update_device));
        updateDeviceLayout.setVisibility(View.VISIBLE);
        contentRelativeLayout.setVisibility(View.GONE);
        existingMobileLayout.setVisibility(View.GONE);
    }
}
