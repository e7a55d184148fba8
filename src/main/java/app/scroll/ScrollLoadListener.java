/*
 * Starts the next page load when a NestedScrollView is scrolled down to the bottom of its last
 * child. In mode 0 it reads the hospital adapter's loading flag and the layout manager's positions
 * itself, sets the flag and calls the load-more callback; in any other mode it builds a fresh
 * TeleListListener around the same owner and layout manager on each scroll event and hands the
 * event on.
 */
package app.scroll;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.telemedicine.ui.DoctorListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollLoadListener implements NestedScrollView.OnScrollChangeListener {

    // 0 pages a NetworkHospitalAdapter, any other value a DoctorListAdapter
    public final int mode;

    public final LinearLayoutManager layoutManager;
    /**
     * Held as Object so one class serves both adapters; the cast in onScrollChange follows mode,
     * so a mismatched adapter throws ClassCastException on the first scroll.
     */
    public final Object owner;
    public final Object callback;

    public ScrollLoadListener(LinearLayoutManager layoutManager, RecyclerView.Adapter adapter, Object callback, int mode) {
        this.mode = mode;
        this.layoutManager = layoutManager;
        this.owner = adapter;
        this.callback = callback;
    }

    @Override
    public final void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (mode) {
            case 0:
                LinearLayoutManager mLayoutManager = layoutManager;
                NetworkHospitalAdapter adapter = (NetworkHospitalAdapter) owner;
                NetworkHospitalAdapter.OnLoadMoreListener listener = (NetworkHospitalAdapter.OnLoadMoreListener) callback;
                Intrinsics.checkNotNullParameter(mLayoutManager, "$mLayoutManager");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                if (scrollView.getChildAt(scrollView.getChildCount() - 1) != null) {
                    // With a 2000 px child and an 800 px viewport this fires from scrollY 1200
                    // onward, and only while scrolling down.
                    if (scrollY >= scrollView.getChildAt(scrollView.getChildCount() - 1).getMeasuredHeight() - scrollView.getMeasuredHeight() && scrollY > oldScrollY) {
                        int visibleItemCount = mLayoutManager.getItemCount();
                        int pastItems = mLayoutManager.findFirstVisibleItemPosition();
                        int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                        if (!adapter.loading) {
                            // With 20 items, first visible 5 and last visible 14, 5 + 14 + 1 = 20
                            // meets the count, so a load starts.
                            if (visibleItemCount <= pastItems + lastVisibleItem + 1) {
                                adapter.loading = true;
                                if (listener != null) {
                                    listener.onLoadMore();
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                new app.telemedicine.ui.TeleListListener(owner, layoutManager, 1, 0).onScrollChange(scrollView, scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }

}
