/*
 * Routes the payment processing activity back to the telemedicine main screen by one of two paths,
 * picked by the action integer. Action 0 asks the activity to open a named telemedicine section,
 * chosen by its callDoctorNow flag, then hides the progress indicator and finishes. Any other
 * value starts the main screen directly, with an IsType extra of "2" and the order reference from
 * the saved transaction response, and then finishes.
 */
package app.telemedicine.payment;

import android.content.Intent;
import android.view.View;

import com.wellevo.tvamapp.teleMedicineApp.activity.TelemedicineMainActivity;
import com.wellevo.tvamapp.teleMedicineApp.activity.TelemedicinePaymentProcessingActivity;
import com.wellevo.tvamapp.teleMedicineApp.model.response.SaveCommonTelemedPaymentTransactionResponse;

/**
 * Click listener that leads from the payment processing screen back to the telemedicine screens.
 */
public final class PaymentResultClickListener implements View.OnClickListener {

    public final int action;
    public final TelemedicinePaymentProcessingActivity activity;

    public PaymentResultClickListener(TelemedicinePaymentProcessingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                TelemedicinePaymentProcessingActivity activity = this.activity;
                int noExtra = TelemedicinePaymentProcessingActivity.NO_EXTRA;
                // When callDoctorNow is false, the booking section opens with two empty strings;
                // when it is true, the booking details section gets the activity's two saved
                // texts.
                if (!activity.callDoctorNow) {
                    activity.openNextScreen(TelemedicineMainActivity.class, "TELEMEDBOOKACONSULTATION", "", "");
                } else {
                    activity.openNextScreen(TelemedicineMainActivity.class, "TELEMEDMYBOOKINGDETAILS", activity.savedTextOne, activity.savedTextTwo);
                }
                activity.hideProgress();
                activity.finish();
                return;
            }
            default: {
                TelemedicinePaymentProcessingActivity activity = this.activity;
                int noExtra = TelemedicinePaymentProcessingActivity.NO_EXTRA;
                Intent intent = new Intent(activity, TelemedicineMainActivity.class);
                intent.putExtra("IsType", "2");
                SaveCommonTelemedPaymentTransactionResponse response = activity.saveTransactionResponse;
                // With no saved response, the extra is still put, but with a null value, so the
                // receiving screen has to handle a null reference.
                intent.putExtra("tvamrefNo", response != null ? response.getTvamOrderRefno() : null);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
        }
    }
}
