/*
 * Starts the change-PIN screen for the tapped account in the same way as the balance enquiry
 * listener. It also copies mid into merchantId before building the extras, and it launches
 * ChangeMpin through changeMpinLauncher.
 */
package com.belretec.modules.accounts.management;

import android.content.Intent;
import android.view.View;

import com.belretec.api.ChangeMpin;
import com.belretec.common.data.models.AccountDetails;
import com.belretec.common.data.models.AppLocalData;

import presenter.AccountListState;

import app.accounts.results.AccountManagementContext;

import java.util.List;
import java.util.Objects;

import utils.UpiUtils;

/**
 * The {@link View.OnClickListener} instance that handles change mpin flow of accounts
 */
public class ChangeMpinClickListener implements View.OnClickListener {

    public final AccountsManagementRecyclerAdapter adapter;
    public final int position;

    public ChangeMpinClickListener(AccountsManagementRecyclerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        view.setFilterTouchesWhenObscured(true);
        AccountsManagementRecyclerAdapter.AccountActionListener listener = adapter.listener;
        // position indexes the presenter's account list, so it must still match the tapped row. A
        // position captured before the list shrank throws IndexOutOfBoundsException.
        AccountListState state = ((AccountManagementActivity) listener).presenter;
        ((AppLocalData) state.data).accId =
                String.valueOf(((AccountDetails) ((List) state.accounts).get(position)).accountId);
        AppLocalData localData = (AppLocalData) state.data;
        localData.accountId = localData.accId;
        localData.merchantId = localData.mid;
        // Each tap generates a new transaction id and overwrites any value left on the shared data
        // by an earlier action.
        localData.merchantTxnId = UpiUtils.generate();
        AccountManagementContext screen = (AccountManagementContext) state.view;
        AppLocalData requestData = (AppLocalData) state.data;
        AccountManagementActivity activity = (AccountManagementActivity) screen;
        // Throws NullPointerException if the presenter has no view, before any intent is built.
        Objects.requireNonNull(activity);
        requestData.toString();
        requestData.add1 = "";
        Intent intent = new Intent(activity, ChangeMpin.class);
        intent.putExtras(activity.buildExtras(requestData));
        activity.changeMpinLauncher.launch(intent);
    }
}
