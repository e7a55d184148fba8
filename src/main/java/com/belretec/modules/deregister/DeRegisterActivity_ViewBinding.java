/*
 * Copies the seven views of the deregister layout into DeRegisterActivity's public fields after
 * the base binding has run. Each lookup uses ButterKnife's findRequiredViewAsType, which throws
 * when the id is absent or the view has another class.
 */
package com.belretec.modules.deregister;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.wellevo.tvamapp.R;
import com.belretec.common.BaseActivity_ViewBinding;
import com.belretec.common.customviews.NoSuggestionsEditText;

import butterknife.internal.Utils;

public class DeRegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
  @UiThread
  public DeRegisterActivity_ViewBinding(DeRegisterActivity target, View source) {
    super(target, source);

    target.securityQuestionTitleTextView = Utils.findRequiredViewAsType(source, R.id.securityQuestionTitleTextView, "field 'securityQuestionTitleTextView'", TextView.class);
    // The answer field must be a NoSuggestionsEditText, or a subclass of it, in the layout,
    // because the activity's getSecurityAnswer reads it through that field type.
    target.securityAnswerEditText = Utils.findRequiredViewAsType(source, R.id.securityAnswerEditText, "field 'securityAnswerEditText'", NoSuggestionsEditText.class);
    target.proceedButton = Utils.findRequiredViewAsType(source, R.id.proceedButton, "field 'proceedButton'", Button.class);
    target.vpaTextView = Utils.findRequiredViewAsType(source, R.id.vpaTextView, "field 'vpaTextView'", TextView.class);
    target.mobileNumberTextView = Utils.findRequiredViewAsType(source, R.id.mobileNumberTextView, "field 'mobileNumberTextView'", TextView.class);
    target.infoVpaMobileImageView = Utils.findRequiredViewAsType(source, R.id.infoVpaMobileImageView, "field 'infoVpaMobileImageView'", ImageView.class);
    target.infoSecurityQuestionImageView = Utils.findRequiredViewAsType(source, R.id.infoSecurityQuestionImageView, "field 'infoSecurityQuestionImageView'", ImageView.class);
  }
}
