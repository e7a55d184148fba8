/*
 * Handles clicks for two actions on the payment processing screen, chosen by caseId. Case 0 opens
 * the home screen with a boolean extra once the device is online, and otherwise only shows a
 * snackbar. Any other case takes the policy path: it asks for storage permission or starts the
 * download, or, when no policy URL is known, launches PaymentActionCoroutine on the main thread.
 */
package app.click;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.customerHealthInsurance.activity.PaymentProcessingActivity;
import com.wellevo.tvamapp.mvvm.ui.HomeActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class InsurancePaymentResultClickListener implements View.OnClickListener {
    /**
     * 0 selects the home-screen branch; every other value selects the policy branch.
     */
    public final int caseId;
    public final PaymentProcessingActivity activity;

    public InsurancePaymentResultClickListener(PaymentProcessingActivity paymentProcessingActivity, int i) {
        this.caseId = i;
        this.activity = paymentProcessingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                PaymentProcessingActivity processingActivity = this.activity;
                int defaultIndex = PaymentProcessingActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(processingActivity, "this$0");
                Boolean bool = Boolean.TRUE;
                // Offline, the click ends here with no navigation; the snackbar is anchored to
                // binding.rootLayout, or gets null while the binding is not set.
                if (!processingActivity.appUtils.isNetworkConnected(processingActivity.hostActivity)) {
                   
                    processingActivity.appUtils.showActivitySnackbar(processingActivity.hostActivity, processingActivity.binding != null ? processingActivity.binding.rootLayout : null, processingActivity.getResources().getString(R.string.please_check_your_internet_connection));
                    return;
                }
                Intent intent = new Intent(processingActivity.hostActivity, HomeActivity.class);
                // Tells HomeActivity, through the "IsPrivaVio" extra, that this is that loan flow.
                intent.putExtra("IsPrivaVio", bool);
                processingActivity.startActivity(intent);
                Activity activity = processingActivity.hostActivity;
                // The home screen has already been started here; a null hostActivity only skips
                // the fade transition.
                if (activity == null) {
                    return;
                }
                activity.overridePendingTransition(R.anim.fad_in, R.anim.fad_out);
                return;
            default:
                PaymentProcessingActivity paymentProcessingActivity = this.activity;
                int defaultIndex2 = PaymentProcessingActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(paymentProcessingActivity, "this$0");
                String str = paymentProcessingActivity.policyUrl;
                // With a policy URL, it either asks for storage permission or starts the download.
                // A failure is logged and reported in a snackbar. Without a URL, it launches
                // PaymentActionCoroutine.
                if (!(str == null || str.length() == 0)) {
                    try {
                        // Without write permission this click only requests it and downloads
                        // nothing.
                        if (!paymentProcessingActivity.hasWritePermission()) {
                            paymentProcessingActivity.requestStoragePermission();
                        } else {
                            paymentProcessingActivity.startPolicyDownload();
                        }
                    } catch (Exception e) {
                        TvamCustomerApplication.reportException(e);
                        paymentProcessingActivity.appUtils.showActivitySnackbar(paymentProcessingActivity.hostActivity, paymentProcessingActivity.binding != null ? paymentProcessingActivity.binding.rootLayout : null, paymentProcessingActivity.getResources().getString(R.string.something_went_wrong));
                    }
                } else {
                    // GlobalScope with the main dispatcher and default start schedules the
                    // coroutine on the main thread right away, independent of this listener.
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PaymentActionCoroutine(paymentProcessingActivity, null));
                }
                return;
        }
    }
}
