package app.ui

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Asks the feed for its next page when the list is scrolled down to its end. The adapter's
 * hasSelection flag is set before asking and stops further asks until the page callback clears
 * it. (The card list case of the shared ScrollListener.)
 */
class CardListScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val adapter: CardAdapter,
    private val isHomeFeed: Boolean?
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val last = v.getChildAt(v.childCount - 1) ?: return
        if (scrollY < last.measuredHeight - v.measuredHeight || scrollY <= oldScrollY) return
        if (adapter.hasSelection) return
        val items = layoutManager.itemCount
        if (items <= layoutManager.findFirstVisibleItemPosition() + layoutManager.findLastVisibleItemPosition() + 1) {
            adapter.hasSelection = true
            adapter.listener?.onLoadMore(isHomeFeed!!)
        }
    }
}
