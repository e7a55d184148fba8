/*
 * Asks for confirmation before removing the tapped account. It shows a yes/no dialog with the
 * removal warning and passes DialogHelper a RemoveAccountAction for this position as the dialog's
 * action.
 */
package com.belretec.modules.accounts.management;

import android.view.View;

import com.wellevo.tvamapp.R;

import app.accounts.results.RemoveAccountAction;

import dialog.DialogHelper;

/**
 * The {@link View.OnClickListener} instance that handles remove accounts flow
 */
public class RemoveAccountClickListener implements View.OnClickListener {

    public final AccountsManagementRecyclerAdapter adapter;

    public final int position;

    public RemoveAccountClickListener(AccountsManagementRecyclerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        view.setFilterTouchesWhenObscured(true);
        // Assumes the adapter's listener is the management activity. The dialog's strings are read
        // from that activity's resources.
        AccountManagementActivity activity = (AccountManagementActivity) adapter.listener;
        DialogHelper.showConfirmDialog(activity, activity.getString(R.string.yes_sdk_remove_warning),
                activity.getString(R.string.yes_sdk_yes), activity.getString(R.string.yes_sdk_no),
                new RemoveAccountAction(activity, position));
    }
}
