/*
 * Starts the set-PIN flow for the tapped account. Besides the id and transaction fields the other
 * listeners write, it copies the account's bank code, bank name and account number into the shared
 * AppLocalData. It then sets returnResult to "N" and launches SetMpinBankActivity through
 * setMpinLauncher.
 */
package com.belretec.modules.accounts.management;

import android.content.Intent;
import android.view.View;

import com.belretec.common.data.models.AccountDetails;
import com.belretec.common.data.models.AppLocalData;
import com.belretec.modules.setmpin.SetMpinBankActivity;

import presenter.AccountListState;

import app.accounts.results.AccountManagementContext;

import java.util.List;
import java.util.Objects;

import utils.UpiUtils;

/**
 * The {@link View.OnClickListener} instance that handles "set upi mpin" flow of accounts
 */
public class SetMpinClickListener implements View.OnClickListener {

    public final AccountsManagementRecyclerAdapter adapter;
    public final int position;

    public SetMpinClickListener(AccountsManagementRecyclerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        view.setFilterTouchesWhenObscured(true);
        AccountsManagementRecyclerAdapter.AccountActionListener listener = adapter.listener;
        // Every field below is read from the presenter's list at position, not from the adapter's
        // own list, so the two lists must line up.
        AccountListState state = ((AccountManagementActivity) listener).presenter;
        ((AppLocalData) state.data).accId =
                String.valueOf(((AccountDetails) ((List) state.accounts).get(position)).accountId);
        ((AppLocalData) state.data).bankCode =
                ((AccountDetails) ((List) state.accounts).get(position)).bankCode;
        ((AppLocalData) state.data).bankName =
                ((AccountDetails) ((List) state.accounts).get(position)).bankName;
        ((AppLocalData) state.data).accountNumber =
                String.valueOf(((AccountDetails) ((List) state.accounts).get(position)).accountNumber);
        AppLocalData localData = (AppLocalData) state.data;
        localData.accountId = localData.accId;
        // merchantId is copied from mid so the extras carry it along with accountId.
        localData.merchantId = localData.mid;
        localData.merchantTxnId = UpiUtils.generate();
        AppLocalData requestData = (AppLocalData) state.data;
        // Among these listeners only this one sets returnResult. The value stays on the shared
        // data after this flow ends.
        requestData.returnResult = "N";
        AccountManagementActivity activity =
                (AccountManagementActivity) (AccountManagementContext) state.view;
        Objects.requireNonNull(activity);
        requestData.toString();
        requestData.add1 = "";
        Intent intent = new Intent(activity, SetMpinBankActivity.class);
        intent.putExtras(activity.buildExtras(requestData));
        // The launched activity reports back through setMpinLauncher.
        activity.setMpinLauncher.launch(intent);
    }
}
