/*
 * Launches the order history request from a coroutine by subclassing SuspendLambda directly. The
 * file-level suppressions let it reach that class, which the Kotlin standard library keeps
 * internal. invoke builds a fresh instance through create and runs invokeSuspend at once, which
 * never suspends. invokeSuspend builds the request from the saved customer ref id and the
 * activity's filter and paging fields, enqueues it, and returns Unit. Retrofit then delivers the
 * result to GetOrderHistoryCallback asynchronously.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import network.ApiClientBuilder
import app.callback2.ApiService
import app.util.AppUtils
import com.wellevo.tvamapp.activity.MyOrderHistoryActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.model.request.ClientDetails
import com.wellevo.tvamapp.model.request.GetOrderHistoryRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class GetOrderHistoryCoroutine(
    val activity: MyOrderHistoryActivity,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        try {

            val prefs = AppUtils()
            // Create an api service object
            val mApiService = ApiClientBuilder(activity).retrofit.create(
                ApiService::class.java
            )
            // Customer ref id
            val custRefID = prefs.getPrefString(activity, "custRefID")
            // Create a device details
            val deviceDetails = ClientDetails(
                clientID = "Android",
                clientVersion = "2.1.15"
            )
            // Filter and paging values are read when the coroutine runs, so changes the activity
            // makes afterwards do not affect this request.
            val order = activity.filterValue
            val pageIndex = activity.pageIndex
            val pageSize = activity.pageSize
            // custRefID and order must be non-null. If either is null, the !! throws, no request
            // is sent, and the catch dismisses the progress dialog and logs it.
            val requestGetOrderHistory = GetOrderHistoryRequest(deviceDetails, custRefID!!, order!!, pageIndex, pageSize)
            val call = mApiService.getOrderHistory(requestGetOrderHistory)
            call.enqueue(GetOrderHistoryCallback(activity, prefs))
        } catch (e: Exception) {
            activity.progressDialogHelper.dialog?.dismiss()
            TvamCustomerApplication.logException(e)
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The value argument (the scope) is not kept; only the activity is carried into the new
        // instance.
        return GetOrderHistoryCoroutine(activity, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as GetOrderHistoryCoroutine).invokeSuspend(Result.success(Unit))
    }
}
