/*
 * Drives the first step of adding a bank account. It turns the launch extras into AppLocalData,
 * adds the merchant id, transaction id and key to those extras, and then takes one of two paths.
 * When apiType equals "account_management" (ignoring case), it pre-fills the VPA box, hands the
 * data to VpaPresenter and opens BankList straight away. Otherwise it asks for SMS and phone-state
 * permissions and, once they are granted, launches CheckDevice. Each launched screen answers
 * through a callback object registered in onCreate, bank taps reach the presenter through
 * onBankSelected, and typing in the search box filters allBankListAdapter.
 */
package com.belretec.modules.addaccount;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import addaccount.result.AddAccountResultListener;
import addaccount.result.BankListResultCallback;
import addaccount.result.DeviceCheckCallback;
import addaccount.result.ExtrasForwardCallback;
import addaccount.result.StatusFailureCallback;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;

import com.wellevo.tvamapp.R;
import com.belretec.api.BankList;
import com.belretec.api.CheckDevice;
import com.belretec.common.BaseActivity;
import com.belretec.common.customviews.NoSuggestionsEditText;
import com.belretec.common.data.models.AppLocalData;
import com.belretec.modules.accounts.addvpa.banklist.AllBankListAdapter;
import com.belretec.modules.accounts.addvpa.banklist.PopularBankListAdapter;

import vpa.ui.VpaPresenter;

import util.ApplicationState;
import util.BankSelectionListener;
import util.DeviceCheckManager;
import payment.PaymentConstants;
import utils.UpiUtils;

public class AddAccountActivity extends BaseActivity implements AddAccountResultListener, BankSelectionListener, View.OnFocusChangeListener {
    /**
     * These view fields are assigned by AddAccountActivity_ViewBinding. onCreate uses them right
     * after setContentView, so they must already be bound at that point.
     */
    public RecyclerView bankRecyclerView, popularBankRecyclerView;
    public NoSuggestionsEditText editTxVPA, searchBankNameEditText;
    public TextView mobileNumberTextView, mobileImageView, noAllBankTextView, noPopBankTextView, vpaTextView;
    public ImageView infoVpaMobileImageView, infoVpaImageView;
    /**
     * These launchers are created in onCreate, and openBankList and startDeviceCheck launch
     * through them, so neither method may run before that.
     */
    public ActivityResultLauncher<Intent> deviceCheckLauncher, bankListLauncher, submitAccountLauncher;
    public AllBankListAdapter allBankListAdapter;
    public AppLocalData appLocalData;
    public String vpaValue;
    /**
     * Holds the launch extras plus merchantId, merchantTxnId and enckey; openBankList forwards the
     * whole bundle to BankList.
     */
    public Bundle extrasBundle;
    public VpaPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yes_sdk_add_account);

        // The VPA box is display-only on this screen; on the account-management path it shows the
        // local part set below.
        editTxVPA.setEnabled(false);
        bankRecyclerView.setNestedScrollingEnabled(false);
        popularBankRecyclerView.setNestedScrollingEnabled(false);

        VectorDrawableCompat dDrawable = VectorDrawableCompat.create(getResources(), R.drawable.yes_sdk_ic_search_blue, null);
        searchBankNameEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, dDrawable, null);


        infoVpaMobileImageView.setOnClickListener(this);

        searchBankNameEditText.addTextChangedListener(searchTextWatcher);
        searchBankNameEditText.setOnFocusChangeListener(this);

        // AndroidX requires launchers to be registered before the activity is started, which is
        // why all four are registered here in onCreate.
        bankListLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new BankListResultCallback(this));
        deviceCheckLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DeviceCheckCallback(this));
        submitAccountLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new StatusFailureCallback(this));
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ExtrasForwardCallback(this));


        // The activity must be launched with extras, because getExtras returns null otherwise and
        // the puts that follow throw.
        appLocalData = toAppLocalData(getIntent().getExtras());
        presenter = new VpaPresenter(this, 1);
        extrasBundle = getIntent().getExtras();
        // These three keys are copied from AppLocalData so that BankList gets them together with
        // the original extras.
        extrasBundle.putString("merchantId", appLocalData.mid);
        extrasBundle.putString("merchantTxnId", appLocalData.merchantTxnID);
        extrasBundle.putString("enckey", appLocalData.merchantKey);
        // The null check comes first, so a missing apiType takes the permission path instead of
        // throwing.
        if (appLocalData.apiType != null && appLocalData.apiType.equalsIgnoreCase("account_management")) {
            vpaValue = appLocalData.virtualAddress;
            if (vpaValue != null ) {
                // Only the part before the first @ is shown: "user@bank" gives "user", and a value
                // with no @ is shown whole.
                editTxVPA.setText(vpaValue.split("@")[0]);
            }


            presenter.bindData(appLocalData);
            // This runs after extrasBundle and bankListLauncher are set above, and openBankList
            // needs both.
            openBankList();
        } else {
            checkPermissions();
        }
        // Popular banks are laid out in a three-column grid, using an adapter built with this
        // activity.
        PopularBankListAdapter popularBankAdapter = new PopularBankListAdapter(this);

        popularBankRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        popularBankRecyclerView.setAdapter(popularBankAdapter);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 1004 is the request code that checkPermissions passes, so only that request is handled
        // here.
        if (requestCode == 1004) {
            // Any denied entry (-1) returns without a device check. An empty result starts no
            // device check.
            for (int i = 0; i <= grantResults.length - 1; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    return;
                }
            }
            // The array lengths must also match, so a result whose arrays disagree starts nothing.
            if (grantResults.length > 0 && permissions.length == grantResults.length) {
                // The manager is created first because startDeviceCheck calls initMerchant on
                // DeviceCheckManager.instance.
                DeviceCheckManager.instance = new DeviceCheckManager(this);

                getPackageName();
                startDeviceCheck();
            }
        }
    }

    /**
     * Builds a fresh request bundle and launches CheckDevice; the answer returns to
     * DeviceCheckCallback through deviceCheckLauncher. DeviceCheckManager.instance and
     * appLocalData must both be set before this is called.
     */
    public final void startDeviceCheck() {
        PaymentConstants.appGenId = null;
        DeviceCheckManager.instance.initMerchant(appLocalData.mid);
        Bundle localBundle = new Bundle();
        // Each check gets a newly generated transaction id, separate from the merchantTxnID that
        // extrasBundle carries.
        localBundle.putString("merchantTxnId", UpiUtils.generateTxnId());
        localBundle.putString("merchantId", appLocalData.mid);
        localBundle.putString("enckey", appLocalData.merchantKey);
        localBundle.putString("gcmId", "test");
        localBundle.putString("add1", "");
        localBundle.putString("add2", "");
        localBundle.putString("add3", "");
        localBundle.putString("add4", "");
        localBundle.putString("add5", "");
        localBundle.putString("add6", "");
        localBundle.putString("add7", "");
        localBundle.putString("add8", "");
        localBundle.putString("add9", "NA");
        localBundle.putString("add10", "NA");
        Intent intent = new Intent(this, com.belretec.api.CheckDevice.class);
        intent.putExtras(localBundle);
        deviceCheckLauncher.launch(intent);

    }

    /**
     * Clearing verifyOnResume first means a resume re-runs this check at most once until the flag
     * is set again. When requestPermissionsIfNeeded returns true, the device check starts at once;
     * otherwise starting it is left to onRequestPermissionsResult with code 1004.
     */
    public final void checkPermissions() {
        ApplicationState.verifyOnResume = false;
        if (requestPermissionsIfNeeded(new String[]{Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE}, 1004)) {
            DeviceCheckManager.instance = new DeviceCheckManager(this);
            getPackageName();
            startDeviceCheck();
        }
    }

    /**
     * A back press is answered with a cancelled result built from the presenter's data, instead of
     * the default back handling.
     */
    @Override
    public void onBackPressed() {
        sendCancelledResult(presenter.getData());
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        setTapJackingCheck(view);
        // Both info icons share this branch and show the same tooltip.
        if (view.getId() == R.id.infoVpaImageView || view.getId() == R.id.infoVpaMobileImageView) {
            presenter.showTooltip();
        }

    }

    /**
     * Attached only to the search box in onCreate. It swaps the border drawable as focus changes
     * and opens the keyboard when focus arrives.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        int paddingLeft = v.getPaddingLeft();
        int paddingRight = v.getPaddingRight();
        int paddingTop = v.getPaddingTop();
        int paddingBottom = v.getPaddingBottom();

        if (hasFocus) {
            // Use your custom focus drawable
            v.setBackgroundResource(R.drawable.yes_sdk_rectangle);
            showKeyboard(v.findFocus());
        } else {
            // Use your custom focus drawable
            v.setBackgroundResource(R.drawable.yes_sdk_rectangle_gray);
        }

        // Restore the original padding, because setBackgroundResource may reset it
        v.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    @Override
    public void onResume() {
        super.onResume();
        // If ApplicationState.verifyOnResume was set while the screen was away, the
        // permission check runs again on return.
        if (ApplicationState.verifyOnResume) {
            checkPermissions();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Passes the chosen VPA straight to the presenter as submitted input.
     */
    @Override
    public void onBankSelected(String vpa) {
        presenter.onInputSubmitted(vpa);
    }

    /**
     * Sends extrasBundle plus an empty "R" extra to BankList; BankListResultCallback receives the
     * result.
     */
    public final void openBankList() {
        Intent intent = new Intent(this, BankList.class);
        intent.putExtras(extrasBundle);
        intent.putExtra("R", "");
        bankListLauncher.launch(intent);
    }

    /**
     * This is a field initializer, so the watcher already exists when onCreate attaches it to the
     * search box.
     */
    public TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // allBankListAdapter is set by the presenter once the bank list came; before that the
            // call throws, the catch discards the exception, and typing filters nothing.
            try {
                allBankListAdapter.getFilter().filter(s);
            } catch (Exception e) {

            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
