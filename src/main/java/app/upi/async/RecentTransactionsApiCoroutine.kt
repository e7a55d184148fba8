package app.upi.async

import app.callback2.ApiService
import com.wellevo.tvamapp.yblUpiApp.activity.RecentTransactionsActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.RecentTransactionsHistoryRequest
import i.throwOnFailure
import coroutines.builders.CoroutineScope
import network.ApiClientBuilder
import q6.Continuation
import s6.SuspendLambda
import y6.Function2

class RecentTransactionsApiCoroutine(
    val activity: RecentTransactionsActivity,
    continuation2: Continuation<RecentTransactionsApiCoroutine>
) : SuspendLambda(2, continuation2), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Builds a fresh instance directly rather than through create, runs it once and returns Unit.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        RecentTransactionsApiCoroutine(activity, p2 as Continuation<RecentTransactionsApiCoroutine>).invokeSuspend(Unit)
        return Unit
    }
    /**
     * There is no suspension point: the request is only enqueued and
     * RecentTransactionsResponseCallback handles the reply.
     */
    override fun invokeSuspend(result: Any?): Any? {
        result.throwOnFailure()
        val api = ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
        val uuid = activity.appUtils.generateUuid()
        val myPrefs = activity.appUtils.getPreferences(activity)
        // A missing custRefID falls back to an empty string; null preferences throw.
        val custRefId = myPrefs!!.getString("custRefID", "")
        // Criteria come from the three selected filters; the fourth is always null.
        val crit = RecentTransactionsHistoryRequest.Criteria(
            activity.selectedFilters1, activity.selectedFilters2, activity.selectedFilters3, null)
        // Paging follows the activity's current page number and size.
        val pageNumber = activity.pageNumber
        val pageSize = activity.pageSize
        val rtrt = RecentTransactionsHistoryRequest(uuid, custRefId!!, pageNumber, pageSize, crit)
        val call = api.getUpiTransactions(rtrt)
        call.enqueue(RecentTransactionsResponseCallback(activity))
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> =
        RecentTransactionsApiCoroutine(activity, completion as Continuation<RecentTransactionsApiCoroutine>)
}
