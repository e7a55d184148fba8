/*
 * Copies the proceed button, the other-app text view and the app layout into TransactionActivity's
 * public fields after the base binding has run. ButterKnife's findRequiredViewAsType throws if an
 * id is missing or a view has a different class.
 */
package com.belretec.modules.initial.appselection;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.wellevo.tvamapp.R;
import com.belretec.common.BaseActivity_ViewBinding;

import butterknife.internal.Utils;

public class TransactionActivity_ViewBinding extends BaseActivity_ViewBinding {
  @UiThread
  public TransactionActivity_ViewBinding(TransactionActivity target, View source) {
    super(target, source);

    target.proceedButton = Utils.findRequiredViewAsType(source, R.id.proceedButton, "field 'proceedButton'", Button.class);
    target.otherAppButton = Utils.findRequiredViewAsType(source, R.id.otherAppButton, "field 'otherAppButton'", TextView.class);
    target.appLinerLayout = Utils.findRequiredViewAsType(source, R.id.appLinerLayout, "field 'appLinerLayout'", RelativeLayout.class);
  }
}
