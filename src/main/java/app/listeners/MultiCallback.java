/*
 * Acts as a single callback object for several listener and task interfaces. Each method casts the
 * stored target and argument to the types it needs and passes them, along with its own parameters,
 * to a helper. Which interface method the framework calls decides how the two references are read,
 * so an instance only works for callbacks whose expected types match what the constructor
 * received; other calls fail with ClassCastException. The scroll callback holds its own logic: it
 * asks the adapter to load more items once the list is scrolled down to its end.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.core.widget.NestedScrollView;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.billers.BillerAdapter;
import app.dispatch.UiHelpers;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MultiCallback implements NavigationView.OnNavigationItemSelectedListener,
        NestedScrollView.OnScrollChangeListener, SynchronizationGuard.CriticalSection, TransportScheduleCallback,
        Continuation {

    /**
     * The first object a callback uses. Its runtime type must match the cast in whichever method
     * is invoked.
     */
    public final Object target;
    public final Object argument;
    /**
     * Read only by then(): 4 selects the messaging branch and any other value selects the
     * remote-config branch.
     */
    public final int kind;

    public MultiCallback(Object target, Object argument, int type) {
        kind = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        return NavigationUI.b((NavController) target, (NavigationView) argument, menuItem);
    }

    @Override
    public Object execute() {
        return Uploader.c((Uploader) target, (Map) argument);
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX,
            int oldScrollY) {
        LinearLayoutManager lm = (LinearLayoutManager) target;
        BillerAdapter adapter = (BillerAdapter) argument;

        // A null captured value throws here, before any scroll measurement is done.
        Intrinsics.checkNotNullParameter(lm, "$mLayoutManager");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Acts only when the scroll view has a last child to measure against.
        if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null) {
            // Fires only while scrolling down, once scrollY has reached the helper's measurement
            // minus the view's own height. For example, 2400 - 800 = 1600, so moving from 1550 to
            // 1600 passes.
            if (scrollY >= UiHelpers.measureChildFromEnd(nestedScrollView, 1) - nestedScrollView.getMeasuredHeight() &&
                    scrollY > oldScrollY) {
                int totalItemCount = lm.getItemCount();
                int firstVisibleItem = lm.findFirstVisibleItemPosition();
                int lastVisibleItem = lm.findLastVisibleItemPosition();
                // hasMore works as an in-flight flag. It is set before the listener runs, so later
                // scroll events skip loading until it is reset to false. With 20 items and visible
                // positions 8 and 11, the test is 20 <= 8 + 11 + 1, which passes.
                if (!adapter.hasMore && totalItemCount <= firstVisibleItem + lastVisibleItem + 1) {
                    adapter.hasMore = true;

                    if (adapter.listener != null) {
                        adapter.listener.onLoadMore();
                    }
                }
            }
        }
    }

    @Override
    public void onSchedule(Exception exception) {
        DataTransportCrashlyticsReportSender.b((TaskCompletionSource) this.target,
                (CrashlyticsReportWithSessionId) this.argument, exception);
    }

    @Override
    public Object then(Task task) {
        // The kind given to the constructor must agree with the stored objects: 4 expects a
        // Context and an Intent, and every other value expects a ConfigFetchHandler and a Date.
        if (this.kind != 4)
            return ConfigFetchHandler.c((ConfigFetchHandler) this.target, (Date) this.argument, task);
        else
            return FcmBroadcastProcessor.d((Context) this.target, (Intent) this.argument, task);
    }
}
