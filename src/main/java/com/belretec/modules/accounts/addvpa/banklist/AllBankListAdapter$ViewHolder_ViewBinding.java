/*
 * Fills the three view fields of an AllBankListAdapter.ViewHolder from its item view when
 * ButterKnife.bind runs on that holder.
 */
package com.belretec.modules.accounts.addvpa.banklist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.wellevo.tvamapp.R;

import butterknife.internal.Utils;

public class AllBankListAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public AllBankListAdapter$ViewHolder_ViewBinding(AllBankListAdapter.ViewHolder target, View source) {
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    // The bankIcon field is filled from the view with id securityIcon, matching the holder's
    // @BindView. findRequiredViewAsType throws if that view is missing or is not an ImageView.
    target.bankIcon = Utils.findRequiredViewAsType(source, R.id.securityIcon, "field 'bankIcon'", ImageView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
  }

  /**
   * Nothing is released on unbind, so the holder keeps its view references.
   */
  @Override
  public void unbind() {
  }
}
