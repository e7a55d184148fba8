/*
 * Routes a dialog button click to one of eleven behaviours chosen by caseId, acting on the screen
 * object held in target. Cases 0 and 5 to 8 only finish an activity. Case 2, case 9 and the
 * default open the system app-details settings page for this app and then finish the calling
 * activity. Cases 1 and 4 hand the click, unchanged, to a freshly built listener, and case 3
 * cancels a pending file chooser. Each branch casts target to the type it needs, so the
 * constructor's pair must match.
 */
package app.click;

import app.activity.coroutines.BankFetchSettingsClickListener;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.upi.fragment.SendContactDetailsFragment;

import com.wellevo.tvamapp.customerHealthInsurance.activity.PaymentProcessingActivity;
import com.wellevo.tvamapp.customerHealthInsurance.fragment.PersonalDetailsViewsFragment;
import com.wellevo.tvamapp.fragment.MyLifeFragmentNew;
import com.wellevo.tvamapp.mvvm.ui.activity.ApplyLoanActivity;
import com.wellevo.tvamapp.mvvm.ui.activity.BankFetchActivity;
import com.wellevo.tvamapp.teleMedicineApp.fragment.BookingDetailsFragment;
import com.wellevo.tvamapp.yblUpiApp.activity.CheckBalanceEnquiryActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.ScanPayUpdateActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.TvamQRCodeScannerActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.UpiRegistrationTransparentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Values 0 to 9 have their own cases; every other value, negatives included, falls to the
     * default branch, which treats target as a SendContactDetailsFragment.
     */
    public final int caseId;
    /**
     * Must be an instance of the class the chosen case casts to, or onClick throws
     * ClassCastException at click time; in every case but 1 and 4 a null target then fails the
     * Kotlin null check.
     */
    public final Object target;

    public DialogClickListener(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.caseId) {
            case 0:
                PaymentProcessingActivity paymentProcessingActivity = (PaymentProcessingActivity) this.target;
                int defaultIndex = PaymentProcessingActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(paymentProcessingActivity, "this$0");
                Activity hostActivity = paymentProcessingActivity.hostActivity;
                // Both checks throw NullPointerException on null, so case 0 also needs
                // hostActivity set, because that field, not the target itself, is what gets
                // finished.
                Intrinsics.checkNotNull(hostActivity);
                hostActivity.finish();
                return;
            case 1:
                // Builds a new listener with its own case 1 and passes the same dialog and button
                // index, so the outcome is whatever that listener does for that case.
                new app.zalmetra.PersonalDetailsClickListener((PersonalDetailsViewsFragment) this.target, 1).onClick(dialogInterface, i);
                return;
            case 2:
                MyLifeFragmentNew myLifeFragmentNew = (MyLifeFragmentNew) this.target;
                int defaultIndex2 = MyLifeFragmentNew.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(myLifeFragmentNew, "this$0");
                Activity activity2 = myLifeFragmentNew.getAppCompatActivity();
                Intrinsics.checkNotNull(activity2);
                // Gives a URI such as "package:com.example.app", which the
                // APPLICATION_DETAILS_SETTINGS action opens as this app's system settings page.
                Uri fromParts2 = Uri.fromParts("package", activity2.getPackageName(), null);
                Intent appIntent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                appIntent2.setData(fromParts2);
                appIntent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                myLifeFragmentNew.startActivity(appIntent2);
                // Settings is launched first and the host activity finished after, so closing
                // settings does not return to it; the activity is read and null-checked again
                // here.
                Activity activity3 = myLifeFragmentNew.getAppCompatActivity();
                Intrinsics.checkNotNull(activity3);
                activity3.finish();
                return;
            case 3:
                ApplyLoanActivity applyLoanActivity = (ApplyLoanActivity) this.target;
               
                Uri pendingUri = ApplyLoanActivity.pendingUri;
                Intrinsics.checkNotNullParameter(applyLoanActivity, "this$0");
                // Case 3 leaves all handling to cancelFileChooser.
                applyLoanActivity.cancelFileChooser();
                return;
            case 4:
                // Like case 1, delegates the same dialog and button to a new listener built around
                // the BankFetchActivity.
                new BankFetchSettingsClickListener((BankFetchActivity) this.target).onClick(dialogInterface, i);
                return;
            case 5:
                BookingDetailsFragment bookingDetailsFragment = (BookingDetailsFragment) this.target;
                int defaultFlag = BookingDetailsFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(bookingDetailsFragment, "this$0");
                Activity activity4 = bookingDetailsFragment.activity;
                Intrinsics.checkNotNull(activity4);
                activity4.finish();
                return;
            case 6:
                CheckBalanceEnquiryActivity checkBalanceEnquiryActivity = (CheckBalanceEnquiryActivity) this.target;
                int defaultCode = CheckBalanceEnquiryActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(checkBalanceEnquiryActivity, "this$0");
                // Cases 6, 7 and 8 finish the target activity itself, unlike cases 0 and 5, which
                // finish an activity held in a field of the target.
                checkBalanceEnquiryActivity.finish();
                return;
            case 7:
                ScanPayUpdateActivity scanPayUpdateActivity = (ScanPayUpdateActivity) this.target;
                int defaultState = ScanPayUpdateActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(scanPayUpdateActivity, "this$0");
                scanPayUpdateActivity.finish();
                return;
            case 8:
                TvamQRCodeScannerActivity tvamQRCodeScannerActivity = (TvamQRCodeScannerActivity) this.target;
                int initialCode = TvamQRCodeScannerActivity.initialCode;
                Intrinsics.checkNotNullParameter(tvamQRCodeScannerActivity, "this$0");
                tvamQRCodeScannerActivity.finish();
                return;
            case 9:
                UpiRegistrationTransparentActivity upiRegistrationTransparentActivity = (UpiRegistrationTransparentActivity) this.target;
                int initialIndex = UpiRegistrationTransparentActivity.initialIndex;
                Intrinsics.checkNotNullParameter(upiRegistrationTransparentActivity, "this$0");
                // Case 9 uses the activity as its own context for the package name, then starts
                // settings and finishes itself.
                Uri fromParts4 = Uri.fromParts("package", upiRegistrationTransparentActivity.getPackageName(), null);
                Intent appIntent4 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                appIntent4.setData(fromParts4);
                appIntent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                upiRegistrationTransparentActivity.startActivity(appIntent4);
                upiRegistrationTransparentActivity.finish();
                return;
            default:
                // Same settings-then-finish steps as case 2, but the activity comes from
                // getMActivity, which must be non-null at both reads.
                SendContactDetailsFragment sendContactDetailsFragment = (SendContactDetailsFragment) this.target;
                int defaultState2 = SendContactDetailsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(sendContactDetailsFragment, "this$0");
                Activity activity5 = sendContactDetailsFragment.getMActivity();
                Intrinsics.checkNotNull(activity5);
                Uri fromParts5 = Uri.fromParts("package", activity5.getPackageName(), null);
                Intent appIntent5 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                appIntent5.setData(fromParts5);
                appIntent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sendContactDetailsFragment.startActivity(appIntent5);
                Activity activity6 = sendContactDetailsFragment.getMActivity();
                Intrinsics.checkNotNull(activity6);
                activity6.finish();
                return;
        }
    }
}
