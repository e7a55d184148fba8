/*
 * Starts the biller demand data request for the fragment's biller and hands the response to
 * BillerDemandCallback; enqueue returns at once.
 */
package app.billers2

import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.billpayments.fragment.BillFetchValidationFragment

class GetBbpsBillerParameterCoroutine(private val fragment: BillFetchValidationFragment) {

    fun run() {
        try {
            val _RetrofitInternet = ApiClientBuilder(fragment.activity)
            val apiService = _RetrofitInternet.retrofit.create(ApiService::class.java)
            // A null biller or billerId throws inside the try, so the progress dialog opened by
            // LoadDataCoroutine is dismissed and the error logged.
            val billerId = fragment.biller?.billerId!!
            val call = apiService.getOnDemandData(billerId)
            val callback = BillerDemandCallback(fragment)
            call.enqueue(callback)
        } catch (ex: Exception) {
            fragment.dataHelper.progressDialog?.dismiss()
            TvamCustomerApplication.logException(ex)
        }
    }
}
