/*
 * Binds the activity's annotated view fields by looking up each id under the given root view and
 * casting the view to the field's type. The base binding constructor runs first, then each of the
 * ten fields is assigned. Utils.findRequiredViewAsType fails with an error naming the quoted field
 * when a view is missing or has the wrong type, so the bound layout must contain every id listed.
 */
package com.belretec.modules.accounts.selection;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.wellevo.tvamapp.R;
import com.belretec.common.BaseActivity_ViewBinding;

import butterknife.internal.Utils;

public class AccountSelectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  @UiThread
  public AccountSelectionActivity_ViewBinding(AccountSelectionActivity target,
      View source) {
    super(target, source);

    // Assigns directly to the activity's public fields, so those fields must stay non-private for
    // this binding to compile.
    target.vpaTextView = Utils.findRequiredViewAsType(source, R.id.vpaTextView, "field 'vpaTextView'", TextView.class);
    target.mobileNumberTextView = Utils.findRequiredViewAsType(source, R.id.mobileNumberTextView, "field 'mobileNumberTextView'", TextView.class);
    target.infoVpaMobileImageView = Utils.findRequiredViewAsType(source, R.id.infoVpaMobileImageView, "field 'infoVpaMobileImageView'", ImageView.class);
    target.accountsRecyclerView = Utils.findRequiredViewAsType(source, R.id.accountsRecyclerView, "field 'accountsRecyclerView'", RecyclerView.class);
    target.proceedButton = Utils.findRequiredViewAsType(source, R.id.proceedButton, "field 'proceedButton'", Button.class);
    target.payThroughOtherAppCheckBox = Utils.findRequiredViewAsType(source, R.id.payThroughOtherAppCheckBox, "field 'payThroughOtherAppCheckBox'", CheckBox.class);
    target.deregisterTextView = Utils.findRequiredViewAsType(source, R.id.deregisterTextView, "field 'deregisterTextView'", TextView.class);
    target.transactionAmountTextView = Utils.findRequiredViewAsType(source, R.id.transactionAmountTextView, "field 'transactionAmountTextView'", TextView.class);
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profileImageView, "field 'profileImageView'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
  }
}
