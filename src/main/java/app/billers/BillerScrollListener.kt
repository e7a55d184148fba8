package app.billers

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The biller list's paging: scrolling down to the end of the scroll view asks the listener for
 * the next page once (hasMore stays set until the page arrives).
 */
class BillerScrollListener(
    private val layoutManager: LinearLayoutManager?,
    private val adapter: BillerAdapter,
    private val id: Int
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val last = v.getChildAt(v.childCount - 1) ?: return
        val lm = layoutManager ?: return
        if (scrollY >= last.measuredHeight - v.measuredHeight && scrollY > oldScrollY) {
            if (!adapter.hasMore && lm.itemCount <= lm.findFirstVisibleItemPosition() + lm.findLastVisibleItemPosition() + 1) {
                adapter.hasMore = true
                adapter.listener?.onLoadMore()
            }
        }
    }
}
