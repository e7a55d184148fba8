package app.activity.coroutines;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.wellevo.tvamapp.mvvm.ui.activity.AddBankAccountActivity;

/** BankFetchActivity's result in AddBankAccountActivity (ActivityResultHandler's case 6). */
public final class BankFetchResultCallback implements ActivityResultCallback<ActivityResult> {
    public final AddBankAccountActivity addBankAccountActivity;

    public BankFetchResultCallback(AddBankAccountActivity addBankAccountActivity) {
        this.addBankAccountActivity = addBankAccountActivity;
    }

    @Override
    public void onActivityResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            // Passes the child's data unchanged to this activity's caller, then closes. A non-OK
            // result leaves the screen open.
            addBankAccountActivity.setResult(Activity.RESULT_OK, activityResult.getData());
            addBankAccountActivity.finish();
        }
    }
}
