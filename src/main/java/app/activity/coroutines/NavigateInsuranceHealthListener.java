/*
 * Click handler on NavigateInsuranceLoanActivity that opens another screen through the activity's
 * openActivity. Mode 0 opens CustomerHealthInsuranceActivity with "2", and any other value opens
 * ApplyLoanActivity with "7".
 */
package app.activity.coroutines;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.wellevo.tvamapp.customerHealthInsurance.activity.CustomerHealthInsuranceActivity;
import com.wellevo.tvamapp.mvvm.ui.activity.ApplyLoanActivity;
import com.wellevo.tvamapp.mvvm.ui.activity.NavigateInsuranceLoanActivity;

public final class NavigateInsuranceHealthListener implements View.OnClickListener {
    /**
     * 0 selects health insurance; any other value selects the loan screen.
     */
    public final int mode;
    public final NavigateInsuranceLoanActivity activity;

    public NavigateInsuranceHealthListener(NavigateInsuranceLoanActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                NavigateInsuranceLoanActivity activity = this.activity;
                int i = NavigateInsuranceLoanActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Neither branch here finishes the activity, unlike the loan branch of
                // NavigateInsuranceLoanListener, so going back returns to it.
                activity.openActivity(CustomerHealthInsuranceActivity.class, "2");
                return;
            }
            default: {
                NavigateInsuranceLoanActivity activity = this.activity;
                int i = NavigateInsuranceLoanActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openActivity(ApplyLoanActivity.class, "7");
                return;
            }
        }
    }
}
