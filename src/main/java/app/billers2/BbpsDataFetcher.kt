/*
 * Builds an API service from the fragment's activity, reads the stored customer reference id and
 * language from preferences, and enqueues a bill-payment category request whose reply goes to
 * BbpsResponseCallback. An exception while setting up the call dismisses the fragment's progress
 * dialog and goes to the application's handler.
 */
package app.billers2

import app.ui3.toLocaleTag
import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.billpayments.fragment.CategoriesHomeFragment
import com.wellevo.tvamapp.billpayments.models.request.GetBillerCategoriesRequest

class BbpsDataFetcher(private val fragment: CategoriesHomeFragment) {

    fun fetch() {
        try {
            val apiService = ApiClientBuilder(fragment.activity)
                .retrofit.create(
                    ApiService::class.java
                )
            val custRefId = fragment.listHelper.getPrefString(fragment.baseActivity!!, "custRefID")
            // A missing Language preference becomes an empty string before toLocaleTag is applied.
            val language = (fragment.listHelper.getPrefString(fragment.baseActivity!!, "Language") ?: "").toLocaleTag()
            apiService.getBillPaymentCategories(GetBillerCategoriesRequest(
                custRefId!!, language
            )).enqueue(BbpsResponseCallback(fragment))
        } catch (e: Exception) {
            fragment.dataHelper.progressDialog?.dismiss()
            TvamCustomerApplication.handleException(e)
        }
    }
}
