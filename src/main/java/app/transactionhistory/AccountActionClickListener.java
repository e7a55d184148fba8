/*
 * Click handler for one bank-account row that forwards that account's details to the adapter's
 * listener under a named action. The int given at construction picks the action, so one class can
 * back two different click targets. Both branches pass the same eight values in the same order.
 */
package app.transactionhistory;

import android.view.View;

import com.wellevo.tvamapp.yblUpiApp.model.response.CustomerAccounts;
import kotlin.jvm.internal.Intrinsics;

public final class AccountActionClickListener implements View.OnClickListener {
    public final int action;
    public final ManageBankAccountAdapter owner;
    public final CustomerAccounts account;

    public AccountActionClickListener(ManageBankAccountAdapter accountAdapter, CustomerAccounts customerAccounts, int i) {
        this.action = i;
        this.owner = accountAdapter;
        this.account = customerAccounts;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ManageBankAccountAdapter owner = this.owner;
                CustomerAccounts account = this.account;
                // Kotlin's checkNotNullParameter throws if the owner or account is null, so a
                // missing value fails here and not inside the listener call.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(account, "$currentItem");
                owner.listener.onAccountAction("MAKEDEFAULT", account.getAccountId(), account.getFvaddr(), account.getAccountNumber(), account.getBankCode(), account.getBankName(), account.getDMobile(), account.getUpiCustomerId());
                return;
            // Any action other than 0, not only 1, sends RESETPIN.
            default:
                ManageBankAccountAdapter owner2 = this.owner;
                CustomerAccounts account2 = this.account;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                Intrinsics.checkNotNullParameter(account2, "$currentItem");
                owner2.listener.onAccountAction("RESETPIN", account2.getAccountId(), account2.getFvaddr(), account2.getAccountNumber(), account2.getBankCode(), account2.getBankName(), account2.getDMobile(), account2.getUpiCustomerId());
                return;
        }
    }
}
