/*
 * Shows the details of a newly registered address, read from the caller's extras, and offers the
 * next step. When apiType is "transaction", the proceed button goes either to PayActivity for a
 * collect request or to AccountSelectionActivity; the yes button opens SetMpinBankActivity, and
 * the no button, shown only outside transaction mode, reports a cancellation. Results from these
 * screens return through callback classes registered in onCreate. extras is changed in place, so
 * keys put there travel with later launches.
 */
package com.belretec.modules.accounts.addvpa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;

import com.wellevo.tvamapp.R;
import com.belretec.api.PayActivity;
import com.belretec.common.BaseActivity;
import com.belretec.common.data.models.AccountDetails;
import com.belretec.common.data.models.AppLocalData;
import com.belretec.modules.accounts.selection.AccountSelectionActivity;
import com.belretec.modules.setmpin.SetMpinBankActivity;

import analytics.AnalyticsTracker;

import vpa.ui.AccountListResultCallback;
import vpa.ui.ActivityResultForwarder;
import vpa.ui.SuccessFlagResultCallback;
import vpa.ui.VirtualAddressResultCallback;

import java.util.List;

import payment.PaymentConstants;

public class SuccessVpaActivity extends BaseActivity {
    public Bundle extras;
    @BindView(R.id.yesButton)
    public TextView yesButton;
    @BindView(R.id.noButton)
    public Button noButton;
    @BindView(R.id.proceedButton)
    public Button proceedButton;
    @BindView(R.id.upiIdTextView)
    public TextView upiIdTextView;
    @BindView(R.id.mobileNumberTextView)
    public TextView mobileNumberTextView;
    @BindView(R.id.accountNumberTextView)
    public TextView accountNumberTextView;
    @BindView(R.id.bankNameTextView)
    public TextView bankNameTextView;
    @BindView(R.id.bankNameTableRow)
    public TableRow bankNameTableRow;
    public AppLocalData appLocalData;
    public ActivityResultLauncher<Intent> payLauncher;
    public ActivityResultLauncher<Intent> accountSelectionLauncher;
    public ActivityResultLauncher<Intent> setMpinLauncher;
    public List<AccountDetails> accountDetails;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        setTapJackingCheck(v);
        if (v.getId() == R.id.yesButton) {
            proceedToSetMpin();
        } else if (v.getId() == R.id.noButton) {
            sendCancelledResult(appLocalData);
        } else if (v.getId() == R.id.proceedButton) {
            // Nothing happens on proceed unless apiType is "transaction", compared ignoring case.
            if (appLocalData.apiType.equalsIgnoreCase("transaction")) {
                Intent intent;
                // Comparisons ignore case, so paymentType "p2p" with transactionType "collect"
                // takes this branch.
                if (appLocalData.paymentType.equalsIgnoreCase("P2P") && appLocalData.transactionType.equalsIgnoreCase("COLLECT")) {
                    // The account id, transaction id and description are copied to a second set of
                    // fields before the bundle is built from appLocalData.
                    appLocalData.accId = appLocalData.accountId;
                    appLocalData.merchantTxnId = appLocalData.merchantTxnID;
                    appLocalData.txnNote = appLocalData.transactionDesc;
                    intent = new Intent(this, PayActivity.class);
                } else if (appLocalData.paymentType.equalsIgnoreCase(PaymentConstants.ALTERNATE_PAYMENT_TYPE) && appLocalData.transactionType.equalsIgnoreCase("COLLECT")) {
                    appLocalData.accId = appLocalData.accountId;
                    appLocalData.merchantTxnId = appLocalData.merchantTxnID;
                    appLocalData.txnNote = appLocalData.transactionDesc;
                    intent = new Intent(this, PayActivity.class);
                } else {
                    intent = new Intent(this, AccountSelectionActivity.class);
                    // This branch forwards the incoming extras, including reqFlag from onCreate,
                    // instead of a bundle rebuilt from appLocalData.
                    intent.putExtras(extras);
                    accountSelectionLauncher.launch(intent);
                    // return keeps the PayActivity launch below from running.
                    return;
                }
                intent.putExtras(toBundle(appLocalData));
                payLauncher.launch(intent);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yes_sdk_activity_success_vpa);

        extras = getIntent().getExtras();
        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);
        proceedButton.setOnClickListener(this);
        // Each launcher's results go to its own callback, built around this activity.
        payLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SuccessFlagResultCallback(this));
        accountSelectionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultForwarder(this));
        setMpinLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VirtualAddressResultCallback(this));
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AccountListResultCallback(this));
        appLocalData = toAppLocalData(extras);
        // extraData is the same object as extras, so reqFlag is stored in extras and goes out with
        // the account selection and set-MPIN launches.
        Bundle extraData = extras;
        extraData.putString("reqFlag", "T");
        upiIdTextView.setText(appLocalData.virtualAddress);
        mobileNumberTextView.setText(appLocalData.mobileNo);
        accountNumberTextView.setText(appLocalData.accountNumber);

        // The strings "", "NA" and "null", in any case, all count as no bank name and hide the
        // row.
        if (appLocalData.bankName.equalsIgnoreCase("") || appLocalData.bankName.equalsIgnoreCase("NA") || appLocalData.bankName.equalsIgnoreCase("null")) {
            bankNameTableRow.setVisibility(View.GONE);
        } else {
            bankNameTableRow.setVisibility(View.VISIBLE);
            bankNameTextView.setText(appLocalData.bankName);
        }
        // With no apiType, both buttons keep the visibility given in the layout.
        if (appLocalData.apiType != null) {
            if (appLocalData.apiType.equalsIgnoreCase("transaction")) {
                noButton.setVisibility(View.GONE);
                proceedButton.setVisibility(View.VISIBLE);
            } else {
                noButton.setVisibility(View.VISIBLE);
                proceedButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back reports through sendCancelledByUserResult, while the no button uses
        // sendCancelledResult.
        sendCancelledByUserResult(appLocalData);
    }

    public final void proceedToSetMpin() {
        // An analytics failure is ignored so that the set-MPIN screen still opens.
        try {
            AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("proceed_to_set_upi_pin_reg");
        } catch (Exception ignored) {
        }
        // The account id is written under both accId and accountId; these keys stay in extras for
        // any later launch.
        extras.putString("accId", appLocalData.accountId);
        extras.putString("accountId", appLocalData.accountId);
        extras.putString("bankCode", appLocalData.bankCode);
        extras.putString("bankName", appLocalData.bankName);
        extras.putString("accountNumber", appLocalData.accountNumber);
        extras.putString("returnResult", "N");
        extras.putString("apiType", appLocalData.apiType);

        Intent intent = new Intent(this, SetMpinBankActivity.class);
        intent.putExtras(extras);
        setMpinLauncher.launch(intent);
    }
}
