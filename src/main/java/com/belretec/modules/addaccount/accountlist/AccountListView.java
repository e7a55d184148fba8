package com.belretec.modules.addaccount.accountlist;

import com.belretec.common.data.models.AccountDetails;
import com.belretec.common.data.models.AppLocalData;

import java.util.List;

import core.BaseView;

/**
 * Calls the presenter makes back into SubmitAccountActivity. Both submitAccount and returnResult
 * end in a result for the caller; the toast methods leave the screen open.
 */
interface AccountListView extends BaseView {
    /**
     * called to submit the form
     */
    void submitAccount();

    /**
     * called to open registration list screen
     *
     * @param appLocalData for building the bundle
     */
    void openRegistrationList(AppLocalData appLocalData);

    /**
     * called to show a small toast that account needs to be selected
     */
    void showSelectAccountPrompt();

    /**
     * called to show a toast that no accounts are there to select from
     */
    void showNoAccountsMessage();

    /**
     * called to display the list of found accounts on the option list
     *
     * @param accountList to display
     */
    void showAccounts(List<AccountDetails> accountList);

    /**
     * called to trigger the finish callback with the args
     *
     * @param appLocalData containing the result variables
     */
    void returnResult(AppLocalData appLocalData);
}
