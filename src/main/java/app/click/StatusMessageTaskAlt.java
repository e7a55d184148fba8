/*
 * Stores a payment processing activity and a Retrofit response, and when run shows the response
 * body's message through the static updateStatusUi. Case 0 and every other caseId run identical
 * code, so any case number gives the same result.
 */
package app.click;

import com.wellevo.tvamapp.customerHealthInsurance.activity.PaymentProcessingActivity;
import com.wellevo.tvamapp.model.response.TvamCustomerInsuranceStatusCheckResponse;

import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

public final class StatusMessageTaskAlt implements Runnable {
    /**
     * Read only by the switch in run; since both branches match, its value has no visible effect.
     */
    public final int caseId;
    public final PaymentProcessingActivity activity;
    /**
     * Kept untyped; run casts its body to the status check response type.
     */
    public final Response response;

    public StatusMessageTaskAlt(PaymentProcessingActivity paymentProcessingActivity, Response response, int i) {
        this.caseId = i;
        this.activity = paymentProcessingActivity;
        this.response = response;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0: {
                PaymentProcessingActivity paymentProcessingActivity = this.activity;
                Response response = this.response;
                // A null activity or response stops run here with a NullPointerException, before
                // updateStatusUi is called.
                Intrinsics.checkNotNullParameter(paymentProcessingActivity, "this$0");
                Intrinsics.checkNotNullParameter(response, "$response");
                // response.body() must be a TvamCustomerInsuranceStatusCheckResponse or the cast
                // throws. A null body passes a null message to updateStatusUi.
                TvamCustomerInsuranceStatusCheckResponse data = (TvamCustomerInsuranceStatusCheckResponse)response.body();
                // Whatever getMessage() returns, null included, is forwarded unchanged.
                PaymentProcessingActivity.updateStatusUi(paymentProcessingActivity, data != null ? data.getMessage() : null);
                return;
            }
            default: {
                PaymentProcessingActivity paymentProcessingActivity = this.activity;
                Response response = this.response;
                Intrinsics.checkNotNullParameter(paymentProcessingActivity, "this$0");
                Intrinsics.checkNotNullParameter(response, "$response");
                // Same cast and null-body fallback as case 0.
                TvamCustomerInsuranceStatusCheckResponse data = (TvamCustomerInsuranceStatusCheckResponse)response.body();
                PaymentProcessingActivity.updateStatusUi(paymentProcessingActivity, data != null ? data.getMessage() : null);
                return;
            }
        }
    }
}
