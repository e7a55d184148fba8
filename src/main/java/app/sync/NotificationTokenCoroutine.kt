/*
 * Starts a profile update in the caller's scope that sends the notification token, customer id and
 * promotional flag through TokenUpdateCoroutine.
 */
package app.sync

import com.wellevo.tvamapp.intentServices.UpdateProfileWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NotificationTokenCoroutine(
    private val worker: UpdateProfileWorker,
    private val token: String,
    private val customerId: String,
    private val allowPromotional: String
) {
    /**
     * Returns the launched Job at once so the caller can join or cancel the update, which runs
     * asynchronously.
     */
    fun run(scope: CoroutineScope): Job {
        return scope.launch {
            TokenUpdateCoroutine(worker,token,customerId,allowPromotional).run()
        }
    }
}
