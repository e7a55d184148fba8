/*
 * Lets the user pick one of their bank accounts for a pending UPI request, then hands the request
 * on to the next screen. onCreate reads an AppLocalData from the intent extras and fills the
 * display text. It then prepares the request fields and immediately launches the
 * registration/account-list screen, whose result returns through the handler bound to
 * registrationLauncher. The shared AppLocalData held in presenter.appData is changed in place
 * before each launch and converted to a bundle, so values set by one step stay visible to later
 * steps. Proceed routes by transaction type and payee address to the collect-approve,
 * address-check or pay screen, while a checkbox persists whether to pay through another app.
 */
package com.belretec.modules.accounts.selection;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wellevo.tvamapp.R;
import com.belretec.api.CheckVirtualAddress;
import com.belretec.api.CollectApprove;
import com.belretec.api.PayActivity;
import com.belretec.api.RegistrationAccountList;
import com.belretec.common.BaseActivity;
import com.belretec.common.data.models.AccountDetails;
import com.belretec.common.data.models.AppLocalData;
import com.belretec.common.data.preferences.SharedPreferenceHelper;
import com.belretec.modules.accounts.management.AccountManagementActivity;
import com.belretec.modules.deregister.DeRegisterActivity;

import analytics.AnalyticsTracker;

import app.accountselect.AccountListResultHandler;
import app.accountselect.BalanceHandler;
import app.accountselect.ConfirmAccountHandler;
import app.accountselect.ExtrasForwardHandler;
import app.accountselect.ProceedOnSuccessHandler;
import app.accountselect.RegisterAccountCallback;
import app.accountselect.AccountSelectionHost;
import app.accountselect.AccountSelectionModel;
import app.accountselect.StatusRefreshHandler;
import app.accountselect.SuccessOrErrorHandler;
import app.accountselect.UpiPinLinkHandler;
import app.accountselect.UpiResponseHandler;
import app.accountselect.VpaValidationHandler;

import payment.PaymentConstants;
import utils.UpiUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

/**
 * Serves as the host passed to AccountSelectionModel and receives view clicks, adapter callbacks
 * and checkbox changes itself; all listeners are attached at the end of onCreate.
 */
public class AccountSelectionActivity extends BaseActivity implements AccountSelectionHost, AccountsRecyclerAdapter.AccountActionListener, CompoundButton.OnCheckedChangeListener {
    public final String TAG = "AccountSelectionActivity";
    /**
     * Holds appData, the account list and selectedIndex, where -1 means no account is chosen;
     * onClick and selectAccount read and write these.
     */
    public AccountSelectionModel presenter;
    /**
     * Each launcher is created in onCreate, because the Activity Result API requires registration
     * before the activity starts; each result goes to the handler object paired with it there.
     */
    public ActivityResultLauncher<Intent> registrationLauncher;
    public ActivityResultLauncher<Intent> payUsingOtherAppLauncher;
    public ActivityResultLauncher<Intent> upiAppLauncher;
    public ActivityResultLauncher<Intent> balanceEnquiryLauncher;
    public ActivityResultLauncher<Intent> payLauncher;
    public ActivityResultLauncher<Intent> setMpinLauncher;
    public ActivityResultLauncher<Intent> addAccountLauncher;
    public ActivityResultLauncher<Intent> virtualAddressLauncher;
    public ActivityResultLauncher<Intent> deregisterLauncher;
    public ActivityResultLauncher<Intent> accountManagementLauncher;


    @BindView(R.id.vpaTextView)
    public TextView vpaTextView;

    @BindView(R.id.mobileNumberTextView)
    public TextView mobileNumberTextView;

    @BindView(R.id.infoVpaMobileImageView)
    public ImageView infoVpaMobileImageView;

    @BindView(R.id.accountsRecyclerView)
    public RecyclerView accountsRecyclerView;

    /**
     * Replaced by a new adapter on every populateAccountsList call rather than updated in place.
     */
    public AccountsRecyclerAdapter accountsAdapter;

    @BindView(R.id.proceedButton)
    public Button proceedButton;

    @BindView(R.id.payThroughOtherAppCheckBox)
    public CheckBox payThroughOtherAppCheckBox;

    @BindView(R.id.deregisterTextView)
    public TextView deregisterTextView;

    @BindView(R.id.transactionAmountTextView)
    public TextView transactionAmountTextView;

    @BindView(R.id.profileImageView)
    public ImageView profileImageView;

    @BindView(R.id.titleLayout)
    public RelativeLayout titleLayout;


    /**
     * Whether paying through another UPI app is active; set by refreshPayThroughOtherAppCheckBox
     * and onCheckedChanged, and passed to each new adapter.
     */
    public boolean payThroughOtherAppSelected;

    /**
     * Super is not called, so a back press does only what sendCancelledByUserResult does with the
     * current appData.
     */
    @Override
    public void onBackPressed() {
        sendCancelledByUserResult(presenter.appData);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yes_sdk_activity_account_selection);

        registrationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AccountListResultHandler(this));
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RegisterAccountCallback(this));
        balanceEnquiryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new BalanceHandler(this));
        setMpinLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new UpiPinLinkHandler(this));
        addAccountLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ProceedOnSuccessHandler(this));
        virtualAddressLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VpaValidationHandler(this));
        deregisterLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SuccessOrErrorHandler(this));
        accountManagementLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ConfirmAccountHandler(this));
        payLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ExtrasForwardHandler(this));
        payUsingOtherAppLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new StatusRefreshHandler(this));
        upiAppLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new UpiResponseHandler(this));

        // Extras are converted once here; the same object becomes presenter.appData, so edits made
        // through either name change the same request.
        AppLocalData appLocalData = toAppLocalData(getIntent().getExtras());


        presenter = new AccountSelectionModel(this);
        presenter.appData = appLocalData;

        vpaTextView.setText(getString(R.string.yes_sdk_colon_before_text, nullToEmpty(appLocalData.virtualAddress)));
        AccountSelectionActivity host = (AccountSelectionActivity) presenter.host;
        host.mobileNumberTextView.setText(host.getString(R.string.yes_sdk_colon_before_text,
                host.nullToEmpty(presenter.appData.mobileNo)));

        // Amount is shown rounded down to two decimals, "0.00" when it is not a number
        String amount = "0.00";
        DecimalFormat amountFormat = new DecimalFormat("0.00");
        // FLOOR rounds toward negative infinity: " 12.349 " is trimmed and shown as 12.34,
        // "-1.001" shows as -1.01, and "abc" throws NumberFormatException, which leaves the 0.00
        // default.
        amountFormat.setRoundingMode(RoundingMode.FLOOR);
        try {
            amount = amountFormat.format(new BigDecimal(presenter.appData.amount.trim()));
        } catch (NumberFormatException e) {
        }
        host.transactionAmountTextView.setText(host.getString(R.string.yes_sdk_amount_in_rupees,
                host.nullToEmpty(amount)));

        // Initiate registration and account list request
        appLocalData.enckey = appLocalData.merchantKey;
        appLocalData.reqFlag = "T";
        appLocalData.bankCode = "";
        appLocalData.merchantId = appLocalData.mid;
        appLocalData.merchantTxnId = UpiUtils.generateRequestTxnId();
        appLocalData.gcmId = "wuiheiowehwio";
        // isShowIntent must be copied from add2 before refreshPayThroughOtherAppCheckBox runs,
        // since that method compares it with the show-intent constants.
        appLocalData.isShowIntent = appLocalData.add2;
        appLocalData.isShowCollectOrIntentP2M = appLocalData.add3;

        // Runs before the checked-change listener is attached below, so setting the initial
        // checked state here neither logs an event nor writes the preference.
        refreshPayThroughOtherAppCheckBox();

        // Launches the account-list request at once; startRegistrationAccountList replaces the
        // merchantTxnId set above with another fresh id and puts whitelistedAccnts in add1.
        host.startRegistrationAccountList(presenter.appData);

        appLocalData.isShowIntent = appLocalData.add2;
        appLocalData.isShowCollectOrIntentP2M = appLocalData.add3;

        infoVpaMobileImageView.setOnClickListener(this);

        proceedButton.setOnClickListener(this);

        payThroughOtherAppCheckBox.setOnCheckedChangeListener(this);
        deregisterTextView.setOnClickListener(this);
        profileImageView.setOnClickListener(this);
        titleLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        setTapJackingCheck(v);
        if (v.getId() == R.id.infoVpaMobileImageView) {
            showOkAlert(getString(R.string.yes_sdk_tooltip_mobile));
        } else if (v.getId() == R.id.proceedButton) {
            // An account has to be selected before proceeding
            if (presenter.selectedIndex == -1) {
                AccountSelectionActivity host = (AccountSelectionActivity) presenter.host;
                host.showOkAlert(host.getString(R.string.yes_sdk_select_account_to_proceed));
            } else {
                // Stores the chosen account's id as text; selectedIndex is set by selectAccount
                // and must still be a valid index into presenter.accountList here.
                presenter.appData.accId = String.valueOf(presenter.accountList.get(presenter.selectedIndex).accountId);
                AppLocalData appData = presenter.appData;
                appData.accountId = appData.accId;
                appData.merchantId = appData.mid;
                appData.merchantTxnId = appData.merchantTxnID;
                // Transaction type A goes to CollectApprove. Otherwise a non-empty payee address
                // is first checked through CheckVirtualAddress, and anything else goes straight to
                // PayActivity; results arrive at the payLauncher or virtualAddressLauncher
                // handlers.
                if (appData.transactionType.equalsIgnoreCase("A")) {
                    AccountSelectionActivity host = (AccountSelectionActivity) presenter.host;
                    appData.add1 = "";
                    appData.merchantTxnId = appData.merchantTxnID;
                    appData.txnNote = appData.transactionDesc;
                    Intent intent = new Intent(host, CollectApprove.class);
                    intent.putExtras(host.toBundle(appData));
                    host.payLauncher.launch(intent);
                } else if (!TextUtils.isEmpty(presenter.appData.payeePayAddress)) {
                    // The address check is sent as its own request: it gets a new VPA transaction
                    // id and empty add2/add3, and virtualAddress is overwritten with the payee
                    // address, so appData no longer holds the user's own address afterwards.
                    appData.vaReqtype = PaymentConstants.VA_REQ_TYPE;
                    appData.enckey = appData.merchantKey;
                    appData.merchantTxnId = UpiUtils.generateVpaTxnId();
                    appData.merchantId = appData.mid;
                    appData.add2 = "";
                    appData.add3 = "";
                    AccountSelectionActivity host = (AccountSelectionActivity) presenter.host;
                    appData.virtualAddress = appData.payeePayAddress;
                    // Sends the raw number, not the displayed text built from the
                    // yes_sdk_colon_before_text format.
                    appData.mobileNo = host.nullToEmpty(appData.mobileNo);
                    Intent intent = new Intent(host, CheckVirtualAddress.class);
                    intent.putExtras(host.toBundle(appData));
                    host.virtualAddressLauncher.launch(intent);
                } else {
                    ((AccountSelectionActivity) presenter.host).startPayment(appData);
                }
            }
        } else if (v.getId() == R.id.payThroughOtherAppTextView) {
            AnalyticsTracker.getInstance(getApplicationContext()).logEvent("Pay_using_other_UPI_app");
            // Calls the model's no-argument startPayment, which is not this class's
            // startPayment(AppLocalData).
            presenter.startPayment();
        } else if (v.getId() == R.id.deregisterTextView) {
            AnalyticsTracker.getInstance(getApplicationContext()).logEvent("Deregister_Draft");
            // Deregistration gets a fresh transaction id and cleared show-intent and add fields,
            // so flags left from the payment request are not sent with it.
            AppLocalData appData = presenter.appData;
            appData.merchantId = appData.mid;
            appData.merchantTxnId = UpiUtils.generateDeregisterTxnId();
            appData.isShowIntent = "";
            appData.add2 = "";
            appData.isShowCollectOrIntentP2M = "";
            appData.add3 = "";
            AccountSelectionActivity host = (AccountSelectionActivity) presenter.host;
            appData.toString();
            appData.add1 = "";
            Intent intent = new Intent(host, DeRegisterActivity.class);
            intent.putExtras(host.toBundle(appData));
            host.deregisterLauncher.launch(intent);
        } else if (v.getId() == R.id.profileImageView || v.getId() == R.id.titleLayout) {
            // Only a title tap is logged; both views open account management.
            if (v.getId() == R.id.titleLayout) {
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("account_mgt_page_from_account_sel_page");
            }
            openAccountManagement();
        }
    }

    /**
     * Each call generates a new request transaction id. add1 carries whitelistedAccnts to
     * RegistrationAccountList, and the result returns to AccountListResultHandler.
     */
    public void startRegistrationAccountList(AppLocalData appLocalData) {
        appLocalData.toString();
        appLocalData.merchantTxnId = UpiUtils.generateRequestTxnId();
        appLocalData.add1 = appLocalData.whitelistedAccnts;
        Intent intent = new Intent(AccountSelectionActivity.this, RegistrationAccountList.class);
        intent.putExtras(toBundle(appLocalData));
        registrationLauncher.launch(intent);
    }

    /**
     * A new adapter and layout manager are set each time, so the list redraws with the current
     * defAccFlag values and the current payThroughOtherAppSelected mode.
     */
    public void populateAccountsList(List<AccountDetails> accountList) {
        accountsAdapter = new AccountsRecyclerAdapter(accountList , this, payThroughOtherAppSelected);
        accountsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        accountsRecyclerView.setAdapter(accountsAdapter);
    }

    /**
     * merchantTxnId goes back to the merchant's own merchantTxnID, replacing ids generated for
     * earlier requests. add4 is read from presenter.appData rather than the parameter; when called
     * from onClick, both are the same object.
     */
    public void startPayment(AppLocalData appLocalData) {
        appLocalData.merchantTxnId = appLocalData.merchantTxnID;
        appLocalData.txnNote = appLocalData.transactionDesc;
        appLocalData.add1 = "";
        appLocalData.add4 = presenter.appData.selfAccount;
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtras(toBundle(appLocalData));
        payLauncher.launch(intent);
    }

    /**
     * Sets add1 on the shared appData in place, so the whitelist stays in add1 until a later step
     * overwrites it.
     */
    public void openAccountManagement() {
        presenter.appData.add1 = presenter.appData.whitelistedAccnts;
        Intent intent = new Intent(AccountSelectionActivity.this, AccountManagementActivity.class);
        intent.putExtras(toBundle(presenter.appData));
        accountManagementLauncher.launch(intent);
    }

    /**
     * Marks the chosen account T and every other account C, then redraws the list. For example,
     * with three accounts and position 1 the flags become C, T, C and selectedIndex is 1. position
     * must be a valid index into presenter.accountList.
     */
    public void selectAccount(int position) {
        presenter.selectedIndex = position;
        for (AccountDetails accountDetails : presenter.accountList) {
            accountDetails.defAccFlag = "C";
        }
        presenter.accountList.get(position).defAccFlag = "T";
        ((AccountSelectionActivity) presenter.host).populateAccountsList(presenter.accountList);
    }

    /**
     * Decides from the saved preference and the request whether the checkbox shows and whether
     * other-app payment is active. A saved true wins: the box is checked and hidden, and the mode
     * is on. Otherwise a null paymentType hides it with the mode off. P2P or the alternate payment
     * type with PAY either shows it unchecked or hides it with the mode forced on, depending on
     * isShowIntent. COLLECT hides it with the mode off and A hides it with the mode on. Anything
     * else shows it unchecked with the mode off, since the preference is false there.
     */
    public void refreshPayThroughOtherAppCheckBox() {
        payThroughOtherAppCheckBox.setButtonDrawable(UpiUtils.selectDrawable(this, R.drawable.yes_sdk_ic_circle, R.drawable.yes_sdk_ic_check_circle));
        // Only PAY changes the proceed label; other types keep the layout's text.
        if(presenter.appData.transactionType.equalsIgnoreCase("PAY")){
            proceedButton.setText(R.string.yes_sdk_proceed_to_pay);
        }
        SharedPreferenceHelper preferenceHelper = SharedPreferenceHelper.instance;
        if (preferenceHelper.isPayThroughOtherApp()) {
            payThroughOtherAppCheckBox.setChecked(preferenceHelper.isPayThroughOtherApp());
            payThroughOtherAppCheckBox.setVisibility(preferenceHelper.isPayThroughOtherApp() ? View.GONE : View.VISIBLE);
            payThroughOtherAppSelected = preferenceHelper.isPayThroughOtherApp();
        } else {
            if (presenter.appData.paymentType == null) {
                payThroughOtherAppCheckBox.setVisibility(View.GONE);
                payThroughOtherAppSelected = false;
                return;
            } else if ((presenter.appData.paymentType.equalsIgnoreCase("P2P")) &&
                    (presenter.appData.transactionType.equalsIgnoreCase("PAY")) && (presenter.appData.isShowIntent.equalsIgnoreCase(PaymentConstants.SHOW_INTENT_P2P))) {
                payThroughOtherAppCheckBox.setChecked(false);
                payThroughOtherAppCheckBox.setVisibility(View.VISIBLE);
                payThroughOtherAppSelected = false;
                return;
            } else if ((presenter.appData.paymentType.equalsIgnoreCase("P2P")) && (presenter.appData.transactionType.equalsIgnoreCase("PAY")) &&
                    (presenter.appData.isShowIntent.equalsIgnoreCase(PaymentConstants.SHOW_INTENT_P2P_ALT))) {
                payThroughOtherAppCheckBox.setVisibility(View.GONE);
                payThroughOtherAppSelected = true;
                return;
            } else if ((presenter.appData.paymentType.equalsIgnoreCase(PaymentConstants.PAYMENT_TYPE_ALT)) && (presenter.appData.transactionType.equalsIgnoreCase("PAY")) &&
                    (presenter.appData.isShowIntent.equalsIgnoreCase(PaymentConstants.SHOW_INTENT_ALT)))
            {
                payThroughOtherAppCheckBox.setChecked(false);
                payThroughOtherAppCheckBox.setVisibility(View.VISIBLE);
                payThroughOtherAppSelected = false;
                return;
            }
            else if ((presenter.appData.paymentType.equalsIgnoreCase(PaymentConstants.PAYMENT_TYPE_ALT)) && (presenter.appData.transactionType.equalsIgnoreCase("PAY")) &&
                    (presenter.appData.isShowIntent.equalsIgnoreCase(PaymentConstants.SHOW_INTENT_ALT2))) {
                payThroughOtherAppCheckBox.setVisibility(View.GONE);
                payThroughOtherAppSelected = true;
                return;
            } else if ((presenter.appData.paymentType.equalsIgnoreCase(PaymentConstants.PAYMENT_TYPE_ALT)) && (presenter.appData.transactionType.equalsIgnoreCase("PAY"))) {

                payThroughOtherAppCheckBox.setChecked(false);
                payThroughOtherAppCheckBox.setVisibility(View.VISIBLE);
                payThroughOtherAppSelected = false;
                return;

            } else if (presenter.appData.transactionType.equalsIgnoreCase("COLLECT")) {
                payThroughOtherAppCheckBox.setVisibility(View.GONE);
                payThroughOtherAppSelected = false;
                return;
            } else if (presenter.appData.transactionType.equalsIgnoreCase("A")) {
                payThroughOtherAppCheckBox.setVisibility(View.GONE);
                payThroughOtherAppSelected = true;
            } else {

                payThroughOtherAppCheckBox.setChecked(preferenceHelper.isPayThroughOtherApp());
                payThroughOtherAppCheckBox.setVisibility(preferenceHelper.isPayThroughOtherApp() ? View.GONE : View.VISIBLE);
                payThroughOtherAppSelected = preferenceHelper.isPayThroughOtherApp();
            }
        }
    }

    /**
     * Saves the choice synchronously with commit, then rebuilds the list and reruns the refresh.
     * Because the preference now equals isChecked, the refresh's setChecked calls leave the state
     * unchanged and do not fire this listener again. Checking the box makes the refresh hide it.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AnalyticsTracker.getInstance(getApplicationContext()).logEvent("make_this_default_vpa_checked_ac_sel_page");

        SharedPreferenceHelper preferenceHelper = SharedPreferenceHelper.instance;
        preferenceHelper.editor.putBoolean("pay_through_other_app", isChecked);
        preferenceHelper.editor.commit();
        payThroughOtherAppSelected = isChecked;
        populateAccountsList(presenter.accountList);
        refreshPayThroughOtherAppCheckBox();
    }
}
