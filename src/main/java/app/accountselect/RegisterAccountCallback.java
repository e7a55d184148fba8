/*
 * Chains to the registration account list once the previous step returns a data intent: the
 * presenter's appData is converted to a Bundle and sent to RegistrationAccountList through
 * registrationLauncher. The returned extras and result code are never examined. Only whether data
 * is present decides the path, and its absence shows a Technical Error alert.
 */
package app.accountselect;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.api.RegistrationAccountList;
import com.belretec.modules.accounts.selection.AccountSelectionActivity;

import utils.UpiUtils;

/**
 * Launches the registration account list once a result with data comes back.
 */
public class RegisterAccountCallback implements ActivityResultCallback<ActivityResult> {

    public final AccountSelectionActivity activity;

    public RegisterAccountCallback(AccountSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        activity.dismissProgressDialog();
        if (result.getData() != null) {
            Intent intent = new Intent(activity, RegistrationAccountList.class);
            intent.putExtras(activity.toBundle(activity.presenter.appData));
            activity.registrationLauncher.launch(intent);
        } else {
            UpiUtils.showAlert(activity, "Technical Error", "");
        }
    }
}
