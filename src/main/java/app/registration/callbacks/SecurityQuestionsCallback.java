/*
 * Handles the result of the security-question screen. On status S, in exact case, it shows the
 * security layout, parses the returned question list into the presenter and fills the question
 * spinner with the question names. Any other status finishes the activity with the returned
 * extras, and a missing result intent shows a technical-error alert.
 */
package app.registration.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.wellevo.tvamapp.R;
import com.google.gson.Gson;
import com.belretec.common.data.models.SecurityQuestionModel;
import com.belretec.modules.accounts.accountlist.SubmitRegistrationActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import utils.UpiUtils;

public class SecurityQuestionsCallback implements ActivityResultCallback<ActivityResult> {

    public final SubmitRegistrationActivity activity;

    public SecurityQuestionsCallback(final SubmitRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(final ActivityResult result) {
        this.activity.dismissProgressDialog();
        final Intent data = result.getData();
        if (data != null) {
            this.activity.launchingActivity = true;
            Bundle securityResultExtras = data.getExtras();
            // Case-sensitive, so a lowercase s takes the finish branch here, unlike the
            // account-list callback.
            if (securityResultExtras.getString("status").equals("S")) {
                this.activity.securityLayout.setVisibility(View.VISIBLE);

                Type listType = new SecurityQuestionListType().getType();
                List<SecurityQuestionModel> models = new Gson().fromJson(securityResultExtras.getString("seqQuesList"), listType);
                final SubmitRegistrationPresenter presenter = this.activity.presenter;
                presenter.securityQuestions = models;
                ArrayList<String> questionsList = new ArrayList<>();
                // Names are added in list order, so spinner position n matches
                // presenter.securityQuestions index n; with questions A and B, position 1 is B.
                for (SecurityQuestionModel model : models) {
                    questionsList.add(model.quesName);
                }
                final SubmitRegistrationActivity view = (SubmitRegistrationActivity) presenter.view;
                final ArrayAdapter<String> adapter = new ArrayAdapter<>(view.getApplicationContext(), R.layout.yes_sdk_spinner_textview,
                        questionsList);
                // The same layout serves both the closed spinner and its dropdown rows.
                adapter.setDropDownViewResource(R.layout.yes_sdk_spinner_textview);
                view.secQuestionSpinner.setAdapter(adapter);


                String seqQuesList = securityResultExtras.getString("seqQuesList");
            } else {
                this.activity.finishWithResult(securityResultExtras);
            }
        } else {
            UpiUtils.showAlert(this.activity, "Technical Error", "");
        }
    }
}
