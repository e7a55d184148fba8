/*
 * Serves as a CameraX option matcher, a nested scroll listener that triggers paging and a data
 * transport critical section, depending on which interface calls it. source and loader are cast to
 * different types for each interface, so an instance works only through the interface its two
 * values were chosen for. Only execute reads kind.
 */
package app.dispatch;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.impl.Config;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import app.ui.CardListAdapter;

// Shared listener that dispatches on kind; as a scroll listener it requests more items near the end.
public final class LoadMoreListener implements Config.OptionMatcher, NestedScrollView.OnScrollChangeListener, SynchronizationGuard.CriticalSection {
    public final int kind;
    public final Object source;
    public final Object loader;

    public LoadMoreListener(Object source, Object loader, int kind) {
        this.kind = kind;
        this.source = source;
        this.loader = loader;
    }

    @Override // androidx.camera.core.impl.Config.OptionMatcher
    public boolean onOptionMatched(Config.Option option) {
        CaptureRequestOptions.Builder builder = (CaptureRequestOptions.Builder)this.source;
        Config config = (Config)this.loader;
        return CaptureRequestOptions.Builder.a(builder, config, option);
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        LinearLayoutManager mLayoutManager = (LinearLayoutManager)this.source;
        CardListAdapter adapter = (CardListAdapter)this.loader;
        if (v.getChildAt(v.getChildCount() - 1) != null) {
            int reachedEnd = 0;
            // The end counts as reached when scrollY is at least the last child's height minus the
            // viewport height and the scroll moves down; with a 2000 px child in an 800 px
            // viewport, scrolling down to 1200 or beyond qualifies.
            if (scrollY >= UiHelpers.measureChildFromEnd(v, 1) - v.getMeasuredHeight() && scrollY > oldScrollY) {
                reachedEnd = 1;
            }
            if (reachedEnd != 0) {
                int itemCount = mLayoutManager.getItemCount();
                int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();
                // isEnabled acts as a latch: it is set before onMoreClicked, so later scroll
                // events request nothing while it stays true; the item test needs itemCount no
                // greater than the first plus the last visible position plus one, e.g. 20 items
                // with positions 8 and 12 give 21, which passes.
                if (!adapter.isEnabled && itemCount <= firstVisibleItemPosition + lastVisibleItemPosition + 1) {
                    adapter.isEnabled = true;
                    CardListAdapter.CardActionListener giftActionListener = adapter.listener;
                    if (giftActionListener != null) {
                        giftActionListener.onMoreClicked();
                    }
                }
            }
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        // kind 2 passes a TransportContext to Uploader.b, and every other kind passes an Iterable
        // to Uploader.g, each with the uploader as source.
        switch (this.kind) {
            case 2:
                Uploader uploader = (Uploader)this.source;
                Object obj = Uploader.b(uploader, (TransportContext) this.loader);
                return obj;
            default:
                Uploader uploader2 = (Uploader)this.source;
                Object obj2 = Uploader.g(uploader2, (Iterable) this.loader);
                return obj2;
        }
    }
}
