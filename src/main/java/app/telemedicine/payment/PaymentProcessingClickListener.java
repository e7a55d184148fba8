/*
 * Handles the two click actions of the telemedicine payment processing activity, chosen by the
 * action integer given at construction. Action 0 opens order history in a cleared task, hides the
 * progress indicator and finishes the activity. Any other value opens the phone dialer with the
 * support number from the activity's status response, or a fixed number when there is none.
 */
package app.telemedicine.payment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.wellevo.tvamapp.activity.MyOrderHistoryActivity;
import com.wellevo.tvamapp.teleMedicineApp.activity.TelemedicinePaymentProcessingActivity;
import com.wellevo.tvamapp.teleMedicineApp.model.response.ContactSupportDetail;
import com.wellevo.tvamapp.teleMedicineApp.model.response.TeleconsultationStatusCheckResponseData;

/**
 * The click listener for the payment processing screen.
 */
public final class PaymentProcessingClickListener implements View.OnClickListener {

    public final int action;
    public final TelemedicinePaymentProcessingActivity activity;

    public PaymentProcessingClickListener(TelemedicinePaymentProcessingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is tested, so every other value, negative or large, takes the dial branch.
        switch(action) {
            case 0: {
                TelemedicinePaymentProcessingActivity activity = this.activity;
                int noExtra = TelemedicinePaymentProcessingActivity.NO_EXTRA;
                Intent intent = new Intent(activity, MyOrderHistoryActivity.class);
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.hideProgress();
                // Finishing after starting the next screen keeps the processing screen off the
                // back stack.
                activity.finish();
                return;
            }
            default: {
                TelemedicinePaymentProcessingActivity activity = this.activity;
                int noExtra = TelemedicinePaymentProcessingActivity.NO_EXTRA;
                // ACTION_DIAL only fills the number into the dialer and places no call, so it
                // needs no call permission.
                Intent intent = new Intent("android.intent.action.DIAL");
                TeleconsultationStatusCheckResponseData statusResponse = activity.teleconsultationStatusResponse;
                ContactSupportDetail contactSupportDetail;
                String phoneNumber;
                // Any null link in the chain selects the fixed fallback number: the response, its
                // support detail or the phone number itself.
                if (statusResponse == null || (contactSupportDetail = statusResponse.getContactSupportDetail()) == null ||
                    (phoneNumber = contactSupportDetail.getPhoneNumber()) == null) {
                    phoneNumber = "1800 555 0199";
                }
                intent.setData(Uri.parse("tel:" + phoneNumber));
                activity.startActivity(intent);
                return;
            }
        }
    }
}
