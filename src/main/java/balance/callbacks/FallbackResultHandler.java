/*
 * Routes the result of a flow started from BalanceEnquiryActivity on codes in the returned extras.
 * MC12 reports an SSL pinning error. A device status of DR together with a SIM status of SNM
 * stores the returned virtual address and mobile number in the presenter data and continues the
 * flow. Anything else finishes with the extras as the result.
 */
package balance.callbacks;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.common.data.models.AppLocalData;
import com.belretec.modules.balanceenquiry.BalanceEnquiryActivity;

public class FallbackResultHandler implements ActivityResultCallback {
    public final BalanceEnquiryActivity activity;

    public FallbackResultHandler(BalanceEnquiryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult result2 = (ActivityResult) result;
        try {
            this.activity.dismissProgressDialog();
            Bundle extras = result2.getData().getExtras();
            if (extras.getString("status") != null && extras.getString("status").equalsIgnoreCase("MC12")) {
                this.activity.sendSslPinningErrorResult();
            } else if (extras.getString("deviceStatus").equalsIgnoreCase("DR") && extras.getString("simStatus").equalsIgnoreCase("SNM")) {
                ((AppLocalData) this.activity.presenter.data).virtualAddress = extras.getString("virtualAddress");
                ((AppLocalData) this.activity.presenter.data).mobileNo = extras.getString("mobileNo");
                this.activity.presenter.proceed();
            } else {
                this.activity.finishWithResult(extras);
            }
        } catch (Exception e) {
            // Any exception ends here and is reported as a technical error, including absent
            // extras or a missing deviceStatus or simStatus when status is not MC12.
            e.printStackTrace();
            this.activity.sendTechnicalErrorResult();
        }
    }
}
