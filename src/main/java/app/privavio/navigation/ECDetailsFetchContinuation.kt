/*
 * Builds the EC and insurance details request from stored preferences and enqueues it
 * asynchronously. ECDetailsFetchCallback handles the reply and dismisses progress.
 */
package app.privavio.navigation

import com.wellevo.tvamapp.activity.TvamCustomerApplication
import app.callback2.ApiService
import network.ApiClientBuilder
import app.ui3.toLocaleTag
import com.wellevo.tvamapp.privaVioApp.fragment.JlgPaymentDetailsFragment
import com.wellevo.tvamapp.privaVioApp.model.request.GetECAndInsuranceDetailsForJLGCustomerRequest
import com.wellevo.tvamapp.model.request.ClientDetails

internal fun JlgPaymentDetailsFragment.fetchEcDetails() {
    try {
        val apiService = ApiClientBuilder(context).retrofit.create(ApiService::class.java)
        // activity!! throws when the fragment is detached, and the catch below then dismisses
        // progress and reports the exception.
        val cust = preferenceStore.getPrefString(activity!!, "custRefID")
        val requestSource = this.requestSource
        val language = preferenceStore.getPrefString(activity!!, "Language")
        // A missing language becomes an empty string before toLocaleTag.
        val req = GetECAndInsuranceDetailsForJLGCustomerRequest(cust, requestSource, (language ?: "").toLocaleTag(), ClientDetails("Android", "2.1.15"))
        apiService.getEcAndInsuranceDetailsForJlg(req).enqueue(ECDetailsFetchCallback(this))
    } catch (e: Exception) {
        dismissProgress()
        TvamCustomerApplication.reportException(e)
    }
}
