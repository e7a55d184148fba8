package app.upi.async;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;

import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity;

import java.util.Map;

import app.home.Screens;

/**
 * UPI home's result launchers and its settings dialog button, as the shared dispatchers handle them
 * (ActivityResultDispatcher case 10, ActivityResultHandler's default branch, FinishDialogListener
 * case 9): the camera permission opens the scanner, a scanned UPI or merchant QR opens the payment,
 * and Settings opens the app's details page. The scanner and payment screens are started by class
 * name.
 */
public final class UpiHomeResultHandler<T> implements ActivityResultCallback<T>, DialogInterface.OnClickListener {
    public final UpiHomePageActivity activity;
    public final int kind;

    public UpiHomeResultHandler(UpiHomePageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(T result) {
        if (kind == 10) onPermissions((Map<?, ?>) result);
        else onScan((ActivityResult) result);
    }

    private void onPermissions(Map<?, ?> permissions) {
        Log.d("DEBUG_PERMISSION", permissions.toString());
        try {
            if (permissions.isEmpty()) return;
            Map.Entry<?, ?> first = permissions.entrySet().iterator().next();
            if (Boolean.TRUE.equals(first.getValue())) {
                try {
                    activity.paymentLauncher.launch(Screens.intent(activity, Screens.TVAM_BARCODE));
                } catch (Exception ex) {
                    TvamCustomerApplication.logException(ex);
                }
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) activity, (String) first.getKey())) {
                // The settings dialog opens only when no rationale can be shown.
                activity.showPermissionSettingsDialog(false);
            }
        } catch (Exception ignored) {
        }
    }

    private void onScan(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) return;
        try {
            String content = result.getData().getStringExtra("qr_content");
            if (content == null || content.isEmpty()) return;
            Uri uri = Uri.parse(content);
            // UPI intent URIs or EMV merchant QR payloads; anything else is dropped without a message.
            if ((uri == null || !"upi".equalsIgnoreCase(uri.getScheme())) && !content.regionMatches(true, 0, "00020101021", 0, 11)) {
                return;
            }
            Intent intent = Screens.intent(activity, Screens.SCAN_PAY_TRANSACTION);
            intent.putExtra("qr_content", content);
            intent.putExtra("INITIATED_FROM", "UPIHOME");
            intent.putExtra("Flag", "SCANTOPAY");
            activity.startActivity(intent);
        } catch (Exception e) {
            TvamCustomerApplication.logException(e);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", activity.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
