/*
 * Handles the result of a screen launched from the account management activity. It hides the
 * progress dialog, then reads the "status" extra. On "S" it parses the JSON "accList" extra into
 * AccountDetails with Gson, stores the list on the presenter and rebinds the recycler view with a
 * new adapter. On "MT20" it shows an alert whose confirm button finishes the activity with the
 * returned extras. Any other status shows "statusDesc" in an OK alert, and a result with no data
 * shows a generic technical error message.
 */
package app.accounts.results;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.LinearLayoutManager;

import dialog.DialogHelper;
import com.google.gson.Gson;
import com.belretec.common.data.models.AccountDetails;
import com.belretec.modules.accounts.management.AccountManagementActivity;
import com.belretec.modules.accounts.management.AccountsManagementRecyclerAdapter;
import presenter.AccountListState;
import utils.UpiUtils;

import java.lang.reflect.Type;
import java.util.List;

public class AccountListResultCallback implements ActivityResultCallback {
    public final AccountManagementActivity activity;

    public AccountListResultCallback(AccountManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object resultObject) {
        ActivityResult result = (ActivityResult) resultObject;
        // The dialog is dismissed before any branch, so it closes on every path, including the
        // no-data path.
        activity.dismissProgressDialog();
        Intent data = result.getData();

        if (data != null) {
            Bundle bundle = data.getExtras();
            bundle.getString("status");
            // checks the returned status against "S"
            if (bundle.getString("status").equals("S")) {
                // The TypeToken subclass keeps the generic List<AccountDetails> type at runtime.
                // Gson needs it to build AccountDetails elements instead of untyped maps.
                Type listType = new AccountListTypeToken().getType();
                List<AccountDetails> accList = new Gson().fromJson(bundle.getString("accList"), listType);
                AccountListState state = activity.presenter;
                state.accounts = accList;
                // The presenter's view is cast back to the activity type, and the cast throws
                // ClassCastException if it holds anything else.
                AccountManagementActivity view = (AccountManagementActivity) state.view;
                // A new adapter replaces any earlier one, so the list shows only the freshly
                // parsed accounts. The layout manager is set before the adapter is attached.
                view.accountsAdapter = new AccountsManagementRecyclerAdapter(accList, view);
                view.accountsRecyclerView.setLayoutManager(new LinearLayoutManager(view));
                view.accountsRecyclerView.setAdapter(view.accountsAdapter);

                bundle.getString("accList");
            } else if (bundle.getString("status").equals("MT20")) {
                // The retry action keeps this callback and the bundle, so its confirm handler can
                // return the same extras to the caller.
                DialogHelper.showAlert(activity, bundle.getString("statusDesc"), "OK", "", new AccountListRetryAction(this, bundle));
            } else {
                activity.showOkAlert(bundle.getString("statusDesc"));
            }
        } else {
            UpiUtils.showMessage(activity, "Technical Error", "");
        }
    }
}
