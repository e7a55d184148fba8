/*
 * Builds a fetch-profile request from TvamUpiUpdateActivity's fields and a stored customer
 * reference, then enqueues it with UpiUpdateFetchProfileCallback handling the reply. It differs
 * from the scan-pay coroutine in two ways: tvamRefId is passed without a !! cast, and custRefID is
 * read directly from getPreferences with an empty default.
 */
package app.upi.async

import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.TvamUpiUpdateActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.UPIFetchProfileInitiatedRequest
import app.callback2.ApiService
import network.ApiClientBuilder

internal suspend fun upiUpdateFetchProfile(activity: TvamUpiUpdateActivity) {
    try {
        val apiService = ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
        val refId = activity.appUtils.generateUuid()
        // When the key is absent, getString returns the empty default, so the id sent is empty
        // rather than a null that would throw.
        val custRefId = activity.appUtils.getPreferences(activity)!!.getString("custRefID", "")
        val tranRefId = activity.appUtils.generateShortId()

        // This runs before the activity's fields are read, so values it stores there reach the
        // request.
        TvamUpiUpdateActivity.storeSimIccIds(activity)

        val tvamRefId = activity.tvamRefId
        val virtualAddress = activity.virtualAddress
        val encKey = activity.encKey
        val merchantId = activity.merchantId
        val appId = activity.appId
        val appName = activity.appName
        val bankCode = ""
        val macId = ""
        val accntFlag = ""
        val accntId = ""
        val requestData = UPIFetchProfileInitiatedRequest(
                refId,
                custRefId!!,
                tvamRefId,
                bankCode,
                virtualAddress!!,
                encKey!!,
                merchantId!!,
                "T",
                tranRefId,
                appId,
                appName,
                macId!!,
                macId!!,
                macId!!,
                macId!!,
                macId!!,
                macId!!,
                macId!!,
                macId!!,
                accntFlag,
                accntId)

        // tranRefId doubles as the merchantTxnId that the callback puts in the Bundle.
        apiService.upiFetchProfileInitiated(requestData).enqueue(UpiUpdateFetchProfileCallback(activity, tranRefId, bankCode))


    } catch (e: Exception) {
        // Any exception, such as one from a null virtualAddress, encKey or merchantId, is only
        // logged; no toast or dialog change follows.
        TvamCustomerApplication.logException(e)
    }

}
