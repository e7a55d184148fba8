/*
 * Handles activity results delivered to HomeFragment, with the handling chosen by variant. Variant
 * 0 copies bankName from an OK result into the fragment and reloads through callHomeApi. Any other
 * variant treats the result as a UPI registration outcome. When the result reports success and two
 * stored flags both equal "1", it enables two app components and then opens the screen that
 * matches the fragment's navigationTarget. Exceptions in that branch are passed to
 * TvamCustomerApplication.handleException.
 */
package app.ui2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment;
import app.home.Screens;

import kotlin.jvm.internal.Intrinsics;

public final class UpiActivityResultListener<T> implements ActivityResultCallback<T> {
    // Selects which result handling this callback performs.
    public final int variant;
    public final HomeFragment fragment;

    public UpiActivityResultListener(HomeFragment homeFragment, int i) {
        this.variant = i;
        this.fragment = homeFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(T obj) {
        Boolean bool = null;
        switch (variant) {
            case 0: {
                ActivityResult activityResult = (ActivityResult) obj;
                int requestCode = HomeFragment.requestCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any other result code is ignored and nothing reloads.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent data = activityResult.getData();
                    // bankName becomes null when the result carries no Intent or lacks the extra;
                    // it is still stored and the reload still runs.
                    fragment.bankName = data != null ? data.getStringExtra("bankName") : null;
                    Intent mobileData = activityResult.getData();
                    String mobileNumber = mobileData != null ? mobileData.getStringExtra("mobileNumber") : null;
                    fragment.callHomeApi();
                }
                break;
            }
            default: {
                ActivityResult activityResult = (ActivityResult) obj;
                final int requestCode = HomeFragment.requestCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    // A cancelled result or a missing Intent returns here, so bool below is
                    // assigned whenever this line is passed.
                    if (activityResult.getResultCode() != Activity.RESULT_OK || activityResult.getData() == null) {
                        return;
                    }
                    Intent data = activityResult.getData();
                    if (data != null) {
                        bool = Boolean.valueOf(data.getBooleanExtra("UpiRegistrationSuceess", false));
                    }
                    AppCompatActivity appCompatActivity = fragment.activity;
                    // With no activity attached, nothing further happens: no components change and
                    // no screen opens.
                    if (appCompatActivity != null) {
                        SharedPreferences prefs = fragment.appUtils.getPrefs(appCompatActivity);
                        Intrinsics.checkNotNull(prefs);
                        String string = prefs.getString("UPIREGISTEREDNOT", "");
                        String storedValue = fragment.appUtils.getStoredValue(fragment.activity, "REGISTRATIONCAPTURED");
                        Intrinsics.checkNotNull(bool);
                        // All three conditions must hold. For example, success true,
                        // REGISTRATIONCAPTURED "1" and UPIREGISTEREDNOT "1" proceed. A preference
                        // missing its key reads as "" and skips the rest.
                        if (bool.booleanValue() && Intrinsics.areEqual(storedValue, "1") && Intrinsics.areEqual(string, "1")) {
                            Context context = fragment.activity;
                            Intrinsics.checkNotNull(context);
                            // Any failure while enabling components is swallowed, so navigation
                            // below still runs.
                            try {
                                PackageManager packageManager = context.getPackageManager();
                                ComponentName listeningComponent = new ComponentName(context.getPackageName(), Screens.PAYMENT_LISTENING);
                                ComponentName deeplinkComponent = new ComponentName(context.getPackageName(), Screens.DEEPLINK);
                                // The arguments 1 and 1 are COMPONENT_ENABLED_STATE_ENABLED and
                                // DONT_KILL_APP, so each component is switched on without the app
                                // process being killed.
                                packageManager.setComponentEnabledSetting(listeningComponent, 1, 1);
                                packageManager.setComponentEnabledSetting(deeplinkComponent, 1, 1);
                            } catch (Exception unused) {
                            }
                            // navigationTarget 2 starts the camera scan, 3 opens the UPI home
                            // page, 4 opens send money and 5 opens balance enquiry. Any other
                            // value, such as 0, opens nothing.
                            int target = fragment.navigationTarget;
                            if (target == 2) {
                                fragment.checkCameraPermissionAndScan();
                            } else if (target != 3) {
                                if (target != 4) {
                                    if (target == 5) {
                                        fragment.openScreen(Screens.CHECK_BALANCE_ENQUIRY);
                                    }
                                } else {
                                    fragment.openScreen(Screens.SEND_MONEY);
                                }
                            } else {
                                fragment.openScreen(Screens.UPI_HOME_PAGE);
                            }
                        }
                    }
                } catch (Exception e) {
                    // This catches failures anywhere in the registration branch, including the
                    // checkNotNull calls on prefs and bool, so the callback itself never throws.
                    TvamCustomerApplication.handleException(e);
                }
                return;
            }
        }
    }
}
