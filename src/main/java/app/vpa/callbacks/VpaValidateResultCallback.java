/*
 * Reacts to the result of a validation step launched from PayUsingOtherAppActivity by reading
 * status from the returned extras. Statuses VE and S both lock the entered address, show and store
 * the returned maskName as the payer name, and relabel the buttons. VN shows a not-available
 * dialog, and any other status forwards the extras and result code to the caller and finishes. A
 * missing Intent shows a technical-error alert instead.
 */
package app.vpa.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.wellevo.tvamapp.R;
import com.belretec.common.data.models.AppLocalData;
import com.belretec.modules.checkvpa.PayUsingOtherAppActivity;

import analytics.AnalyticsTracker;

import dialog.DialogHelper;

import utils.UpiUtils;

public class VpaValidateResultCallback implements ActivityResultCallback<ActivityResult> {
    public final PayUsingOtherAppActivity activity;

    public VpaValidateResultCallback(PayUsingOtherAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        activity.dismissProgressDialog();
        Intent data = result.getData();
        if (data != null) {
            Bundle extras = data.getExtras();
            String tag = activity.logTag;

            String status = extras.getString("status");
            String tagAgain = activity.logTag;

            String statusDesc = extras.getString("statusDesc");
            // Matching is exact and case-sensitive, so values such as "ve" or "s" fall to the
            // final branch.
            if (status.equals("VE")) {
                AnalyticsTracker.getInstance(activity.getApplicationContext()).logEvent("Validate_VPA");
                // Making the field unfocusable keeps the validated address from being edited
                // afterwards.
                activity.vpaToValidateEditText.setFocusable(false);
                activity.nameTextView.setVisibility(View.VISIBLE);
                ((AppLocalData) activity.presenter.data).payerName = extras.getString("maskName");
                activity.nameTextView.setText(extras.getString("maskName"));
                // The current layout picks the next label: a visible bottom button gets the
                // proceed text; otherwise the top button gets the collect-request text and the
                // other-app button is revealed.
                if (activity.bottomButton.getVisibility() == View.VISIBLE) {
                    activity.bottomButton.setText(R.string.yes_sdk_proceed);
                } else {
                    activity.topButton.setText(R.string.yes_sdk_initiate_collect_request);
                    activity.openAnotherUpiAppButton.setVisibility(View.VISIBLE);
                }
            }
            else if (extras.getString("status").equals("VN")){
                DialogHelper.showAlert(activity, activity.getString(R.string.yes_sdk_vpa_not_available), activity.getString(R.string.yes_sdk_okay));
            } else if (extras.getString("status").equals("S")) {
                // Handled exactly like VE.
                AnalyticsTracker.getInstance(activity.getApplicationContext()).logEvent("Validate_VPA");
                activity.vpaToValidateEditText.setFocusable(false);
                activity.nameTextView.setVisibility(View.VISIBLE);

                ((AppLocalData) activity.presenter.data).payerName = extras.getString("maskName");
                activity.nameTextView.setText(extras.getString("maskName"));
                if (activity.bottomButton.getVisibility() == View.VISIBLE) {
                    activity.bottomButton.setText(R.string.yes_sdk_proceed);
                } else {
                    activity.topButton.setText(R.string.yes_sdk_initiate_collect_request);
                    activity.openAnotherUpiAppButton.setVisibility(View.VISIBLE);
                }
            }else {
                // Any other status ends the screen, passing the original extras and result code
                // through unchanged.
                Intent intent = new Intent();
                intent.putExtras(extras);
                activity.setResult(result.getResultCode(), intent);
                activity.finish();
            }
        } else {
            UpiUtils.showAlert(activity, "Technical Error", "");
        }
    }
}
