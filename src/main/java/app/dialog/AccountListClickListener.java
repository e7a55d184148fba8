/*
 * On click, hides the AccountList dialog when it is showing, reports a screen pause for the
 * merchant id and sends a minimize error result with empty strings.
 */
package app.dialog;

import android.view.View;

import com.belretec.api.AccountList;

public class AccountListClickListener implements View.OnClickListener {
    public final AccountList accountList;

    public AccountListClickListener(AccountList accountList) {
        this.accountList = accountList;
    }

    @Override
    public void onClick(View v) {
        v.setFilterTouchesWhenObscured(true);

        // The null check lets a click made before the dialog exists still reach the calls below.
        if (accountList.dialog != null && accountList.dialog.isShowing()) {
            accountList.dialog.dismiss();
        }

        accountList.reportScreenPause(accountList.merchantId);

        accountList.sendMinimizeErrorResult("", "");
    }
}
