/*
 * Builds and enqueues the UPI fetch-profile request for the manage-accounts screen. It takes a
 * fresh request id, the customer reference saved in preferences and a new transaction id. The
 * loader is shown before the request is built. The same transaction id goes both into the request
 * and to FetchProfileCallback, which continues with the account list.
 */
package app.upi.async

import app.callback2.ApiService
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.ManageAccountsActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.UPIFetchProfileInitiatedRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData
import network.ApiClientBuilder
import retrofit2.Call

// Sends the UPI fetch-profile request; the callback continues with the account list.
internal suspend fun ManageAccountsActivity.fetchProfileInitiated() {
    try {
        val apiService: ApiService = ApiClientBuilder(this).client.create(ApiService::class.java)
        val payReqId: String = appUtils.generateUuid()
        val custRefId: String? = appUtils.getPrefString(this, "custRefID")
        val orgTxnId: String = generateTxnId()
        ManageAccountsActivity.showLoader(this)

        // custRefId, virtualAddress, encKey and merchantId are asserted non-null. A null throws
        // here, after the loader is already up, and the catch below dismisses it.
        val request: UPIFetchProfileInitiatedRequest = UPIFetchProfileInitiatedRequest(
            payReqId,
            custRefId!!,
            mobileNumber,
            "",
            virtualAddress!!,
            encKey!!,
            merchantId!!,
            "T",
            orgTxnId,
            latitude,
            longitude,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        )
        val call: Call<ResponseSuccessData> = apiService.upiFetchProfileInitiated(request)
        call.enqueue(FetchProfileCallback(this, orgTxnId, ""))
    } catch (e: Exception) {
        loadingHolder.dialog?.dismiss()
        TvamCustomerApplication.logException(e)
    }
}
