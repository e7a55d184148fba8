/*
 * Handles the result of the account-selection screen for SubmitRegistrationActivity. A status of
 * S, in any case, loads the returned account list into the presenter and a recycler adapter, then
 * starts the security-question screen with the presenter's app data. Status MT20 shows its
 * description in a dialog whose OK button finishes with the same extras. Any other status finishes
 * the activity with the extras as they came, and a missing result intent shows a technical-error
 * alert instead.
 */
package app.registration.callbacks;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wellevo.tvamapp.R;
import com.google.gson.Gson;
import com.belretec.api.SecurityQuestion;
import com.belretec.common.data.models.AccountDetails;
import com.belretec.common.data.models.AppLocalData;
import com.belretec.modules.accounts.accountlist.AddAccountRecyclerAdapter;
import com.belretec.modules.accounts.accountlist.SubmitRegistrationActivity;

import java.lang.reflect.Type;
import java.util.List;

import analytics.AnalyticsTracker;
import utils.UpiUtils;
import dialog.DialogHelper;

public class AccountListCallback implements ActivityResultCallback<ActivityResult> {

    public final SubmitRegistrationActivity activity;

    public AccountListCallback(final SubmitRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(final ActivityResult result) {

        // Runs before any branch, so no progress dialog stays up whatever the outcome.
        this.activity.dismissProgressDialog();
        final Intent data = result.getData();
        if (data != null) {
            final Bundle extras = data.getExtras();
            this.activity.launchingActivity = true;
            if (extras.getString("status").equalsIgnoreCase("S")) {

                this.activity.regRefId = extras.getString("regRefId");
                final Type listType = new AccountDetailsListType().getType();
                // accList must hold a JSON array of AccountDetails; the presenter and the adapter
                // built below share the parsed list.
                final List<AccountDetails> models = new Gson().fromJson(extras.getString("accList"), listType);
                final SubmitRegistrationPresenter presenter = this.activity.presenter;
                presenter.accountList = models;
                final SubmitRegistrationActivity view = (SubmitRegistrationActivity) presenter.view;
                view.accountAdapter = new AddAccountRecyclerAdapter(models, view);
                view.accountsRecyclerView.setLayoutManager(new LinearLayoutManager(view));
                view.accountsRecyclerView.setAdapter(view.accountAdapter);
                final AppLocalData appData = presenter.appData;
                view.launchingActivity = true;
                view.prepareLaunch();
                // Cleared before toBundle, so the security-question screen receives an empty add1.
                appData.add1 = "";
                view.showProgressDialog(R.string.yes_sdk_loading);
                final Intent intent = new Intent(view, SecurityQuestion.class);
                intent.putExtras(view.toBundle(appData));
                view.securityQuestionLauncher.launch(intent);
                AnalyticsTracker.getInstance(this.activity.getApplicationContext()).logEvent("account_selection");


                String accList = extras.getString("accList");
            } else if (extras.getString("status").equals("MT20")) {
                // Case-sensitive match, unlike the S check above; the retry callback keeps these
                // extras for finishWithResult.
                DialogHelper.showDialog(this.activity, extras.getString("statusDesc"), "OK", "", new AccountListRetryCallback(this, extras));

            } else {
                this.activity.finishWithResult(extras);
            }
        } else {
            UpiUtils.showAlert(this.activity, "Technical Error", "");
        }
    }
}
