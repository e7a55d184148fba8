/*
 * Reacts to LiveData changes for HomeActivity, either passing a software-update status to a fresh
 * SoftwareUpdateObserver or applying a customer UPI info response. The UPI path writes its outcome
 * into HomeActivity's preferences through appUtils: the failure flag, the registration flag, the
 * first account's virtual address, the account list as JSON and whether registration was captured.
 * When silentFetch is false it also dismisses the progress loader, shows success or error feedback
 * and may restart registration. When silentFetch is true it only updates the stored state.
 * Unregistered customers get two payment activities disabled through PackageManager.
 */
package app.home;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import androidx.lifecycle.Observer;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.mvvm.ui.HomeActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.DeeplinkActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.PaymentListeningActivity;
import com.wellevo.tvamapp.yblUpiApp.model.response.CustomerAccounts;
import com.wellevo.tvamapp.yblUpiApp.model.response.GetCustomerUpiInfoResponse;
import com.google.gson.Gson;

import app.api.ApiResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;

/**
 * One observer class serves two LiveData streams, chosen by id. 0 handles the software-update
 * status (SoftwareUpdateObserver), and any other value handles the customer UPI info response.
 */
public final class UpiHomeObserver implements Observer {
    /**
     * Selects the branch taken in onChanged and stays fixed for the life of the observer.
     */
    public final int id;
    public final HomeActivity homeActivity;

    public UpiHomeObserver(HomeActivity homeActivity, int id) {
        this.id = id;
        this.homeActivity = homeActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.id) {
            case 0: {
                // A new SoftwareUpdateObserver is built on every change, so nothing carries over
                // between calls; obj must be an ApiResponse.Status here or the cast throws.
                new SoftwareUpdateObserver(this.homeActivity).onChanged((ApiResponse.Status) obj);
                return;
            }
            default: {
                HomeActivity this$0 = this.homeActivity;
                ApiResponse response = (ApiResponse) obj;
                // Silent fetches leave the loader dialog alone here.
                if (!this$0.silentFetch) {
                    Dialog loaderDialog = this$0.progressLoader.dialog;
                    if (loaderDialog != null) {
                        loaderDialog.dismiss();
                    }
                }
                // Only ordinal 0 reaches the success handling below. Ordinal 3 records a failed
                // fetch and, for a visible fetch, posts FetchProfileErrorTask on the main
                // dispatcher. Every other ordinal returns with nothing changed.
                int ordinal = response.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 3) {
                        this$0.appUtils.setPrefString(this$0, "UPIFETCHPROFILEFAILED", "1");
                        if (!this$0.silentFetch) {
                            GlobalScope scope = GlobalScope.INSTANCE;
                            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FetchProfileErrorTask(this$0, null));
                        }
                    }
                    return;
                }
                GetCustomerUpiInfoResponse upiInfoResponse = (GetCustomerUpiInfoResponse) response.data;
                // A null body or getSuccess() false falls through to the final else branch, which
                // writes no preferences and posts FetchProfileFailedTask only for visible fetches.
                if (upiInfoResponse != null && upiInfoResponse.getSuccess()) {
                    GetCustomerUpiInfoResponse upiInfo = (GetCustomerUpiInfoResponse) response.data;
                    this$0.appUtils.setPrefString(this$0, "FETCHPROFILESYNCHING", "1");
                    // A NullPointerException from Intrinsics.checkNotNull on a null isRegistered
                    // value, or any other exception in this block, is swallowed. The account list
                    // and registration flags below are still written.
                    try {
                        if (!this$0.silentFetch) {
                            String string = this$0.getResources().getString(R.string.upi_reg_success_title);
                            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026ng.upi_reg_success_title)");
                            this$0.showSuccessDialog(string, upiInfo.getMessage());
                        }
                        Boolean registered = upiInfo.getGetCustomerUpiInfoResponseDetails().isRegistered();
                        Intrinsics.checkNotNull(registered);
                        if (registered) {
                            this$0.appUtils.setPrefString(this$0, "UPIREGISTEREDNOT", "1");
                        } else {
                            this$0.appUtils.setPrefString(this$0, "UPIREGISTEREDNOT", "");
                            // Unregistered users get the UPI payment entry points disabled
                            PackageManager packageManager = this$0.getPackageManager();
                            ComponentName paymentListening = new ComponentName(this$0, PaymentListeningActivity.class);
                            ComponentName deeplink = new ComponentName(this$0, DeeplinkActivity.class);
                            // State 2 is COMPONENT_ENABLED_STATE_DISABLED and flag 1 is
                            // DONT_KILL_APP, so both activities are disabled without stopping the
                            // running app.
                            packageManager.setComponentEnabledSetting(paymentListening, 2, 1);
                            packageManager.setComponentEnabledSetting(deeplink, 2, 1);
                        }
                    } catch (Exception unused) {
                    }
                    ArrayList<CustomerAccounts> customerAccounts = upiInfo.getGetCustomerUpiInfoResponseDetails().getCustomerAccounts();
                    // The field is replaced even when the new list is null, so the previous list
                    // does not outlive a successful fetch.
                    this$0.customerAccounts = customerAccounts;
                    if (customerAccounts != null && !customerAccounts.isEmpty()) {
                        // Only the first account's fvaddr is stored as the customer virtual
                        // address; with two accounts, index 0 wins.
                        this$0.appUtils.setPrefString(this$0, "CUSTOMERVIRTUALADDRESS", this$0.customerAccounts.get(0).getFvaddr());
                        String accountsJson = new Gson().toJson(this$0.customerAccounts);
                        this$0.appUtils.setPrefString(this$0, "CUSTOMERACCOUNTlIST", accountsJson);
                    } else {
                        // An empty string marks no accounts, while CUSTOMERVIRTUALADDRESS keeps
                        // whatever value it had before.
                        this$0.appUtils.setPrefString(this$0, "CUSTOMERACCOUNTlIST", "");
                    }
                    // These defaults must be written before the MC09 check, which overrides
                    // REGISTRATIONCAPTURED and the virtual address written above.
                    this$0.appUtils.setPrefString(this$0, "UPIFETCHPROFILEFAILED", "");
                    this$0.appUtils.setPrefString(this$0, "REGISTRATIONCAPTURED", "1");
                    // Status MC09: the registration is marked as not captured
                    if (upiInfo.getGetCustomerUpiInfoResponseDetails().getStatus().equals("MC09")) {
                        this$0.appUtils.setPrefString(this$0, "REGISTRATIONCAPTURED", "0");
                        this$0.appUtils.setPrefString(this$0, "CUSTOMERVIRTUALADDRESS", "");
                        // Intrinsics.checkNotNull throws when there is no loader dialog, and the
                        // catch turns that into a skipped dismissal.
                        try {
                            Boolean isShowing = null;
                            Dialog loaderDialog = this$0.progressLoader.dialog;
                            if (loaderDialog != null) {
                                isShowing = loaderDialog.isShowing();
                            }
                            Intrinsics.checkNotNull(isShowing);
                            if (isShowing) {
                                Dialog loaderDialog2 = this$0.progressLoader.dialog;
                                if (loaderDialog2 != null) {
                                    loaderDialog2.dismiss();
                                }
                            }
                        } catch (Exception unused2) {
                        }
                        if (!this$0.silentFetch) {
                            // registrationStep is reset to 0 before startUpiRegistration is
                            // called, and only for a visible fetch.
                            this$0.registrationStep = 0;
                            this$0.startUpiRegistration();
                        }
                    }
                } else if (!this$0.silentFetch) {
                    GlobalScope scope = GlobalScope.INSTANCE;
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FetchProfileFailedTask(this$0, null));
                }
                return;
            }
        }
    }
}
