/*
 * Passes whatever extras the launched activity returned straight to finishWithResult.
 */
package addaccount.result;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.modules.addaccount.AddAccountActivity;

public class ExtrasForwardCallback implements ActivityResultCallback {
    public final AddAccountActivity activity;

    public ExtrasForwardCallback(AddAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        Intent data = ((ActivityResult) result).getData();
        // A missing result intent is forwarded as null, not as an empty Bundle.
        activity.finishWithResult(data != null ? data.getExtras() : null);
    }
}
