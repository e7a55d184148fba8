package app.coroutines;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.customerHealthInsurance.activity.PaymentProcessingActivity;

/**
 * Result of the payment screens started from the insurance payment processing screen (PayU when
 * caseId is 2, in-app UPI when it is 1): on RESULT_OK the processing view comes back and the status
 * checks start again.
 */
public final class ResultCallbackHandler implements ActivityResultCallback<ActivityResult> {
    public final int caseId;
    public final PaymentProcessingActivity activity;

    public ResultCallbackHandler(PaymentProcessingActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        try {
            if (activity.processingLayout != null) {
                activity.processingLayout.setVisibility(View.VISIBLE);
            }
            if (activity.successFailLayout != null) {
                activity.successFailLayout.setVisibility(View.GONE);
            }
            activity.resetState();
            activity.startProcessingAnimation();
        } catch (Exception e) {
            TvamCustomerApplication.reportException(e);
        }
    }
}
