package app.upi.async;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.yblUpiApp.activity.UpiRegistrationTransparentActivity;
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData;

import java.util.Objects;

import app.api.ApiResponse;

/**
 * The logged start of UPI registration (ResultObserver2's default kind): on success the bank
 * SDK's registration runs with request code 1; otherwise the failure dialog, a new login, or
 * the network message.
 */
public final class RegistrationInitiatedObserver implements Observer<Object> {
    public final UpiRegistrationTransparentActivity activity;
    /** The merchant transaction id passed to RegistrationActivity as merchantTxnID. */
    public final String transactionId;

    public RegistrationInitiatedObserver(UpiRegistrationTransparentActivity activity, String transactionId) {
        this.activity = activity;
        this.transactionId = transactionId;
    }

    @Override
    public void onChanged(Object item) {
      UpiRegistrationTransparentActivity activity = this.activity;
      // The merchant transaction id passed to RegistrationActivity as merchantTxnID.
      String transactionId = this.transactionId;
      ApiResponse apiResponse = (ApiResponse) item;
      // A null response leaves the progress dialog open, because dismissal happens only inside
      // this check.
      if (apiResponse != null) {
         Dialog dialog = activity.progressDialogHolder.dialog;
         if (dialog != null) {
            dialog.dismiss();
         }

         switch (apiResponse.status.ordinal()) {
         case 0: {
            ResponseSuccessData data = (ResponseSuccessData) apiResponse.data;
            if (data != null && data.getSuccess()) {
               // Extras add1 to add8 are empty and add9 and add10 are NA; all are passed as
               // given.
               Bundle bundle = new Bundle();
               bundle.putString("mid", activity.merchantId);
               bundle.putString("merchantKey", activity.merchantKey);
               bundle.putString("merchantTxnID", transactionId);
               bundle.putString("appName", "com.example.giftapp");
               bundle.putString("add1", "");
               bundle.putString("add2", "");
               bundle.putString("add3", "");
               bundle.putString("add4", "");
               bundle.putString("add5", "");
               bundle.putString("add6", "");
               bundle.putString("add7", "");
               bundle.putString("add8", "");
               bundle.putString("add9", "NA");
               bundle.putString("add10", "NA");
               Objects.requireNonNull(activity.appUtils);
               bundle.toString();
               // The bank SDK's registration screen, by name (the SDK module holds it).
                  Intent intent = new Intent().setClassName(activity.getApplicationContext(), "com.belretec.modules.register.RegistrationActivity");
               intent.putExtras(bundle);
               // Request code 1 identifies this launch in onActivityResult.
               activity.startActivityForResult(intent, 1);
            } else {
               // No data or a false success flag shows the failure dialog, and its message may
               // be null.
               String title = activity.getResources().getString(R.string.upi_reg_failed_title);
               ResponseSuccessData failure = (ResponseSuccessData) apiResponse.data;
               activity.showResultDialog(title, failure != null ? failure.getMessage() : null);
            }
            break;
         }
         case 1:
            // Exceptions from showing the re-login dialog are ignored.
            try {
               activity.appUtils.showReLoginDialog(activity);
            } catch (Exception e) {
            }
            break;
         case 2: {
            // Ordinal 2 always shows the generic error and ignores the response message.
            String title = activity.getResources().getString(R.string.upi_reg_failed_title);
            activity.showResultDialog(title, activity.getResources().getString(R.string.something_went_wrong));
            break;
         }
         case 3: {
            // Connectivity is checked first, so an offline device never sees the server
            // message.
            if (!activity.appUtils.isActivityNetworkConnected(activity)) {
               String title = activity.getResources().getString(R.string.upi_reg_failed_title);
               activity.showResultDialog(title, activity.getResources().getString(R.string.please_check_your_internet_connection));
            } else {
               String message = apiResponse.message;
               // A null or empty message closes the activity without any dialog.
               if (message != null && message.length() != 0) {
                  String title = activity.getResources().getString(R.string.upi_reg_failed_title);
                  activity.showResultDialog(title, apiResponse.message);
               } else {
                  activity.finish();
               }
            }
            break;
         }
         }
      }
    }
}
