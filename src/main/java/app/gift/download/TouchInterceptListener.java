/*
 * Two shared touch listeners chosen by kind. Kind 0 keeps a parent from taking touches on the
 * etMessage field until the finger lifts. Kind 1 consumes every touch.
 */
package app.gift.download;

import android.view.MotionEvent;
import android.view.View;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.gift.ui.activities.PersonalisationActivity;
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment;

public final class TouchInterceptListener implements View.OnTouchListener {
    public final int kind;

    public TouchInterceptListener(int i) {
        kind = i;
    }

    public static final TouchInterceptListener personalisationTouchListener = new TouchInterceptListener(0);
    public static final TouchInterceptListener homeTouchListener = new TouchInterceptListener(1);

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0: {
                int requestCode = PersonalisationActivity.REQUEST_CODE;
                // Only the etMessage view is affected; for any other view the event passes on
                // unchanged.
                if (view.getId() == R.id.etMessage) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    // Masking with 255 drops the pointer-index bits, so 1 here is ACTION_UP; the
                    // parent may intercept again once the finger lifts.
                    if ((motionEvent.getAction() & 255) == 1) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Returning false lets the view still handle the event itself.
                return false;
            }
            default: {
                int requestCode = HomeFragment.requestCode;
                // Returning true consumes every event, so the view's own touch handling never
                // runs.
                return true;
            }
        }
    }
}
