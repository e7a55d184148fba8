/*
 * Receives the result of the account-list fetch and decodes the JSON in the "accList" extra into
 * AccountDetails with Gson. When appData.selfAccount is set, matching accounts are dropped from
 * the list. The list is stored on the presenter, with selectedIndex set to the first entry whose
 * defAccFlag is "T", and handed to the activity to display. Statuses MT20 and ML01 open a dialog
 * whose OK finishes the activity with the same extras. Any other non-"S" status shows its
 * statusDesc, and a missing data intent shows a Technical Error alert.
 */
package app.accountselect;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.gson.Gson;
import com.belretec.common.data.models.AccountDetails;
import com.belretec.modules.accounts.selection.AccountSelectionActivity;

import java.lang.reflect.Type;
import java.util.List;

import dialog.DialogHelper;
import utils.UpiUtils;

/**
 * Handles result of fetching the available accounts list.
 */
public class AccountListResultHandler implements ActivityResultCallback<ActivityResult> {

    /**
     * Activity whose presenter, dialogs and list this handler drives; the dialog callbacks created
     * below reach it through this field.
     */
    public final AccountSelectionActivity activity;

    public AccountListResultHandler(AccountSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Runs first so the progress dialog closes on every path, including the one with no data
        // intent.
        activity.dismissProgressDialog();
        Intent data = result.getData();
        if (data != null) {
            Bundle extras = data.getExtras();
            String tag = activity.TAG;
            extras.getString("status");
            tag = activity.TAG;
            if (extras.getString("status").equals("S")) {
                // The TypeToken subclass keeps the generic List<AccountDetails> type at runtime,
                // so Gson builds AccountDetails elements rather than plain maps.
                Type type = new AccountListTypeToken().getType();
                List<AccountDetails> accountList = new Gson().fromJson(extras.getString("accList"), type);
                if (!TextUtils.isEmpty(activity.presenter.appData.selfAccount)) {
                    for (int i = 0; i < accountList.size(); i++) {
                        // accountId is turned into text with String.valueOf and compared with
                        // selfAccount ignoring case.
                        if (String.valueOf(accountList.get(i).accountId).equalsIgnoreCase(activity.presenter.appData.selfAccount)) {
                            accountList.remove(i);
                        }
                    }
                }

                AccountSelectionModel model = activity.presenter;
                model.accountList = accountList;
                // Reset before the scan so an empty list, or one with no "T" flag, leaves nothing
                // selected and startPayment asks the user to choose; for example, flags F, T, T
                // give selectedIndex 1, because the loop stops at the first match.
                model.selectedIndex = -1;
                for (int j = 0; j < accountList.size(); j++) {
                    if (accountList.get(j).defAccFlag.equals("T")) {
                        model.selectedIndex = j;
                        break;
                    }
                }
                ((AccountSelectionActivity) model.host).populateAccountsList(accountList);
                tag = activity.TAG;
                extras.getString("accList");
            } else if (extras.getString("status").equals("MT20")) {
                // OK hands these extras to StatusOkCallback, which finishes the activity with
                // them.
                DialogHelper.showDialog(
                        activity,
                        extras.getString("statusDesc"),
                        "OK",
                        "",
                        new StatusOkCallback(this, extras)
                );
            } else if (extras.getString("status").equals("ML01")) {
                // Same dialog as MT20, but the OK action goes through StatusRetryCallback, which
                // also finishes with these extras.
                DialogHelper.showDialog(
                        activity,
                        extras.getString("statusDesc"),
                        "OK",
                        "",
                        new StatusRetryCallback(this, extras)
                );
            } else {
                activity.showOkAlert(extras.getString("statusDesc"));
            }
        } else {
            UpiUtils.showAlert(activity, "Technical Error", "");
        }
    }
}
