/*
 * Tapping an account's primary indicator selects that account by position, the same way tapping
 * the whole row does.
 */
package com.belretec.modules.accounts.selection;

import android.view.View;

public class PrimaryClickListener implements View.OnClickListener {

    public final AccountsRecyclerAdapter adapter;
    public final int position;

    public PrimaryClickListener(AccountsRecyclerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // This calls the same selectAccount(position) as ItemClickListener, so both taps lead to
        // the same result.
        v.setFilterTouchesWhenObscured(true);
        ((AccountSelectionActivity)adapter.listener).selectAccount(position);
    }
}
