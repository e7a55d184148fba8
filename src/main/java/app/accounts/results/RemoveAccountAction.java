/*
 * Confirm handler for removing one account. It takes the account at the stored index from the
 * presenter's list and fills the shared AppLocalData with that account id, the merchant id, a new
 * transaction id and registration type "RA". It then shows a loading dialog and launches the
 * remove-account screen with that data as extras. Cancelling does nothing.
 */
package app.accounts.results;

import android.content.Intent;

import com.wellevo.tvamapp.R;
import com.belretec.api.RemoveAccount;
import com.belretec.common.data.models.AccountDetails;
import com.belretec.common.data.models.AppLocalData;
import com.belretec.modules.accounts.management.AccountManagementActivity;
import app.dialog.DialogCallback;
import presenter.AccountListState;
import utils.UpiUtils;

import java.util.List;

public class RemoveAccountAction implements DialogCallback {
    public final AccountManagementActivity activity;
    /**
     * Position in the presenter's account list. It must be within the list's bounds when the
     * dialog is confirmed, or get throws IndexOutOfBoundsException.
     */
    public final int index;

    public RemoveAccountAction(AccountManagementActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onConfirm() {
        AccountListState state = activity.presenter;
        ((AppLocalData) state.data).accId = String.valueOf(((AccountDetails) ((List) state.accounts).get(index)).accountId);
        AppLocalData appData = (AppLocalData) state.data;
        appData.accountId = appData.accId;
        appData.merchantId = appData.mid;
        appData.merchantTxnId = UpiUtils.generateTxnId();
        appData.RegType = "RA";
        AccountManagementActivity view = (AccountManagementActivity) state.view;
        appData.toString();
        view.showProgressDialog(R.string.yes_sdk_loading);
        // add1 is cleared before bundling, so a value left in the shared data by an earlier flow
        // is not sent.
        appData.add1 = "";
        Intent intent = new Intent(view, RemoveAccount.class);
        intent.putExtras(view.toBundle(appData));
        view.removeAccountLauncher.launch(intent);
    }

    @Override
    public void onCancel() {
    }
}
