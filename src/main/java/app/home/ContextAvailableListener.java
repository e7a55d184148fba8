/*
 * Runs the home screen's member injection once, when the activity's context first becomes
 * available.
 */
package app.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.wellevo.tvamapp.mvvm.ui.HomeActivity;

public class ContextAvailableListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ContextAvailableListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectableActivity activity = this.activity;
        // The flag keeps a repeat callback from injecting twice; the casts fail unless the
        // activity is a HomeActivity and its component a HomeCallback.
        if (!this.activity.injected) {
            activity.injected = true;
            ((HomeCallback) activity.generatedComponent()).applyToHome((HomeActivity) activity);
        }
    }
}
