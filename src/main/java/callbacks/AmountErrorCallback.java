package callbacks;

import com.belretec.modules.IntentHandlerActivity;

import app.dialog.DialogCallback;

/**
 * The "go back" button of the invalid payment alert shown when the link's amount is below its minimum amount: the link's caller gets the
 * failure result.
 */
public class AmountErrorCallback implements DialogCallback {
    public final IntentHandlerActivity activity;

    public AmountErrorCallback(IntentHandlerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        IntentHandlerActivity.sendFailureResult(activity);
    }
}
