/*
 * Starts the fragment's card search with a null category, replacing its cards.
 */
package bundles

import com.wellevo.tvamapp.fragment.FeedFragment

private suspend fun continueSearchCard(feedFragment: FeedFragment) {
    feedFragment.searchCard(null)
}
