/*
 * Collects identifiers for a fetch-profile request from ScanPayUpdateActivity and shared
 * preferences, sends the request, and hands the reply to ScanPayFetchProfileCallback. Any
 * exception, including a null hit by a !! cast, is caught and only logged, so the screen gets no
 * reply and no message.
 */
package app.upi.async

import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.ScanPayUpdateActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.UPIFetchProfileInitiatedRequest
import app.callback2.ApiService
import network.ApiClientBuilder

internal suspend fun scanPayFetchProfile(activity: ScanPayUpdateActivity) {
    try {
        val apiService = ApiClientBuilder(activity.selfActivity).retrofit.create(ApiService::class.java)
        val refId = activity.appUtils.generateUuid()
        val custRefId = activity.appUtils.getPrefString(activity.selfActivity,
                "custRefID")
        val tranRefId = activity.appUtils.generateShortId()
        // This runs before tvamRefId and the other fields are read, so anything it stores on the
        // activity is picked up by the request.
        ScanPayUpdateActivity.loadSimInfo(activity)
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

        // The !! casts turn a missing custRefID preference or an unset activity field into a
        // NullPointerException caught below, so no request goes out.
        val requestData = UPIFetchProfileInitiatedRequest(refId, custRefId!!, tvamRefId!!,
                bankCode, virtualAddress!!, encKey!!, merchantId!!, "T", tranRefId, appId, appName,
                macId, macId, macId, macId, macId, macId, macId, macId, accntFlag, accntId)

        // tranRefId is passed on so the callback forwards the same id as merchantTxnId.
        apiService.upiFetchProfileInitiated(requestData).enqueue(ScanPayFetchProfileCallback(activity, tranRefId, bankCode))


    } catch (e: Exception) {
        TvamCustomerApplication.logException(e)
    }

}
