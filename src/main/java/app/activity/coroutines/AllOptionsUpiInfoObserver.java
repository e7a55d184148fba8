package app.activity.coroutines;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.mvvm.ui.activity.AllOptionsActivity;
import com.wellevo.tvamapp.yblUpiApp.model.response.CustomerAccounts;
import com.wellevo.tvamapp.yblUpiApp.model.response.GetCustomerUpiInfoResponse;
import com.wellevo.tvamapp.yblUpiApp.model.response.GetCustomerUpiInfoResponseDetails;

import java.util.ArrayList;

import app.api.ApiResponse;
import app.binding.SearchListBinding;
import app.home.Screens;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * This handles the customer UPI info result for AllOptionsActivity. A failed response shows
 * its message and returns before refreshAccounts. A successful one updates the registration
 * flag and account preferences, then calls refreshAccounts. Ordinal 3 and above do nothing
 * after the dialog is dismissed.
 */
public final class AllOptionsUpiInfoObserver implements Observer<ApiResponse> {
    public final AllOptionsActivity activity;

    public AllOptionsUpiInfoObserver(AllOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(ApiResponse apiResponse) {
        AllOptionsActivity allOptionsActivity = this.activity;
        if (apiResponse != null) {
            Dialog dialog = allOptionsActivity.progressDialogHolder.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            int ordinal = apiResponse.status.ordinal();
            if (ordinal == 0) {
                GetCustomerUpiInfoResponseDetails getCustomerUpiInfoResponseDetails;
                try {
                    GetCustomerUpiInfoResponse getCustomerUpiInfoResponse = (GetCustomerUpiInfoResponse) apiResponse.data;
                    // A null body counts as a failure. Any exception while reading the body
                    // returns silently, so refreshAccounts is skipped in both cases.
                    if (getCustomerUpiInfoResponse == null || !getCustomerUpiInfoResponse.getSuccess()) {
                        GetCustomerUpiInfoResponse getCustomerUpiInfoResponse2 = (GetCustomerUpiInfoResponse) apiResponse.data;
                        String message = getCustomerUpiInfoResponse2 != null ? getCustomerUpiInfoResponse2.getMessage() : null;
                        if (!(message == null || message.length() == 0)) {
                            AppUtils appUtils = allOptionsActivity.appUtils;
                            SearchListBinding searchListBinding = allOptionsActivity.binding;
                            View root = searchListBinding != null ? searchListBinding.rootLayout : null;
                            GetCustomerUpiInfoResponse getCustomerUpiInfoResponse3 = (GetCustomerUpiInfoResponse) apiResponse.data;
                            appUtils.showSnackbar(allOptionsActivity, root, getCustomerUpiInfoResponse3 != null ? getCustomerUpiInfoResponse3.getMessage() : null);
                        }
                        return;
                    }
                    getCustomerUpiInfoResponseDetails = ((GetCustomerUpiInfoResponse) apiResponse.data).getGetCustomerUpiInfoResponseDetails();
                } catch (Exception unused) {
                    return;
                }
                try {
                    Boolean isRegistered = getCustomerUpiInfoResponseDetails.isRegistered();
                    // A null isRegistered throws into the catch below, which also skips the
                    // account preferences. refreshAccounts still runs because it sits in its own
                    // try.
                    Intrinsics.checkNotNull(isRegistered);
                    if (isRegistered.booleanValue()) {
                        // UPIREGISTEREDNOT holds "1" when registered and "" otherwise.
                        allOptionsActivity.appUtils.savePreference(allOptionsActivity, "UPIREGISTEREDNOT", "1");
                    } else {
                        allOptionsActivity.appUtils.savePreference(allOptionsActivity, "UPIREGISTEREDNOT", "");
                        try {
                            PackageManager packageManager = allOptionsActivity.getPackageManager();
                            ComponentName componentName = new ComponentName(allOptionsActivity.getPackageName(), Screens.PAYMENT_LISTENING);
                            ComponentName componentName2 = new ComponentName(allOptionsActivity.getPackageName(), Screens.DEEPLINK);
                            // For an unregistered customer, PaymentListeningActivity and
                            // DeeplinkActivity are both disabled. State 2 is
                            // COMPONENT_ENABLED_STATE_DISABLED, and flag 1 is DONT_KILL_APP, so
                            // the app keeps running. Nothing in this handler enables them again.
                            packageManager.setComponentEnabledSetting(componentName, 2, 1);
                            packageManager.setComponentEnabledSetting(componentName2, 2, 1);
                        } catch (Exception unused) {
                        }
                    }
                    ArrayList<CustomerAccounts> customerAccounts = getCustomerUpiInfoResponseDetails.getCustomerAccounts();
                    // customerAccountList takes the new value even when null or empty. The two
                    // account preferences are only overwritten for a non-empty list and otherwise
                    // keep their previous values.
                    allOptionsActivity.customerAccountList = customerAccounts;
                    if (customerAccounts != null && !customerAccounts.isEmpty()) {
                        // The stored virtual address is that of the first account, so the order
                        // returned by getCustomerAccounts decides which address is saved.
                        allOptionsActivity.appUtils.savePreference(allOptionsActivity, "CUSTOMERVIRTUALADDRESS", allOptionsActivity.customerAccountList.get(0).getFvaddr());
                        String accountsJson = new Gson().toJson(allOptionsActivity.customerAccountList);
                        allOptionsActivity.appUtils.savePreference(allOptionsActivity, "CUSTOMERACCOUNTlIST", accountsJson);
                    }
                } catch (Exception unused2) {
                }
                try {
                    int i = AllOptionsActivity.REQUEST_CODE;
                    allOptionsActivity.refreshAccounts();
                } catch (Exception unused4) {
                }
            } else if (ordinal == 1) {
                try {
                    allOptionsActivity.appUtils.handleUnauthorized(allOptionsActivity);
                } catch (Exception unused6) {
                }
            } else if (ordinal == 2) {
                try {
                    AppUtils appUtils2 = allOptionsActivity.appUtils;
                    SearchListBinding searchListBinding2 = allOptionsActivity.binding;
                    appUtils2.showSnackbar(allOptionsActivity, searchListBinding2 != null ? searchListBinding2.rootLayout : null, allOptionsActivity.getString(R.string.something_went_wrong));
                } catch (Exception unused5) {
                }
            }
        }
    }
}
