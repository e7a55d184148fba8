/*
 * Click handler for the change-PIN view that only turns on obscured-touch filtering and checks
 * that the adapter's listener is not null.
 */
package com.belretec.modules.accounts.selection;

import android.view.View;

import java.util.Objects;

public class ChangePinClickListener implements View.OnClickListener {

    public final AccountsRecyclerAdapter adapter;

    public ChangePinClickListener(AccountsRecyclerAdapter adapter, int position) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        v.setFilterTouchesWhenObscured(true);
        // This throws NullPointerException if the adapter was built without a listener, and
        // otherwise does nothing more.
        Objects.requireNonNull(adapter.listener);
    }
}
