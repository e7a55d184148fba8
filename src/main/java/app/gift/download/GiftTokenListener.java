package app.gift.download;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.wellevo.tvamapp.gift.ui.activities.SendGiftPreviewActivity;

/**
 * The gift preview's messaging token (DispatchCallback's case 0): kept as the pending token; on
 * failure the previous one stays.
 */
public final class GiftTokenListener implements OnCompleteListener<String> {
    public final SendGiftPreviewActivity activity;

    public GiftTokenListener(SendGiftPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<String> task) {
        if (!task.isSuccessful()) {
            Log.w("FCM", "Fetching FCM registration token failed", task.getException());
        } else {
            activity.pendingToken = task.getResult();
        }
    }
}
