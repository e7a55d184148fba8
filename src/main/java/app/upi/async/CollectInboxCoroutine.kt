/*
 * Forwards a collect-inbox request to the home page activity, which does all the work when this
 * object is invoked.
 */
package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.CollectInboxInitiatedRequest

internal class CollectInboxCoroutine(private val activity: UpiHomePageActivity,
                                     private val request: CollectInboxInitiatedRequest) {

    suspend operator fun invoke() {
        activity.sendCollectInboxInitiated(request)
    }
}
