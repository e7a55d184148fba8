/*
 * Handles menu clicks on UpiHomePageActivity, with the action picked by the position fixed at
 * construction. Positions 0 and 3 open CustomerSupportActivity and MyUpiQRCodeActivity with no
 * checks, and 2 calls onQuickActionClicked. Position 1 needs the network and walks
 * customerAccounts, launching a PrimaryAccountTask coroutine for each primary account that has
 * both an account id and a virtual address. Any other value opens the request-money screen by its
 * class name when online. When offline, the network branches show a snackbar on the binding's
 * root.
 */
package app.upi.async;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.binding.DetailContentBinding;
import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.yblUpiApp.activity.CustomerSupportActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.MyUpiQRCodeActivity;
import app.home.Screens;
import com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity;
import com.wellevo.tvamapp.yblUpiApp.model.response.CustomerAccounts;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Collection;

public final class UpiHomeMenuClickListener implements View.OnClickListener {
    public final UpiHomePageActivity activity;
    /**
     * Set once in the constructor. Values outside 0 to 3 go to the request-money branch.
     */
    public final int position;

    public UpiHomeMenuClickListener(UpiHomePageActivity upiHomePageActivity, int i) {
        this.position = i;
        this.activity = upiHomePageActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.position) {
            case 0: {
                Activity upiHomePageActivity = this.activity;
                int i = UpiHomePageActivity.REQUEST_NONE;
                upiHomePageActivity.startActivity(new Intent(upiHomePageActivity, CustomerSupportActivity.class));
                return;
            }
            case 1: {
                UpiHomePageActivity upiHomePageActivity = this.activity;
                int i = UpiHomePageActivity.REQUEST_NONE;
                if (upiHomePageActivity.appUtils.isNetworkAvailable(upiHomePageActivity)) {
                    Collection collection = upiHomePageActivity.customerAccounts;
                    // A null or empty account list makes the click do nothing, with no message
                    // shown.
                    if (collection != null && !collection.isEmpty()) {
                        ArrayList<CustomerAccounts> accounts = upiHomePageActivity.customerAccounts;
                        // The size is read once before the loop, and the loop then reads
                        // customerAccounts by index through the activity field each time.
                        int size = accounts.size();
                        // Each primary account needs both an account id and a virtual address.
                        for (int index = 0; index < size; index++) {
                            // Accounts that are not primary are skipped with no message.
                            if (upiHomePageActivity.customerAccounts.get(index).isPrimaryAccount()) {
                                String accountId = upiHomePageActivity.customerAccounts.get(index).getAccountId();
                                if (accountId != null && accountId.length() != 0) {
                                    String fvaddr = upiHomePageActivity.customerAccounts.get(index).getFvaddr();
                                    if (fvaddr != null && fvaddr.length() != 0) {
                                        GlobalScope scope = GlobalScope.INSTANCE;
                                        CoroutineDispatcher context = Dispatchers.getDefault();
                                        // Each qualifying primary account gets its own coroutine
                                        // in GlobalScope, dispatched on the main thread and given
                                        // that account's index. Two valid primary accounts
                                        // therefore launch two tasks, at indexes such as 0 and 2.
                                        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PrimaryAccountTask(upiHomePageActivity, index, null));
                                        // continue skips the error snackbar below. A primary
                                        // account missing either value falls through to that
                                        // snackbar instead.
                                        continue;
                                    }
                                }
                                // For example, a primary account with an id but an empty fvaddr
                                // shows something_went_wrong, and the loop carries on with later
                                // accounts, so several messages can appear.
                                AppUtils appUtils = upiHomePageActivity.appUtils;
                                DetailContentBinding binding = upiHomePageActivity.binding;
                                appUtils.showSnackbar(upiHomePageActivity, binding != null ? binding.root : null,
                                        upiHomePageActivity.getResources().getString(R.string.something_went_wrong));
                            }
                        }
                    }
                } else {
                    AppUtils appUtils = upiHomePageActivity.appUtils;
                    DetailContentBinding binding = upiHomePageActivity.binding;
                    appUtils.showSnackbar(upiHomePageActivity, binding != null ? binding.root : null,
                            upiHomePageActivity.getResources().getString(R.string.please_check_your_internet_connection));
                }
                return;
            }
            case 2: {
                UpiHomePageActivity upiHomePageActivity = this.activity;
                int i = UpiHomePageActivity.REQUEST_NONE;
                upiHomePageActivity.onQuickActionClicked();
                return;
            }
            case 3: {
                Activity upiHomePageActivity = this.activity;
                int i = UpiHomePageActivity.REQUEST_NONE;
                upiHomePageActivity.startActivity(new Intent(upiHomePageActivity, MyUpiQRCodeActivity.class));
                return;
            }
            default: {
                UpiHomePageActivity upiHomePageActivity = this.activity;
                int i = UpiHomePageActivity.REQUEST_NONE;
                // The permission result is not used here.
                ContextCompat.checkSelfPermission(upiHomePageActivity, "android.permission.READ_CONTACTS");
                if (upiHomePageActivity.appUtils.isNetworkAvailable(upiHomePageActivity)) {
                    // The target screen is named by a class-name string that Screens.intent turns
                    // into an intent. Nothing checks at compile time that this class exists.
                    upiHomePageActivity.startActivity(Screens.intent(upiHomePageActivity, "com.wellevo.tvamapp.yblUpiApp.activity.RequestMoneyTActivity"));
                    // The fade animations apply to the transition just started, so this call has
                    // to stay directly after startActivity.
                    upiHomePageActivity.overridePendingTransition(R.anim.fad_in, R.anim.fad_out);
                } else {
                    AppUtils appUtils = upiHomePageActivity.appUtils;
                    DetailContentBinding binding = upiHomePageActivity.binding;
                    appUtils.showSnackbar(upiHomePageActivity, binding != null ? binding.root : null,
                            upiHomePageActivity.getResources().getString(R.string.please_check_your_internet_connection));
                }
                return;
            }
        }
    }
}
