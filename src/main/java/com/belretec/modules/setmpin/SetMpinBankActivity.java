/*
 * Collects the last six debit card digits and the card expiry for the account held in
 * AppLocalData, then launches SetMpin with them. On creation it either fills the screen at once
 * through the presenter (returnResult "N") or asks for SMS and phone-state permissions and runs
 * CheckDevice. The presenter's appLocalData is the shared state: intent extras fill it, a device
 * check result adds the VPA and mobile number, and the proceed button adds card and transaction
 * fields before the whole of it is bundled into the next activity. Text watchers and one key
 * listener move focus between the digit fields as the user types or deletes. Results from
 * CheckDevice, SetMpin and account selection are handled in onActivityResult by request code.
 */
package com.belretec.modules.setmpin;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import butterknife.BindView;

import com.wellevo.tvamapp.R;
import com.belretec.api.CheckDevice;
import com.belretec.api.SetMpin;
import com.belretec.common.BaseActivity;
import com.belretec.common.customviews.NoSuggestionsEditText;
import com.belretec.common.data.models.AppLocalData;
import com.belretec.modules.accounts.selection.AccountSelectionActivity;

import analytics.AnalyticsTracker;

import java.util.Calendar;

import setmpin.SetMpinResultHandler;
import setmpin.SetMpinStatusHandler;
import setmpin.SetMpinSuccessHandler;
import setmpin.SetMpinView;
import setmpin.SetMpinViewPresenter;

import util.ApplicationState;
import util.DeviceCheckManager;
import payment.PaymentConstants;
import utils.UpiUtils;

/**
 * Acts as the SetMpinView for SetMpinViewPresenter and as the click listener for its info icons,
 * proceed button and debit card fields.
 */
public class SetMpinBankActivity extends BaseActivity implements SetMpinView {
    public String logTag = "SetMpinBankActivity";
    /**
     * Created in onCreate; its appLocalData holds the request data that every later step reads and
     * updates.
     */
    public SetMpinViewPresenter presenter;

    @BindView(R.id.infoVpaMobileImageView)
    public ImageView infoVpaMobileImageView;
    @BindView(R.id.vpaTextView)
    public TextView vpaTextView;
    @BindView(R.id.mobileNumberTextView)
    public TextView mobileNumberTextView;
    @BindView(R.id.accountNumberTextView)
    public TextView accountNumberTextView;
    @BindView(R.id.bankNameTextView)
    public TextView bankNameTextView;
    @BindView(R.id.infoExpiryImageView)
    public ImageView infoExpiryImageView;
    @BindView(R.id.infoAccountImageView)
    public ImageView infoAccountImageView;
    /**
     * The six account digit fields form a chain: typing moves focus forward through
     * digitTextWatcher, and backspace on an empty field moves it back through digitKeyListener.
     */
    @BindView(R.id.accountNumberDigit1EditText)
    public NoSuggestionsEditText accountNumberDigit1EditText;
    @BindView(R.id.accountNumberDigit2EditText)
    public NoSuggestionsEditText accountNumberDigit2EditText;
    @BindView(R.id.accountNumberDigit3EditText)
    public NoSuggestionsEditText accountNumberDigit3EditText;
    @BindView(R.id.accountNumberDigit4EditText)
    public NoSuggestionsEditText accountNumberDigit4EditText;
    @BindView(R.id.accountNumberDigit5EditText)
    public NoSuggestionsEditText accountNumberDigit5EditText;
    @BindView(R.id.accountNumberDigit6EditText)
    public NoSuggestionsEditText accountNumberDigit6EditText;
    @BindView(R.id.lastSixDigitsLayout)
    public LinearLayout lastSixDigitsLayout;
    @BindView(R.id.debitCardHintTextView)
    public TextView debitCardHintTextView;
    @BindView(R.id.bankImageView)
    public ImageView bankImageView;
    @BindView(R.id.proceedButton)
    public Button proceedButton;
    /**
     * Expiry month and year fields; onClick reads M1 followed by M2 as the month and only Y1 as
     * the year.
     */
    @BindView(R.id.expiryDateM1EditText) public NoSuggestionsEditText expiryDateM1EditText;
    @BindView(R.id.expiryDateM2EditText) public NoSuggestionsEditText expiryDateM2EditText;
    @BindView(R.id.expiryDateY1EditText) public NoSuggestionsEditText expiryDateY1EditText;
    @BindView(R.id.expiryDateY2EditText) public NoSuggestionsEditText expiryDateY2EditText;
    /**
     * Its text is the card digits that getDebitCardNumber returns; it is made visible and focused
     * when debitCardHintTextView is tapped.
     */
    @BindView(R.id.debitCardEditText) public TextView debitCardEditText;

    /**
     * Registered in onCreate; checkDeviceLauncher starts CheckDevice, setMpinLauncher starts
     * SetMpin and accountSelectionLauncher starts AccountSelectionActivity, each result going to
     * the handler passed at registration.
     */
    public ActivityResultLauncher<Intent> checkDeviceLauncher;
    public ActivityResultLauncher<Intent> setMpinLauncher;
    public ActivityResultLauncher<Intent> accountSelectionLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yes_sdk_activity_set_mpin_bank);
        getIntent().getExtras().getString("accId");
        final AppLocalData appLocalData = toAppLocalData(getIntent().getExtras());

        // AndroidX requires launchers to be registered before the activity is started, so this
        // happens here, ahead of any path that launches them.
        checkDeviceLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),new SetMpinStatusHandler(this));
        setMpinLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),new SetMpinSuccessHandler(this));
        accountSelectionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),new SetMpinResultHandler(this));

        presenter = new SetMpinViewPresenter(this);
        // startDeviceCheck reads mid and merchantKey from this data, so it must be set before the
        // branch below can start the device check.
        presenter.appLocalData = appLocalData;
        String returnResult = appLocalData.returnResult;
        // returnResult "N" skips the device check and fills the screen right away; null or any
        // other value goes through permissions and CheckDevice.
        if (returnResult != null && returnResult.equals("N")) {
            presenter.updateDetails();
        } else {
            ((SetMpinBankActivity) presenter.view).requestPermissionsAndVerify();
        }

        // Each listener routes to onClick, which branches on the view id.
        infoVpaMobileImageView.setOnClickListener(this);
        infoAccountImageView.setOnClickListener(this);
        infoExpiryImageView.setOnClickListener(this);
        proceedButton.setOnClickListener(this);
        debitCardHintTextView.setOnClickListener(this);
        debitCardEditText.setOnClickListener(this);

        // Digit 6 gets no watcher because no field follows it, and digit 1 gets no key listener
        // below because no field precedes it.
        accountNumberDigit1EditText.addTextChangedListener(digitTextWatcher);
        accountNumberDigit2EditText.addTextChangedListener(digitTextWatcher);
        accountNumberDigit3EditText.addTextChangedListener(digitTextWatcher);
        accountNumberDigit4EditText.addTextChangedListener(digitTextWatcher);
        accountNumberDigit5EditText.addTextChangedListener(digitTextWatcher);

        accountNumberDigit2EditText.setOnKeyListener(digitKeyListener);
        accountNumberDigit3EditText.setOnKeyListener(digitKeyListener);
        accountNumberDigit4EditText.setOnKeyListener(digitKeyListener);
        accountNumberDigit5EditText.setOnKeyListener(digitKeyListener);
        accountNumberDigit6EditText.setOnKeyListener(digitKeyListener);

        // The expiry fields share this watcher, but digitTextWatcher only acts on account digit
        // ids, so for these fields it moves nothing.
        expiryDateM1EditText.addTextChangedListener(digitTextWatcher);
        expiryDateM2EditText.addTextChangedListener(digitTextWatcher);
        expiryDateY1EditText.addTextChangedListener(digitTextWatcher);

        expiryDateM2EditText.setOnKeyListener(digitKeyListener);
        expiryDateY1EditText.setOnKeyListener(digitKeyListener);
        expiryDateY2EditText.setOnKeyListener(digitKeyListener);

        debitCardEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Move on to the expiry month once six digits are entered.
                 final Integer charCount = debitCardEditText.getText().length();
                 if (charCount >= 6) {
                     expiryDateM1EditText.requestFocus();
                 }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        expiryDateM1EditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Move on to the expiry year once the month is entered.
                final Integer charCount = expiryDateM1EditText.getText().length();
                // Focus skips M2 and goes straight to Y1 once M1 holds two characters.
                if (charCount >= 2) {
                    expiryDateY1EditText.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public TextWatcher digitTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            try {
                // Only non-empty text advances focus; clearing a field leaves focus where it is.
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    // Advance focus to the next account number digit.
                    int viewId = getCurrentFocus().getId();
                    // Example: typing in digit 3 moves focus to digit 4 with the cursor after any
                    // text there, so the next key appends.
                    if (viewId == R.id.accountNumberDigit1EditText) {
                        accountNumberDigit2EditText.requestFocus();
                        accountNumberDigit2EditText.setSelection(accountNumberDigit2EditText.getText().length());
                    } else if (viewId == R.id.accountNumberDigit2EditText) {
                        accountNumberDigit3EditText.requestFocus();
                        accountNumberDigit3EditText.setSelection(accountNumberDigit3EditText.getText().length());
                    } else if (viewId == R.id.accountNumberDigit3EditText) {
                        accountNumberDigit4EditText.requestFocus();
                        accountNumberDigit4EditText.setSelection(accountNumberDigit4EditText.getText().length());
                    } else if (viewId == R.id.accountNumberDigit4EditText) {
                        accountNumberDigit5EditText.requestFocus();
                        accountNumberDigit5EditText.setSelection(accountNumberDigit5EditText.getText().length());
                    } else if (viewId == R.id.accountNumberDigit5EditText) {
                        accountNumberDigit6EditText.requestFocus();
                        accountNumberDigit6EditText.setSelection(accountNumberDigit6EditText.getText().length());
                    }
                }
            } catch (Exception ignored) { }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public View.OnKeyListener digitKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only the key-down of backspace is handled, so the key-up of the same press is not
            // acted on a second time.
            if (event.getAction() == KeyEvent.ACTION_DOWN &&   KeyEvent.KEYCODE_DEL == event.getKeyCode()){
                final String pin = ((NoSuggestionsEditText)v).getText().toString();
                // Only an empty field steps back; a non-empty one falls through so the backspace
                // deletes its own character.
                if(pin.isEmpty() ){
                    // Backspace on an empty field moves focus to the previous field.
                    int viewId = v.getId();
                    if(viewId == R.id.accountNumberDigit2EditText) {
                        accountNumberDigit1EditText.requestFocus();
                        // The previous digit is cleared too, so one backspace on an empty digit 3
                        // removes digit 2 and leaves the cursor there.
                        accountNumberDigit1EditText.setText("");
                    } else if(viewId == R.id.accountNumberDigit3EditText) {
                        accountNumberDigit2EditText.requestFocus();
                        accountNumberDigit2EditText.setText("");
                    } else if(viewId == R.id.accountNumberDigit4EditText) {
                        accountNumberDigit3EditText.requestFocus();
                        accountNumberDigit3EditText.setText("");
                    } else if(viewId == R.id.accountNumberDigit5EditText) {
                        accountNumberDigit4EditText.requestFocus();
                        accountNumberDigit4EditText.setText("");
                    } else if(viewId == R.id.accountNumberDigit6EditText) {
                        accountNumberDigit5EditText.requestFocus();
                        accountNumberDigit5EditText.setText("");
                    } else if(viewId == R.id.expiryDateM1EditText) {
                        debitCardEditText.requestFocus();
                    } else if(viewId == R.id.expiryDateY1EditText) {
                        expiryDateM1EditText.requestFocus();
                    }
                    else if(viewId == R.id.expiryDateY2EditText) {
                        expiryDateY1EditText.requestFocus();
                        expiryDateY1EditText.setText("");
                    }
                    // Returning true consumes the key so the field applies no further deletion; an
                    // empty M2 also ends here with no focus change.
                    return true;
                }
            }
            // Reached for CLEAR, or for backspace on a non-empty field: M1 and Y1 return focus to
            // the previous input and wipe their own text.
            if(keyCode == KeyEvent.KEYCODE_CLEAR || (event.getAction() == KeyEvent.ACTION_DOWN &&   KeyEvent.KEYCODE_DEL == event.getKeyCode())){
                int viewId = v.getId();
                if(viewId == R.id.expiryDateM1EditText) {
                    debitCardEditText.requestFocus();
                    expiryDateM1EditText.setText("");
                }else if(viewId == R.id.expiryDateY1EditText) {
                    expiryDateM1EditText.requestFocus();
                    expiryDateY1EditText.setText("");
                }
            }
            // false lets the view apply its normal handling of the key.
            return false;
        }
    };

    public final void requestPermissionsAndVerify(){
        // Also rerun from onResume while ApplicationState.verifyOnResume is set; clearing the flag
        // first stops another run on the next resume.
        ApplicationState.verifyOnResume = false;
        String[] permissions = new String[]{Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE};
        // 1004 is the request code onRequestPermissionsResult checks; only a true result from the
        // helper starts the check here, otherwise the grant callback starts it.
        boolean requested = requestPermissionsIfNeeded(permissions, 1004);
        if(requested) {
            showProgressDialog(R.string.yes_sdk_verifying_device);
            // startDeviceCheck uses the static DeviceCheckManager.instance, so a new one is set
            // before each run.
            DeviceCheckManager.instance = new DeviceCheckManager(this);
            getPackageName();
            startDeviceCheck();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == 1004){
            // Any denied permission ends here without starting the check and without showing an
            // error.
            for(int i = 0; i <= grantResults.length - 1; i++){
                if(grantResults[i] == PackageManager.PERMISSION_DENIED){
                    return;
                }
            }

            // An empty result, which Android returns when the request is interrupted, or arrays of
            // unequal length also skip the check.
            if(grantResults.length > 0 && permissions.length == grantResults.length){
                DeviceCheckManager.instance = new DeviceCheckManager(this);
                getPackageName();
                startDeviceCheck();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Runs first for every click, before any branch acts.
        setTapJackingCheck(v);
        int id = v.getId();
        if (id == R.id.infoVpaMobileImageView) {
            // The casts of presenter.view in this method assume the presenter's view is a
            // SetMpinBankActivity.
            SetMpinBankActivity bankActivity = (SetMpinBankActivity) presenter.view;
            bankActivity.showOkAlert(bankActivity.getString(R.string.yes_sdk_tooltip_mobile));
        } else if (id == R.id.proceedButton) {
            SetMpinBankActivity bankActivity = (SetMpinBankActivity) presenter.view;
            // Card digits are checked before expiry: empty, then fewer than six, each with its own
            // error; six or more characters pass.
            if (bankActivity.getDebitCardNumber().isEmpty()) {
                bankActivity.showErrorRes(R.string.yes_sdk_debit_details_not_selected);
            } else if (bankActivity.getDebitCardNumber().length() < 6) {
                bankActivity.showErrorRes(R.string.yes_sdk_debit_details_six_digits);
            } else {
                boolean expiryValid = false;
                String month = bankActivity.expiryDateM1EditText.getText().toString()
                        + bankActivity.expiryDateM2EditText.getText().toString();
                String year = bankActivity.expiryDateY1EditText.getText().toString();
                // Two-digit year window: with currentYear 30, maxYear is 70 and years 30 to 70
                // inclusive are accepted.
                int currentYear = Calendar.getInstance().get(Calendar.YEAR) % 100;
                int maxYear = currentYear + 40;
                // Month must parse to 1 to 12: "07" gives 7 and passes, while "13" or "00" shows
                // the invalid month error.
                if (month.length() >= 1 && Integer.parseInt(month) <= 12 && Integer.parseInt(month) >= 1) {
                    // A year shorter than two characters gets the invalid year error before any
                    // range check.
                    if (year.length() >= 2) {
                        if (Integer.parseInt(year) >= currentYear && Integer.parseInt(year) <= maxYear) {
                            // Example: month "7" with M2 empty and year "30" gives "730", padded
                            // to "0730"; month "12" with "30" gives "1230" unchanged.
                            String expiry = month + year;
                            // Left-pad the expiry date to four characters.
                            presenter.appLocalData.expDate = ("0000" + expiry).substring(expiry.length());
                            expiryValid = true;
                        } else {
                            bankActivity.showError(bankActivity.getResources()
                                    .getString(R.string.yes_sdk_error_year_min_max_limit, currentYear, maxYear));
                        }
                    } else {
                        bankActivity.showErrorRes(R.string.yes_sdk_error_invalid_year);
                    }
                } else {
                    bankActivity.showErrorRes(R.string.yes_sdk_error_invalid_month);
                }
                // Each failing branch has already shown its error, so this only stops.
                if (!expiryValid) {
                    return;
                }
                // The card digits, the merchant key as enckey, the PCI flag, a new transaction id
                // and mid as merchantId are written into the shared data, then the whole of it is
                // bundled for SetMpin.
                SetMpinViewPresenter mpinPresenter = bankActivity.presenter;
                AppLocalData appLocalData = mpinPresenter.appLocalData;
                appLocalData.lastSixDigitNo = ((SetMpinBankActivity) mpinPresenter.view).getDebitCardNumber();
                appLocalData.enckey = appLocalData.merchantKey;
                appLocalData.PCI = "Y";
                appLocalData.merchantTxnId = UpiUtils.nextTxnId();
                appLocalData.merchantId = appLocalData.mid;
                SetMpinBankActivity mpinView = (SetMpinBankActivity) mpinPresenter.view;
                Intent intent = new Intent(mpinView, SetMpin.class);
                intent.putExtras(mpinView.toBundle(appLocalData));
                // The result reaches SetMpinSuccessHandler, the callback registered for
                // setMpinLauncher.
                mpinView.setMpinLauncher.launch(intent);
            }
        } else if (v.getId() == R.id.infoExpiryImageView) {
            SetMpinBankActivity bankActivity = (SetMpinBankActivity) presenter.view;
            bankActivity.showOkAlert(bankActivity.getString(R.string.yes_sdk_tooltip_expiry));
        } else if (v.getId() == R.id.infoAccountImageView) {
            SetMpinBankActivity bankActivity = (SetMpinBankActivity) presenter.view;
            bankActivity.showOkAlert(bankActivity.getString(R.string.yes_sdk_tooltip_last_six_digits));
        } else if (v.getId() == R.id.debitCardHintTextView) {
            // Swaps the hint for the input field and raises the keyboard on it.
            debitCardHintTextView.setVisibility(View.GONE);
            debitCardEditText.setVisibility(View.VISIBLE);
            debitCardEditText.requestFocus();
            showKeyboard(debitCardEditText.findFocus()); //Show keypad

        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super; instead reports a user-cancelled result carrying the current
        // request data.
        this.sendCancelledByUserResult(this.presenter.appLocalData);
    }

    /**
     * The cached appGenId is cleared and the manager is registered with the
     * merchant id before CheckDevice is launched.
     */
    public final void startDeviceCheck() {
        PaymentConstants.appGenId = null;
        // DeviceCheckManager.instance must already be set, as requestPermissionsAndVerify and
        // onRequestPermissionsResult do right before calling this.
        DeviceCheckManager.instance.register(this.presenter.appLocalData.mid);
        Bundle bundle = new Bundle();
        // The device check and the SetMpin request each get their own transaction id.
        bundle.putString("merchantTxnId", UpiUtils.generate());
        bundle.putString("merchantId", this.presenter.appLocalData.mid);
        bundle.putString("enckey", this.presenter.appLocalData.merchantKey);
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

        // The result goes to SetMpinStatusHandler, the callback registered for
        // checkDeviceLauncher.
        this.checkDeviceLauncher.launch(intent);
    }

    public void openAccountSelection(){
        Intent intent = new Intent(this, AccountSelectionActivity.class);
        intent.putExtras(this.toBundle(presenter.appLocalData));
        // Passes the full request data on; the result reaches SetMpinResultHandler.
        this.accountSelectionLauncher.launch(intent);
    }

    // Get debit card number
    public String getDebitCardNumber(){
        return this.debitCardEditText.getText().toString();
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its code, first closes any progress dialog shown for the device
        // check.
        dismissProgressDialog();
        try {
            Bundle bundle;
            if (requestCode == 201) {
                // Device Check Result
                bundle = data.getExtras();

                // A status of MC12 ends the flow with the SSL pinning error result before any
                // other field is read.
                if (bundle.getString("status") != null && bundle.getString("status").equalsIgnoreCase("MC12")) {
                    this.sendSslPinningErrorResult();
                    return;
                }

                // Only deviceStatus DR together with simStatus SNM keeps the user here: the
                // returned VPA and mobile number go into the shared data and the screen is
                // refreshed; any other pair ends the screen with the CheckDevice bundle.
                if (bundle.getString("deviceStatus").equalsIgnoreCase("DR")
                    && bundle.getString("simStatus").equalsIgnoreCase("SNM")) {
                    this.presenter.appLocalData.virtualAddress = bundle.getString("virtualAddress");
                    this.presenter.appLocalData.mobileNo = bundle.getString("mobileNo");
                    this.presenter.updateDetails();
                    return;
                }
                this.finishWithResult(bundle);
            } else if (requestCode == 101) {
                // Set mpin callback.
                bundle = data.getExtras();
                // Status S is success; MC07 leaves the screen as it is; any other status shows its
                // statusDesc in an alert and also stays.
                if(bundle.getString("status").equals("S")){
                    AnalyticsTracker.getInstance(this.getApplicationContext()).logEvent("Set_MPIN");

                    final String apiType = this.presenter.appLocalData.apiType;
                    // For apiType "transaction" the flow continues to account selection instead of
                    // returning; any other type returns the SetMpin bundle, and a null apiType
                    // throws into the catch below.
                    if( apiType.equalsIgnoreCase("transaction") ){
                        this.openAccountSelection();
                        return;
                    }

                    final String returnResult = this.presenter.appLocalData.returnResult;
                    if (returnResult != null && returnResult.equals("N") == true) {
                    }
                    this.finishWithResult(bundle);
                } else if (bundle.getString("status").equals("MC07")) {
                    // Do nothing.
                } else {
                    this.showOkAlert(bundle.getString("statusDesc"));
                }

            } else if (requestCode == 109) {
                // Request 109 gets the same MC12 check; otherwise its bundle is returned as it is.
                bundle = data.getExtras();
                if(bundle.getString("status") != null && bundle.getString("status").equalsIgnoreCase("MC12")) {
                    this.sendSslPinningErrorResult();
                    return;
                }
                this.finishWithResult(bundle);
            }
        } catch (Exception e) {
            // Any exception, such as null data or a null status, is reported as a technical error
            // result instead of escaping this callback.
            this.sendTechnicalErrorResult();
            return;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow behaves like back; super still runs afterwards because the case has no
        // return.
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // While the flag is set, verification restarts on each resume until
        // requestPermissionsAndVerify clears it.
        if(ApplicationState.verifyOnResume) {
            this.requestPermissionsAndVerify();
        }
    }

}
