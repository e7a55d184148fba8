package app.coroutines;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.wellevo.tvamapp.activity.MyOrderHistoryActivity;
import com.wellevo.tvamapp.customerHealthInsurance.activity.PaymentProcessingActivity;

/**
 * Clicks of the insurance payment processing screen. caseId 0 opens order history, 1 opens the
 * app's settings page (dialog button) or the downloaded policy (snackbar, built with a URL), 2 runs
 * the status checks again. As a dialog button, 0 only closes the screen.
 */
public final class InsurancePaymentClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final int caseId;
    public final PaymentProcessingActivity activity;
    public final Activity host;
    public final String url;

    public InsurancePaymentClickListener(PaymentProcessingActivity activity, int caseId) {
        this(activity, activity, null, caseId);
    }

    public InsurancePaymentClickListener(Activity host, PaymentProcessingActivity activity, String url, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
        this.host = host;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0:
                Intent orders = new Intent(activity, MyOrderHistoryActivity.class);
                orders.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(orders);
                activity.finish();
                return;
            case 1:
                // Opened only when some installed app can show the URL.
                Intent view1 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                if (view1.resolveActivity(host.getPackageManager()) != null) {
                    activity.startActivity(view1);
                }
                return;
            default:
                if (activity.processingLayout != null) {
                    activity.processingLayout.setVisibility(View.VISIBLE);
                }
                if (activity.successFailLayout != null) {
                    activity.successFailLayout.setVisibility(View.GONE);
                }
                activity.resetState();
                activity.startProcessingAnimation();
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity hostActivity = activity.hostActivity;
        if (caseId == 0) {
            hostActivity.finish();
            return;
        }
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.fromParts("package", hostActivity.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        hostActivity.finish();
    }
}
