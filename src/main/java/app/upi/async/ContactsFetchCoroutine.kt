/*
 * Builds the API client, starts the contacts request asynchronously and passes its reply to
 * ContactsFetchCallback with the same activity and query. run returns at once, and results arrive
 * later through the callback.
 */
package app.upi.async

import app.callback2.ApiService
import network.ApiClientBuilder
import app.util.AppUtils
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.RequestMoneyActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.GetContactsRequest

class ContactsFetchCoroutine(private val activity: RequestMoneyActivity,
                             private val request: GetContactsRequest,
                             private val query: String?,
                             private val callback : AppUtils) {
    fun run() {
        try {
            val apiService = ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
            val call = apiService.getContacts(request)
            call.enqueue(ContactsFetchCallback(activity, query, callback))
        } catch (e: java.lang.Exception ) {
            // If building or queuing the call throws, no callback will run, so the dialog is
            // dismissed here before the error is logged.
            activity.progressDialogHelper.dialog?.dismiss()
            TvamCustomerApplication.logError(e)
        }
    }
}
