/*
 * Screen showing the user's VPA and mobile number, an account list, and entry points to add an
 * account, deregister, scan a QR code, view collect approvals and the spam VPA list. onCreate
 * registers one result launcher per follow-up screen, reads AppLocalData from the intent extras
 * and gives that same object to an AccountListState presenter, so presenter.data and appLocalData
 * are one instance. Loading asks for SMS and phone-state permissions and launches CheckDevice once
 * they are granted. Each click handler updates the shared data, bundles it and launches the
 * matching activity, whose result goes to the callback registered for that launcher.
 */
package com.belretec.modules.accounts.management;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wellevo.tvamapp.R;
import com.belretec.api.CheckDevice;
import com.belretec.api.RemoveAccount;
import com.belretec.common.BaseActivity;
import com.belretec.common.data.models.AccountDetails;
import com.belretec.common.data.models.AppLocalData;
import com.belretec.common.data.models.response.CheckDeviceResponse;
import com.belretec.common.data.preferences.SharedPreferenceHelper;
import com.belretec.modules.addaccount.AddAccountActivity;
import com.belretec.modules.collect.approval.CollectApprovalActivity;
import com.belretec.modules.deregister.DeRegisterActivity;
import com.belretec.modules.scanqr.QRScanActivity;
import com.belretec.modules.spamblock.blocklist.SpamVPAList;

import app.accounts.results.AccountListResultCallback;
import app.accounts.results.AccountManagementContext;
import app.accounts.results.BalanceResultCallback;
import app.accounts.results.ChangePinResultCallback;
import app.accounts.results.CollectRejectedCallback;
import app.accounts.results.DeregisterResultCallback;
import app.accounts.results.DeviceStatusCallback;
import app.accounts.results.ExtrasForwardCallback;
import app.accounts.results.PinLinkResultCallback;
import app.accounts.results.RefreshResultCallback;
import app.accounts.results.ReloadAccountResultCallback;
import app.accounts.results.ReloadAfterSuccessCallback;
import app.accounts.results.SetDefaultAccountResultCallback;
import app.accounts.results.StatusDescCallback;

import analytics.AnalyticsTracker;

import java.util.List;

import presenter.AccountListState;
import util.ApplicationState;
import util.DeviceCheckManager;
import payment.PaymentConstants;
import utils.UpiUtils;

public class AccountManagementActivity extends BaseActivity implements AccountManagementContext,
        AccountsManagementRecyclerAdapter.AccountActionListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.vpaTextView)
    public TextView vpaTextView;
    @BindView(R.id.mobileNumberTextView)
    public TextView mobileNumberTextView;
    @BindView(R.id.infoVpaMobileImageView)
    public ImageView infoVpaMobileImageView;
    @BindView(R.id.spamVPAListImageView)
    public ImageView spamVPAListImageView;
    @BindView(R.id.accountsRecyclerView)
    public RecyclerView accountsRecyclerView;
    @BindView(R.id.addAccountButton)
    public Button addAccountButton;
    @BindView(R.id.deregisterTextView)
    public TextView deregisterTextView;
    @BindView(R.id.scanqrTextView)
    public TextView scanqrTextView;
    @BindView(R.id.payThroughOtherAppCheckBox)
    public CheckBox payThroughOtherAppCheckBox;

    public AccountsManagementRecyclerAdapter accountsAdapter;
    /**
     * Filled in onCreate, where each launcher is tied to its own callback object. For example,
     * removeAccountLauncher reports to SetDefaultAccountResultCallback and checkDeviceLauncher to
     * DeviceStatusCallback.
     */
    public ActivityResultLauncher<Intent> vpaUpdateLauncher, balanceEnquiryLauncher, checkDeviceLauncher, setMpinLauncher,
            changeMpinLauncher, otherAccountLauncher, collectApprovalLauncher, deregisterLauncher,
            removeAccountLauncher, spamVpaListLauncher, addAccountLauncher, qrScanLauncher;

    /**
     * Holds data, accounts and view for this screen. Its data is the appLocalData object itself,
     * assigned in onCreate.
     */
    public AccountListState presenter;
    public AppLocalData appLocalData;
    public CheckDeviceResponse checkDeviceResponse;
    public final String TAG = "AccountManagementActivity";

    @Override
    public void onBackPressed() {
        // Replaces the default back handling: super.onBackPressed is not called, and the cancelled
        // result carries the presenter's data.
        sendCancelledResult((AppLocalData)presenter.data);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The choice is saved with commit, which writes synchronously, before
        // refreshPayThroughCheckBox reads it back through isPayThroughOtherApp.
        SharedPreferenceHelper preferenceHelper = SharedPreferenceHelper.instance;
        preferenceHelper.editor.putBoolean("pay_through_other_app", isChecked);
        preferenceHelper.editor.commit();

        AnalyticsTracker.getInstance(getApplicationContext()).logEvent(isChecked ? "make_this_default_vpa_checked_ac_mgmt_page":"make_this_default_vpa_unchecked_ac_mgmt_page");
        // After a check the preference is true, so refresh calls setChecked(true) on an already
        // checked box and CompoundButton fires no second callback. After an uncheck, the branches
        // leave the box alone, set it to false again, or hide it.
        refreshPayThroughCheckBox();
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Tapjacking handling from BaseActivity is applied to the tapped view before the switch
        // dispatches on its id.
        setTapJackingCheck(view);

        switch (view.getId()) {

            case R.id.infoVpaMobileImageView: {
                // The cast assumes the presenter's view is this activity type; any other view
                // would throw ClassCastException.
                AccountManagementActivity activity = (AccountManagementActivity) presenter.view;
                // Clearing add1 changes the shared data in place, so later requests built from it
                // also see an empty add1 until another handler sets it.
                activity.appLocalData.add1 = "";
                Intent intent = new Intent(activity.getApplicationContext(), CollectApprovalActivity.class);
                intent.putExtras(activity.toBundle(activity.appLocalData));
                activity.collectApprovalLauncher.launch(intent);
                break;
            }

            case R.id.spamVPAListImageView: {
                AccountManagementActivity activity = (AccountManagementActivity) presenter.view;
                Intent intent = new Intent(activity.getApplicationContext(), SpamVPAList.class);
                intent.putExtras(activity.toBundle(activity.appLocalData));
                activity.spamVpaListLauncher.launch(intent);
                break;
            }

            case R.id.deregisterTextView: {
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("Deregister_Draft");
                AppLocalData data = (AppLocalData) presenter.data;
                data.merchantId = data.mid;
                // Each deregister attempt gets a fresh merchant transaction id, and merchantId is
                // copied from mid.
                data.merchantTxnId = UpiUtils.nextTxnId();
                AccountManagementActivity activity = (AccountManagementActivity) presenter.view;
                data.add1 = "";
                Intent intent = new Intent(activity, DeRegisterActivity.class);
                intent.putExtras(activity.toBundle(data));
                activity.deregisterLauncher.launch(intent);
                break;
            }

            case R.id.addAccountButton: {
                AppLocalData data = (AppLocalData) presenter.data;
                data.merchantId = data.mid;
                // Overwritten below by nextActionTxnId, so the id bundled for AddAccountActivity
                // is the action id.
                data.merchantTxnId = UpiUtils.nextTxnId();
                AccountManagementActivity activity = (AccountManagementActivity) presenter.view;
                data.apiType = "account_management";
                // add1 carries the whitelisted accounts saved in onCreate, so the add-account
                // screen gets them even after other handlers have cleared add1.
                data.add1 = data.whitelistedAccnts;
                data.merchantTxnId = UpiUtils.nextActionTxnId();
                Intent intent = new Intent(activity, AddAccountActivity.class);
                intent.putExtras(activity.toBundle(data));
                activity.addAccountLauncher.launch(intent);
                break;
            }

            case R.id.scanqrTextView: {
                // Uses the appLocalData field directly. It is the same object as presenter.data,
                // so edits made by other handlers are included.
                Intent intent = new Intent(AccountManagementActivity.this, QRScanActivity.class);
                intent.putExtras(toBundle(appLocalData));
                qrScanLauncher.launch(intent);
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are read right after this call, so they must already be filled by
        // then; AccountManagementActivity_ViewBinding is what fills them.
        setContentView(R.layout.yes_sdk_activity_account_management);


        infoVpaMobileImageView.setOnClickListener(this);
        spamVPAListImageView.setOnClickListener(this);
        deregisterTextView.setOnClickListener(this);
        scanqrTextView.setOnClickListener(this);
        addAccountButton.setOnClickListener(this);
        payThroughOtherAppCheckBox.setOnCheckedChangeListener(this);

        // Launchers are registered here in onCreate, because AndroidX requires registration before
        // the activity is started.
        vpaUpdateLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AccountListResultCallback(this));
        balanceEnquiryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new BalanceResultCallback(this));
        checkDeviceLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DeviceStatusCallback(this));
        setMpinLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PinLinkResultCallback(this));
        changeMpinLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ChangePinResultCallback(this));
        otherAccountLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ReloadAfterSuccessCallback(this));
        deregisterLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DeregisterResultCallback(this));
        removeAccountLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SetDefaultAccountResultCallback(this));
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ExtrasForwardCallback(this));
        addAccountLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ReloadAccountResultCallback(this));
        collectApprovalLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CollectRejectedCallback(this));
        spamVpaListLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RefreshResultCallback(this));
        qrScanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new StatusDescCallback(this));


        // The extras become AppLocalData, and the presenter receives this same object, not a copy.
        appLocalData = toAppLocalData(getIntent().getExtras());
        AccountListState presenter = new AccountListState(this);
        this.presenter = presenter;
        presenter.data = appLocalData;

        setVpaText(appLocalData.virtualAddress);
        ((AccountManagementActivity) presenter.view).setMobileNumberText(appLocalData.mobileNo);
        // Fills the request fields for the account list: the key from merchantKey, reqFlag "T", an
        // empty bankCode, merchantId from mid and a new list transaction id.
        appLocalData.enckey = appLocalData.merchantKey;
        appLocalData.reqFlag = "T";
        appLocalData.bankCode = "";
        appLocalData.merchantId = appLocalData.mid;
        appLocalData.merchantTxnId = UpiUtils.nextListTxnId();
        // The incoming add1 is kept in whitelistedAccnts before any click handler clears add1, so
        // the add-account flow can restore it.
        String add10 = appLocalData.whitelistedAccnts = appLocalData.add1;
        appLocalData.gcmId = "wuiheiowehwio";
        appLocalData.whitelistedAccnts = add10;
        ((AccountManagementActivity) presenter.view).loadAccountList(appLocalData);

        // Runs after presenter.data is set, because the refresh reads that field.
        refreshPayThroughCheckBox();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 1004 is the request code checkPermissionsAndLoad passes, so only that request continues
        // here.
        if (requestCode == 1004) {
            for (int i = 0; i <= grantResults.length - 1; i++) {
                //stop here if any permission was denied
                if (grantResults[i] == PackageManager.PERMISSION_DENIED)
                    return;
            }
            //call checkDevice when all Permissions are GRANTED
            if (grantResults.length > 0 && permissions.length == grantResults.length) {

                // Same three steps as checkPermissionsAndLoad. An empty grantResults, which
                // Android sends for an interrupted request, skips them.
                DeviceCheckManager.instance = new DeviceCheckManager(this);
                getPackageName();
                launchCheckDevice();
            }
        }
    }

    public final void checkPermissionsAndLoad() {
        // Cleared first, so onResume does not start the check again until the flag is set
        // elsewhere.
        ApplicationState.verifyOnResume = false;
        String[] permissionArray = new String[]{Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE};
        // When this returns false nothing more happens here; the same code 1004 is what
        // onRequestPermissionsResult waits for to resume.
        boolean isReadyToLoadData = requestPermissionsIfNeeded(permissionArray, 1004);
        if (isReadyToLoadData) {

            // DeviceCheckManager.instance is replaced with one tied to this activity before
            // CheckDevice is launched.
            DeviceCheckManager.instance = new DeviceCheckManager(this);
            getPackageName();
            launchCheckDevice();
        }
    }

    /**
     * Sends the account at position to RemoveAccount with RegType "T". The position indexes
     * presenter.accounts, and a position outside that list makes List.get throw. Progress is shown
     * before launching, and the result reaches SetDefaultAccountResultCallback.
     */
    public void removeAccount(int position) {
        final AccountListState presenter = this.presenter;
        final List<AccountDetails> accountDetails = (List<AccountDetails>) presenter.accounts;
        AppLocalData data = (AppLocalData) presenter.data;
        // The numeric accountId becomes a string and is written to both accId and accountId.
        data.accId = String.valueOf(accountDetails.get(position).accountId);
        data.accountId = data.accId;
        data.merchantId = data.mid;
        data.merchantTxnId = UpiUtils.nextActionTxnId();
        data.RegType="T";
        AccountManagementActivity activity = (AccountManagementActivity) presenter.view;
        activity.showProgressDialog(R.string.yes_sdk_loading);
        data.add1 = "";
        Intent intent = new Intent(activity, RemoveAccount.class);
        intent.putExtras(activity.toBundle(data));
        activity.removeAccountLauncher.launch(intent);
    }

    /**
     * Makes the tapped account the default one at the bank (removeAccount sends RegType "T"); the
     * list is shown again from the bank's answer.
     */
    public void selectAccount(int position) {
        removeAccount(position);
    }

    /**
     * A true preference always checks the box. Otherwise a null paymentType leaves it unchanged. A
     * non-null paymentType makes the checks call equalsIgnoreCase on transactionType, and on
     * isShowIntent when the first two match, so those must not be null. For example, paymentType
     * "P2P", transactionType "PAY" and isShowIntent equal to P2P_UNCHECK_INTENT unchecks the box.
     */
    public void refreshPayThroughCheckBox() {
        payThroughOtherAppCheckBox.setButtonDrawable(UpiUtils.checkStateDrawable(this, R.drawable.yes_sdk_ic_circle, R.drawable.yes_sdk_ic_check_circle));
        AppLocalData data = (AppLocalData) presenter.data;

        if(SharedPreferenceHelper.instance.isPayThroughOtherApp())
        {
            payThroughOtherAppCheckBox.setChecked(true);
        }
        else if(data.paymentType == null)
        {
            //do nothing
        }
        else if (data.paymentType.equalsIgnoreCase("P2P") &&
                data.transactionType.equalsIgnoreCase("PAY") &&
                data.isShowIntent.equalsIgnoreCase(PaymentConstants.P2P_UNCHECK_INTENT))
        {
            payThroughOtherAppCheckBox.setChecked(false);
        }
        //If else is having no code , check is present to handle this scenario to avoid further code execution
        else if (data.paymentType.equalsIgnoreCase("P2P") &&
                data.transactionType.equalsIgnoreCase("PAY") &&
                data.isShowIntent.equalsIgnoreCase(PaymentConstants.P2P_KEEP_INTENT))
        {

        }
        else if (data.paymentType.equalsIgnoreCase(PaymentConstants.M2M) &&
                data.transactionType.equalsIgnoreCase("PAY") &&
                data.isShowIntent.equalsIgnoreCase(PaymentConstants.M2M_UNCHECK_INTENT))
        {
            payThroughOtherAppCheckBox.setChecked(false);
        }
        else if (data.paymentType.equalsIgnoreCase(PaymentConstants.M2M) &&
                data.transactionType.equalsIgnoreCase("PAY") &&
                data.isShowIntent.equalsIgnoreCase(PaymentConstants.M2M_KEEP_INTENT))
        {
            //do nothing
        }
        else if (data.transactionType.equalsIgnoreCase("COLLECT")) {

            // Collect requests hide the box entirely instead of setting its state.
            payThroughOtherAppCheckBox.setVisibility(View.GONE);
        }
        else if (data.transactionType.equalsIgnoreCase("A")) {
        }
        else
        {
            // The fallback mirrors the preference, which is known to be false here, so the box
            // ends unchecked.
            payThroughOtherAppCheckBox.setChecked(SharedPreferenceHelper.instance.isPayThroughOtherApp());
        }
    }

    /**
     * Shows the list-loading progress dialog, then starts the permission check that leads to
     * CheckDevice.
     */
    public void loadAccountList(AppLocalData appLocalData) {
        showProgressDialog(R.string.yes_sdk_loading_account_list);
        checkPermissionsAndLoad();
    }

    /**
     * Runs the permission and device check again when a reload was requested.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(ApplicationState.verifyOnResume)
        {
            checkPermissionsAndLoad();
        }
    }

    /**
     * Launches the device check with the merchant details.
     */
    public final void launchCheckDevice()
    {
        // The bundle is built fresh, not from appLocalData: only mid and merchantKey are taken
        // from it, add1 to add8 are empty, and add9 and add10 are "NA".
        Bundle autoPayExtrasBundle = new Bundle();
        // This id comes from UpiUtils, while the other flows here use UpiUtils.
        autoPayExtrasBundle.putString("merchantTxnId", UpiUtils.generateTxnId());
        autoPayExtrasBundle.putString("merchantId", appLocalData.mid);
        autoPayExtrasBundle.putString("enckey", appLocalData.merchantKey);
        autoPayExtrasBundle.putString("gcmId", "test");
        autoPayExtrasBundle.putString("add1", "");
        autoPayExtrasBundle.putString("add2", "");
        autoPayExtrasBundle.putString("add3", "");
        autoPayExtrasBundle.putString("add4", "");
        autoPayExtrasBundle.putString("add5", "");
        autoPayExtrasBundle.putString("add6", "");
        autoPayExtrasBundle.putString("add7", "");
        autoPayExtrasBundle.putString("add8", "");
        autoPayExtrasBundle.putString("add9", "NA");
        autoPayExtrasBundle.putString("add10", "NA");
        Intent intent = new Intent(AccountManagementActivity.this, CheckDevice.class);
        intent.putExtras(autoPayExtrasBundle);
        // The result goes to DeviceStatusCallback through checkDeviceLauncher.
        checkDeviceLauncher.launch(intent);
    }

    public void setVpaText(String vpa) {
        // A null VPA becomes an empty string before it is formatted into the
        // yes_sdk_colon_before_text resource.
        vpaTextView.setText(getString(R.string.yes_sdk_colon_before_text, nullToEmpty(vpa)));
    }

    public void setMobileNumberText(String mobileNumber) {
        // Same formatting as setVpaText, with null shown as empty.
        mobileNumberTextView.setText(getString(R.string.yes_sdk_colon_before_text, nullToEmpty(mobileNumber)));
    }

}
