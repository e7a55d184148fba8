/*
 * Click handler that closes a showing exit dialog, reports a screen pause for the activity's
 * merchant ID, then sends a minimize-error result with the presenter's merchant transaction ID and
 * amount.
 */
package app.registration.callbacks;

import android.view.View;

import com.belretec.common.data.models.AppLocalData;
import com.belretec.modules.accounts.accountlist.SubmitRegistrationActivity;

public class RetryPaymentClickListener implements View.OnClickListener {
    public final SubmitRegistrationActivity activity;

    public RetryPaymentClickListener(final SubmitRegistrationActivity submitRegistrationActivity) {
        this.activity = submitRegistrationActivity;
    }

    @Override
    public void onClick(final View v) {
        v.setFilterTouchesWhenObscured(true);

        // The null check comes first because the dialog may never have been created.
        if (this.activity.exitDialog != null && this.activity.exitDialog.isShowing()) {
            this.activity.exitDialog.dismiss();
        }

        this.activity.reportScreenPause(this.activity.merchantId);
        AppLocalData appLocalData = this.activity.presenter.appData;
        this.activity.sendMinimizeErrorResult(appLocalData.merchantTxnID, appLocalData.amount);
    }
}
