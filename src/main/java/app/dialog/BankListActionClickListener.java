/*
 * A click closes the BankList dialog if it is showing, reports a screen pause for its merchant id,
 * then sends a minimize error result with empty strings.
 */
package app.dialog;

import android.view.View;

import com.belretec.api.BankList;

public class BankListActionClickListener implements View.OnClickListener {
    public final BankList bankList;

    public BankListActionClickListener(BankList bankList) {
        this.bankList = bankList;
    }

    @Override
    public void onClick(View v) {
        // Touches reaching this view while it is covered are discarded afterwards.
        v.setFilterTouchesWhenObscured(true);

        if (bankList.dialog != null && bankList.dialog.isShowing()) {
            bankList.dialog.dismiss();
        }

        bankList.reportScreenPause(bankList.merchantId);

        bankList.sendMinimizeErrorResult("", "");
    }
}
