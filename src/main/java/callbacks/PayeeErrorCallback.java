package callbacks;

import com.belretec.modules.IntentHandlerActivity;

import app.dialog.DialogCallback;

/**
 * The "go back" button of the invalid payment alert shown when the payee address or name of the upi:// link is missing or malformed: the link's caller gets the
 * failure result.
 */
public class PayeeErrorCallback implements DialogCallback {
    public final IntentHandlerActivity activity;

    public PayeeErrorCallback(IntentHandlerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        IntentHandlerActivity.sendFailureResult(activity);
    }
}
