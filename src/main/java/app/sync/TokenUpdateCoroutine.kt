/*
 * A suspending wrapper that passes the token, customer id and promotional flag to the worker's
 * updateCustomerProfileCoroutine. NotificationTokenCoroutine launches it.
 */
package app.sync

import com.wellevo.tvamapp.intentServices.UpdateProfileWorker

class TokenUpdateCoroutine(
    private val worker: UpdateProfileWorker,
    private val token: String,
    private val customerId: String,
    private val allowPromotional: String
) {
    suspend fun run() {
        worker.updateCustomerProfileCoroutine(token, customerId, allowPromotional)
    }
}
