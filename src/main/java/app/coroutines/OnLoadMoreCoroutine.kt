package app.coroutines

import android.view.View
import com.wellevo.tvamapp.activity.MyOrderHistoryActivity

/** Body of MyOrderHistoryActivity.onLoadMore: shows the loading view and loads more orders. */
class OnLoadMoreCoroutine(private val activity: MyOrderHistoryActivity) {
    suspend operator fun invoke() {
        // The layout is made visible before loadMoreOrders runs, not after.
        activity.binding.contentLayout.setVisibility(View.VISIBLE)
        activity.loadMoreOrders()
    }
}
