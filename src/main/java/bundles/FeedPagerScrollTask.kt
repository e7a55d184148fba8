package bundles

import com.wellevo.tvamapp.fragment.FeedFragment

/**
 * One step of the feed's card pager auto-scroll (run every autoScrollDelay ms through
 * FeedRefreshTask): shows the next card, back to the first after the last. The counter lives on
 * the fragment, so each run goes on from the previous one. (The feed case of DispatchTask.)
 */
class FeedPagerScrollTask(private val fragment: FeedFragment, private val cards: ArrayList<*>?) : Runnable {
    override fun run() {
        if (fragment.pageCounter == cards!!.size) {
            fragment.pageCounter = 0
        }
        fragment.cardViewPager!!.setCurrentItem(fragment.pageCounter++, true)
    }
}
