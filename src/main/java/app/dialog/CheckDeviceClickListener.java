/*
 * A click hides a showing CheckDevice dialog, reports a screen pause for the merchant id and then
 * sends a minimize error result with empty strings.
 */
package app.dialog;

import android.view.View;

import com.belretec.api.CheckDevice;

public class CheckDeviceClickListener implements View.OnClickListener {

    public final CheckDevice checkDevice;

    public CheckDeviceClickListener(CheckDevice checkDevice) {
        this.checkDevice = checkDevice;
    }

    @Override
    public void onClick(View v) {
        v.setFilterTouchesWhenObscured(true);

        // A dialog that was never created or is already hidden is simply skipped.
        if (checkDevice.dialog != null && checkDevice.dialog.isShowing()) {
            checkDevice.dialog.dismiss();
        }

        checkDevice.reportScreenPause(checkDevice.merchantId);

        checkDevice.sendMinimizeErrorResult("", "");
    }
}
