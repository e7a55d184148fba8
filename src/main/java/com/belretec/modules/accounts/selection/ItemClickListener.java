/*
 * Tapping an account row selects the account at this position on the host screen.
 */
package com.belretec.modules.accounts.selection;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {

    public final AccountsRecyclerAdapter adapter;
    public final int position;

    public ItemClickListener(AccountsRecyclerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The filter is set inside onClick, so it only makes the view drop touches made while
        // another window covers it from the next tap onward.
        v.setFilterTouchesWhenObscured(true);
        ((AccountSelectionActivity)adapter.listener).selectAccount(position);
    }
}
