package app.sync

import app.callback2.ApiService
import app.util.AppUtils
import com.wellevo.tvamapp.intentServices.GetNotificationCountWorkManager
import com.wellevo.tvamapp.model.request.ClientDetails
import com.wellevo.tvamapp.model.request.GetNotificationCountRequest
import network.ApiClientBuilder

/**
 * The count worker's fetch: the stored customer's unread notification count, asked and cached in
 * "NOTICATIONCOUNT" as NotificationCountCoroutine does for the common worker; it waits for the
 * answer, and an error goes to the worker's handler.
 */
fun GetNotificationCountCoroutine(worker: GetNotificationCountWorkManager) {
    val custRefId = AppUtils.getPrefString(worker.context, "custRefID")!!
    val response = ApiClientBuilder(worker.context).retrofit.create(ApiService::class.java)
        .getNotificationCount(GetNotificationCountRequest(ClientDetails("Android", "2.1.15"), custRefId)).execute()
    if (response.code() == 200 && response.body()?.success == true) {
        AppUtils.putPrefString(worker.context, "NOTICATIONCOUNT", response.body()!!.data.toString())
    }
}
