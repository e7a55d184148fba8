/*
 * Collects a payment address for the user: onCreate turns the caller's extras into AppLocalData,
 * binds it to VpaPresenter, adds a generated merchantTxnId and at once launches BankList for a
 * result under a progress dialog. Each of the three launchers hands its result to a vpa.ui
 * callback built around this activity, and a bank picked from the lists comes back through
 * onBankSelected to the presenter. The search field filters the all-bank adapter as its text
 * changes, while popular banks show in a three-column grid. wasPaused and suppressDialog together
 * decide in onResume whether a blocking dialog appears after the user left the screen.
 */
package com.belretec.modules.accounts.addvpa;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;

import com.wellevo.tvamapp.R;
import com.belretec.api.BankList;
import com.belretec.common.BaseActivity;
import com.belretec.common.customviews.NoSuggestionsEditText;
import com.belretec.common.data.models.AppLocalData;
import com.belretec.modules.accounts.addvpa.banklist.AllBankListAdapter;
import com.belretec.modules.accounts.addvpa.banklist.PopularBankListAdapter;

import vpa.ui.RegisterVpaBankCallback;
import vpa.ui.RegisterVpaStatusCallback;
import vpa.ui.RetryClickListener;
import vpa.ui.RetryPaymentClickListener;
import vpa.ui.VpaBankListCallback;
import vpa.ui.VpaPresenter;
import vpa.ui.VpaView;

import utils.UpiUtils;
import util.BankSelectionListener;

/**
 * Acts as the presenter's VpaView, as the listener for bank picks and as the focus listener of the
 * search field.
 */
public class RegisterVPAActivity extends BaseActivity implements VpaView, BankSelectionListener, View.OnFocusChangeListener {
    @BindView(R.id.vpaHeaderTv)
    public TextView mobileImageView;
    @BindView(R.id.vpaEditText)
    public NoSuggestionsEditText editTxVPA;
    @BindView(R.id.infoVpaImageView)
    public ImageView infoVpaImageView;
    @BindView(R.id.noAllBankTextview)
    public TextView noAllBankTextView;
    @BindView(R.id.noPopBankTextview)
    public TextView noPopBankTextView;
    @BindView(R.id.bankRecyclerView)
    public RecyclerView bankRecyclerView;
    @BindView(R.id.popularBankRecyclerView)
    public RecyclerView popularBankRecyclerView;
    @BindView(R.id.searchBankNameEditText)
    public NoSuggestionsEditText searchBankNameEditText;
    /**
     * Set by both onPause and onStop and read only in onResume.
     */
    public boolean wasPaused = false;
    public AlertDialog dialog;
    /**
     * Set in onCreate just before BankList is launched, so the resume on coming back from that
     * screen shows no dialog.
     */
    public boolean suppressDialog = false;
    public VpaPresenter presenter;
    public Bundle extras;
    public AppLocalData appLocalData;
    public String apiType;
    public AllBankListAdapter allBankListAdapter;

    public ActivityResultLauncher<Intent> bankListLauncher;
    public ActivityResultLauncher<Intent> checkVpaLauncher;
    public ActivityResultLauncher<Intent> submitRegistrationLauncher;
    public String merchantId;
    public String selectedValue;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yes_sdk_activity_register_vpa);

        // Launchers have to be registered here in onCreate, before the activity is started; each
        // callback holds this activity so it can act on the result.
        bankListLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VpaBankListCallback(this));
        checkVpaLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RegisterVpaBankCallback(this));
        submitRegistrationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RegisterVpaStatusCallback(this));

        VectorDrawableCompat searchDrawable = VectorDrawableCompat.create(getResources(), R.drawable.yes_sdk_ic_search_blue, null);
        searchBankNameEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, searchDrawable, null);
        infoVpaImageView.setOnClickListener(this);
        searchBankNameEditText.addTextChangedListener(searchTextWatcher);
        searchBankNameEditText.setOnFocusChangeListener(this);
        presenter = new VpaPresenter(this, 0);
        bankRecyclerView.setNestedScrollingEnabled(false);
        popularBankRecyclerView.setNestedScrollingEnabled(false);

        Intent intent = new Intent(this, BankList.class);
        extras = getIntent().getExtras();
        // Reads the same bundle as extras; the activity needs a starting intent with extras, or
        // this line throws.
        apiType = getIntent().getExtras().getString("apiType");
        appLocalData = toAppLocalData(extras);
        appLocalData.apiType = apiType;
        // apiType is stored on appLocalData before the presenter receives it.
        presenter.bindData(appLocalData);
        // Goes into extras after appLocalData was built, and reaches BankList when extras is
        // copied into the intent below.
        extras.putString("merchantTxnId", UpiUtils.generateTxnId());
        merchantId = appLocalData.merchantId;
        // The address field starts out holding the mobile number; getFullVpaAddress later adds the
        // handle if it is missing.
        editTxVPA.setText(appLocalData.mobileNo);
        suppressDialog = true;
        suppressNextPause();
        intent.putExtras(extras);
        intent.putExtra("R", "R");
        bankListLauncher.launch(intent);
        showProgressDialog(R.string.yes_sdk_add_bank_account);
        // Show bank list views
        popularBankListAdapter = new PopularBankListAdapter(this);
        popularBankRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        popularBankRecyclerView.setAdapter(popularBankListAdapter);
    }

    /**
     * Filters the all-bank list as the user types. The presenter sets allBankListAdapter once the
     * bank list came; any exception here, including a null adapter, is swallowed.
     */
    public TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                allBankListAdapter.getFilter().filter(s);
            } catch (Exception e) {
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    public PopularBankListAdapter popularBankListAdapter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Dismissing a dialog that is still showing keeps it from outliving the destroyed
            // activity; errors from dismissal are ignored.
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onResume() {
        // suppressDialog skips exactly one resume after a pause and is then cleared. wasPaused is never reset,
        // so every later resume shows the dialog unless the flag is set again.
        if (wasPaused && !suppressDialog) {
            // Skips building a second dialog when one is already on screen.
            if (dialog == null || !dialog.isShowing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View alertLayout = getLayoutInflater().inflate(R.layout.yes_sdk_dialog_common, null);
                builder.setView(alertLayout);

                dialog = builder.create();
                // The transparent window background lets the inflated layout draw its own shape.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                TextView titleTextView = alertLayout.findViewById(R.id.aapTitleTextView);
                TextView messageTextView = alertLayout.findViewById(R.id.aapMessageTextView);
                TextView exitTextView = alertLayout.findViewById(R.id.appNegativeTextView);
                TextView yesTextView = alertLayout.findViewById(R.id.appPositiveTextView);
                titleTextView.setVisibility(View.GONE);
                messageTextView.setText(getString(R.string.yes_sdk_app_minimize_error));
                yesTextView.setText(getString(R.string.yes_sdk_yes));
                exitTextView.setText(getString(R.string.yes_sdk_exit));
                yesTextView.setOnClickListener(new RetryClickListener(this));
                exitTextView.setOnClickListener(new RetryPaymentClickListener(this));

                // Back presses and outside taps cannot close it, so the user must choose one of
                // the two text views.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        } else if (wasPaused) suppressDialog = false;
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // super is not called; back is handled only by reporting a cancellation through
        // sendCancelledResult.
        sendCancelledResult(appLocalData);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        setTapJackingCheck(v);
        // infoVpaImageView is the only view this class registers, so the tooltip is shown without
        // checking which view was clicked.
        presenter.showTooltip();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Padding is saved first because setBackgroundResource may replace it with the new
        // drawable's padding; it is put back after the swap.
        int left = v.getPaddingLeft(), right = v.getPaddingRight(), top = v.getPaddingTop(), bottom = v.getPaddingBottom();

        if (hasFocus) {
            v.setBackgroundResource(R.drawable.yes_sdk_rectangle);
            showKeyboard(v.findFocus());
        } else v.setBackgroundResource(R.drawable.yes_sdk_rectangle_gray);

        v.setPadding(left, top, right, bottom);
    }

    @Override
    public void onPause() {
        wasPaused = true;
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        wasPaused = true;

        super.onStop();
    }

    public String getFullVpaAddress() {
        // Returns "" for an empty field, the text unchanged when it already contains the
        // yes_sdk_vpa_handle string, and otherwise the text with that string appended; with handle
        // H, "9876" becomes "9876H" and "9876H" stays as it is.
        if (editTxVPA.getText().toString().isEmpty()) return "";
        else if (editTxVPA.getText().toString().contains(getString(R.string.yes_sdk_vpa_handle)))
            return editTxVPA.getText().toString();
        else return editTxVPA.getText().toString() + getString(R.string.yes_sdk_vpa_handle);
    }

    public String getEnteredVpa() {
        // Returns the raw field text and, unlike getFullVpaAddress, never appends the handle.
        if (editTxVPA.getText().toString().isEmpty()) return "";
        else return editTxVPA.getText().toString();
    }

    @Override
    public void onBankSelected(String bankPspName) {
        // The chosen bank's PSP name goes straight to the presenter, which takes it as the
        // submitted input.
        presenter.onInputSubmitted(bankPspName);
    }
}
