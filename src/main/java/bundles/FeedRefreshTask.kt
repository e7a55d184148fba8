/*
 * Bridges a Timer tick onto the fragment's handler by posting its pending runnable.
 */
package bundles

import com.wellevo.tvamapp.fragment.FeedFragment
import java.util.TimerTask

internal class FeedRefreshTask(private val feedFragment: FeedFragment) : TimerTask() {
    override fun run() {
        feedFragment.handler!!.post(feedFragment.pendingRunnable!!)
    }
}
