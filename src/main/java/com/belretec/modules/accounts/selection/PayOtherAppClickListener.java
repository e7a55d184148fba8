/*
 * Tapping the last row starts a payment through the presenter of the selection screen.
 */
package com.belretec.modules.accounts.selection;

import android.view.View;

public class PayOtherAppClickListener implements View.OnClickListener {

    public final AccountsRecyclerAdapter adapter;

    public PayOtherAppClickListener(AccountsRecyclerAdapter adapter, int position) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The position is not used, because the presenter's startPayment takes no arguments.
        v.setFilterTouchesWhenObscured(true);
        ((AccountSelectionActivity)adapter.listener).presenter.startPayment();
    }
}
