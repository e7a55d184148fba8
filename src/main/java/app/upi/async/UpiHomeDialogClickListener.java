/*
 * Handles a dialog button for UpiHomePageActivity. It finishes the activity when finishOnClick was
 * true at construction and otherwise does nothing. The button index is ignored, so every button
 * the listener is attached to behaves the same way.
 */
package app.upi.async;

import android.app.Activity;
import android.content.DialogInterface;

import com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity;

public final class UpiHomeDialogClickListener implements DialogInterface.OnClickListener {
    public final UpiHomePageActivity activity;
    public final boolean finishOnClick;

    public UpiHomeDialogClickListener(boolean finishOnClick, UpiHomePageActivity upiHomePageActivity) {
        this.finishOnClick = finishOnClick;
        this.activity = upiHomePageActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        boolean finishOnClick = this.finishOnClick;
        Activity activity = this.activity;
        int code = UpiHomePageActivity.REQUEST_NONE;
        if (finishOnClick) {
            activity.finish();
        }
    }
}
