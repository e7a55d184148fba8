/*
 * Requests the customer's recently paid contacts and hands the asynchronous reply to
 * LoadRecentlyPaidCallback.
 */
package app.upi.fragment

import app.callback2.ApiService
import network.ApiClientBuilder
import app.util.AppUtils
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.model.request.GetRecentlyPaidTransactionRequest

suspend fun SendContactDetailsFragment.loadRecentlyPaid() {
    try {
        val appUtils = AppUtils()
        // A null activity or a missing custRefID preference throws here, and the catch below logs
        // it, so no request is sent.
        val call = ApiClientBuilder(mActivity!!).retrofit.create(ApiService::class.java)
            .getRecentlyPaidContacts(
                GetRecentlyPaidTransactionRequest(
                    appUtils.getPrefString(mActivity!!, "custRefID")!!,
                    "CONTACTS", "PAY", 1, 3
                )
            )
        // enqueue returns at once, and the fragment is updated later from the callback.
        call.enqueue(LoadRecentlyPaidCallback(this, appUtils))
    } catch (e: java.lang.Exception) {
        TvamCustomerApplication.logError(e)
    }
}
