/*
 * A single DialogInterface.OnClickListener class serves the dialog buttons of many screens. The
 * caseIndex picks the branch, and host is cast to that branch's screen type. Most branches end the
 * screen. Several do it by first opening the system app-details settings page for the app's own
 * package and then finishing, so the user leaves this screen for settings. Other branches just
 * finish, open a file picker, route back to the UPI home screen, or ask again for camera
 * permission.
 */
package app.coroutines;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.ActivityCompat;

import com.wellevo.tvamapp.activity.ConsentActivity;
import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.customerHealthInsurance.activity.PaymentProcessingActivity;
import com.wellevo.tvamapp.mvvm.ui.activity.ApplyLoanActivity;
import com.wellevo.tvamapp.teleMedicineApp.activity.TelemedicinePaymentProcessingActivity;
import com.wellevo.tvamapp.teleMedicineApp.fragment.BookingDetailsFragment;
import com.wellevo.tvamapp.yblUpiApp.activity.CheckBalanceEnquiryActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionUpdateActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.TvamBarcodeActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.TvamQRCodeScannerActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity;

import kotlin.jvm.internal.Intrinsics;
import app.upi.fragment.RequestContactDetailsFragment;
import kotlin.text.StringsKt;

public final class FinishDialogListener implements DialogInterface.OnClickListener {
    /**
     * Values 0 to 10 have their own branch; any other value reaches the default.
     */
    public final int caseIndex;
    /**
     * Cast per branch, so it must be the screen type that caseIndex expects, or the button press
     * throws ClassCastException.
     */
    public final Object host;

    public FinishDialogListener(Object host, int caseIndex) {
        this.caseIndex = caseIndex;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int index = this.caseIndex;
        int flag = 0;
        switch (index) {
            case 0:
                ConsentActivity consentActivity = (ConsentActivity) this.host;
                int consentState = ConsentActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(consentActivity, "this$0");
                consentActivity.finish();
                return;
            case 1:
                PaymentProcessingActivity paymentProcessingActivity = (PaymentProcessingActivity) this.host;
                int defaultIndex = PaymentProcessingActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(paymentProcessingActivity, "this$0");
                // The settings page is built from hostActivity's package name, and it is
                // hostActivity that gets finished. Both checkNotNull calls throw if that field is
                // null when the button is pressed.
                Activity activity = paymentProcessingActivity.hostActivity;
                Intrinsics.checkNotNull(activity);
                Uri fromParts = Uri.fromParts("package", activity.getPackageName(), null);
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", fromParts);
                // 268435456 is the value of Intent.FLAG_ACTIVITY_NEW_TASK, the same flag the other
                // settings branches set.
                intent.addFlags(268435456);
                // Settings is started before the screen finishes, so the launch still has a live
                // activity to start it.
                paymentProcessingActivity.startActivity(intent);
                Activity activity2 = paymentProcessingActivity.hostActivity;
                Intrinsics.checkNotNull(activity2);
                activity2.finish();
                return;
            case 2:
                ApplyLoanActivity applyLoanActivity = (ApplyLoanActivity) this.host;
                Uri uri = ApplyLoanActivity.pendingUri;
                Intrinsics.checkNotNullParameter(applyLoanActivity, "this$0");
                // Unlike the branches that end the screen, this one keeps the loan screen open and
                // only opens its file picker.
                applyLoanActivity.openFilePicker();
                return;
            case 3:
                TelemedicinePaymentProcessingActivity telemedicinePaymentProcessingActivity = (TelemedicinePaymentProcessingActivity) this.host;
                int noExtra = TelemedicinePaymentProcessingActivity.NO_EXTRA;
                Intrinsics.checkNotNullParameter(telemedicinePaymentProcessingActivity, "this$0");
                // Finishes the activity held in the telemedicine screen's hostActivity field, not
                // the screen object itself. It throws if that field is null.
                Activity activity3 = telemedicinePaymentProcessingActivity.hostActivity;
                Intrinsics.checkNotNull(activity3);
                activity3.finish();
                return;
            case 4:
                BookingDetailsFragment bookingDetailsFragment = (BookingDetailsFragment) this.host;
                int defaultFlag = BookingDetailsFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(bookingDetailsFragment, "this$0");
                // The fragment cannot finish itself, so it uses its activity field. That field
                // supplies the package name and is then finished.
                Activity activity4 = bookingDetailsFragment.activity;
                Intrinsics.checkNotNull(activity4);
                Uri fromParts2 = Uri.fromParts("package", activity4.getPackageName(), null);
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", fromParts2);
                intent2.addFlags(268435456);
                bookingDetailsFragment.startActivity(intent2);
                Activity activity5 = bookingDetailsFragment.activity;
                Intrinsics.checkNotNull(activity5);
                activity5.finish();
                return;
            case 5:
                CheckBalanceEnquiryActivity checkBalanceEnquiryActivity = (CheckBalanceEnquiryActivity) this.host;
                int balanceCode = CheckBalanceEnquiryActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(checkBalanceEnquiryActivity, "this$0");
                // This activity builds the settings URI from its own package name and then
                // finishes itself.
                Uri fromParts3 = Uri.fromParts("package", checkBalanceEnquiryActivity.getPackageName(), null);
                Intent intent3 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", fromParts3);
                intent3.addFlags(268435456);
                checkBalanceEnquiryActivity.startActivity(intent3);
                checkBalanceEnquiryActivity.finish();
                return;
            case 6:
                TransactionUpdateActivity transactionUpdateActivity = (TransactionUpdateActivity) this.host;
                int transactionState = TransactionUpdateActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(transactionUpdateActivity, "this$0");
                String initiatedFrom = transactionUpdateActivity.initiatedFrom;
                // flag is 1 when initiatedFrom is null or empty. That case takes the path that
                // starts UpiHomePageActivity.
                if (initiatedFrom == null || initiatedFrom.length() == 0) {
                    flag = 1;
                }
                // A case-insensitive match ends the screen only. For example, "upihome" or
                // "UpiHome" both just finish, and any other source first opens UPI home.
                if (flag == 0 && StringsKt.equals(transactionUpdateActivity.initiatedFrom, "UPIHOME", true)) {
                    transactionUpdateActivity.finish();
                    return;
                }
                transactionUpdateActivity.startActivity(new Intent(transactionUpdateActivity, UpiHomePageActivity.class));
                transactionUpdateActivity.finish();
                return;
            case 7:
                TvamBarcodeActivity tvamBarcodeActivity = (TvamBarcodeActivity) this.host;
                int barcodeState = TvamBarcodeActivity.ACTIVITY_STATE;
                Intrinsics.checkNotNullParameter(tvamBarcodeActivity, "this$0");
                try {
                    // Asks again for CAMERA with request code 0. The answer arrives later in the
                    // activity's permission-result callback under that code, and a thrown
                    // exception is only logged.
                    ActivityCompat.requestPermissions(tvamBarcodeActivity, new String[]{"android.permission.CAMERA"}, 0);
                    return;
                } catch (Exception e) {
                    TvamCustomerApplication.logException(e);
                    return;
                }
            case 8:
                TvamQRCodeScannerActivity tvamQRCodeScannerActivity = (TvamQRCodeScannerActivity) this.host;
                int scannerState = TvamQRCodeScannerActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(tvamQRCodeScannerActivity, "this$0");
                Uri fromParts4 = Uri.fromParts("package", tvamQRCodeScannerActivity.getPackageName(), null);
                Intent intent4 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", fromParts4);
                intent4.addFlags(268435456);
                tvamQRCodeScannerActivity.startActivity(intent4);
                tvamQRCodeScannerActivity.finish();
                return;
            case 9:
                UpiHomePageActivity upiHomePageActivity = (UpiHomePageActivity) this.host;
                int requestNone = UpiHomePageActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(upiHomePageActivity, "this$0");
                Uri fromParts5 = Uri.fromParts("package", upiHomePageActivity.getPackageName(), null);
                Intent intent5 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", fromParts5);
                intent5.addFlags(268435456);
                upiHomePageActivity.startActivity(intent5);
                upiHomePageActivity.finish();
                return;
            case 10:
                RequestContactDetailsFragment requestContactDetailsFragment = (RequestContactDetailsFragment) this.host;
                int initialPage = RequestContactDetailsFragment.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(requestContactDetailsFragment, "this$0");
                // getMActivity is read twice, once for the package name and once for finish. Each
                // read is null-checked.
                Activity activity6 = requestContactDetailsFragment.getMActivity();
                Intrinsics.checkNotNull(activity6);
                Uri fromParts6 = Uri.fromParts("package", activity6.getPackageName(), null);
                Intent intent6 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", fromParts6);
                intent6.addFlags(268435456);
                requestContactDetailsFragment.startActivity(intent6);
                Activity activity7 = requestContactDetailsFragment.getMActivity();
                Intrinsics.checkNotNull(activity7);
                activity7.finish();
                return;
            default:
                ((com.journeyapps.barcodescanner.b_2) this.host).a.finish();
                return;
        }
    }
}
