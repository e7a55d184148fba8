package com.belretec.modules.collect.request;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.wellevo.tvamapp.R;
import com.belretec.common.BaseActivity_ViewBinding;

import h.a;

public class CollectRequestActivity_ViewBinding extends BaseActivity_ViewBinding {
  @UiThread
  public CollectRequestActivity_ViewBinding(CollectRequestActivity target, View source) {
    super(target, source);

    target.circularProgressBar = a.b(source, R.id.circularProgressBar, "field 'circularProgressBar'", ProgressBar.class);
    target.timeTextView = a.b(source, R.id.timeTextView, "field 'timeTextView'", TextView.class);
    target.payerVpaTextView = a.b(source, R.id.payerVpaTextView, "field 'payerVpaTextView'", TextView.class);
    target.payerNameTextView = a.b(source, R.id.payerNameTextView, "field 'payerNameTextView'", TextView.class);
  }
}
