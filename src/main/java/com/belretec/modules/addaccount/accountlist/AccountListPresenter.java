/*
 * Holds the account-list state for SubmitAccountActivity. startAccountFetch stores AppLocalData,
 * fills the request fields and asks the view to open the registration list. onRegistrationResult
 * later parses the returned accList JSON into AccountDetails, then either shows the accounts or
 * returns a failure. Row taps move selectedIndex, and onProceedClicked checks it before
 * submitting. startAccountFetch must run before onRegistrationResult, which writes into the stored
 * AppLocalData.
 */
package com.belretec.modules.addaccount.accountlist;

import android.text.TextUtils;

import app.util.ViewUtils;

import com.google.gson.Gson;
import com.belretec.common.data.models.AccountDetails;
import com.belretec.common.data.models.AppLocalData;

import java.lang.reflect.Type;
import java.util.List;

import utils.UpiUtils;

public class AccountListPresenter extends ViewUtils implements AccountListContract {
    private AppLocalData appLocalData;
    public AccountListView view;
    private List<AccountDetails> accountList;
    /**
     * Starts at 0, so Proceed validates the first row if no row was tapped.
     */
    private int selectedIndex = 0;

    public AccountListPresenter(AccountListView view) {
        this.view = view;
    }

    @Override
    public AppLocalData getAppLocalData() {
        return appLocalData;
    }

    @Override
    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    @Override
    public void onProceedClicked() {
        if (accountList == null || accountList.isEmpty()) {
            view.showNoAccountsMessage();
            return;
        }
        // With two accounts, index 2 is out of range and shows the prompt; an account with an
        // empty accNo shows the prompt as well.
        if (selectedIndex >= accountList.size() || TextUtils.isEmpty(accountList.get(selectedIndex).accNo)) {
            view.showSelectAccountPrompt();
            return;
        }
        view.submitAccount();
    }

    @Override
    public void onRegistrationResult(AppLocalData newAppLocalData) {
        appLocalData.reqRefId = newAppLocalData.regRefId;
        Type listType = new AccountListTypeToken().getType();
        // A missing or "null" accList makes Gson return null, which the check below treats like an
        // empty list.
        accountList = new Gson().fromJson(newAppLocalData.accList, listType);
        if (accountList == null || accountList.isEmpty()) {
            // Status "F" with this description goes back through the view, which ends the screen
            // with that result.
            appLocalData.status = "F";
            appLocalData.statusDesc = "No accounts found";
            view.returnResult(appLocalData);
        } else {
            view.showAccounts(accountList);
        }

    }

    public void startAccountFetch(AppLocalData data) {
        appLocalData = data;
        appLocalData.enckey = appLocalData.merchantKey;
        appLocalData.reqFlag="R";
        appLocalData.merchantId=appLocalData.mid;
        appLocalData.merchantTxnId= UpiUtils.generateTxnId();
        appLocalData.gcmId="wuiheiowehwio";
        view.openRegistrationList(appLocalData);
    }
}
