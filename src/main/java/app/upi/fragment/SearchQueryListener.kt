package app.upi.fragment

import android.view.View
import androidx.appcompat.widget.SearchView

/**
 * Contact search on the request-money contacts tab. Each change keeps the latest text in
 * searchQuery and restarts the fragment's debounce, so the server search runs once typing pauses.
 * The recent section shows only while the query is empty.
 */
class SearchQueryListener(private val fragment: RequestContactDetailsFragment) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onQueryTextChange(newText: String?): Boolean {
        with(fragment) {
            searchQuery = newText ?: ""
            val showRecent = searchQuery.isEmpty() && recentPaidContacts.isNotEmpty()
            recentlyRequestedView?.visibility = if (showRecent) View.VISIBLE else View.GONE
            recentUpiRecyclerView.visibility = if (showRecent) View.VISIBLE else View.GONE
            debounceRunnable?.let { r ->
                handler?.removeCallbacks(r)
                handler?.postDelayed(r, SEARCH_DELAY_MS)
            }
        }
        return false
    }

    companion object {
        const val SEARCH_DELAY_MS = 500L
    }
}
