/*
 * Sends the payment processing activity to one of two places on click. Action 0 opens the
 * telemedicine appointment-booking section with the activity's two saved texts. Any other value
 * returns to the home screen in a cleared task. Both paths hide the progress indicator and then
 * finish the activity.
 */
package app.telemedicine.payment;

import android.content.Intent;
import android.view.View;

import com.wellevo.tvamapp.mvvm.ui.HomeActivity;
import com.wellevo.tvamapp.teleMedicineApp.activity.TelemedicineMainActivity;
import com.wellevo.tvamapp.teleMedicineApp.activity.TelemedicinePaymentProcessingActivity;

/**
 * Click listener for navigation routes from the payment processing screen.
 */
public final class TelemedicineNavigationClickListener implements View.OnClickListener {

    public final int action;
    public final TelemedicinePaymentProcessingActivity activity;

    public TelemedicineNavigationClickListener(TelemedicinePaymentProcessingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(action) {
            case 0: {
                TelemedicinePaymentProcessingActivity activity = this.activity;
                int noExtra = TelemedicinePaymentProcessingActivity.NO_EXTRA;
                // openNextScreen receives the target activity class, the section key and the two
                // texts the activity saved earlier.
                activity.openNextScreen(TelemedicineMainActivity.class, "TELEMEDBOOKAPPOINTMENT", activity.savedTextOne, activity.savedTextTwo);
                activity.hideProgress();
                activity.finish();
                return;
            }
            default: {
                TelemedicinePaymentProcessingActivity activity = this.activity;
                int noExtra = TelemedicinePaymentProcessingActivity.NO_EXTRA;
                Intent intent = new Intent(activity, HomeActivity.class);
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.hideProgress();
                // Finishing last removes the processing screen, so Back from the new screen cannot
                // return to it.
                activity.finish();
                return;
            }
        }
    }
}
