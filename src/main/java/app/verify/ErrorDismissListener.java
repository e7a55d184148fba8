/*
 * Handles a click on the error view by hiding the error content and asking the presenter to send
 * the SMS verification again.
 */
package app.verify;

import android.view.View;

import com.belretec.common.BaseActivity;
import com.belretec.modules.initial.verify.VerifyActivity;

public class ErrorDismissListener implements View.OnClickListener {
    public final VerifyActivity activity;

    public ErrorDismissListener(VerifyActivity verifyActivity) {
        this.activity = verifyActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // From now on, the view drops touches that arrive while another window covers it.
        view.setFilterTouchesWhenObscured(true);
        ((BaseActivity) this.activity).errorContentView.setVisibility(View.GONE);
        this.activity.presenter.sendSmsVerification();
    }
}
