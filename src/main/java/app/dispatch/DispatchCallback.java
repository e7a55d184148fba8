/*
 * Adapts one target object to many listener and callback interfaces of AndroidX, Material, Play
 * services and Firebase, so a single small object can be handed to whichever API needs it. Each
 * interface method casts the stored target to the type it expects and forwards to it. Only
 * onComplete, onRefresh and then(Task) read kind to choose between targets; every other method
 * ignores it. If the target's type does not match the callback that is invoked, the call fails
 * with ClassCastException, so the kind and target given at construction must agree with the
 * interface the instance is registered under.
 */
package app.dispatch;

import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.app.JobIntentService;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.activity.MyOrderHistoryActivity;
import com.wellevo.tvamapp.gift.ui.activities.SendGiftPreviewActivity;
import com.wellevo.tvamapp.intentServices.PrepareAndCardSortServices;
import com.wellevo.tvamapp.mvvm.ui.activity.SplashActivity;
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment;
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargePlanListActivity;
import com.wellevo.tvamapp.teleMedicineApp.fragment.BookingDetailsFragment;
import com.wellevo.tvamapp.teleMedicineApp.fragment.MyBookingFragment;
import com.wellevo.tvamapp.yblUpiApp.activity.DeeplinkActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.RecentTransactionsActivity;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import app.binding.DetailScreenBinding;
import app.binding.ShimmerLoadingBinding;
import app.binding.SwipeListBinding;
import app.binding.ToggleOptionsBinding;
import kotlin.jvm.internal.Intrinsics;
import app.gift.wizard.FilterBottomSheet;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function2;

// Shared listener/callback that dispatches on kind to the matching target.
public final class DispatchCallback implements CallbackToFutureAdapter.Resolver, Interpolator, FragmentResultListener, SwipeRefreshLayout.OnRefreshListener, ChipGroup.OnCheckedChangeListener, NestedScrollView.OnScrollChangeListener, OnFailureListener, SynchronizationGuard.CriticalSection, Deferred.DeferredHandler, Continuation, OnSuccessListener, SuccessContinuation, OnCompleteListener {
    /**
     * Selects the branch in the switching callbacks: onComplete treats 0 as the gift preview case
     * and anything else as the home location case, onRefresh handles 3, 5, 7, 8 and a default, and
     * then(Task) handles 13, 14 and a default.
     */
    public final int kind;
    /**
     * Object the callbacks act on; its runtime type must match the cast used by whichever
     * interface method the instance is invoked through.
     */
    public final Object target;

    public DispatchCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Shows exactly one of three filter panels for the checked chip, matched by comparing the
     * chip's tag with localized strings; setVisibility(8) is View.GONE and setVisibility(0) is
     * View.VISIBLE.
     */
    @Override // com.google.android.material.chip.ChipGroup.OnCheckedChangeListener
    public void onCheckedChanged(ChipGroup group, int checkedId) {
        FilterBottomSheet sheet = (FilterBottomSheet)target;
        int defaultIndex = FilterBottomSheet.defaultIndex;
        Chip chip = (Chip) group.findViewById(checkedId);
        // A checkedId with no matching chip changes nothing, and neither does an unchecked chip or
        // a tag that matches none of the three strings.
        if (chip != null) {
            if (chip.isChecked() && Intrinsics.areEqual(chip.getTag(), sheet.getString(R.string.occasions))) {
                ToggleOptionsBinding binding = sheet.binding;
                // checkNotNull throws NullPointerException when the sheet's binding is null, so
                // this listener must fire only while the sheet's view binding is set.
                Intrinsics.checkNotNull(binding);
                View linearLayout = binding.llOrientation;
                linearLayout.setVisibility(8);
                ToggleOptionsBinding binding2 = sheet.binding;
                Intrinsics.checkNotNull(binding2);
                View recyclerView = binding2.recyclerViewOccasions;
                recyclerView.setVisibility(0);
                ToggleOptionsBinding binding3 = sheet.binding;
                Intrinsics.checkNotNull(binding3);
                View recyclerView2 = binding3.recyclerViewFestivals;
                recyclerView2.setVisibility(8);
            }
            if (chip.isChecked() && Intrinsics.areEqual(chip.getTag(), sheet.getString(R.string.festivals))) {
                ToggleOptionsBinding binding = sheet.binding;
                Intrinsics.checkNotNull(binding);
                View linearLayout2 = binding.llOrientation;
                linearLayout2.setVisibility(8);
                ToggleOptionsBinding binding3 = sheet.binding;
                Intrinsics.checkNotNull(binding3);
                View recyclerView3 = binding3.recyclerViewFestivals;
                recyclerView3.setVisibility(0);
                ToggleOptionsBinding binding2 = sheet.binding;
                Intrinsics.checkNotNull(binding2);
                View recyclerView4 = binding2.recyclerViewOccasions;
                recyclerView4.setVisibility(8);
            }
            if (chip.isChecked() && Intrinsics.areEqual(chip.getTag(), sheet.getString(R.string.orientations))) {
                ToggleOptionsBinding binding4 = sheet.binding;
                Intrinsics.checkNotNull(binding4);
                View linearLayout3 = binding4.llOrientation;
                linearLayout3.setVisibility(0);
                ToggleOptionsBinding binding3 = sheet.binding;
                Intrinsics.checkNotNull(binding3);
                View recyclerView5 = binding3.recyclerViewFestivals;
                recyclerView5.setVisibility(8);
                ToggleOptionsBinding binding2 = sheet.binding;
                Intrinsics.checkNotNull(binding2);
                View recyclerView6 = binding2.recyclerViewOccasions;
                recyclerView6.setVisibility(8);
            }
        }
    }

    /**
     * Passes the camera control target and the completer to Camera2CameraControl.h and returns
     * whatever that call returns.
     */
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Camera2CameraControl camera2CameraControl = (Camera2CameraControl)target;
        Object obj = Camera2CameraControl.h(camera2CameraControl, completer);
        return obj;
    }

    /**
     * With kind 0 the task is expected to yield a String token, which is stored in the activity's
     * pendingToken field.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                SendGiftPreviewActivity activity = (SendGiftPreviewActivity)target;
                int placeholderCode = SendGiftPreviewActivity.placeholderCode;
                // A failed task leaves pendingToken as it was and only logs the task's exception
                // under the FCM tag; getResult is never reached for it.
                if (!task.isSuccessful()) {
                    Log.w("FCM", "Fetching FCM registration token failed", task.getException());
                } else {
                    Object token = task.getResult();
                    // The cast assumes the task's result is a String; any other result type throws
                    // ClassCastException here.
                    activity.pendingToken = (String) token;
                }
                return;
            default:
                // Any kind other than 0 takes this branch, so the target must then be a
                // HomeFragment and a successful task's result a Location.
                HomeFragment homeFragment = (HomeFragment)target;
                int requestCode = HomeFragment.requestCode;
                // A failed task (getResult would throw on it) or a null location, meaning no fix
                // is known, leaves lastLocation unchanged.
                Location location2 = task.isSuccessful() ? (Location)task.getResult() : null;
                if (location2 != null) {
                    homeFragment.lastLocation = location2;
                    String.valueOf(location2);
                }
                return;
        }
    }

    /**
     * Hands the provider it receives, together with the proxy target, to AnalyticsDeferredProxy.a.
     */
    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider p) {
        AnalyticsDeferredProxy.a((AnalyticsDeferredProxy)this.target, p);
    }

    /**
     * Uses the target as a String and passes it with the progress value v to Transition.f,
     * returning the value that call computes.
     */
    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float v) {
        float interpolated = Transition.f((String)target, v);
        return interpolated;
    }

    /**
     * On failure the progress dialog is dismissed first; the app then restarts at SplashActivity
     * and this deep link screen finishes, so back navigation does not return to it.
     */
    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception e) {
        DeeplinkActivity deeplinkActivity = (DeeplinkActivity)this.target;
        int initialState = DeeplinkActivity.INITIAL_STATE;
        Dialog dialog = deeplinkActivity.progressHelper.dialog;
        // A null dialog throws here, before startActivity, so the navigation to the splash screen
        // would then not happen.
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
        String str = e.toString();
        Intent intent = new Intent(deeplinkActivity, SplashActivity.class);
        deeplinkActivity.startActivity(intent);
        deeplinkActivity.finish();
    }

    /**
     * Passes the request key and the result bundle to FragmentKt.a along with the stored Function2
     * target.
     */
    @Override // androidx.fragment.app.FragmentResultListener
    public void onFragmentResult(String requestKey, Bundle bundle) {
        FragmentKt.a((Function2)this.target, requestKey, bundle);
    }

    /**
     * Each case clears the pull-to-refresh spinner itself once its reload call has returned; none
     * waits inside this method for the reloaded data to arrive.
     */
    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        int kind = this.kind;
        SwipeRefreshLayout swipeRefreshLayout4 = null;
        switch (kind) {
            case 3: {
                ((MyOrderHistoryActivity) target).refreshListener.onRefresh();
                return;
            }
            case 5: {
                HomeFragment homeFragmentA = (HomeFragment)target;
                int requestCode = HomeFragment.requestCode;
                // The SMS receiver is unregistered only while a missed call is awaited, since
                // unregistering a receiver that is not registered throws IllegalArgumentException;
                // the flag is cleared right after, so a second refresh does not try again.
                if (homeFragmentA.isAwaitingMissedCall) {
                    homeFragmentA.requireActivity().unregisterReceiver(homeFragmentA.smsReceiver);
                    homeFragmentA.isAwaitingMissedCall = false;
                }
                ImageView imageView3 = homeFragmentA.refreshIcon;
                if (imageView3 != null) {
                    imageView3.clearAnimation();
                }
                ShimmerLoadingBinding homeFragmentA2 = homeFragmentA.binding;
                // A null binding throws UninitializedPropertyAccessException, Kotlin's lateinit
                // error; the throw null after it is never reached because that call always throws.
                if (homeFragmentA2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View linearLayout = homeFragmentA2.parentLinearLayout;
                // The content layout is made visible (0 is View.VISIBLE) before the progress bars
                // are hidden and the home data is requested again.
                linearLayout.setVisibility(0);
                homeFragmentA.hideProgressBars();
                homeFragmentA.callHomeApi();
                ShimmerLoadingBinding homeFragmentA3 = homeFragmentA.binding;
                if (homeFragmentA3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The spinner is stopped as soon as callHomeApi returns, whenever its data
                // actually arrives.
                homeFragmentA3.swipeRefreshLayout.setRefreshing(false);
                return;
            }
            case 7: {
                BookingDetailsFragment fragment = (BookingDetailsFragment)target;
                int defaultFlag = BookingDetailsFragment.defaultFlag;
                // kind 7 reloads the booking details; a null binding is tolerated here and then
                // leaves the spinner untouched.
                fragment.callApiOrLoadData();
                DetailScreenBinding binding2 = fragment.binding;
                if (binding2 != null) {
                    swipeRefreshLayout4 = binding2.swipeRefreshLayout;
                }
                if (swipeRefreshLayout4 != null) {
                    swipeRefreshLayout4.setRefreshing(false);
                }
                return;
            }
            case 8: {
                MyBookingFragment fragment = (MyBookingFragment)target;
                int defaultValue = MyBookingFragment.defaultValue;
                // pageNumber is reset to 1 before loadMyBookings runs, so that call sees page 1
                // rather than the last page reached.
                fragment.pageNumber = 1;
                fragment.loadMyBookings();
                Dialog dialog = fragment.loader.dialog;
                // Unlike the binding below, the loader dialog is required: a null dialog throws
                // NullPointerException and the spinner is then never cleared.
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                SwipeListBinding swipeListBinding = fragment.binding;
                if (swipeListBinding != null) {
                    swipeRefreshLayout4 = swipeListBinding.refreshLayout;
                }
                if (swipeRefreshLayout4 != null) {
                    swipeRefreshLayout4.setRefreshing(false);
                }
                return;
            }
            // Every kind not listed, including 0, lands here and needs a
            // RecentTransactionsActivity target; its spinner is set to refreshing and cleared
            // again within this same call, around a reload from page 1.
            default: {
                RecentTransactionsActivity activity = (RecentTransactionsActivity)target;
                int startIndex = RecentTransactionsActivity.START_INDEX;
                SwipeRefreshLayout swipeRefreshLayout11 = activity.swipeRefreshLayout;
                Intrinsics.checkNotNull(swipeRefreshLayout11);
                swipeRefreshLayout11.setRefreshing(true);
                activity.pageNumber = 1;
                activity.loadData();
                Dialog dialog2 = activity.progressHelper.dialog;
                Intrinsics.checkNotNull(dialog2);
                dialog2.dismiss();
                SwipeRefreshLayout swipeRefreshLayout12 = activity.swipeRefreshLayout;
                Intrinsics.checkNotNull(swipeRefreshLayout12);
                swipeRefreshLayout12.setRefreshing(false);
                return;
            }
        }
    }

    /**
     * Forwards the fetched ConfigContainer and the stored FetchResponse target to
     * ConfigFetchHandler.d and returns the Task it produces, so the task chain continues with it.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object p0) {
        Task o = ConfigFetchHandler.d((ConfigFetchHandler.FetchResponse)this.target, (ConfigContainer) p0);
        return o;
    }

    /**
     * Runs EventStore.cleanUp inside the synchronization guard's critical section and returns its
     * result to the guard.
     */
    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        Object cleanUp = ((EventStore) this.target).cleanUp();
        return cleanUp;
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Logs every scroll position at debug level, then notifies the activity once for each
        // vertical movement in either direction.
        MobileRechargePlanListActivity activity = (MobileRechargePlanListActivity)target;
        int initialState = MobileRechargePlanListActivity.INITIAL_STATE;
        StringBuilder sb = new StringBuilder();
        sb.append("Scrolled to ");
        sb.append(scrollX);
        sb.append(", ");
        sb.append(scrollY);
        String message = sb.toString();
        Log.d("ScrollView", message);
        // scrollY is the new vertical offset and oldScrollY the old one; equal values, such as a
        // horizontal-only scroll, trigger no callback.
        if (scrollY > oldScrollY) {
            Log.i("ScrollView", "Scroll Down");
            activity.onScrollChanged();
        }
        // Both directions call the same onScrollChanged and only the logged message differs:
        // moving from 300 to 450 logs Scroll Down, and moving back to 300 logs Scroll UP.
        if (scrollY < oldScrollY) {
            Log.i("ScrollView", "Scroll UP");
            activity.onScrollChanged();
        }
    }

    /**
     * Passes the stored manager and the success result to RemoteConfigManager.a; a result that is
     * not a Boolean throws ClassCastException.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object p0) {
        RemoteConfigManager.a((RemoteConfigManager)this.target, (Boolean) p0);
    }

    /**
     * Kinds 13 and 14 select the Crashlytics helpers and any other kind the remote config one;
     * each receives the completed task plus the stored target, and its return value becomes the
     * continuation's result.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        Object result;
        switch (this.kind) {
            case 13:
                SessionReportingCoordinator coordinator = (SessionReportingCoordinator)this.target;
                Object obj = SessionReportingCoordinator.a(coordinator, task);
                result = obj;
                break;
            case 14:
                // With kind 14 the target is a CountDownLatch, passed with the task to Utils.c.
                CountDownLatch countDownLatch = (CountDownLatch)this.target;
                Object obj2 = Utils.c(countDownLatch, task);
                result = obj2;
                break;
            default:
                // In the default case the target is itself a Task, handed to
                // FirebaseRemoteConfig.h together with the completed one.
                Task onTask = (Task)this.target;
                result = FirebaseRemoteConfig.h(onTask, task);
                break;
        }
        return result;
    }
}
