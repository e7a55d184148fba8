/*
 * Requests the next page of a contact list when a nested scroll view reaches its bottom during a
 * downward scroll. The two untyped fields are cast to a LinearLayoutManager and a ContactAdapter
 * on each scroll. While the adapter's selectionEnabled flag is true, further requests are blocked.
 */
package app.transactionhistory;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import app.callback2.ContactCallback;
import app.dispatch.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreScrollListener implements NestedScrollView.OnScrollChangeListener, SynchronizationGuard.CriticalSection {
    public final Object holder;
    public final Object state;

    public LoadMoreScrollListener(Object holder, Object state) {
        this.holder = holder;
        this.state = state;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) this.holder;
        ContactAdapter adapter = (ContactAdapter) this.state;
        Intrinsics.checkNotNullParameter(layoutManager, "$mLayoutManager");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // request the next page once the user scrolls down to the bottom
        if (v.getChildAt(v.getChildCount() - 1) != null && scrollY >= UiHelpers.measureChildFromEnd(v, 1) - v.getMeasuredHeight() && scrollY > oldScrollY) {
            int itemCount = layoutManager.getItemCount();
            // Returns early when a load is already flagged or when the item count is greater than
            // first visible plus last visible plus one. For example, 20 items with rows 0 to 9
            // visible gives 0 + 9 + 1 = 10, and since 20 > 10 nothing loads.
            if (adapter.selectionEnabled || itemCount > layoutManager.findFirstVisibleItemPosition() + layoutManager.findLastVisibleItemPosition() + 1) {
                return;
            }
            // The flag is raised before the callback is checked, so with no listener it stays set
            // and later bottom hits also return early.
            adapter.selectionEnabled = true;
            ContactCallback contactCallback = adapter.listener;
            if (contactCallback == null) {
                return;
            }
            contactCallback.onLoadMore();
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // The transport library's Uploader runs its critical sections through its own private
        // lambdas (not reachable from here); the app builds this class only as a scroll listener.
        throw new UnsupportedOperationException("Uploader critical section of " + (Uploader) this.holder + " for " + (TransportContext) this.state);
    }
}
