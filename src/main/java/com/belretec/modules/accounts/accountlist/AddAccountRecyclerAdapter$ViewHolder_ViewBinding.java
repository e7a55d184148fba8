/*
 * Fills the eight view fields of an account-row holder by looking up each id in the inflated row
 * and casting it to the field's type, so that onBindViewHolder can use the fields directly.
 */
package com.belretec.modules.accounts.accountlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.wellevo.tvamapp.R;

public class AddAccountRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public AddAccountRecyclerAdapter$ViewHolder_ViewBinding(
      AddAccountRecyclerAdapter.ViewHolder target, View source) {
    // findRequiredViewAsType throws an IllegalStateException that names the quoted field if the id
    // is missing, so every one of these ids must exist in the row layout.
    target.accountNumberTextView = Utils.findRequiredViewAsType(source, R.id.accountNumberTextView, "field 'accountNumberTextView'", TextView.class);
    target.bankNameTextView = Utils.findRequiredViewAsType(source, R.id.bankNameTextView, "field 'bankNameTextView'", TextView.class);
    target.ifscNumberTextView = Utils.findRequiredViewAsType(source, R.id.ifscNumberTextView, "field 'ifscNumberTextView'", TextView.class);
    target.accountTypeTextView = Utils.findRequiredViewAsType(source, R.id.accountTypeTextView, "field 'accountTypeTextView'", TextView.class);
    target.upiPinLengthTextView = Utils.findRequiredViewAsType(source, R.id.upiPinLengthTextView, "field 'upiPinLengthTextView'", TextView.class);
    target.bankLogoImageView = Utils.findRequiredViewAsType(source, R.id.bankLogoImageView, "field 'bankLogoImageView'", ImageView.class);
    target.accountRadio = Utils.findRequiredViewAsType(source, R.id.accountRadio, "field 'accountRadio'", ImageView.class);
    target.itemLayoutAccounts = Utils.findRequiredViewAsType(source, R.id.itemLayoutAccounts, "field 'itemLayoutAccounts'", LinearLayout.class);
  }

  /**
   * Nothing is released here: the holder's view fields keep their references after unbind.
   */
  @Override
  public void unbind() {}
}
