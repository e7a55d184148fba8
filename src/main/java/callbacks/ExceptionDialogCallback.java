package callbacks;

import com.belretec.modules.IntentHandlerActivity;

import app.dialog.DialogCallback;

/**
 * The "go back" button of the invalid payment alert shown when the upi:// link could not be read: the link's caller gets the
 * failure result.
 */
public class ExceptionDialogCallback implements DialogCallback {
    public final IntentHandlerActivity activity;

    public ExceptionDialogCallback(IntentHandlerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        IntentHandlerActivity.sendFailureResult(activity);
    }
}
