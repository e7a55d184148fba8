/*
 * Performs the single Hilt member injection of a MyGiftsActivity, through MyGiftsActivityInjector,
 * once the activity's context is available.
 */
package app.gift.download;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.wellevo.tvamapp.gift.ui.activities.MyGiftsActivity;

public class MyGiftsContextListener implements OnContextAvailableListener {
    public final MyGiftsBaseActivity owner;

    public MyGiftsContextListener(MyGiftsBaseActivity myGiftsBaseActivity) {
        this.owner = myGiftsBaseActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public void onContextAvailable(Context context) {
        MyGiftsBaseActivity myGiftsBaseActivity = this.owner;
        // After the first successful pass, every repeat callback stops here.
        if (myGiftsBaseActivity.injected) {
            return;
        }
        // The flag is set before inject runs, so a throwing inject is not retried. The owner must
        // be a MyGiftsActivity or the cast fails.
        myGiftsBaseActivity.injected = true;
        ((MyGiftsActivityInjector) myGiftsBaseActivity.generatedComponent()).inject((MyGiftsActivity) myGiftsBaseActivity);
    }
}
