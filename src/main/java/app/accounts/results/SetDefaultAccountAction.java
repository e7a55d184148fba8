/*
 * Dialog handler for the default-account alert. Confirming reloads the account list from the
 * presenter's data cast to AppLocalData, and cancelling leaves the list as it is shown.
 */
package app.accounts.results;

import com.belretec.common.data.models.AppLocalData;
import app.dialog.DialogCallback;

public class SetDefaultAccountAction implements DialogCallback {
    public final SetDefaultAccountResultCallback owner;

    public SetDefaultAccountAction(SetDefaultAccountResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        owner.activity.loadAccountList((AppLocalData) owner.activity.presenter.data);
    }

    @Override
    public void onCancel() {
    }
}
