/*
 * Click handler on SubmitRegistrationActivity that closes the exit dialog if it is showing, then
 * reports a minimize-error result with the presenter's merchant transaction ID and amount.
 */
package app.registration.callbacks;

import android.view.View;

import com.belretec.common.data.models.AppLocalData;
import com.belretec.modules.accounts.accountlist.SubmitRegistrationActivity;

public class PaymentClickListener implements View.OnClickListener {
    public final SubmitRegistrationActivity activity;

    public PaymentClickListener(final SubmitRegistrationActivity submitRegistrationActivity) {
        this.activity = submitRegistrationActivity;
    }

    @Override
    public void onClick(final View v) {
        // Applies to later touches: once set, the view ignores touches that arrive while another
        // window covers it.
        v.setFilterTouchesWhenObscured(true);

        if (this.activity.exitDialog != null && this.activity.exitDialog.isShowing()) {
            this.activity.exitDialog.dismiss();
        }
        AppLocalData appLocalData = this.activity.presenter.appData;
        this.activity.sendMinimizeErrorResult(appLocalData.merchantTxnID, appLocalData.amount);

    }
}
