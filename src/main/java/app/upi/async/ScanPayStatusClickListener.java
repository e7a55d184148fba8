/*
 * Handles clicks on ScanPayStatusActivity, with the action picked by the position fixed at
 * construction. Position 0 goes back. Any other value records pending action 1 on the activity and
 * then calls checkPermissionsAndShare.
 */
package app.upi.async;

import android.view.View;

import com.wellevo.tvamapp.yblUpiApp.activity.ScanPayStatusActivity;

public final class ScanPayStatusClickListener implements View.OnClickListener {
    public final ScanPayStatusActivity activity;
    public final int position;

    public ScanPayStatusClickListener(ScanPayStatusActivity scanPayStatusActivity, int i) {
        this.position = i;
        this.activity = scanPayStatusActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.position) {
            case 0: {
                ScanPayStatusActivity scanPayStatusActivity = this.activity;
                int i = ScanPayStatusActivity.INITIAL_STATE;
                scanPayStatusActivity.onBackPressed();
                return;
            }
            default: {
                ScanPayStatusActivity scanPayStatusActivity = this.activity;
                int i = ScanPayStatusActivity.INITIAL_STATE;
                // The flag is set before the call, so checkPermissionsAndShare already sees the
                // value 1 when it runs.
                scanPayStatusActivity.pendingPermissionAction = 1;
                scanPayStatusActivity.checkPermissionsAndShare();
                return;
            }
        }
    }
}
