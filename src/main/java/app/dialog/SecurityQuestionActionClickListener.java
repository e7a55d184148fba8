/*
 * On click, closes the SecurityQuestion dialog if it is showing, reports a screen pause for its
 * merchant id, then sends a minimize error result with two empty strings.
 */
package app.dialog;

import android.view.View;

import com.belretec.api.SecurityQuestion;

public class SecurityQuestionActionClickListener implements View.OnClickListener {
    public final SecurityQuestion securityQuestion;

    public SecurityQuestionActionClickListener(SecurityQuestion securityQuestion) {
        this.securityQuestion = securityQuestion;
    }

    @Override
    public void onClick(View v) {
        // After this call the view ignores touches that arrive while another window lies on top of
        // it.
        v.setFilterTouchesWhenObscured(true);

        if (securityQuestion.dialog != null && securityQuestion.dialog.isShowing()) {
            securityQuestion.dialog.dismiss();
        }

        securityQuestion.reportScreenPause(securityQuestion.merchantId);

        securityQuestion.sendMinimizeErrorResult("", "");
    }
}
