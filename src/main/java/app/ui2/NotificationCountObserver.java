package app.ui2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.wellevo.tvamapp.model.response.GetNotificationCountResponse;
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment;

import app.api.ApiResponse;
import kotlin.jvm.internal.Intrinsics;

/**
 * The home screen's unread notification count (ScreenResultObserver's case 9): stored, and the
 * bell shown again with it.
 */
public final class NotificationCountObserver implements Observer<ApiResponse> {
    public final HomeFragment fragment;

    public NotificationCountObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ApiResponse apiResponse) {
        HomeFragment homeFragment = this.fragment;
        int i = HomeFragment.requestCode;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // apiResponse is not null-checked, so a null emission throws. Only SUCCESS is acted on,
        // and only when the body itself reports success.
        ApiResponse.Status status = apiResponse.status;
        switch (status) {
            case SUCCESS: {
                GetNotificationCountResponse getNotificationCountResponse = (GetNotificationCountResponse) apiResponse.data;
                if (getNotificationCountResponse != null && getNotificationCountResponse.getSuccess()) {
                    int data = ((GetNotificationCountResponse) apiResponse.data).getData();
                    // The count is stored as decimal text under NOTICATIONCOUNT, spelled exactly
                    // as here; for example, 7 is stored as "7". Readers must use the same key
                    // spelling.
                    homeFragment.appUtils.savePreference(homeFragment.getContext(), "NOTICATIONCOUNT", String.valueOf(data));
                    AppCompatActivity appCompatActivity = homeFragment.activity;
                    if (appCompatActivity != null) {
                        // invalidateOptionsMenu makes the activity prepare its options menu again
                        // after the stored count changes.
                        appCompatActivity.invalidateOptionsMenu();
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
