/*
 * Receives the security question list, parses it as a JSON array into the shared deviceResponse,
 * and then shows the verify layout. If the list text cannot be parsed as a JSON array, a dialog
 * shows the returned statusDesc, and its OK button returns these extras through ResultOkListener.
 * A missing data intent only shows an alert.
 */
package app.verify;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.wellevo.tvamapp.R;
import com.belretec.common.data.models.response.SecurityQuestion;
import com.belretec.modules.initial.verify.VerifyActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dialog.DialogHelper;
import utils.UpiUtils;

public class SecurityQuestionsCallback implements ActivityResultCallback<ActivityResult> {
    public final VerifyActivity activity;

    public SecurityQuestionsCallback(VerifyActivity verifyActivity) {
        this.activity = verifyActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(ActivityResult activityResult) {
        this.activity.dismissProgressDialog();
        if (activityResult.getData() != null) {
            this.activity.awaitingResult = true;
            Bundle extras = activityResult.getData().getExtras();
            extras.getString("yblRefNo");
            extras.getString("status");
            String statusDesc = extras.getString("statusDesc");
            String questionList = extras.getString("seQueList");
            try {
                // Precondition: deviceResponse and its userInfo.securityQuestion must already
                // exist, as DeviceCheckResultCallback builds them.
                JSONArray array = new JSONArray(questionList != null ? questionList : "");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    String question = jsonObject.getString("quesdtls");
                    String questionId = jsonObject.getString("secQid");
                    // Each entry overwrites the same SecurityQuestion, so with two entries the
                    // second entry's question and id are the ones kept.
                    SecurityQuestion securityQuestion = this.activity.deviceResponse.userInfo.securityQuestion;
                    securityQuestion.question = question;
                    // secQid is read as a string and parsed to an int; for example, "3" becomes 3.
                    securityQuestion.id = Integer.parseInt(questionId);
                }
                this.activity.showVerifyLayout();
            } catch (JSONException e) {
                VerifyActivity verifyActivity = this.activity;
                DialogHelper.showDialog(verifyActivity, statusDesc, verifyActivity.getStringRes(R.string.yes_sdk_okay), "", new ResultOkListener(this, extras));
            }
        } else {
            UpiUtils.showAlert(this.activity, "Technical Error", "");
        }
    }
}
