package upisdk;

import com.belretec.common.BaseActivity;

import app.dialog.DialogCallback;

/**
 * The "please check your network" alert of an SDK screen: OK ends the screen with the network-issue
 * result (MC11), so its caller hears why nothing was done.
 */
public class NetworkAlertCallback implements DialogCallback {
    public final BaseActivity activity;

    public NetworkAlertCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick() {
        activity.sendNetworkIssueResult();
    }
}
