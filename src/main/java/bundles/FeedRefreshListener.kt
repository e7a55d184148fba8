package bundles

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.wellevo.tvamapp.fragment.FeedFragment

/**
 * Pull-to-refresh of the feed: paging starts again from the first page and the cards load again.
 * (The feed case of CallbackDispatcher.)
 */
class FeedRefreshListener(private val feedFragment: FeedFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        feedFragment.currentPage = 1
        feedFragment.loadHomeData()
        feedFragment.dataHelper.dialog!!.dismiss()
        feedFragment.swipeRefreshLayout!!.isRefreshing = false
    }
}
