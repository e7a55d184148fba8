/*
 * Dispatches refresh, task-success, critical-section, analytics, deferred-component and
 * continuation callbacks for one stored owner. Each method casts the owner to the type its
 * interface expects, so the owner and type given at construction decide which callbacks can run
 * without a ClassCastException. Only execute() and onRefresh() read the type code to choose a
 * branch. The refresh logic for three screens and the deep-link routing are written here directly,
 * while the other methods forward to helpers.
 */
package bundles;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.FeedBinding;
import app.binding.HomeFragmentBinding;
import app.privavio.navigation.SetOnClickCoroutine;

import com.wellevo.tvamapp.fragment.FeedFragment;
import com.wellevo.tvamapp.fragment.MyLifeFragmentNew;
import com.wellevo.tvamapp.privaVioApp.fragment.PrivaVioDetailsFragment;
import com.wellevo.tvamapp.mvvm.ui.activity.SplashActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.DeeplinkActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import kotlin.text.StringsKt;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CallbackDispatcher implements SwipeRefreshLayout.OnRefreshListener, OnSuccessListener,
        SynchronizationGuard.CriticalSection, AnalyticsEventLogger, Deferred.DeferredHandler, Continuation {
    /**
     * The object every callback acts on. Its runtime type must match the branch that the type code
     * selects.
     */
    public final Object owner;
    /**
     * Branch selector. execute() treats 4 as the metrics-store case. onRefresh() uses 0 for the
     * feed, 1 for the MyLife page and any other value for the details fragment.
     */
    public final int type;

    public CallbackDispatcher(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void logEvent(String str, Bundle bundle) {
        AnalyticsDeferredProxy.b((AnalyticsDeferredProxy) this.owner, str, bundle);
    }

    @Override
    public Object execute() {
        int callbackType = this.type;
        // Any type other than 4 schedules the work contexts and returns null as the critical
        // section's result.
        if (callbackType != 4) {
            ((WorkInitializer) this.owner).ensureContextsScheduled(); return null;
        }
        // Type 4 returns the loaded client metrics as the result.
        return ((ClientHealthMetricsStore) this.owner).loadClientMetrics();
    }

    @Override
    public void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) this.owner, provider);
    }

    @Override
    public void onRefresh() {
        int callbackType = this.type;
        if (callbackType == 0) {
            // Type 0 creates a new FeedRefreshListener for the feed fragment on every refresh.
            new FeedRefreshListener((FeedFragment) this.owner).onRefresh();
        } else if (callbackType != 1) {
            PrivaVioDetailsFragment privaVioDetailsFragment = (PrivaVioDetailsFragment) this.owner;
            int initial = PrivaVioDetailsFragment.initialValue;
            Intrinsics.checkNotNullParameter(privaVioDetailsFragment, "this$0");
            FeedBinding feedBinding = privaVioDetailsFragment.binding;
            SwipeRefreshLayout swipeRefreshLayout2 = null;
            // The binding can be null, so the refresh layout is looked up null-safely before the
            // spinner is shown.
            SwipeRefreshLayout swipeRefreshLayout3 = feedBinding != null ? feedBinding.refreshLayout : null;
            if (swipeRefreshLayout3 != null) {
                swipeRefreshLayout3.setRefreshing(true);
            }
            // Loading starts only when loan details are set. The coroutine runs on the main
            // dispatcher in GlobalScope, so it is not tied to the fragment's lifecycle.
            if (privaVioDetailsFragment.loanDetails != null) {
                GlobalScope scope = GlobalScope.INSTANCE;
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SetOnClickCoroutine(privaVioDetailsFragment, null));
            }
            // The binding is read again here. The spinner is turned off right after launch
            // returns, without waiting for the coroutine to finish.
            FeedBinding feedBinding2 = privaVioDetailsFragment.binding;
            if (feedBinding2 != null) {
                swipeRefreshLayout2 = feedBinding2.refreshLayout;
            }
            if (swipeRefreshLayout2 != null) {
                swipeRefreshLayout2.setRefreshing(false);
            }
        } else {
            MyLifeFragmentNew myLifeFragmentNew = (MyLifeFragmentNew) this.owner;
            int defaultIndex = MyLifeFragmentNew.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(myLifeFragmentNew, "this$0");
            // Paging is reset to page 1 before the reload, so the data is fetched again from the
            // start.
            myLifeFragmentNew.setCurrentPage(1);
            myLifeFragmentNew.loadMyLifeData();
            Dialog dialog2 = myLifeFragmentNew.dataHelper.dialog;
            // Throws if the helper has no dialog. The binding check below behaves the same way.
            Intrinsics.checkNotNull(dialog2);
            dialog2.dismiss();
            app.binding.FragmentMyLifeNewBinding homeFragmentBinding = myLifeFragmentNew.binding;
            Intrinsics.checkNotNull(homeFragmentBinding);
            homeFragmentBinding.myLifeSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public Object then(Task task) {
        // Forwards the completion source and the finished task to the helper and returns its
        // result.
        return Utils.a((TaskCompletionSource) this.owner, task);
    }

    @Override
    public void onSuccess(Object result) {
        DeeplinkActivity deeplinkActivity = (DeeplinkActivity) this.owner;
        PendingDynamicLinkData pendingDynamicLinkData = (PendingDynamicLinkData) result;
        int initMarker = DeeplinkActivity.INIT_MARKER;
        Intrinsics.checkNotNullParameter(deeplinkActivity, "this$0");
        Dialog dialog = deeplinkActivity.progressDialogHelper.dialog;
        // The progress dialog is dismissed before any routing, whatever the result. A null dialog
        // throws at this point.
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
        // A non-null link result takes priority over the activity's own intent data. An https link
        // to the expected host, compared without regard to case, opens UpiHomePageActivity with
        // the link attached. Any other link falls back to SplashActivity.
        if (pendingDynamicLinkData != null) {
            Uri link = pendingDynamicLinkData.getLink();
            if (link != null && StringsKt.equals(link.getScheme(), "https", true) &&
                    StringsKt.equals("api.service.example", link.getHost(), true)) {
                Intent intent = new Intent(deeplinkActivity, UpiHomePageActivity.class);
                intent.setData(link);
                // Every route finishes this activity, so it does not stay on the back stack.
                deeplinkActivity.startActivity(intent);
                deeplinkActivity.finish();
                return;
            }
            deeplinkActivity.startActivity(new Intent(deeplinkActivity, SplashActivity.class));
            deeplinkActivity.finish();
            return;
        }
        // With no dynamic-link data, the same scheme and host test is applied to the URI the
        // activity was launched with.
        Uri data = deeplinkActivity.getIntent().getData();
        if (data != null && StringsKt.equals(data.getScheme(), "https", true) &&
                StringsKt.equals("api.service.example", data.getHost(), true)) {
            Intent intent4 = new Intent(deeplinkActivity, UpiHomePageActivity.class);
            intent4.setData(data);
            deeplinkActivity.startActivity(intent4);
            deeplinkActivity.finish();
            return;
        }
        deeplinkActivity.startActivity(new Intent(deeplinkActivity, SplashActivity.class));
        deeplinkActivity.finish();
    }
}
