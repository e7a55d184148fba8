package app.ui

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Asks My Life for more cards when its list is scrolled down to the end; the adapter's isEnabled
 * flag is set first and stops further asks. (The My Life case of the shared LoadMoreListener.)
 */
class CardListLoadMoreListener(
    private val layoutManager: LinearLayoutManager,
    private val adapter: CardListAdapter
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val last = v.getChildAt(v.childCount - 1) ?: return
        if (scrollY < last.measuredHeight - v.measuredHeight || scrollY <= oldScrollY) return
        if (adapter.isEnabled == true) return
        if (layoutManager.itemCount <= layoutManager.findFirstVisibleItemPosition() + layoutManager.findLastVisibleItemPosition() + 1) {
            adapter.isEnabled = true
            adapter.listener.onLoadMore()
        }
    }
}
