/*
 * Injects an ImagesDataActivity's fields from its own Hilt component, once, when the activity's
 * context first becomes available.
 */
package app.gift.download;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.wellevo.tvamapp.gift.ui.activities.ImagesDataActivity;

public class ImagesDataContextListener implements OnContextAvailableListener {
    public final ImagesDataBaseActivity owner;

    public ImagesDataContextListener(ImagesDataBaseActivity imagesDataBaseActivity) {
        this.owner = imagesDataBaseActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public void onContextAvailable(Context context) {
        ImagesDataBaseActivity imagesDataBaseActivity = this.owner;
        // A repeat callback finds the flag already set and does nothing.
        if (imagesDataBaseActivity.injected) {
            return;
        }
        // The flag is raised before the inject call, so an exception there is not retried. The
        // owner must be an ImagesDataActivity for the cast to succeed.
        imagesDataBaseActivity.injected = true;
        ((ImagesDataInjector) imagesDataBaseActivity.generatedComponent()).inject((ImagesDataActivity) imagesDataBaseActivity);
    }
}
