/*
 * Fills the nine @BindView fields of AccountManagementActivity from the inflated layout, after the
 * BaseActivity_ViewBinding superclass has bound the fields it handles. Each lookup is by id and
 * type. findRequiredViewAsType throws if a view is missing or has another class, and its message
 * names the field.
 */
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

import butterknife.internal.Utils;

public class AccountManagementActivity_ViewBinding extends BaseActivity_ViewBinding {
  @UiThread
  public AccountManagementActivity_ViewBinding(AccountManagementActivity target, View source) {
    // The base binding runs first, so BaseActivity's fields are set before this class fills its
    // own.
    super(target, source);

    target.vpaTextView = Utils.findRequiredViewAsType(source, R.id.vpaTextView, "field 'vpaTextView'", TextView.class);
    target.mobileNumberTextView = Utils.findRequiredViewAsType(source, R.id.mobileNumberTextView, "field 'mobileNumberTextView'", TextView.class);
    target.infoVpaMobileImageView = Utils.findRequiredViewAsType(source, R.id.infoVpaMobileImageView, "field 'infoVpaMobileImageView'", ImageView.class);
    target.spamVPAListImageView = Utils.findRequiredViewAsType(source, R.id.spamVPAListImageView, "field 'spamVPAListImageView'", ImageView.class);
    target.accountsRecyclerView = Utils.findRequiredViewAsType(source, R.id.accountsRecyclerView, "field 'accountsRecyclerView'", RecyclerView.class);
    target.addAccountButton = Utils.findRequiredViewAsType(source, R.id.addAccountButton, "field 'addAccountButton'", Button.class);
    target.deregisterTextView = Utils.findRequiredViewAsType(source, R.id.deregisterTextView, "field 'deregisterTextView'", TextView.class);
    target.scanqrTextView = Utils.findRequiredViewAsType(source, R.id.scanqrTextView, "field 'scanqrTextView'", TextView.class);
    // This is the checkbox read by refreshPayThroughCheckBox and given the checked-change listener
    // in onCreate; its lookup must succeed or binding fails.
    target.payThroughOtherAppCheckBox = Utils.findRequiredViewAsType(source, R.id.payThroughOtherAppCheckBox, "field 'payThroughOtherAppCheckBox'", CheckBox.class);
  }
}
