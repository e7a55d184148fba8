/*
 * On click, closes the SubmitRegisterAccount dialog when it is showing, reports a screen pause for
 * its merchant id, then sends a minimize error result with two empty strings.
 */
package app.dialog;

import android.view.View;

import com.belretec.api.SubmitRegisterAccount;

public class SubmitRegisterAccountActionClickListener implements View.OnClickListener {
    public final SubmitRegisterAccount submitRegisterAccount;

    public SubmitRegisterAccountActionClickListener(SubmitRegisterAccount submitRegisterAccount) {
        this.submitRegisterAccount = submitRegisterAccount;
    }

    @Override
    public void onClick(View v) {
        // Once clicked, this view discards every touch that arrives while another window covers
        // any part of it.
        v.setFilterTouchesWhenObscured(true);

        if (submitRegisterAccount.dialog != null && submitRegisterAccount.dialog.isShowing()) {
            submitRegisterAccount.dialog.dismiss();
        }

        submitRegisterAccount.reportScreenPause(submitRegisterAccount.merchantId);

        submitRegisterAccount.sendMinimizeErrorResult("", "");
    }
}
