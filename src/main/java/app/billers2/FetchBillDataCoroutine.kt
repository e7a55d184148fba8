/*
 * Builds and enqueues the bill fetch request for the fragment's biller with the parameter tags
 * passed in, leaving the response to BillFetchCallback.
 */
package app.billers2

import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.billpayments.fragment.BillFetchValidationFragment
import com.wellevo.tvamapp.billpayments.models.request.BillFetchRequest
import com.wellevo.tvamapp.billpayments.models.request.ParamTag
import app.callback2.ApiService
import network.ApiClientBuilder

class FetchBillDataCoroutine (private val fragment: BillFetchValidationFragment, private val paramTags: java.util.ArrayList<ParamTag>) {

    fun run() {
        try {
            val activity = fragment.activity

            val _RetrofitInternet = ApiClientBuilder(activity)

            val apiService = _RetrofitInternet.retrofit.create(
                ApiService::class.java
            )
            // The same transactionId goes into the request and into the callback, which places it
            // in the payment details passed on; requestId is a separate id.
            val transactionId = fragment.listHelper.generateUuid()
            val requestId = fragment.listHelper.generateUuid()
            // A null biller or billerId throws here, inside the try, so the catch closes the
            // progress dialog and logs the exception instead of crashing.
            val billerId = fragment.biller?.billerId!!
            val paymentDetails = "YOUR_CLIENT_ID"
            val billFetchRequest = BillFetchRequest(
                requestId, paymentDetails, transactionId, billerId, paramTags
            )
            val call = apiService.billFetch(
                billFetchRequest
            )
            val callback = BillFetchCallback(
                fragment, transactionId
            )
            call.enqueue(callback)
        } catch (ex: Exception) {
            fragment.dataHelper.progressDialog?.dismiss()
            TvamCustomerApplication.logException(ex)
        }
    }
}
