/*
 * Handles navigation clicks on UpiHomePageActivity, with the action picked by the position fixed
 * at construction. Position 0 goes back and 2 opens RecentTransactionsActivity. Positions 1 and 3
 * both open ManageAccountsActivity with mainFlag "1" when online, and 4 opens send money tagged as
 * started from the UPI home. Any other value reads the activity's request data. If that data is
 * present and the network is up, it shows the loader and launches a RequestDataTask coroutine that
 * receives the data through a ButtonHolder.
 */
package app.upi.async;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;

import app.binding.DetailContentBinding;
import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.yblUpiApp.activity.ManageAccountsActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.RecentTransactionsActivity;
import app.home.Screens;
import com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import app.collections2.ButtonHolder;
import app.util.AppUtils;

public final class UpiHomeNavClickListener implements View.OnClickListener {
    public final UpiHomePageActivity activity;
    /**
     * Set once in the constructor. Values above 4, and negative values, take the request-data
     * branch.
     */
    public final int position;

    public UpiHomeNavClickListener(UpiHomePageActivity upiHomePageActivity, int i) {
        this.position = i;
        this.activity = upiHomePageActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.position) {
            case 0: {
                ComponentActivity upiHomePageActivity = this.activity;
                int i = UpiHomePageActivity.REQUEST_NONE;
                upiHomePageActivity.onBackPressed();
                return;
            }
            case 1: {
                UpiHomePageActivity upiHomePageActivity = this.activity;
                int i = UpiHomePageActivity.REQUEST_NONE;
                if (upiHomePageActivity.appUtils.isNetworkAvailable(upiHomePageActivity)) {
                    Intent intent = new Intent(upiHomePageActivity, ManageAccountsActivity.class);
                    // mainFlag is put as the String "1", not an int, so it has to be read as a
                    // String extra.
                    intent.putExtra("mainFlag", "1");
                    upiHomePageActivity.startActivity(intent);
                } else {
                    AppUtils appUtils = upiHomePageActivity.appUtils;
                    DetailContentBinding binding = upiHomePageActivity.binding;
                    appUtils.showSnackbar(upiHomePageActivity, binding != null ? binding.root : null,
                            upiHomePageActivity.getResources().getString(R.string.please_check_your_internet_connection));
                }
                return;
            }
            case 2: {
                Activity upiHomePageActivity = this.activity;
                int i = UpiHomePageActivity.REQUEST_NONE;
                upiHomePageActivity.startActivity(new Intent(upiHomePageActivity, RecentTransactionsActivity.class));
                return;
            }
            // This case runs exactly the same code as case 1, so a change to one needs the same
            // change in the other.
            case 3: {
                UpiHomePageActivity upiHomePageActivity = this.activity;
                int i = UpiHomePageActivity.REQUEST_NONE;
                if (upiHomePageActivity.appUtils.isNetworkAvailable(upiHomePageActivity)) {
                    Intent intent = new Intent(upiHomePageActivity, ManageAccountsActivity.class);
                    intent.putExtra("mainFlag", "1");
                    upiHomePageActivity.startActivity(intent);
                } else {
                    AppUtils appUtils = upiHomePageActivity.appUtils;
                    DetailContentBinding binding = upiHomePageActivity.binding;
                    appUtils.showSnackbar(upiHomePageActivity, binding != null ? binding.root : null,
                            upiHomePageActivity.getResources().getString(R.string.please_check_your_internet_connection));
                }
                return;
            }
            case 4: {
                UpiHomePageActivity upiHomePageActivity = this.activity;
                int i = UpiHomePageActivity.REQUEST_NONE;
                // The permission result is not used here.
                ContextCompat.checkSelfPermission(upiHomePageActivity, "android.permission.READ_CONTACTS");
                if (upiHomePageActivity.appUtils.isNetworkAvailable(upiHomePageActivity)) {
                    Intent intent = Screens.intent(upiHomePageActivity, Screens.SEND_MONEY);
                    // The extra marks the source as UPIHOME, and the fade transition below must
                    // follow startActivity directly.
                    intent.putExtra("INITIATED_FROM", "UPIHOME");
                    upiHomePageActivity.startActivity(intent);
                    upiHomePageActivity.overridePendingTransition(R.anim.fad_in, R.anim.fad_out);
                } else {
                    AppUtils appUtils = upiHomePageActivity.appUtils;
                    DetailContentBinding binding = upiHomePageActivity.binding;
                    appUtils.showSnackbar(upiHomePageActivity, binding != null ? binding.root : null,
                            upiHomePageActivity.getResources().getString(R.string.please_check_your_internet_connection));
                }
                return;
            }
            default: {
                UpiHomePageActivity upiHomePageActivity = this.activity;
                int i = UpiHomePageActivity.REQUEST_NONE;
                try {
                    // The holder carries the request data into RequestDataTask. Its value is
                    // assigned inside the condition, so when getRequestData returns null the click
                    // does nothing.
                    ButtonHolder holder = new ButtonHolder<>();
                    if ((holder.value = upiHomePageActivity.getRequestData()) != null) {
                        if (upiHomePageActivity.appUtils.isNetworkAvailable(upiHomePageActivity)) {
                            // The loader is shown before the launch, and nothing in this method
                            // hides it again.
                            upiHomePageActivity.loader.show(upiHomePageActivity);
                            GlobalScope scope = GlobalScope.INSTANCE;
                            CoroutineDispatcher context = Dispatchers.getDefault();
                            // The task is launched in GlobalScope and dispatched on the main
                            // thread, so it is not cancelled when the activity finishes.
                            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new RequestDataTask(upiHomePageActivity, holder, null));
                        } else {
                            AppUtils appUtils = upiHomePageActivity.appUtils;
                            String string = upiHomePageActivity.getResources()
                                    .getString(R.string.please_check_your_internet_connection);
                            // This offline case uses showMessage instead of the snackbar used by
                            // the other branches, and the loader is never shown here.
                            appUtils.showMessage(upiHomePageActivity, string);
                        }
                    }
                } catch (Exception e) {}
                return;
            }
        }
    }
}
