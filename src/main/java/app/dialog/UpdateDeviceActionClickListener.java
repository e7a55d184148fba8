/*
 * On click, closes the UpdateDevice alert dialog when it is showing, reports a screen pause for
 * its merchant id and sends a minimize error result with empty strings.
 */
package app.dialog;

import android.view.View;

import com.belretec.api.UpdateDevice;

public class UpdateDeviceActionClickListener implements View.OnClickListener {

    public final UpdateDevice updateDevice;

    public UpdateDeviceActionClickListener(UpdateDevice updateDevice) {
        this.updateDevice = updateDevice;
    }

    @Override
    public void onClick(View v) {
        // Touches arriving while another window covers this view are dropped from now on.
        v.setFilterTouchesWhenObscured(true);

        if (updateDevice.alertDialog != null && updateDevice.alertDialog.isShowing()) {
            updateDevice.alertDialog.dismiss();
        }

        updateDevice.reportScreenPause(updateDevice.merchantId);

        updateDevice.sendMinimizeErrorResult("", "");
    }
}
