/*
 * Handles the two clicks on the barcode screen, with the action code given at construction
 * choosing which. Action 0 behaves like the back button. Any other action checks the camera and
 * external-storage write permissions, then either starts the scanner or asks for the permissions
 * still missing.
 */
package app.upi.async;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.wellevo.tvamapp.yblUpiApp.activity.TvamBarcodeActivity;

import java.util.ArrayList;
import java.util.List;

public final class BarcodeClickListener implements View.OnClickListener {
    public final int action;
    public final TvamBarcodeActivity barcodeActivity;

    public BarcodeClickListener(TvamBarcodeActivity barcodeActivity, int action) {
        this.action = action;
        this.barcodeActivity = barcodeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                TvamBarcodeActivity barcodeActivity = this.barcodeActivity;
                int state = TvamBarcodeActivity.ACTIVITY_STATE;
                barcodeActivity.onBackPressed();
                return;
            }
            default: {
                TvamBarcodeActivity barcodeActivity = this.barcodeActivity;
                int state = TvamBarcodeActivity.ACTIVITY_STATE;

                int camPerm = ContextCompat.checkSelfPermission(barcodeActivity,
                        Manifest.permission.CAMERA);
                int extWritePerm = ContextCompat.checkSelfPermission(barcodeActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);

                // Each missing permission is added in turn. For example, camera granted but
                // storage denied requests only WRITE_EXTERNAL_STORAGE. The scanner starts here
                // only when the list is empty; otherwise the user's answer reaches the activity's
                // onRequestPermissionsResult under permissionRequestCode, and this listener does
                // nothing more.
                List<String> listPermissionsNeeded = new ArrayList();

                if (camPerm != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(Manifest.permission.CAMERA);
                }

                if (extWritePerm != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }

                if (listPermissionsNeeded.size() == 0) {
                    barcodeActivity.startScanner();
                } else {

                    barcodeActivity.requestPermissions(listPermissionsNeeded.toArray(
                            new String[listPermissionsNeeded.size()]), barcodeActivity.permissionRequestCode);
                }
                return;
            }
        }
    }
}
