package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.activity.RaiseDisputeSelectionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows progress and reads category on the caller's thread, then loads the reasons on
 * Dispatchers.IO.
 */
suspend fun RaiseDisputeDataCoroutine(activity: RaiseDisputeSelectionActivity) {
    activity.progressHolder.show(activity)
    val category = activity.category
    // The continuation is the suspend body that enqueues the request; it runs on Dispatchers.IO.
    @Suppress("UNCHECKED_CAST")
    withContext(Dispatchers.IO, RaiseDisputeReasonListContinuation(activity, category, null) as suspend CoroutineScope.() -> Unit)
}
