/*
 * Lets a user deregister by answering a security question, then hands off to DeregisterProfile.
 * onCreate reads the launch extras, registers two result launchers and binds the data into a
 * VpaPresenter. The proceed tap reads the answer back from the screen and stores it in the
 * presenter's data along with a fresh transaction id. It then launches DeregisterProfile through
 * deRegisterLauncher, whose result goes to DeRegisterResultCallback. The two info icons only show
 * tooltip alerts.
 */
package com.belretec.modules.deregister;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.wellevo.tvamapp.R;
import com.belretec.api.DeregisterProfile;
import com.belretec.common.BaseActivity;
import com.belretec.common.customviews.NoSuggestionsEditText;
import com.belretec.common.data.models.AppLocalData;

import vpa.ui.VpaPresenter;

import deregistration.ConfirmResultCallback;
import deregistration.DeRegisterResultCallback;
import deregistration.DeRegisterView;

import utils.UpiUtils;

public class DeRegisterActivity extends BaseActivity implements DeRegisterView {

    public static final int REQUEST_CODE = 0;

    @BindView(R.id.securityQuestionTitleTextView)
    public TextView securityQuestionTitleTextView;

    @BindView(R.id.securityAnswerEditText)
    public NoSuggestionsEditText securityAnswerEditText;

    @BindView(R.id.proceedButton)
    public Button proceedButton;

    @BindView(R.id.vpaTextView)
    public TextView vpaTextView;

    @BindView(R.id.mobileNumberTextView)
    public TextView mobileNumberTextView;

    @BindView(R.id.infoVpaMobileImageView)
    public ImageView infoVpaMobileImageView;

    @BindView(R.id.infoSecurityQuestionImageView)
    public ImageView infoSecurityQuestionImageView;

    public ActivityResultLauncher<Intent> deRegisterLauncher;


    public ActivityResultLauncher<Intent> secretDetailsLauncher;

    public VpaPresenter presenter;

    @Override
    public void onBackPressed() {
        sendCancelledResult(presenter.getData());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yes_sdk_activity_deregister);

        AppLocalData appLocalData = toAppLocalData(getIntent().getExtras());

        // Both launchers are registered in onCreate because AndroidX requires
        // registerForActivityResult before the activity reaches STARTED; registering later throws
        // IllegalStateException.
        deRegisterLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new DeRegisterResultCallback(this));


        secretDetailsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ConfirmResultCallback(this));


        presenter = new VpaPresenter(this, 2);
        presenter.bindData(appLocalData);
        infoVpaMobileImageView.setOnClickListener(this);
        infoSecurityQuestionImageView.setOnClickListener(this);
        proceedButton.setOnClickListener(this);
    }


    /**
     * Returns the raw field text untrimmed, so an answer made only of spaces passes the empty
     * check in onClick.
     */
    public String getSecurityAnswer() {
        return securityAnswerEditText.getText().toString();
    }

    /**
     * The click path reaches the activity through presenter.target with casts, so that target must
     * be a DeRegisterActivity or each click throws ClassCastException.
     */
    @Override
    public void onClick(View view){
        setTapJackingCheck(view);
        switch (view.getId()) {
            case R.id.infoVpaMobileImageView:
                ((DeRegisterActivity)presenter.target).showOkAlert(((DeRegisterActivity)presenter.target).getString(R.string.yes_sdk_tooltip_mobile));
                break;
            case R.id.infoSecurityQuestionImageView:
                ((DeRegisterActivity)presenter.target).showOkAlert(((DeRegisterActivity)presenter.target).getString(R.string.yes_sdk_tooltip_your_secret_question));
                break;
            case R.id.proceedButton: {
                VpaPresenter clickPresenter = presenter;
                // An empty answer shows an error and launches nothing, leaving the presenter data
                // unchanged.
                boolean empty = ((DeRegisterActivity) clickPresenter.target).getSecurityAnswer().isEmpty();
                DeRegisterView target = (DeRegisterView) clickPresenter.target;
                if (empty) {
                    ((BaseActivity) target).showError(R.string.yes_sdk_answer_security_question_error);
                } else {
                    VpaPresenter targetPresenter = ((DeRegisterActivity) target).presenter;
                    // The same answer is written to both secretAns and secretQuestionAnswer, so
                    // either field read downstream holds it.
                    targetPresenter.data.secretAns = ((DeRegisterActivity) targetPresenter.target).getSecurityAnswer();
                    targetPresenter.data.secretQuestionAnswer = ((DeRegisterActivity) targetPresenter.target).getSecurityAnswer();
                    // Each accepted tap generates a new merchantTxnId, so repeated taps launch
                    // with different ids.
                    targetPresenter.data.merchantTxnId = UpiUtils.generate();
                    AppLocalData data = targetPresenter.data;
                    // Copies merchantKey into enckey before the data is bundled, so
                    // DeregisterProfile receives the key under enckey.
                    data.enckey = data.merchantKey;
                    DeRegisterActivity activity = (DeRegisterActivity) targetPresenter.target;
                    data.toString(); // result unused
                    Intent intent = new Intent(activity, DeregisterProfile.class);
                    intent.putExtras(activity.toBundle(data));
                    activity.deRegisterLauncher.launch(intent);
                }
                break;
            }
        }
    }

}
