package com.belretec.modules.accounts.management;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.wellevo.tvamapp.R;

/**
 * Views bind class for ViewHolder class
 */
public class AccountsManagementRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public AccountsManagementRecyclerAdapter$ViewHolder_ViewBinding(final AccountsManagementRecyclerAdapter.ViewHolder target, View source) {
        // Assigns every ViewHolder field once. A new @BindView field needs its own line here, or
        // it stays unset.
        target.itemRootLayout = h.a.b(source, R.id.itemRootLayout, "field 'itemRootLayout'", LinearLayout.class);
        target.accountNumberTextView = h.a.b(source, R.id.accountNumberTextView, "field 'accountNumberTextView'", TextView.class);
        target.bankNameTextView = h.a.b(source, R.id.bankNameTextView, "field 'bankNameTextView'", TextView.class);
        target.primaryIndicatorImageView = h.a.b(source, R.id.primaryIndicatorImageView, "field 'primaryIndicatorImageView'", ImageView.class);
        target.removeAccountImageView = h.a.b(source, R.id.removeAccountImageView, "field 'removeAccountImageView'", ImageView.class);
        target.actionLayout = h.a.b(source, R.id.actionLayout, "field 'actionLayout'", LinearLayout.class);
        target.balanceTextView = h.a.b(source, R.id.balanceTextView, "field 'balanceTextView'", TextView.class);
        target.changePinTextView = h.a.b(source, R.id.changePinTextView, "field 'changePinTextView'", TextView.class);
        target.setPinTextView = h.a.b(source, R.id.setPinTextView, "field 'setPinTextView'", TextView.class);
        target.bankLogoImageView = h.a.b(source, R.id.bankLogoImageView, "field 'bankLogoImageView'", ImageView.class);
        target.upiPinLengthTextView = h.a.b(source, R.id.upiPinLengthTextView, "field 'upiPinLengthTextView'", TextView.class);
        target.ifscNumberTextView = h.a.b(source, R.id.ifscNumberTextView, "field 'ifscNumberTextView'", TextView.class);
        target.accountTypeTextView = h.a.b(source, R.id.accountTypeTextView, "field 'accountTypeTextView'", TextView.class);
    }
}
