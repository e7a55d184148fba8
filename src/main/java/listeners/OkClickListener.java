package listeners;

import com.belretec.common.BaseActivity;

import app.dialog.DialogCallback;

/** OK on an SDK screen's network alert: the screen ends with the network-issue result (MC11). */
public class OkClickListener implements DialogCallback {
    public final BaseActivity activity;

    public OkClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick() {
        activity.sendNetworkIssueResult();
    }
}
