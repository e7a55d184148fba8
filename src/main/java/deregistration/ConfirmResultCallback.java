package deregistration;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import android.os.Bundle;

import com.belretec.modules.deregister.DeRegisterActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's secret question (SecretDetails result): shown above the answer field and kept as the
 * question the deregistration answers. A result without a readable question list goes back to the
 * caller.
 */
public class ConfirmResultCallback implements ActivityResultCallback<ActivityResult> {
    public final DeRegisterActivity activity;

    public ConfirmResultCallback(DeRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        activity.dismissProgressDialog();
        if (result.getData() == null || result.getData().getExtras() == null) {
            activity.sendTechnicalErrorResult();
            return;
        }
        Bundle extras = result.getData().getExtras();
        try {
            JSONArray questions = new JSONArray(extras.getString("seQueList"));
            JSONObject question = questions.getJSONObject(0);
            activity.securityQuestionTitleTextView.setText(question.getString("quesdtls"));
            activity.presenter.data.secretQuestionId = question.getString("secQid");
            activity.presenter.data.secretQuestion = question.getString("quesdtls");
        } catch (JSONException | NullPointerException e) {
            activity.finishWithResult(extras);
        }
    }
}
