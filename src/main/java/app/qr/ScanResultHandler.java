package app.qr;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.wellevo.tvamapp.R;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.belretec.modules.scanqr.QRScanActivity;

import payment.PaymentConstants;

public class ScanResultHandler implements ActivityResultCallback<ActivityResult> {

    public final QRScanActivity activity;

    public ScanResultHandler(QRScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult activityResult) {
        // Extract the data from the activity result
        Intent intent = activityResult.getData();
        int pcd = activityResult.getResultCode();

        // Hand the extras back if data was returned
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            activity.finishWithResult(bundle);
        } else if (intent == null) {
            activity.sendCancelledResultWithAmount("", "");
        } else {
            // Parse the result using IntentIntegrator
            IntentResult res = IntentIntegrator.parseActivityResult(101
                    , pcd, intent);

            // If there's a valid result
            if (res != null) {
                if (res.getContents() == null) {
                    // If there's no content, finish the activity
                    activity.finish();
                    return;
                }
                String scanCode = res.getContents().toString();
                int res1 = QRScanActivity.defaultCode;

                // Check if the scanned code is not blank and has a known prefix
                if (!activity.isBlankOrNull(scanCode)) {
                    String qromx = PaymentConstants.defaultValue;
                    if (scanCode.startsWith("upi") || scanCode.startsWith("000201")) {
                        try {
                            // Call method to launch UPI intent or parse merchant QR based on the scanned data
                            if (scanCode.startsWith("upi")) {
                                activity.launchUpiIntent(scanCode);
                            } else if (scanCode.startsWith("000201")) {
                                activity.parseMerchantQr(scanCode);
                            } else {
                                activity.showErrorDialog(R.string.yes_sdk_invalid_qr);
                            }
                        } catch (Exception e) {
                            // If there's an error while processing the intent or QR
                            e.printStackTrace();
                            activity.showErrorDialog(R.string.yes_sdk_invalid_qr);
                            activity.finish();
                        }
                        return;
                    }
                }
                // If the scan result is blank or invalid, show an error
                activity.showErrorDialog(R.string.yes_sdk_invalid_qr);
            } else {
                int res1 = QRScanActivity.defaultCode;
                // If no result was parsed, show an error
                activity.showErrorDialog(R.string.yes_sdk_invalid_qr);
            }
        }
    }
}
