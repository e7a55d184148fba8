/*
 * Starts the contact list request for the request-money screen by building an ApiService and
 * queueing getContacts with a FetchContactsCallback, which fills the activity's list when the
 * reply arrives.
 */
package app.upi.async

import app.callback2.ApiService
import network.ApiClientBuilder
import app.util.AppUtils
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.RequestMoneyActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.GetContactsRequest

class FetchContactsCoroutine(
    private val activity: RequestMoneyActivity,
    private val request: GetContactsRequest,
    private val helper: AppUtils,
) {
    fun execute() {
        try {
            val apiService = ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
            // enqueue returns at once, and the progress dialog stays open until the callback
            // closes it.
            apiService.getContacts(request).enqueue(FetchContactsCallback(activity, helper))

        } catch (e: Exception) {
            // If building the client or queueing throws, no callback will run, so the dialog is
            // closed here.
            activity.progressDialogHolder.dialog?.dismiss()
            TvamCustomerApplication.logException(e)
        }
    }
}
