/*
 * When the "link new account" row is tapped, logs an analytics event and fills the selection
 * model's shared app data for an add-account request. It then launches AddAccountActivity through
 * the host's result launcher.
 */
package com.belretec.modules.accounts.selection;

import android.content.Intent;
import android.view.View;

import com.belretec.modules.addaccount.AddAccountActivity;

import app.accountselect.AccountSelectionModel;

import analytics.AnalyticsTracker;

import utils.UpiUtils;

import java.util.Objects;

public class AddAccountClickListener implements View.OnClickListener {

    public final AccountsRecyclerAdapter adapter;

    /**
     * The position is ignored, because this row does not refer to any account.
     */
    public AddAccountClickListener(AccountsRecyclerAdapter adapter, int position) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        v.setFilterTouchesWhenObscured(true);
        // The adapter's listener must be an AccountSelectionActivity, otherwise this cast throws
        // ClassCastException.
        AccountSelectionActivity activity = (AccountSelectionActivity) adapter.listener;

        AnalyticsTracker.getInstance(activity.getApplicationContext()).logEvent("add_new_account_ac_sel_page");


        AccountSelectionModel model = activity.presenter;

        // Setting app parameter values
        model.appData.merchantId = model.appData.mid;
        // This uses the add-account generator rather than the plain generateTxnId that the balance
        // and set-PIN flows use.
        model.appData.merchantTxnId = UpiUtils.generateAddAccountTxnId();

        // appData is shared by every flow on this screen, so values another flow may have set are
        // cleared before the extras are built.
        model.appData.isShowIntent = "";
        model.appData.add2 = "";
        model.appData.isShowCollectOrIntentP2M = "";
        model.appData.add3 = "";
        AccountSelectionActivity hostActivity = (AccountSelectionActivity) model.host;
        // This fails with NullPointerException before any intent is built if the model has no
        // host.
        Objects.requireNonNull(hostActivity);
        // In this flow add1 carries the whitelisted accounts, while the balance and set-PIN flows
        // clear it.
        model.appData.add1 = model.appData.whitelistedAccnts;
        Intent intent = new Intent(hostActivity, AddAccountActivity.class);
        // buildExtras reads appData at this point, so every field assignment above must come
        // before this call.
        intent.putExtras(hostActivity.buildExtras(model.appData));
        hostActivity.addAccountLauncher.launch(intent);
    }
}
