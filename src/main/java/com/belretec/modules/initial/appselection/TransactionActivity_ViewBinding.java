package com.belretec.modules.initial.appselection;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.wellevo.tvamapp.R;
import com.belretec.common.BaseActivity_ViewBinding;

import h.a;

public class TransactionActivity_ViewBinding extends BaseActivity_ViewBinding {
  @UiThread
  public TransactionActivity_ViewBinding(TransactionActivity target, View source) {
    super(target, source);

    target.proceedButton = a.b(source, R.id.proceedButton, "field 'proceedButton'", Button.class);
    target.otherAppButton = a.b(source, R.id.otherAppButton, "field 'otherAppButton'", TextView.class);
    target.appLinerLayout = a.b(source, R.id.appLinerLayout, "field 'appLinerLayout'", RelativeLayout.class);
  }
}
