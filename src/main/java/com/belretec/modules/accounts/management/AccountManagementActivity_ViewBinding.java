package com.belretec.modules.accounts.management;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.wellevo.tvamapp.R;
import com.belretec.common.BaseActivity_ViewBinding;

import viewbinding.ViewBindingHelper;

/**
 * super binds the base views first. Then the nine views of this screen are found by resource id
 * and cast to their types. Each id must be present in the layout set in onCreate.
 */
public class AccountManagementActivity_ViewBinding extends BaseActivity_ViewBinding {
  @UiThread
  public AccountManagementActivity_ViewBinding(AccountManagementActivity target, View source) {
    super(target, source);

    target.vpaTextView = ViewBindingHelper.findViewAsType(source, R.id.vpaTextView, "field 'vpaTextView'", TextView.class);
    target.mobileNumberTextView = ViewBindingHelper.findViewAsType(source, R.id.mobileNumberTextView, "field 'mobileNumberTextView'", TextView.class);
    target.infoVpaMobileImageView = ViewBindingHelper.findViewAsType(source, R.id.infoVpaMobileImageView, "field 'infoVpaMobileImageView'", ImageView.class);
    target.spamVPAListImageView = ViewBindingHelper.findViewAsType(source, R.id.spamVPAListImageView, "field 'spamVPAListImageView'", ImageView.class);
    target.accountsRecyclerView = ViewBindingHelper.findViewAsType(source, R.id.accountsRecyclerView, "field 'accountsRecyclerView'", RecyclerView.class);
    target.addAccountButton = ViewBindingHelper.findViewAsType(source, R.id.addAccountButton, "field 'addAccountButton'", Button.class);
    target.deregisterTextView = ViewBindingHelper.findViewAsType(source, R.id.deregisterTextView, "field 'deregisterTextView'", TextView.class);
    target.scanqrTextView = ViewBindingHelper.findViewAsType(source, R.id.scanqrTextView, "field 'scanqrTextView'", TextView.class);
    target.payThroughOtherAppCheckBox = ViewBindingHelper.findViewAsType(source, R.id.payThroughOtherAppCheckBox, "field 'payThroughOtherAppCheckBox'", CheckBox.class);
  }
}
