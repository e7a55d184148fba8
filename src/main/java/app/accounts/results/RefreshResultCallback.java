/*
 * Only closes the progress dialog when the launched screen returns. No status or extras are read,
 * so every outcome, including no data, leaves the screen as it is.
 */
package app.accounts.results;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.modules.accounts.management.AccountManagementActivity;

public class RefreshResultCallback implements ActivityResultCallback {
    public final AccountManagementActivity activity;

    public RefreshResultCallback(AccountManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object resultObject) {
        ActivityResult result = (ActivityResult) resultObject;
        activity.dismissProgressDialog();
        result.getData();
    }
}
