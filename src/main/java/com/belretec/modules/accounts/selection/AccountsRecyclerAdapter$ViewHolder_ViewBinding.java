package com.belretec.modules.accounts.selection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.wellevo.tvamapp.R;

import viewbinding.ViewBindingHelper;

public class AccountsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public AccountsRecyclerAdapter$ViewHolder_ViewBinding(
      AccountsRecyclerAdapter.ViewHolder target, View source) {
    target.itemRootLayout = ViewBindingHelper.findViewAsType(source, R.id.itemRootLayout,
        "field 'itemRootLayout'", LinearLayout.class);
    target.itemSubRootLayout = ViewBindingHelper.findViewAsType(source, R.id.itemSubRootLayout,
        "field 'itemSubRootLayout'", LinearLayout.class);
    target.accountNumberTextView = ViewBindingHelper.findViewAsType(source, R.id.accountNumberTextView,
        "field 'accountNumberTextView'", TextView.class);
    target.bankNameAccountTypeTextView = ViewBindingHelper.findViewAsType(source, R.id.bankNameAccountTypeTextView,
        "field 'bankNameAccountTypeTextView'", TextView.class);
    target.primaryIndicatorImageView = ViewBindingHelper.findViewAsType(source, R.id.primaryIndicatorImageView, "field 'primaryIndicatorImageView'", ImageView.class);
    target.removeAccountImageView = ViewBindingHelper.findViewAsType(source, R.id.removeAccountImageView, "field 'removeAccountImageView'", ImageView.class);
    target.actionLayout = ViewBindingHelper.findViewAsType(source, R.id.actionLayout, "field 'actionLayout'", LinearLayout.class);
    target.balanceTextView = ViewBindingHelper.findViewAsType(source, R.id.balanceTextView, "field 'balanceTextView'", TextView.class);
    target.changePinTextView = ViewBindingHelper.findViewAsType(source, R.id.changePinTextView, "field 'changePinTextView'", TextView.class);
    target.setPinTextView = ViewBindingHelper.findViewAsType(source, R.id.setPinTextView, "field 'setPinTextView'", TextView.class);
    target.bankLogoImageView = ViewBindingHelper.findViewAsType(source, R.id.bankLogoImageView, "field 'bankLogoImageView'", ImageView.class);
    // borderView is a plain View, so it is fetched without a type argument.
    target.borderView = ViewBindingHelper.findView(source, R.id.borderView, "field 'borderView'");
  }

  /**
   * Releases nothing: all holder fields stay assigned after unbind.
   */
  @Override
  public void unbind() {
  }
}
