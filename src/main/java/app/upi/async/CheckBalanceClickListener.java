/*
 * Handles clicks on CheckBalanceEnquiryActivity, with the action picked by the position fixed at
 * construction. Position 0 goes back. Any other value first makes sure READ_PHONE_STATE is held,
 * then stores the device id from appUtils on the activity. It then launches a coroutine on the
 * main dispatcher that runs CheckPermissionContinuation for that activity.
 */
package app.upi.async;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;

import com.wellevo.tvamapp.yblUpiApp.activity.CheckBalanceEnquiryActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;

public final class CheckBalanceClickListener implements View.OnClickListener {
    public final CheckBalanceEnquiryActivity activity;
    /**
     * Picks the branch in onClick: 0 means back navigation, and every other value, negatives
     * included, takes the balance-check path.
     */
    public final int position;

    public CheckBalanceClickListener(CheckBalanceEnquiryActivity checkBalanceEnquiryActivity, int i) {
        this.position = i;
        this.activity = checkBalanceEnquiryActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.position) {
            case 0: {
                ComponentActivity checkBalanceEnquiryActivity = this.activity;
                int i = CheckBalanceEnquiryActivity.DEFAULT_CODE;
                checkBalanceEnquiryActivity.onBackPressed();
                return;
            }
            default: {
                CheckBalanceEnquiryActivity checkBalanceEnquiryActivity = this.activity;
                int i = CheckBalanceEnquiryActivity.DEFAULT_CODE;
                // Without READ_PHONE_STATE the
                // permission is requested under permissionRequestCode and this click ends, so the
                // device id is never read before the grant.
                if (ContextCompat.checkSelfPermission(checkBalanceEnquiryActivity, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
                    checkBalanceEnquiryActivity.requestPermissions(new String[]{"android.permission.READ_PHONE_STATE"}, checkBalanceEnquiryActivity.permissionRequestCode);
                    return;
                }
                // This is reached only when the permission is held, and the id is set on the
                // activity before the coroutine is launched.
                checkBalanceEnquiryActivity.setDeviceId(checkBalanceEnquiryActivity.appUtils.getDeviceId(checkBalanceEnquiryActivity));
                GlobalScope scope = GlobalScope.INSTANCE;
                CoroutineDispatcher context = Dispatchers.getDefault();
                // Launched in GlobalScope, so the job is not bound to the activity's lifecycle. It
                // is dispatched on the main thread, and the lambda passes its continuation c to
                // CheckPermissionContinuation.run.
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (s, c) -> new CheckPermissionContinuation(checkBalanceEnquiryActivity).run(c));
                return;
            }
        }
    }
}
