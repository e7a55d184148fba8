/*
 * Observer for two HomeFragment ApiResponse streams, chosen by observedType: 0 handles the
 * customer UPI info reply, and any other value handles the home screen reply. Type 0 switches on
 * the raw status ordinal (0 success, 1 logout, 2 generic error snackbar), so its meaning depends
 * on the declaration order of ApiResponse.Status; the other type matches constants by identity
 * through statusCase. On UPI success, the registration flag and the account list go to preferences
 * and fragment state, and a pending isDataLoaded flag triggers UPI navigation. Home success
 * reveals the layout and loads the feature section; failures show the server message or a generic
 * one.
 */
package app.ui2;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.mvvm.models.response.HomeScreenResponse;
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment;
import app.home.Screens;
import com.wellevo.tvamapp.yblUpiApp.model.response.CustomerAccounts;
import com.wellevo.tvamapp.yblUpiApp.model.response.GetCustomerUpiInfoResponse;
import com.wellevo.tvamapp.yblUpiApp.model.response.GetCustomerUpiInfoResponseDetails;
import com.google.gson.Gson;

import app.api.ApiResponse;
import app.binding.ShimmerLoadingBinding;
import app.util.AppUtils;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class HomeObserver implements Observer {
    public final int observedType;
    public final HomeFragment fragment;

    public HomeObserver(HomeFragment fragment2, int i) {
        this.observedType = i;
        this.fragment = fragment2;
    }

    @Override
    public final void onChanged(Object obj) {
        if (this.observedType == 0) {
            HomeFragment fragment2 = this.fragment;
            ApiResponse apiResponse = (ApiResponse) obj;
            // A null update is ignored.
            if (apiResponse != null) {
                int ordinal = apiResponse.status.ordinal();
                if (ordinal == 0) {
                    // Hidden before the reply is checked, so every outcome of a completed UPI call
                    // clears it.
                    fragment2.hideCardProgress();
                    GetCustomerUpiInfoResponseDetails getCustomerUpiInfoResponseDetails;
                    try {
                        GetCustomerUpiInfoResponse data = (GetCustomerUpiInfoResponse) apiResponse.data;
                        // Null data or an unsuccessful reply shows the server message only when it
                        // is non-empty, then returns without touching preferences or navigation.
                        if (data == null || !data.getSuccess()) {
                            GetCustomerUpiInfoResponse data2 = (GetCustomerUpiInfoResponse) apiResponse.data;
                            String message;
                            if (data2 != null) {
                                message = data2.getMessage();
                            } else {
                                message = null;
                            }
                            if (message != null && message.length() != 0) {
                                AppUtils appUtils = fragment2.appUtils;
                                FragmentActivity requireActivity = fragment2.requireActivity();
                                ShimmerLoadingBinding binding = fragment2.binding;
                                // binding is a late-initialised property; a null value throws
                                // before any snackbar appears.
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                FrameLayout rootLayout = binding.rootLayout;
                                GetCustomerUpiInfoResponse data3 = (GetCustomerUpiInfoResponse) apiResponse.data;
                                appUtils.showSnackbarWithAnchor(requireActivity, rootLayout, data3 != null ? data3.getMessage() : null, R.id.fab);
                            }
                            return;
                        }
                        getCustomerUpiInfoResponseDetails = ((GetCustomerUpiInfoResponse) apiResponse.data).getGetCustomerUpiInfoResponseDetails();
                    } catch (Exception e) {
                        return;
                    }
                    try {
                        Boolean registered = getCustomerUpiInfoResponseDetails.isRegistered();
                        // A null isRegistered makes checkNotNull throw; the catch below then skips
                        // storing the account list too.
                        Intrinsics.checkNotNull(registered);
                        if (registered) {
                            fragment2.appUtils.putPrefString(fragment2.requireActivity(), "UPIREGISTEREDNOT", "1");
                        } else {
                            fragment2.appUtils.putPrefString(fragment2.requireActivity(), "UPIREGISTEREDNOT", "");
                            Context requireContext = fragment2.requireActivity();
                            // Switch off the UPI payment entry points for a customer who is not registered
                            try {
                                PackageManager packageManager = requireContext.getPackageManager();
                                ComponentName componentName = new ComponentName(requireContext.getPackageName(), Screens.PAYMENT_LISTENING);
                                ComponentName componentName2 = new ComponentName(requireContext.getPackageName(), Screens.DEEPLINK);
                                // Flags 2 and 1 are
                                // PackageManager.COMPONENT_ENABLED_STATE_DISABLED and
                                // DONT_KILL_APP: both components are disabled without stopping the
                                // app, and the setting persists until changed again. Failures are
                                // ignored.
                                packageManager.setComponentEnabledSetting(componentName, 2, 1);
                                packageManager.setComponentEnabledSetting(componentName2, 2, 1);
                            } catch (Exception e) {
                            }
                        }
                        ArrayList<CustomerAccounts> customerAccounts = getCustomerUpiInfoResponseDetails.getCustomerAccounts();
                        // Assigned even when null or empty, replacing any earlier list;
                        // preferences are written only for a non-empty list.
                        fragment2.customerAccounts = customerAccounts;
                        if (customerAccounts != null && !customerAccounts.isEmpty()) {
                            // The first account's virtual address becomes CUSTOMERVIRTUALADDRESS,
                            // and the whole list is stored as Gson JSON under CUSTOMERACCOUNTlIST.
                            fragment2.appUtils.putPrefString(fragment2.requireActivity(), "CUSTOMERVIRTUALADDRESS", fragment2.customerAccounts.get(0).getFvaddr());
                            String json = new Gson().toJson(fragment2.customerAccounts);
                            fragment2.appUtils.putPrefString(fragment2.requireActivity(), "CUSTOMERACCOUNTlIST", json);
                        }
                    } catch (Exception e) {
                    }
                    try {
                        try {
                            // hideCardProgress is called again, guarded separately so that its
                            // failure cannot skip the navigation check.
                            fragment2.hideCardProgress();
                        } catch (Exception e) {
                        }
                        // isDataLoaded works as a one-shot request: it is cleared before
                        // handleUpiNavigation runs, so later updates do not navigate again unless
                        // it is set anew. This runs even if storing the account data failed.
                        if (fragment2.isDataLoaded) {
                            fragment2.isDataLoaded = false;
                            fragment2.handleUpiNavigation();
                        }
                    } catch (Exception e) {
                    }
                } else if (ordinal == 1) {
                    try {
                        // A failed logout is swallowed.
                        fragment2.appUtils.logout(fragment2.requireActivity());
                    } catch (Exception e) {
                    }
                } else if (ordinal == 2) {
                    try {
                        AppUtils appUtils = fragment2.appUtils;
                        FragmentActivity requireActivity = fragment2.requireActivity();
                        ShimmerLoadingBinding binding = fragment2.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        appUtils.showSnackbarWithAnchor(requireActivity, binding.rootLayout, fragment2.getString(R.string.something_went_wrong), R.id.fab);
                    } catch (Exception e) {
                        // hideCardProgress runs here only when showing the snackbar throws.
                        fragment2.hideCardProgress();
                    }
                }
            }
        } else {
            HomeFragment fragment3 = this.fragment;
            ApiResponse apiResponse2 = (ApiResponse) obj;
            ApiResponse.Status status = null;
            if (apiResponse2 != null) {
                status = apiResponse2.status;
            }
            int i;
            // A null response or a null status maps to -1, which matches no branch, so the update
            // is dropped.
            if (status == null) {
                i = -1;
            } else {
                i = statusCase(status);
            }
            if (i == 1) {
                try {
                    // apiResponse2 is non-null here because its status was.
                    HomeScreenResponse homeScreenResponse = (HomeScreenResponse) apiResponse2.data;
                    if (homeScreenResponse != null && homeScreenResponse.getSuccess()) {
                        if (homeScreenResponse.getData() != null) {
                            // isActive and the visible layout are set only for a successful reply
                            // with non-null data; success with null data changes nothing.
                            fragment3.isActive = true;
                            ShimmerLoadingBinding binding = fragment3.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View parentLinearLayout = binding.parentLinearLayout;
                            parentLinearLayout.setVisibility(View.VISIBLE);
                            HomeFragment.loadFeatureSection(fragment3);
                        }
                    } else {
                        String message;
                        if (homeScreenResponse != null) {
                            message = homeScreenResponse.getMessage();
                        } else {
                            message = null;
                        }
                        if (message != null && message.length() != 0) {
                            AppUtils appUtils = fragment3.appUtils;
                            FragmentActivity requireActivity = fragment3.requireActivity();
                            ShimmerLoadingBinding binding = fragment3.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            appUtils.showSnackbarWithAnchor(requireActivity, binding.rootLayout, homeScreenResponse != null ? homeScreenResponse.getMessage() : null, R.id.fab);
                        }
                    }
                } catch (Exception e) {
                    // Any exception while handling success dismisses the dialog held by
                    // dataHelper, if there is one.
                    Dialog dialog = fragment3.dataHelper.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            } else if (i == 2) {
                // ERROR shows the connectivity message only while the activity reports no network;
                // an ERROR while online is silent. This snackbar anchors on the fragment's root
                // view rather than binding.rootLayout.
                if (!fragment3.appUtils.isActivityNetworkConnected(fragment3.activity)) {
                    AppUtils appUtils = fragment3.appUtils;
                    AppCompatActivity activity = fragment3.activity;
                    // A null activity throws here and is not caught.
                    Intrinsics.checkNotNull(activity);
                    appUtils.showSnackbarWithAnchor(activity, fragment3.getView(), fragment3.getString(R.string.please_check_your_internet_connection), R.id.fab);
                }
            } else if (i == 3) {
                try {
                    // AUTHSERVERERROR logs the user out; errors from logout are swallowed.
                    fragment3.appUtils.logout(fragment3.requireActivity());
                } catch (Exception e) {
                }
            } else if (i == 4) {
                try {
                    AppUtils appUtils = fragment3.appUtils;
                    FragmentActivity requireActivity = fragment3.requireActivity();
                    ShimmerLoadingBinding binding = fragment3.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Failures while showing the generic error are ignored.
                    appUtils.showSnackbarWithAnchor(requireActivity, binding.rootLayout, fragment3.getString(R.string.something_went_wrong), R.id.fab);
                } catch (Exception e) {
                }
            }
        }
    }
    /** The when-branch a status takes here, 1-based (SUCCESS, ERROR, AUTHSERVERERROR, SERVERERROR); -1 for any other. */
    private static int statusCase(ApiResponse.Status status) {
        // The order fixes the result: AUTHSERVERERROR sits at index 2, so it returns 3 and takes
        // the logout branch.
        ApiResponse.Status[] cases = {ApiResponse.Status.SUCCESS, ApiResponse.Status.ERROR, ApiResponse.Status.AUTHSERVERERROR, ApiResponse.Status.SERVERERROR};
        for (int i = 0; i < cases.length; i++) {
            if (cases[i] == status) return i + 1;
        }
        return -1;
    }
}
