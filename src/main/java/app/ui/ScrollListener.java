/*
 * Starts load-more paging when a nested scroll view is scrolled down to its bottom, for a card
 * list or a booking list picked by the variant number. It also serves as a synchronization-guard
 * critical section. The three Object fields are cast per use: for scrolling they hold a layout
 * manager, the owning adapter and a flag or listener; for execute they hold a scheduler, a
 * transport context and an event. Each adapter's boolean flag blocks repeat requests, and this
 * class only ever sets it to true.
 */
package app.ui;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import kotlin.jvm.internal.Intrinsics;
import app.telemedicine.ui.BookingAdapter;

public final class ScrollListener implements NestedScrollView.OnScrollChangeListener, SynchronizationGuard.CriticalSection {
    // selects which scroll action runs
    public final int variant;
    public final Object layoutManager;
    public final Object owner;
    public final Object listener;

    public ScrollListener(Object layoutManager, Object owner, Object listener, int variant) {
        this.variant = variant;
        this.layoutManager = layoutManager;
        this.owner = owner;
        this.listener = listener;
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        switch (this.variant) {
            case 0:
                LinearLayoutManager cardLayoutManager = (LinearLayoutManager) this.layoutManager;
                CardAdapter cardAdapter = (CardAdapter) this.owner;
                Boolean bool = (Boolean) this.listener;
                Intrinsics.checkNotNullParameter(cardLayoutManager, "$mLayoutManager");
                Intrinsics.checkNotNullParameter(cardAdapter, "this$0");
                // i2 is the new scroll Y and i4 the old one, so i2 > i4 means scrolling down.
                // Example: a last child 2000 px tall in an 800 px view gives 1200, so scrollY 1200
                // reached from 1150 passes.
                if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null && i2 >= nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1).getMeasuredHeight() - nestedScrollView.getMeasuredHeight() && i2 > i4) {
                    int cardItems = cardLayoutManager.getItemCount();
                    int firstVisible = cardLayoutManager.findFirstVisibleItemPosition();
                    int lastVisible = cardLayoutManager.findLastVisibleItemPosition();
                    if (cardAdapter.hasSelection) {
                        return;
                    }
                    // Example: 10 items with first visible 3 and last visible 6 gives 10 <= 10, so
                    // a load is asked for. The flag is set first, so later scroll events return
                    // early.
                    if (cardItems <= firstVisible + lastVisible + 1) {
                        cardAdapter.hasSelection = true;
                        CardAdapter.CardActionListener cardActionListener = cardAdapter.listener;
                        // The flag stays set even with no listener, so this list asks for no
                        // further loads until the flag is cleared.
                        if (cardActionListener == null) {
                            return;
                        }
                        // The Boolean given at construction is passed on and must be non-null.
                        Intrinsics.checkNotNull(bool);
                        cardActionListener.onLoadMore(bool);
                        return;
                    }
                    return;
                }
                return;
            default:
                LinearLayoutManager bookingLayoutManager = (LinearLayoutManager) this.layoutManager;
                BookingAdapter bookingAdapter = (BookingAdapter) this.owner;
                BookingAdapter.BookingListener loadMoreListener = (BookingAdapter.BookingListener) this.listener;
                Intrinsics.checkNotNullParameter(bookingLayoutManager, "$mLayoutManager");
                Intrinsics.checkNotNullParameter(bookingAdapter, "this$0");
                Intrinsics.checkNotNullParameter(loadMoreListener, "$listener");
                // Same bottom-and-downward test as the card case, but the listener comes from
                // construction and takes no argument.
                if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null && i2 >= nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1).getMeasuredHeight() - nestedScrollView.getMeasuredHeight() && i2 > i4) {
                    int items = bookingLayoutManager.getItemCount();
                    int pastVisiblesItems = bookingLayoutManager.findFirstVisibleItemPosition();
                    int visibleItemCount = bookingLayoutManager.findLastVisibleItemPosition();
                    if (bookingAdapter.visible) {
                        return;
                    }
                    if (items <= pastVisiblesItems + visibleItemCount + 1) {
                        bookingAdapter.visible = true;
                        loadMoreListener.onLoadMore();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        return DefaultScheduler.b((DefaultScheduler) this.layoutManager, (TransportContext) this.owner, (EventInternal) this.listener);
    }
}
