/*
 * Fills the icon, layout and name fields of a PopularBankListAdapter.ViewHolder from its item view
 * when ButterKnife.bind runs on that holder. Each lookup throws if the view id is absent or has
 * another type. unbind is empty, so the fields stay set.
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

public class PopularBankListAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public PopularBankListAdapter$ViewHolder_ViewBinding(PopularBankListAdapter.ViewHolder target, View source) {
    target.bankIcon = Utils.findRequiredViewAsType(source, R.id.bankIcon, "field 'bankIcon'", ImageView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bankName, "field 'bankName'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
