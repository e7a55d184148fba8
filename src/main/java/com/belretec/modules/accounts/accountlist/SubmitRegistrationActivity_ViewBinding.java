/*
 * Assigns the five views declared in SubmitRegistrationActivity from the activity's root view. The
 * base binding constructor runs first with the same target and source.
 */
package com.belretec.modules.accounts.accountlist;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.wellevo.tvamapp.R;
import com.belretec.common.BaseActivity_ViewBinding;
import com.belretec.common.customviews.NoSuggestionsEditText;

public class SubmitRegistrationActivity_ViewBinding extends BaseActivity_ViewBinding {
  @UiThread
  public SubmitRegistrationActivity_ViewBinding(SubmitRegistrationActivity target, View source) {
    super(target, source);

    // Each lookup throws if its id is absent, so the activity layout must contain all five ids;
    // the quoted field names appear only in that error message.
    target.secQuestionSpinner = Utils.findRequiredViewAsType(source, R.id.secQuestionSpinner, "field 'secQuestionSpinner'", Spinner.class);
    target.accountsRecyclerView = Utils.findRequiredViewAsType(source, R.id.accountsRecyclerView, "field 'accountsRecyclerView'", RecyclerView.class);
    target.proceedButton = Utils.findRequiredViewAsType(source, R.id.proceedButton, "field 'proceedButton'", Button.class);
    target.securityAnswerEditText = Utils.findRequiredViewAsType(source, R.id.securityAnswerEditText, "field 'securityAnswerEditText'", NoSuggestionsEditText.class);
    target.securityLayout = Utils.findRequiredViewAsType(source, R.id.securityLayout, "field 'securityLayout'", LinearLayout.class);
  }
}
