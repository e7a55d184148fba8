package com.belretec.modules.accounts.management;

import android.view.View;

/**
 * The {@link View.OnClickListener} instance that handles selection of the account
 * through its primary indicator
 */
public class PrimaryAccountClickListener implements View.OnClickListener {

    public final AccountsManagementRecyclerAdapter adapter;
    public final int position;

    public PrimaryAccountClickListener(AccountsManagementRecyclerAdapter adapter,
                                       int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Selection is delegated to the activity with the bind-time position.
     */
    @Override
    public void onClick(View view) {
        // Touch filtering is turned on at click time, so it covers only later touches.
        view.setFilterTouchesWhenObscured(true);
        ((AccountManagementActivity) adapter.listener).selectAccount(position);
    }
}
