/*
 * A click hides a showing SubmitRegisterAccount dialog, reports a screen pause for the merchant id
 * and then sends a minimize error result carrying two empty strings.
 */
package app.dialog;

import android.view.View;

import com.belretec.api.SubmitRegisterAccount;

public class SubmitRegisterAccountClickListener implements View.OnClickListener {
    public final SubmitRegisterAccount submitRegisterAccount;

    public SubmitRegisterAccountClickListener(SubmitRegisterAccount submitRegisterAccount) {
        this.submitRegisterAccount = submitRegisterAccount;
    }

    @Override
    public void onClick(View v) {
        v.setFilterTouchesWhenObscured(true);

        // Dismiss runs only for a dialog that exists and is on screen; otherwise the two calls
        // still follow.
        if (submitRegisterAccount.dialog != null && submitRegisterAccount.dialog.isShowing()) {
            submitRegisterAccount.dialog.dismiss();
        }

        submitRegisterAccount.reportScreenPause(submitRegisterAccount.merchantId);

        submitRegisterAccount.sendMinimizeErrorResult("", "");
    }
}
