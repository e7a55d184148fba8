package com.belretec.modules.accounts.management;

import android.view.View;

/**
 * The {@link View.OnClickListener} instance that handles selection of account items
 * when used in other screens
 */
public class ItemClickListener implements View.OnClickListener {

    public final AccountsManagementRecyclerAdapter adapter;
    public final int position;

    public ItemClickListener(AccountsManagementRecyclerAdapter adapter,
                             int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The bind-time position is passed on, and adapter.listener must be an
        // AccountManagementActivity.
        view.setFilterTouchesWhenObscured(true);
        ((AccountManagementActivity) adapter.listener).selectAccount(position);
    }
}
