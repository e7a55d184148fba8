/*
 * Builds and sends the prepare-sort-card request for one card type. It creates the API service
 * from ApiClientBuilder's Retrofit and fills the request with a fixed Android requestor, a new id
 * from prefs.generateUuid() and the stored custRefID. It then enqueues the call with
 * PrepareSortCardCallback. Any exception during setup is logged instead of thrown.
 */
package app.sync

import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.intentServices.CommonTvamWorkManager
import com.wellevo.tvamapp.model.request.PrepareSortCardRequest
import com.wellevo.tvamapp.model.request.Requestor
import app.callback2.ApiService
import network.ApiClientBuilder
import app.util.AppUtils

class PrepareSortCardCoroutine(
    private val manager: CommonTvamWorkManager,
    private val prefs: AppUtils,
    private val cardType: String
) {
    /**
     * Returns as soon as the call is queued, and the response arrives later on the callback.
     */
    fun run() {
        try {
            val retrofit = ApiClientBuilder(manager.context).retrofit
            val apiService = retrofit.create(ApiService::class.java)
            val requestorObj = Requestor(
                "Android",
                "2.1.15"
            )
            val requestID = prefs.generateUuid()
            // The !! throws when no custRefID is stored. The catch below logs that case, and no
            // request is sent.
            val customerRefId = prefs.getPrefString(
                manager.context,
                "custRefID"
            )!!
            val bodyContent = PrepareSortCardRequest(
                requestorObj,
                requestID,
                customerRefId,
                cardType
            )
            val call = apiService.prepareSortCard(bodyContent)
            call.enqueue(
                PrepareSortCardCallback(
                    prefs
                )
            )
        } catch (ex: Exception) {
            TvamCustomerApplication.logException(ex)
        }
    }
}
