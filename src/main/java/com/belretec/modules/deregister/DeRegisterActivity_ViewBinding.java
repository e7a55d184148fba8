package com.belretec.modules.deregister;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.wellevo.tvamapp.R;
import com.belretec.common.BaseActivity_ViewBinding;
import com.belretec.common.customviews.NoSuggestionsEditText;

import h.a;

public class DeRegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
  @UiThread
  public DeRegisterActivity_ViewBinding(DeRegisterActivity target, View source) {
    super(target, source);

    target.securityQuestionTitleTextView = a.b(source, R.id.securityQuestionTitleTextView, "field 'securityQuestionTitleTextView'", TextView.class);
    target.securityAnswerEditText = a.b(source, R.id.securityAnswerEditText, "field 'securityAnswerEditText'", NoSuggestionsEditText.class);
    target.proceedButton = a.b(source, R.id.proceedButton, "field 'proceedButton'", Button.class);
    target.vpaTextView = a.b(source, R.id.vpaTextView, "field 'vpaTextView'", TextView.class);
    target.mobileNumberTextView = a.b(source, R.id.mobileNumberTextView, "field 'mobileNumberTextView'", TextView.class);
    target.infoVpaMobileImageView = a.b(source, R.id.infoVpaMobileImageView, "field 'infoVpaMobileImageView'", ImageView.class);
    target.infoSecurityQuestionImageView = a.b(source, R.id.infoSecurityQuestionImageView, "field 'infoSecurityQuestionImageView'", ImageView.class);
  }
}
