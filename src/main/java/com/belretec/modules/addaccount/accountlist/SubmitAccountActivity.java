/*
 * Lets the user pick one of the accounts found for registration and submit it. onCreate turns the
 * launch extras into AppLocalData and creates AccountListPresenter. startAccountFetch calls back
 * into openRegistrationList, which launches RegistrationAccountList. That result goes through
 * RegistrationResultCallback to the presenter, which either calls showAccounts or returnResult.
 * Row taps set the presenter's index, and Proceed runs the presenter's checks before submitAccount
 * sends the chosen account id to SubmitAccount. SubmitResultCallback then finishes with that
 * answer.
 */
package com.belretec.modules.addaccount.accountlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wellevo.tvamapp.R;
import com.belretec.api.RegistrationAccountList;
import com.belretec.api.SubmitAccount;
import com.belretec.common.BaseActivity;
import com.belretec.common.data.models.AccountDetails;
import com.belretec.common.data.models.AppLocalData;
import com.belretec.modules.accounts.accountlist.AddAccountRecyclerAdapter;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubmitAccountActivity extends BaseActivity implements AccountListView, AddAccountRecyclerAdapter.OnAccountSelectedListener {
    /**
     * Exposed through getTag so that the result callbacks can read it.
     */
    private String tag = "SubmitAccountActivity";
    @BindView(R.id.accountsRecyclerView)
    public RecyclerView accountsRecyclerView;
    @BindView(R.id.proceedButton)
    public Button proceedButton;
    @BindView(R.id.foundAccountsTitleTextView)
    public TextView foundAccountsTitleTextView;
    private ActivityResultLauncher<Intent> registrationLauncher;

    /**
     * Typed as the contract; the result callbacks call it directly through this field.
     */
    public AccountListContract presenter;
    private ActivityResultLauncher<Intent> submitLauncher;
    public AddAccountRecyclerAdapter accountsAdapter;
    public static String getTag(SubmitAccountActivity activity) {
        return activity.tag;
    }

    @Override
    public void submitAccount() {
        AppLocalData appLocalData = presenter.getAppLocalData();

        JSONArray finalList = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            // The id comes from the adapter's selectedPosition, while onProceedClicked checked the
            // presenter's selectedIndex. An account with accId "A1" yields accList
            // [{"accountId":"A1"}]. If put throws, accList keeps the list from registration.
            jsonObject.put("accountId", accountsAdapter.accounts.get(accountsAdapter.selectedPosition).accId);
            finalList.put(jsonObject);
            appLocalData.accList = finalList.toString();
        } catch (JSONException ignored) {
        }
        // SubmitResultCallback dismisses this dialog when SubmitAccount answers.
        showProgressDialog(R.string.yes_sdk_loading);
        Intent intent = new Intent(getApplicationContext(), SubmitAccount.class);
        intent.putExtras(toBundle(appLocalData));
        submitLauncher.launch(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yes_sdk_activity_submit_account_acclist);
        proceedButton.setOnClickListener(this);

        // Both launchers are registered before startAccountFetch below, because that call reaches
        // openRegistrationList and launches at once.
        registrationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RegistrationResultCallback(this));
        submitLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SubmitResultCallback(this));


        AppLocalData appLocalData = toAppLocalData(getIntent().getExtras());

        AccountListPresenter accountListPresenter = new AccountListPresenter(this);
        // presenter is set before the fetch starts, because the result callbacks reach it through
        // this field.
        presenter = accountListPresenter;
        accountListPresenter.startAccountFetch(appLocalData);
    }

    @Override
    public void openRegistrationList(AppLocalData data) {
        data.toString();

        Intent intent = new Intent(SubmitAccountActivity.this, RegistrationAccountList.class);
        intent.putExtras(toBundle(data));
        registrationLauncher.launch(intent);
    }

    @Override
    public void showSelectAccountPrompt() {
        showToast("Please Select Account");
    }

    @Override
    public void onAccountSelected(int position) {
        presenter.setSelectedIndex(position);
    }

    @Override
    public void showNoAccountsMessage() {
        showToast("No accounts to select");
    }

    @Override
    public void showAccounts(List<AccountDetails> accountList) {
        foundAccountsTitleTextView.setVisibility(View.VISIBLE);
        // A new adapter is built for each result, with this activity passed as the selection
        // listener.
        accountsAdapter = new AddAccountRecyclerAdapter(accountList, this);
        accountsRecyclerView.setNestedScrollingEnabled(false);
        accountsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        accountsRecyclerView.setAdapter(accountsAdapter);
    }

    @Override
    public void onBackPressed() {
        // A back press returns a cancelled result built from the presenter's data.
        sendCancelledResult(presenter.getAppLocalData());
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        setTapJackingCheck(view);
        // Proceed only asks the presenter; submitAccount runs only if the presenter's checks pass.
        if (view.getId() == R.id.proceedButton) {
            presenter.onProceedClicked();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(SubmitAccountActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void returnResult(AppLocalData appLocalData) {
        // Used for the no-accounts failure: the data is turned into a bundle and returned to the
        // caller.
        finishWithResult(toBundle(appLocalData));
    }
}
