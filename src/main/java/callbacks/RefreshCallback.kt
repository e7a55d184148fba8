package callbacks

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment

/** A pull to refresh; kind 5 is the home screen's, which loads the home screen again. */
class RefreshCallback(private val target: Any, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            5 -> {
                val fragment = target as HomeFragment
                fragment.binding.swipeRefresh.isRefreshing = false
                fragment.callHomeApi()
            }
        }
    }
}
