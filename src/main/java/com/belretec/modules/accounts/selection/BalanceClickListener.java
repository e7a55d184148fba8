/*
 * When the balance view of an account row is tapped, logs an analytics event and loads the chosen
 * account's id into the model's shared app data with a new transaction id. It then launches
 * BalanceEnquiry through the host's result launcher.
 */
package com.belretec.modules.accounts.selection;

import android.content.Intent;
import android.view.View;

import com.belretec.api.BalanceEnquiry;

import app.accountselect.AccountSelectionModel;

import analytics.AnalyticsTracker;

import utils.UpiUtils;

import java.util.Objects;

public class BalanceClickListener implements View.OnClickListener {

    public final AccountsRecyclerAdapter adapter;
    /**
     * The position comes from the adapter's list but is used on model.accountList, so the two
     * lists must hold the same accounts in the same order.
     */
    public final int position;

    public BalanceClickListener(AccountsRecyclerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        v.setFilterTouchesWhenObscured(true);
        AccountSelectionActivity activity = (AccountSelectionActivity) adapter.listener;


        AnalyticsTracker.getInstance(activity.getApplicationContext()).logEvent("balance_ac_sel_page");


        AccountSelectionModel model = activity.presenter;

        // Setting app parameter values
        model.appData.accId = "" + model.accountList.get(position).accountId;

        model.appData.accountId = model.appData.accId;

        // A fresh transaction id is made on every tap, so two taps send two different ids.
        model.appData.merchantTxnId = UpiUtils.generateTxnId();

        model.appData.isShowIntent = "";
        model.appData.add2 = "";
        model.appData.isShowCollectOrIntentP2M = "";
        model.appData.add3 = "";
        AccountSelectionActivity hostActivity = (AccountSelectionActivity) model.host;
        Objects.requireNonNull(hostActivity);
        model.appData.toString();
        // add1 is cleared so that a whitelist left by the add-account flow is not sent with this
        // request.
        model.appData.add1 = "";
        Intent intent = new Intent(hostActivity, BalanceEnquiry.class);
        intent.putExtras(hostActivity.buildExtras(model.appData));
        // The result comes back through the host's balanceEnquiryLauncher callback.
        hostActivity.balanceEnquiryLauncher.launch(intent);

    }
}
