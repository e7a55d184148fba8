/*
 * Binds each view field of the account row holder to its view in an inflated row, looking each one
 * up by resource id. The constructor does all of the work, and unbind does nothing.
 */
package com.belretec.modules.accounts.selection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.wellevo.tvamapp.R;

import butterknife.internal.Utils;

public class AccountsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public AccountsRecyclerAdapter$ViewHolder_ViewBinding(
      AccountsRecyclerAdapter.ViewHolder target, View source) {
    // Each lookup also casts the view to the declared class, so the layout must use a matching
    // widget type for every id.
    target.itemRootLayout = Utils.findRequiredViewAsType(source, R.id.itemRootLayout,
        "field 'itemRootLayout'", LinearLayout.class);
    target.itemSubRootLayout = Utils.findRequiredViewAsType(source, R.id.itemSubRootLayout,
        "field 'itemSubRootLayout'", LinearLayout.class);
    target.accountNumberTextView = Utils.findRequiredViewAsType(source, R.id.accountNumberTextView,
        "field 'accountNumberTextView'", TextView.class);
    target.bankNameAccountTypeTextView = Utils.findRequiredViewAsType(source, R.id.bankNameAccountTypeTextView,
        "field 'bankNameAccountTypeTextView'", TextView.class);
    target.primaryIndicatorImageView = Utils.findRequiredViewAsType(source, R.id.primaryIndicatorImageView, "field 'primaryIndicatorImageView'", ImageView.class);
    target.removeAccountImageView = Utils.findRequiredViewAsType(source, R.id.removeAccountImageView, "field 'removeAccountImageView'", ImageView.class);
    target.actionLayout = Utils.findRequiredViewAsType(source, R.id.actionLayout, "field 'actionLayout'", LinearLayout.class);
    target.balanceTextView = Utils.findRequiredViewAsType(source, R.id.balanceTextView, "field 'balanceTextView'", TextView.class);
    target.changePinTextView = Utils.findRequiredViewAsType(source, R.id.changePinTextView, "field 'changePinTextView'", TextView.class);
    target.setPinTextView = Utils.findRequiredViewAsType(source, R.id.setPinTextView, "field 'setPinTextView'", TextView.class);
    target.bankLogoImageView = Utils.findRequiredViewAsType(source, R.id.bankLogoImageView, "field 'bankLogoImageView'", ImageView.class);
    // borderView is declared as a plain View, so it needs no cast and uses the untyped lookup.
    target.borderView = Utils.findRequiredView(source, R.id.borderView, "field 'borderView'");
  }

  /**
   * Nothing is released here, so the holder's fields keep their views after unbinding.
   */
  @Override
  public void unbind() {
  }
}
