package app.activity.coroutines;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.wellevo.tvamapp.mvvm.ui.activity.SplashActivity;

import app.api.ApiResponse;
import kotlin.jvm.internal.Intrinsics;

/**
 * The screen-lock result on the splash screen (ScreenResultObserver's splash case): success goes
 * on to the next screen, an error closes the app.
 */
public final class SplashResultObserver implements Observer<Object> {
    public final SplashActivity splashActivity;

    public SplashResultObserver(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onChanged(Object input) {
        ApiResponse apiResponse = (ApiResponse) input;
        int i = SplashActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // apiResponse is not null-checked here, so a null emission throws. Only ordinals 0 and 3
        // act; any other leaves the splash screen as it is until the next emission.
        int ordinal = apiResponse.status.ordinal();
        if (ordinal == 0) {
            splashActivity.navigateNext();
        } else if (ordinal == 3) {
            String str = apiResponse.message;
            if (!(str == null || str.length() == 0)) {
                // The activity finishes even when the message is
                // empty and no toast is shown.
                Toast.makeText(splashActivity, apiResponse.message, Toast.LENGTH_LONG).show();
            }
            splashActivity.finish();
        }
    }
}
