/*
 * Interprets a returned status. S and MC07 finish with the returned extras. F shows the returned
 * statusDesc, or, when add2 is XH, the no-linked-accounts message naming the presenter's mobile
 * number. A null result or a missing intent also shows the no-linked-accounts message, and any
 * other status does nothing.
 */
package addaccount.result;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.wellevo.tvamapp.R;
import com.belretec.modules.addaccount.AddAccountActivity;

import dialog.DialogHelper;
import app.registration.callbacks.IntentUtils;

public class StatusFailureCallback implements ActivityResultCallback {

    public final AddAccountActivity activity;

    public StatusFailureCallback(AddAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;

        if (activityResult != null) {
            Intent bClose = activityResult.getData();
            if (bClose != null) {

                if (IntentUtils.extraEqualsIgnoreCase(bClose, "status", "S")
                        || IntentUtils.extraEqualsIgnoreCase(bClose, "status", "MC07")) {
                    activity.finishWithResult(bClose.getExtras());
                    return;

                } else if (IntentUtils.extraEqualsIgnoreCase(bClose, "status", "F")) {
                    // add2 may be null; the constant-first equalsIgnoreCase then treats it as not
                    // XH and shows statusDesc.
                    String add2 = bClose.getExtras().getString("add2");
                    if (!"XH".equalsIgnoreCase(add2)) {
                        DialogHelper.showAlert(activity,
                                bClose.getExtras().getString("statusDesc"),
                                activity.getString(R.string.yes_sdk_okay)
                        );
                        return;

                    }
                    // With add2 XH the alert offers choosing another bank and names the mobile
                    // number from presenter data.
                    final String msg = activity.getString(R.string.yes_sdk_error_no_linked_accounts, activity.presenter.getData().mobileNo);
                    DialogHelper.showAlert(activity, msg, activity.getString(R.string.yes_sdk_select_another_bank));
                    return;

                } else {
                    // any other status is ignored
                    return;
                }
            }
        }

        // no result or no data returned
        final String msg = activity.getString(R.string.yes_sdk_error_no_linked_accounts, activity.presenter.getData().mobileNo);
        // Reached only when the result or its intent is null, since each handled branch above
        // returns.
        DialogHelper.showAlert(activity, msg, activity.getString(R.string.yes_sdk_select_another_bank));
    }
}
