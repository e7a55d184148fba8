/*
 * Starts the balance enquiry screen for the tapped account. It writes the account's id and a new
 * merchant transaction id into the presenter's shared AppLocalData. It then turns that data into
 * extras and launches the BalanceEnquiry activity through the activity's balanceEnquiryLauncher.
 */
package com.belretec.modules.accounts.management;

import android.content.Intent;
import android.view.View;

import com.belretec.api.BalanceEnquiry;
import com.belretec.common.data.models.AccountDetails;
import com.belretec.common.data.models.AppLocalData;

import presenter.AccountListState;

import app.accounts.results.AccountManagementContext;

import java.util.List;
import java.util.Objects;

import utils.UpiUtils;

/**
 * The {@link View.OnClickListener} instance that handles balance enquiry flow of accounts
 */
public class BalanceEnquiryClickListener implements View.OnClickListener {

    public final AccountsManagementRecyclerAdapter adapter;
    public final int position;

    public BalanceEnquiryClickListener(AccountsManagementRecyclerAdapter adapter,
                                       int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Applies only to later touches, because this click has already been delivered.
        view.setFilterTouchesWhenObscured(true);
        AccountsManagementRecyclerAdapter.AccountActionListener listener = adapter.listener;
        // These casts assume adapter.listener is an AccountManagementActivity whose presenter
        // holds the accounts at the same positions the adapter shows.
        AccountListState state = ((AccountManagementActivity) listener).presenter;
        ((AppLocalData) state.data).accId =
                String.valueOf(((AccountDetails) ((List) state.accounts).get(position)).accountId);
        AppLocalData localData = (AppLocalData) state.data;
        // Must come after accId is written above, because accountId is copied from it.
        localData.accountId = localData.accId;
        localData.merchantTxnId = UpiUtils.generate();
        AccountManagementContext screen = (AccountManagementContext) state.view;
        AppLocalData requestData = (AppLocalData) state.data;
        AccountManagementActivity activity = (AccountManagementActivity) screen;
        Objects.requireNonNull(activity);
        requestData.toString();
        requestData.add1 = "";
        Intent intent = new Intent(activity, BalanceEnquiry.class);
        intent.putExtras(activity.buildExtras(requestData));
        // The result comes back through the launcher the activity registered.
        activity.balanceEnquiryLauncher.launch(intent);
    }
}
