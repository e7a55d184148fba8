/*
 * Fetches the customer's notification count from the server and stores it in preferences. run
 * builds the request from the stored custRefID and queues the call, returning at once.
 * NotificationCountCallback later receives the answer and writes the count as a string. The
 * worker's context is used both to build the request and to write the result. Exceptions raised in
 * run are logged and swallowed, so the caller is never told of them.
 */
package app.sync

import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.intentServices.CommonTvamWorkManager
import com.wellevo.tvamapp.model.request.ClientDetails
import com.wellevo.tvamapp.model.request.GetNotificationCountRequest
import com.wellevo.tvamapp.model.response.GetNotificationCountResponse
import network.ApiClientBuilder
import app.callback2.ApiService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.AppUtils

class NotificationCountCoroutine(workManager: CommonTvamWorkManager) {

    private val appUtils: AppUtils = AppUtils()
    private val workManger = workManager
    /**
     * The worker does not wait for the count. If no custRefID is stored,
     * getNotificationCountRequest throws, the catch below logs it and nothing is queued.
     */
    fun run() {
        try {

            val apiServiceCall =
                ApiClientBuilder(workManger.context).retrofit.create(ApiService::class.java)
            var body: GetNotificationCountRequest = getNotificationCountRequest()

            apiServiceCall.getNotificationCount(
                body
            )
                .enqueue(NotificationCountCallback(appUtils, workManger))
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }

    private class NotificationCountCallback(
        prefsHelper: AppUtils,
        workManager: CommonTvamWorkManager
    ) : Callback<GetNotificationCountResponse> {
        private val appUtils = prefsHelper
        private val workManager = workManager

        override fun onFailure(call: Call<GetNotificationCountResponse>, t: Throwable) {

        }

        override fun onResponse(call: Call<GetNotificationCountResponse>, response: Response<GetNotificationCountResponse>) {
            // The count is stored only when the raw HTTP code is exactly 200 and the body's
            // success flag is true. Any other code, such as 201 or 500, leaves the stored value as
            // it was.
            if (response.raw().code == 200 && response.body()?.success!!){
                response.body()!!.data
                var count = response.body()!!.data
                // The count is saved in its string form under NOTICATIONCOUNT, so anything reading
                // it must parse the string back.
                appUtils.putPrefString(workManager.context, "NOTICATIONCOUNT",count.toString())
            }
        }

    }
    private fun getNotificationCountRequest(): GetNotificationCountRequest {
        val clientDetails =
            ClientDetails("Android","2.1.15")
        val custRefId = appUtils.getPrefString(workManger.context, "custRefID")
        return GetNotificationCountRequest(clientDetails,custRefId!!)
    }

}
