/*
 * Click handler on NavigateInsuranceLoanActivity. Mode 0 acts as a back button, and any other
 * value opens ApplyLoanActivity with "3" through openActivity.
 */
package app.activity.coroutines;

import android.view.View;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.wellevo.tvamapp.mvvm.ui.activity.ApplyLoanActivity;
import com.wellevo.tvamapp.mvvm.ui.activity.NavigateInsuranceLoanActivity;

public final class NavigateInsuranceNavListener implements View.OnClickListener {
    /**
     * 0 selects back navigation; any other value selects the loan screen.
     */
    public final int mode;
    public final NavigateInsuranceLoanActivity activity;

    public NavigateInsuranceNavListener(NavigateInsuranceLoanActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ComponentActivity activity = this.activity;
                int i = NavigateInsuranceLoanActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Goes through the activity's own back handling, so an overridden onBackPressed or
                // registered back callbacks apply.
                activity.onBackPressed();
                return;
            }
            default: {
                NavigateInsuranceLoanActivity activity = this.activity;
                int i = NavigateInsuranceLoanActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The current activity stays open here, unlike the finishing branch in
                // NavigateInsuranceLoanListener.
                activity.openActivity(ApplyLoanActivity.class, "3");
                return;
            }
        }
    }
}
