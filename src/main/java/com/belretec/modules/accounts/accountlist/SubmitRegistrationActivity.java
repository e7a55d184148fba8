/*
 * Runs the account-registration screen. On creation it prepares the shared AppLocalData for a
 * registration request and launches the AccountList screen, whose result goes to
 * AccountListCallback. The proceed button checks that a security question, an answer and a valid
 * account are chosen, copies them into the same AppLocalData, and launches SubmitRegisterAccount
 * through submitLauncher. The chosen account index reaches the presenter through
 * onAccountSelected. The launchingActivity and wasStopped flags let onResume tell a return from
 * one of these launches apart from a return after the app was minimized; the latter shows a
 * blocking dialog.
 */
package com.belretec.modules.accounts.accountlist;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wellevo.tvamapp.R;
import com.belretec.api.AccountList;
import com.belretec.api.SubmitRegisterAccount;
import com.belretec.common.BaseActivity;
import com.belretec.common.customviews.NoSuggestionsEditText;
import com.belretec.common.data.models.AccountDetails;
import com.belretec.common.data.models.AppLocalData;

import analytics.AnalyticsTracker;

import app.registration.callbacks.AccountListCallback;
import app.registration.callbacks.PaymentClickListener;
import app.registration.callbacks.RegistrationView;
import app.registration.callbacks.RetryPaymentClickListener;
import app.registration.callbacks.SecurityQuestionsCallback;
import app.registration.callbacks.SubmitRegistrationPresenter;
import app.registration.callbacks.SubmitStatusCallback;
import app.registration.callbacks.VpaSuccessCallback;

import java.util.List;

import utils.UpiUtils;

public class SubmitRegistrationActivity extends BaseActivity implements RegistrationView, AddAccountRecyclerAdapter.OnAccountSelectedListener {

    public String TAG = "SubmitRegistrationActivity";
    @BindView(R.id.secQuestionSpinner)
    public Spinner secQuestionSpinner;
    @BindView(R.id.accountsRecyclerView)
    public RecyclerView accountsRecyclerView;
    @BindView(R.id.proceedButton)
    public Button proceedButton;
    @BindView(R.id.securityAnswerEditText)
    public NoSuggestionsEditText securityAnswerEditText;
    @BindView(R.id.securityLayout)
    public LinearLayout securityLayout;
    public SubmitRegistrationPresenter presenter;
    public Bundle savedBundle;
    public AddAccountRecyclerAdapter accountAdapter;
    /**
     * Set by onPause and onStop and never cleared in this class, so once the screen has paused
     * this flag stays true.
     */
    public boolean wasStopped = false;
    /**
     * Set just before a child screen is launched so the next resume does not show the minimize
     * dialog; that resume clears it.
     */
    public boolean launchingActivity = false;
    public ActivityResultLauncher<Intent> securityQuestionLauncher;
    public ActivityResultLauncher<Intent> submitLauncher;
    public ActivityResultLauncher<Intent> successVpaLauncher;
    public ActivityResultLauncher<Intent> accountListLauncher;
    public android.app.AlertDialog exitDialog;
    public String merchantId;
    public String regRefId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yes_sdk_activity_submit_registration_acclist);
        // All four launchers are registered here, before the activity starts, as
        // registerForActivityResult requires. Each one routes its result to a callback built with
        // this activity; submitLauncher reports to VpaSuccessCallback and successVpaLauncher to
        // SubmitStatusCallback.
        this.accountListLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AccountListCallback(this));
        this.securityQuestionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SecurityQuestionsCallback(this));
        this.submitLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VpaSuccessCallback(this));
        this.successVpaLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SubmitStatusCallback(this));

        // Taps go to onClick below, which calls the base handler first.
        proceedButton.setOnClickListener(this);
        // The request data comes from the intent extras, and this same object is extended and
        // bundled for each screen launched from here.
        AppLocalData appData = toAppLocalData(getIntent().getExtras());
        presenter = new SubmitRegistrationPresenter(this);

        presenter.appData = appData;
        // Sets up a registration request: the merchant key is reused as enckey, reqFlag is set to
        // "R", and merchantId mirrors mid.
        appData.enckey = appData.merchantKey;
        appData.reqFlag = "R";
        appData.merchantId = appData.mid;
        // A fresh transaction id is made each time the screen is created; onClick replaces it
        // before submitting.
        appData.merchantTxnId = UpiUtils.generateTxnId();
        appData.gcmId = "wuiheiowehwio";

        // Fetch the account list for registration
        SubmitRegistrationActivity activity = (SubmitRegistrationActivity) presenter.view;
        AnalyticsTracker.getInstance(activity.getApplicationContext()).logEvent("Fetch_Account_List");
        // The loading dialog is shown here and is not hidden in this method.
        activity.showProgressDialog(R.string.yes_sdk_loading);
        // add1 carries the whitelisted accounts to the next screen only when apiType equals
        // "transaction", ignoring case; apiType must be non-null for this check.
        if (appData.apiType.equalsIgnoreCase("transaction")) {
            appData.add1 = appData.whitelistedAccnts;
        }
        // Setting the flag before the launch means the resume after AccountList returns clears it
        // instead of showing the minimize dialog.
        activity.launchingActivity = true;
        activity.prepareLaunch();
        Intent intent = new Intent(activity, AccountList.class);
        intent.putExtras(activity.toBundle(appData));
        activity.accountListLauncher.launch(intent);
        // merchantId ends up equal to appData.mid, because of the assignment above.
        merchantId = appData.merchantId;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // Only the proceed button is handled here; other views get just the base handler.
        if (view.getId() == R.id.proceedButton) {
            SubmitRegistrationPresenter presenter = this.presenter;
            List<AccountDetails> accounts = presenter.accountList;
            // A null or empty account list stops here with the "No accounts to select" toast.
            if (accounts != null && !accounts.isEmpty()) {
                // All four checks must pass before submitting. The size check runs before get, so
                // an index past the end (for example 3 with three accounts) fails the condition
                // instead of throwing.
                if (!TextUtils.isEmpty(((SubmitRegistrationActivity) presenter.view).getSelectedQuestionId())
                        && !TextUtils.isEmpty(((SubmitRegistrationActivity) presenter.view).getSecurityAnswer())
                        && presenter.selectedPosition < presenter.accountList.size()
                        && !TextUtils.isEmpty(presenter.accountList.get(presenter.selectedPosition).accNo)) {
                    // Both question-id fields get the same value, and both account-id fields below
                    // are filled from the selected account.
                    presenter.appData.secretQuestionId = ((SubmitRegistrationActivity) presenter.view).getSelectedQuestionId();
                    presenter.appData.secQuestionId = ((SubmitRegistrationActivity) presenter.view).getSelectedQuestionId();
                    presenter.appData.secAnswer = ((SubmitRegistrationActivity) presenter.view).getSecurityAnswer();
                    // Replaces the id generated in onCreate, this time using UpiUtils.generate
                    // instead of generateTxnId.
                    presenter.appData.merchantTxnId = UpiUtils.generate();
                    // accId is turned into a String by joining it to an empty string.
                    presenter.appData.accountId = "" + presenter.accountList.get(presenter.selectedPosition).accId;
                    presenter.appData.accId = "" + presenter.accountList.get(presenter.selectedPosition).accId;

                    SubmitRegistrationActivity activity = (SubmitRegistrationActivity) presenter.view;
                    AppLocalData appData = presenter.appData;
                    // Any failure of analytics logging is swallowed so it cannot stop the
                    // submission.
                    try {
                        AnalyticsTracker.getInstance(activity.getApplicationContext()).logEvent("secret_answer_enter");
                    } catch (Exception E) {
                    }
                    if (appData.apiType.equalsIgnoreCase("transaction")) {
                        appData.add1 = appData.whitelistedAccnts;
                    }
                    activity.launchingActivity = true;
                    activity.prepareLaunch();
                    // regRefId is copied from this activity's field into the data bundled for
                    // SubmitRegisterAccount.
                    appData.regRefId = activity.regRefId;
                    Intent intent = new Intent(activity, SubmitRegisterAccount.class);
                    intent.putExtras(activity.toBundle(appData));
                    activity.submitLauncher.launch(intent);
                } else if (((SubmitRegistrationActivity) presenter.view).getSelectedQuestionId() != null
                        && (((SubmitRegistrationActivity) presenter.view).getSelectedQuestionId() == null
                        || !((SubmitRegistrationActivity) presenter.view).getSelectedQuestionId().isEmpty())) {
                    if (((SubmitRegistrationActivity) presenter.view).getSecurityAnswer() != null
                            && (((SubmitRegistrationActivity) presenter.view).getSecurityAnswer() == null
                            || !((SubmitRegistrationActivity) presenter.view).getSecurityAnswer().isEmpty())) {
                        // With the question and answer present, the failing check was the account
                        // one; for example, selectedPosition 3 with three accounts, or an empty
                        // accNo.
                        if (presenter.selectedPosition >= presenter.accountList.size()
                                || TextUtils.isEmpty(presenter.accountList.get(presenter.selectedPosition).accNo)) {
                            ((SubmitRegistrationActivity) presenter.view).showToast("Please Select Account");
                        }
                    } else {
                        ((SubmitRegistrationActivity) presenter.view).showToast("Please Answer Security Question");
                    }
                } else {
                    ((SubmitRegistrationActivity) presenter.view).showToast("Please Select Question");
                }
            } else {
                ((SubmitRegistrationActivity) presenter.view).showToast("No accounts to select");
            }
        }
    }

    /**
     * Uses the spinner position directly as an index into presenter.securityQuestions and returns
     * that question's quesId. Analytics records only positions above 0, and a logging failure is
     * ignored.
     */
    public String getSelectedQuestionId() {
        try {

            if (secQuestionSpinner.getSelectedItemPosition() > 0)
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("secret_question_dropdown_selection");
        } catch (Exception E) {
        }
        return presenter.securityQuestions.get(secQuestionSpinner.getSelectedItemPosition()).quesId;
    }

    public String getSecurityAnswer() {
        // The text is returned untrimmed, so an answer of only spaces passes the TextUtils.isEmpty
        // check in onClick.
        return securityAnswerEditText.getText().toString();
    }


    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // A dialog still showing at destroy would leak its window, so it is dismissed here; errors
        // from this are ignored.
        try {
            if (exitDialog != null && exitDialog.isShowing()) {

                exitDialog.dismiss();
            }
        } catch (Exception E) {
        }

    }


    @Override
    public void onStart() {

        super.onStart();
    }

    @Override
    public void onStop() {
        wasStopped = true;
        super.onStop();
    }

    @Override
    public void onPause() {
        // Any pause sets the flag too, so a resume after a brief interruption counts as a return
        // from minimizing unless a launch is pending.
        wasStopped = true;
        super.onPause();
    }

    @Override
    public void onResume() {

        // Warn the user when returning to the screen after the app was minimized
        if (wasStopped && !launchingActivity) {
            // A new dialog is built only when none is showing, so repeated resumes do not stack
            // dialogs.
            if (exitDialog == null || !exitDialog.isShowing()) {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);

                View dialogView = getLayoutInflater().inflate(R.layout.yes_sdk_dialog_common, null);
                builder.setView(dialogView);
                exitDialog = builder.create();
                // A transparent window background lets the inflated layout draw its own
                // background.
                exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                TextView aapTitleTextView = (TextView) dialogView.findViewById(R.id.aapTitleTextView);
                TextView aapMessageTextView = (TextView) dialogView.findViewById(R.id.aapMessageTextView);
                TextView appNegativeTextView = (TextView) dialogView.findViewById(R.id.appNegativeTextView);
                TextView appPositiveTextView = (TextView) dialogView.findViewById(R.id.appPositiveTextView);

                // The common layout's title is hidden; only the message and the two buttons show.
                aapTitleTextView.setVisibility(View.GONE);
                aapMessageTextView.setText(getString(R.string.yes_sdk_app_minimize_error));
                appPositiveTextView.setText(getString(R.string.yes_sdk_yes));
                appNegativeTextView.setText(getString(R.string.yes_sdk_exit));

                appPositiveTextView.setOnClickListener(new PaymentClickListener(this));
                appNegativeTextView.setOnClickListener(new RetryPaymentClickListener(this));

                // The dialog can be closed only through its two buttons, which are handled by
                // PaymentClickListener and RetryPaymentClickListener.
                exitDialog.setCancelable(false);
                exitDialog.setCanceledOnTouchOutside(false);
                exitDialog.show();
            }
        } else if (wasStopped) {
            // Clears the flag on the first resume after returning from a launch, so a later minimize is caught.
            launchingActivity = false;
        }
        super.onResume();
    }


    @Override
    public void onAccountSelected(int position) {
        // Keeps the presenter's index in step with the adapter's selection; onClick reads it to
        // pick the account.
        presenter.selectedPosition = position;
    }


    @Override
    public void onBackPressed() {
        // super is not called, so sendCancelledResult with the current request data replaces the
        // default back handling.
        sendCancelledResult(presenter.appData);
    }
}
