/*
 * Requests UPI master data for the stored customer reference id and passes the response to
 * UpiMasterDataCallback, which saves it. The call is enqueued, so run returns before any response
 * arrives.
 */
package app.sync

import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.intentServices.CommonTvamWorkManager
import com.wellevo.tvamapp.yblUpiApp.model.request.UpiCommonRequest
import app.callback2.ApiService
import network.ApiClientBuilder
import app.util.AppUtils

class UpiMasterDataCoroutine(private val manager: CommonTvamWorkManager) {
    fun run() {
        try {
            val appUtils = AppUtils()
            val retrofit = ApiClientBuilder(manager.context).retrofit
            val apiService = retrofit.create(ApiService::class.java)
            // There is no null check here, so whatever getPrefString returns, including null, goes
            // into the request.
            val custRefId = appUtils.getPrefString(manager.context, "custRefID")
            val request = UpiCommonRequest(custRefId, null, null, "")
            val callAPI = apiService.getUpiMasterDataV2(request)
            callAPI.enqueue(UpiMasterDataCallback(appUtils, manager))
        } catch (ex: Exception) {
            TvamCustomerApplication.logException(ex)
        }
    }
}
