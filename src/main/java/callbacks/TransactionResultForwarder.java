package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.modules.IntentHandlerActivity;

/**
 * The payment started from a upi:// link (TransactionActivity) ended: its result goes to the
 * link's caller as it came.
 */
public class TransactionResultForwarder implements ActivityResultCallback<ActivityResult> {
    public final IntentHandlerActivity activity;

    public TransactionResultForwarder(IntentHandlerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        activity.setResult(result.getResultCode(), result.getData());
        activity.finish();
    }
}
