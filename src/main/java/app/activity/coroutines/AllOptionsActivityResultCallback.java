/*
 * Handles two kinds of result for AllOptionsActivity, chosen by the mode passed in. Mode 0 takes
 * the activity result of UPI registration. When that registration succeeded and both stored
 * registration flags read "1", it enables two app components and opens the screen recorded in the
 * activity's pendingTarget. Any other mode takes a permission-request map and calls
 * onPermissionGranted or onPermissionDenied, depending on the grants and on whether a rationale
 * should be shown. It then refreshes home unless the activity is finishing.
 */
package app.activity.coroutines;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.util.SessionStore;

import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.mvvm.ui.HomeActivity;
import com.wellevo.tvamapp.mvvm.ui.activity.AllOptionsActivity;
import app.home.Screens;

import java.util.Map;
import java.util.Set;

public final class AllOptionsActivityResultCallback<T> implements ActivityResultCallback<T> {
    /**
     * 0 expects an ActivityResult; any other value expects a map from permission name to granted
     * flag, and the object is cast to that type.
     */
    public final int mode;
    public final AllOptionsActivity activity;

    public AllOptionsActivityResultCallback(AllOptionsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(T obj) {
        switch (this.mode) {
            case 0: {
                AllOptionsActivity activity = this.activity;
                ActivityResult activityResult = (ActivityResult) obj;
                int i = AllOptionsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    // Only a successful result that carries an Intent goes on; cancelled or empty
                    // results reach the return with no effect.
                    if (activityResult.getResultCode() == Activity.RESULT_OK && activityResult.getData() != null) {
                        Intent data = activityResult.getData();
                        Boolean bool = null;
                        if (data != null) {
                            // A missing extra reads as false, so bool is non-null whenever data
                            // is, which the not-null check below relies on.
                            bool = Boolean.valueOf(data.getBooleanExtra("UpiRegistrationSuceess", false));
                        }
                        SharedPreferences preferences = SessionStore.getPreferences(activity);
                        Intrinsics.checkNotNull(preferences);
                        // Both flags default to an empty string when absent, and an empty string
                        // fails the "1" comparisons below.
                        String registeredFromUpi = preferences.getString("UPIREGISTEREDNOT", "");
                        SharedPreferences capturePreferences = SessionStore.getPreferences(activity);
                        Intrinsics.checkNotNull(capturePreferences);
                        String registerCapture = capturePreferences.getString("REGISTRATIONCAPTURED", "");
                        Intrinsics.checkNotNull(bool);
                        // All three conditions must hold, for example the extra true with both
                        // flags "1"; if either flag is still "", nothing is enabled or opened.
                        if (bool.booleanValue() && Intrinsics.areEqual(registerCapture, "1") && Intrinsics.areEqual(registeredFromUpi, "1")) {
                            try {
                                PackageManager pm = activity.getPackageManager();
                                ComponentName componentName = new ComponentName(activity.getPackageName(), Screens.PAYMENT_LISTENING);
                                ComponentName dpComponentName = new ComponentName(activity.getPackageName(), Screens.DEEPLINK);
                                // DONT_KILL_APP keeps the running process alive while the enabled
                                // state changes; a failure here is ignored, so the navigation
                                // below still happens.
                                pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                                pm.setComponentEnabledSetting(dpComponentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                            } catch (Exception e) {
                            }
                            // Maps the pending target to a screen: 2 opens home, 3 the UPI home
                            // page, 4 send money with extraValue as the argument and 5 the balance
                            // enquiry; any other value opens nothing.
                            int target = activity.pendingTarget;
                            if (target != 2) {
                                if (target != 3) {
                                    if (target == 4) {
                                        activity.openScreenWithArg(Screens.SEND_MONEY, activity.extraValue);
                                    } else if (target == 5) {
                                        activity.openScreen(Screens.CHECK_BALANCE_ENQUIRY);
                                    }
                                } else {
                                    activity.openScreen(Screens.UPI_HOME_PAGE);
                                }
                            } else {
                                activity.openHome();
                            }
                        }
                    }
                    return;
                } catch (Exception e2) {
                    // Exceptions from reading preferences, the not-null checks or navigation are
                    // logged and swallowed rather than crashing the callback.
                    TvamCustomerApplication.logException(e2);
                    return;
                }
            }
            default: {
                AllOptionsActivity activity = this.activity;
                Map<String, Boolean> permissions = (Map<String, Boolean>) obj;
                int i = AllOptionsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Set<Map.Entry<String, Boolean>> entrySet = permissions.entrySet();
                // The break at the end limits this loop to one pass at most, taken only when the
                // map is non-empty. The branches read entries 0 and 1 by position, in the map's
                // iteration order, and do not use the loop variable.
                for (Map.Entry<String, Boolean> entry : entrySet) {
                    // Any exception while inspecting the entries is swallowed, so the home refresh
                    // below still runs.
                    try {
                        // With two or more entries, only the first two count. Both granted calls
                        // onPermissionGranted; otherwise onPermissionDenied fires only when a
                        // refused permission no longer warrants a rationale.
                        if (permissions.size() > 1) {
                            if (((Boolean) ((Map.Entry) CollectionsKt.elementAt(permissions.entrySet(), 0)).getValue()).booleanValue() && ((Boolean) ((Map.Entry) CollectionsKt.elementAt(permissions.entrySet(), 1)).getValue()).booleanValue()) {
                                activity.onPermissionGranted();
                            } else if (((Boolean) ((Map.Entry) CollectionsKt.elementAt(permissions.entrySet(), 0)).getValue()).booleanValue()) {
                                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, (String) ((Map.Entry) CollectionsKt.elementAt(permissions.entrySet(), 1)).getKey())) {
                                    activity.onPermissionDenied();
                                }
                            } else if (((Boolean) ((Map.Entry) CollectionsKt.elementAt(permissions.entrySet(), 1)).getValue()).booleanValue()) {
                                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, (String) ((Map.Entry) CollectionsKt.elementAt(permissions.entrySet(), 0)).getKey())) {
                                    activity.onPermissionDenied();
                                }
                            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, (String) ((Map.Entry) CollectionsKt.elementAt(permissions.entrySet(), 0)).getKey()) || !ActivityCompat.shouldShowRequestPermissionRationale(activity, (String) ((Map.Entry) CollectionsKt.elementAt(permissions.entrySet(), 1)).getKey())) {
                                activity.onPermissionDenied();
                            }
                        } else if (permissions.size() > 0) {
                            // A single entry follows the same rule: granted calls
                            // onPermissionGranted, and refused without a rationale calls
                            // onPermissionDenied.
                            if (((Boolean) ((Map.Entry) CollectionsKt.elementAt(permissions.entrySet(), 0)).getValue()).booleanValue()) {
                                activity.onPermissionGranted();
                            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, (String) ((Map.Entry) CollectionsKt.elementAt(permissions.entrySet(), 0)).getKey())) {
                                activity.onPermissionDenied();
                            }
                        }
                    } catch (Exception unused) {
                    }
                    break;
                }
                try {
                    // The refresh follows every permission result, including an empty map, unless
                    // the activity is finishing; its exceptions are logged.
                    if (!activity.isFinishing()) {
                        ((HomeActivity) (Object) activity).refreshHome();
                        return;
                    }
                    return;
                } catch (Exception e3) {
                    TvamCustomerApplication.logException(e3);
                    return;
                }
            }
        }
    }
}
