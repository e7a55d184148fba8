/*
 * Copies the four views of the collect-request layout into CollectRequestActivity's public fields
 * after the base binding has run. Each lookup goes through ButterKnife's findRequiredViewAsType,
 * which throws if the id is missing from the inflated view or the view is not of the requested
 * class, naming the field in its message.
 */
package com.belretec.modules.collect.request;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.wellevo.tvamapp.R;
import com.belretec.common.BaseActivity_ViewBinding;

import butterknife.internal.Utils;

public class CollectRequestActivity_ViewBinding extends BaseActivity_ViewBinding {
  @UiThread
  public CollectRequestActivity_ViewBinding(CollectRequestActivity target, View source) {
    super(target, source);

    target.circularProgressBar = Utils.findRequiredViewAsType(source, R.id.circularProgressBar, "field 'circularProgressBar'", ProgressBar.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'timeTextView'", TextView.class);
    target.payerVpaTextView = Utils.findRequiredViewAsType(source, R.id.payerVpaTextView, "field 'payerVpaTextView'", TextView.class);
    target.payerNameTextView = Utils.findRequiredViewAsType(source, R.id.payerNameTextView, "field 'payerNameTextView'", TextView.class);
  }
}
