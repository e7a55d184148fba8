package deregistration;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.modules.deregister.DeRegisterActivity;

/**
 * The deregistration result (DeregisterProfile): its status bundle goes back to the caller.
 */
public class DeRegisterResultCallback implements ActivityResultCallback<ActivityResult> {
    public final DeRegisterActivity activity;

    public DeRegisterResultCallback(DeRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        activity.dismissProgressDialog();
        if (result.getData() == null || result.getData().getExtras() == null) {
            activity.sendTechnicalErrorResult();
        } else {
            activity.finishWithResult(result.getData().getExtras());
        }
    }
}
