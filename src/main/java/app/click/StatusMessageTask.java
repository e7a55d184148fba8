package app.click;

import com.wellevo.tvamapp.customerHealthInsurance.activity.PaymentProcessingActivity;
import com.wellevo.tvamapp.model.response.TvamCustomerInsuranceStatusCheckResponse;

import app.network.response.x_2;

/**
 * Both caseId branches run the same code, so caseId does not change the result.
 */
public final class StatusMessageTask implements Runnable {
    public final int caseId;
    public final PaymentProcessingActivity activity;
    public final x_2 response;

    public StatusMessageTask(PaymentProcessingActivity paymentProcessingActivity, x_2 response, int i) {
        this.caseId = i;
        this.activity = paymentProcessingActivity;
        this.response = response;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0: {
                PaymentProcessingActivity paymentProcessingActivity = this.activity;
                x_2 response = this.response;
                l2.h_2.e(paymentProcessingActivity, "this$0");
                l2.h_2.e(response, "$response");
                // response.b must be a TvamCustomerInsuranceStatusCheckResponse or the cast
                // throws. A null body passes a null message to updateStatusUi.
                TvamCustomerInsuranceStatusCheckResponse data = (TvamCustomerInsuranceStatusCheckResponse)response.b;
                PaymentProcessingActivity.updateStatusUi(paymentProcessingActivity, data != null ? data.getMessage() : null);
                return;
            }
            // Identical to case 0.
            default: {
                PaymentProcessingActivity paymentProcessingActivity = this.activity;
                x_2 response = this.response;
                l2.h_2.e(paymentProcessingActivity, "this$0");
                l2.h_2.e(response, "$response");
                TvamCustomerInsuranceStatusCheckResponse data = (TvamCustomerInsuranceStatusCheckResponse)response.b;
                PaymentProcessingActivity.updateStatusUi(paymentProcessingActivity, data != null ? data.getMessage() : null);
                return;
            }
        }
    }
}
