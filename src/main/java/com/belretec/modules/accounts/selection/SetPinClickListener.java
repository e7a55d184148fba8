/*
 * When the set-PIN view of an account row is tapped, logs an analytics event and copies the chosen
 * account's id, number, bank name and bank code into the model's shared app data. It then launches
 * SetMpinBankActivity through the host's result launcher.
 */
package com.belretec.modules.accounts.selection;

import android.content.Intent;
import android.view.View;

import com.belretec.modules.setmpin.SetMpinBankActivity;

import app.accountselect.AccountSelectionModel;

import analytics.AnalyticsTracker;

import utils.UpiUtils;

import java.util.Objects;

public class SetPinClickListener implements View.OnClickListener {

    public final AccountsRecyclerAdapter adapter;
    /**
     * This indexes model.accountList, not the adapter's list, so both lists must keep the same
     * order.
     */
    public final int position;

    public SetPinClickListener(AccountsRecyclerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        v.setFilterTouchesWhenObscured(true);
        AccountSelectionActivity activity = (AccountSelectionActivity) adapter.listener;


        AnalyticsTracker.getInstance(activity.getApplicationContext()).logEvent("set_pin_ac_sel_page");


        AccountSelectionModel model = activity.presenter;

        // Setting app parameter values
        model.appData.accId = "" + model.accountList.get(position).accountId;

        // Concatenating with an empty string turns a null account number into the text "null"
        // rather than a null value.
        model.appData.accountNumber = "" +  model.accountList.get(position).accountNumber ;
        model.appData.bankName = model.accountList.get(position).bankName;
        model.appData.bankCode = model.accountList.get(position).bankCode;

        // accountId takes the string id built above, so the order of these two assignments
        // matters.
        model.appData.accountId = model.appData.accId;

        // Unlike the balance flow, this copies mid into merchantId.
        model.appData.merchantId = model.appData.mid;
        model.appData.merchantTxnId = UpiUtils.generateTxnId();

        model.appData.isShowIntent = "";
        model.appData.add2 = "";
        model.appData.isShowCollectOrIntentP2M = "";
        model.appData.add3 = "";
        // Only this flow sets returnResult, and it sets it to "N".
        model.appData.returnResult = "N";
        AccountSelectionActivity hostActivity = (AccountSelectionActivity) model.host;
        Objects.requireNonNull(hostActivity);
        model.appData.toString();
        // add1 is cleared so that the whitelist set by the add-account flow is not passed to the
        // set-PIN screen.
        model.appData.add1 = "";
        Intent intent = new Intent(hostActivity, SetMpinBankActivity.class);
        // buildExtras reads appData at this point, so all assignments above must come before this
        // call.
        intent.putExtras(hostActivity.buildExtras(model.appData));
        // The result comes back through the host's setMpinLauncher callback.
        hostActivity.setMpinLauncher.launch(intent);

    }
}
