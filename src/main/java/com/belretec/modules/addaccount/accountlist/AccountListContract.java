/*
 * Lists the presenter calls SubmitAccountActivity makes: read data, record the selected row,
 * handle Proceed and handle registration results.
 */
package com.belretec.modules.addaccount.accountlist;

import com.belretec.common.data.models.AppLocalData;

interface AccountListContract {
    AppLocalData getAppLocalData();

    void setSelectedIndex(int index);

    void onProceedClicked();

    void onRegistrationResult(AppLocalData appLocalData);
}
