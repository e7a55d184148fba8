/*
 * Click handler on NavigateInsuranceLoanActivity. Mode 0 opens CustomerHealthInsuranceActivity
 * with "1". Any other value opens ApplyLoanActivity with "1" and then finishes the current
 * activity.
 */
package app.activity.coroutines;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.wellevo.tvamapp.customerHealthInsurance.activity.CustomerHealthInsuranceActivity;
import com.wellevo.tvamapp.mvvm.ui.activity.ApplyLoanActivity;
import com.wellevo.tvamapp.mvvm.ui.activity.NavigateInsuranceLoanActivity;

public final class NavigateInsuranceLoanListener implements View.OnClickListener {
    /**
     * 0 picks health insurance; every other value picks the loan screen.
     */
    public final int mode;
    public final NavigateInsuranceLoanActivity activity;

    public NavigateInsuranceLoanListener(NavigateInsuranceLoanActivity activity, int mode) {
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
                activity.openActivity(CustomerHealthInsuranceActivity.class, "1");
                return;
            }
            default: {
                NavigateInsuranceLoanActivity activity = this.activity;
                int i = NavigateInsuranceLoanActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openActivity(ApplyLoanActivity.class, "1");
                // Finishing takes this screen off the back stack, so back from the loan screen
                // does not return here; the health-insurance branch leaves it open.
                activity.finish();
                return;
            }
        }
    }
}
