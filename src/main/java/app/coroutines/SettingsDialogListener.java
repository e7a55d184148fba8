/*
 * A single DialogInterface.OnClickListener class handles the dialog buttons of several screens,
 * with caseIndex choosing the branch and host cast to what that branch expects. Branches open the
 * app's system settings page and finish, finish the screen directly, or finish with a result for
 * the screen that started it. The 2 to 4 and 6 branches pass the whole click to other listener
 * classes.
 */
package app.coroutines;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.wellevo.tvamapp.activity.ConsentActivity;
import com.wellevo.tvamapp.fragment.MyLifeFragmentNew;
import com.wellevo.tvamapp.teleMedicineApp.activity.TelemedicinePaymentProcessingActivity;
import com.wellevo.tvamapp.teleMedicineApp.fragment.CareVideoCallWebViewFragment;
import com.wellevo.tvamapp.yblUpiApp.activity.IntentTransactionUpdateActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.PaymentListeningActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.TvamUpiPaymentActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.UpiRegistrationTransparentActivity;

import app.home.AppSettingsListener;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsDialogListener implements DialogInterface.OnClickListener {
    /**
     * Values 0 to 9 have their own branch; any other value, negative ones included, ends the UPI
     * registration screen.
     */
    public final int caseIndex;
    public final Object host;

    public SettingsDialogListener(Object host, int caseIndex) {
        this.caseIndex = caseIndex;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.caseIndex) {
            case 0:
                ConsentActivity consentActivity = (ConsentActivity) this.host;
                int consentState = ConsentActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(consentActivity, "this$0");
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", consentActivity.getPackageName(), null));
                // NEW_TASK is added to the settings intent, and the consent screen finishes right
                // after launching it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                consentActivity.startActivity(intent);
                consentActivity.finish();
                return;
            case 1:
                MyLifeFragmentNew myLifeFragmentNew = (MyLifeFragmentNew) this.host;
                int myLifeDefaultIndex = MyLifeFragmentNew.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(myLifeFragmentNew, "this$0");
                // The fragment ends the screen through its AppCompatActivity. checkNotNull throws
                // if the fragment has none.
                Activity activity = myLifeFragmentNew.getAppCompatActivity();
                Intrinsics.checkNotNull(activity);
                activity.finish();
                return;
            case 2:
            case 3:
            case 4:
                // The home hub's hosts (HomeActivity, AllOptionsActivity, HomeFragment).
                new AppSettingsListener(this.host, this.caseIndex).onClick(dialogInterface, i);
                return;
            case 5:
                TelemedicinePaymentProcessingActivity telemedicinePaymentProcessingActivity = (TelemedicinePaymentProcessingActivity) this.host;
                int noExtra = TelemedicinePaymentProcessingActivity.NO_EXTRA;
                Intrinsics.checkNotNullParameter(telemedicinePaymentProcessingActivity, "this$0");
                Activity activity4 = telemedicinePaymentProcessingActivity.hostActivity;
                Intrinsics.checkNotNull(activity4);
                // Settings is built from hostActivity's package name, and that activity, not the
                // telemedicine screen object, is the one finished.
                Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", activity4.getPackageName(), null));
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                telemedicinePaymentProcessingActivity.startActivity(settingsIntent);
                Activity activity5 = telemedicinePaymentProcessingActivity.hostActivity;
                Intrinsics.checkNotNull(activity5);
                activity5.finish();
                return;
            case 6:
                // Whatever this listener's own index, the video-call listener is always built with
                // index 2, and the same dialog and button are passed on.
                new app.booking.CareVideoCallDialogListener((CareVideoCallWebViewFragment) this.host, 2).onClick(dialogInterface, i);
                return;
            case 7:
                IntentTransactionUpdateActivity intentTransactionUpdateActivity = (IntentTransactionUpdateActivity) this.host;
                int transactionState = IntentTransactionUpdateActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(intentTransactionUpdateActivity, "this$0");
                // Reports RESULT_OK with an empty intent, so the caller sees success with no
                // extras.
                intentTransactionUpdateActivity.setResult(Activity.RESULT_OK, new Intent());
                intentTransactionUpdateActivity.finish();
                return;
            case 8:
                PaymentListeningActivity paymentListeningActivity = (PaymentListeningActivity) this.host;
                int initialValue = PaymentListeningActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(paymentListeningActivity, "this$0");
                // Ending the screen with a cancel result is left to the activity's
                // finishWithCancel.
                paymentListeningActivity.finishWithCancel();
                return;
            case 9:
                TvamUpiPaymentActivity tvamUpiPaymentActivity = (TvamUpiPaymentActivity) this.host;
                int defaultCode = TvamUpiPaymentActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(tvamUpiPaymentActivity, "this$0");
                Intent resultIntent = new Intent();
                // The result code is still RESULT_OK. The failure is carried only by the
                // paymentStatus extra, so callers must read the extra, not the code.
                resultIntent.putExtra("paymentStatus", false);
                tvamUpiPaymentActivity.setResult(Activity.RESULT_OK, resultIntent);
                tvamUpiPaymentActivity.finish();
                return;
            default:
                // Every caseIndex not listed above ends here, so the host must be a
                // UpiRegistrationTransparentActivity.
                UpiRegistrationTransparentActivity upiRegistrationTransparentActivity = (UpiRegistrationTransparentActivity) this.host;
                int registrationState = UpiRegistrationTransparentActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(upiRegistrationTransparentActivity, "this$0");
                upiRegistrationTransparentActivity.finish();
                return;
        }
    }
}
