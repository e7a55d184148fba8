/*
 * Runs the first-page network hospital search and shows the results in the fragment.
 * searchNetworkHospital sets the fragment's pageNumber back to 1, builds a request from the query,
 * state and city codes and the fragment's policyId and pageSize, and enqueues it with a callback.
 * The callback replaces the fragment's hospitals list and calls showHospitalList, or shows a
 * snackbar on failure. It dismisses the fragment's loader dialog on every path. The pagination
 * request in this package reads the same pageNumber and pageSize fields.
 */
package app.hospital.search

import app.callback2.ApiService
import network.ApiClientBuilder
import app.util.AppUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.customerHealthInsurance.model.request.GetNetworkHospitalRequest
import com.wellevo.tvamapp.customerHealthInsurance.model.response.GetNetworkHospitalResponse
import com.wellevo.tvamapp.customerHealthInsurance.model.response.GetNetworkHospitalResponseData
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fragment supplies the activity, resources, views and loader, so it has to be attached both
 * when this runs and when the callback fires.
 */
class NetworkHospitalSearchRequest(private val fragment: SearchNetworkHospitalDialogFragment, private val searchQuery: String, private val stateCode: String, private val cityCode: String) {
    fun searchNetworkHospital() {
        try {
            // The reset happens before the request is built, so each new search starts from page 1
            // whatever page the previous search had reached.
            fragment.pageNumber = 1
            // The same AppUtils instance goes to the callback for the connectivity check and the
            // snackbars.
            val appUtils = AppUtils()
            val apiService: ApiService =
                ApiClientBuilder(fragment.activity).retrofit.create(ApiService::class.java)
            val call: Call<GetNetworkHospitalResponse> =
                apiService.searchNetworkHospitals(
                    GetNetworkHospitalRequest(
                        searchQuery,
                        stateCode,
                        cityCode,
                        fragment.policyId,
                        fragment.pageNumber,
                        fragment.pageSize
                    )
                )
            call.enqueue(SearchNetworkHospitalCallback(fragment, appUtils))
        } catch (e: Exception) {
            // If building the client or the request throws, the loader is dismissed and the
            // exception is logged, and no snackbar is shown.
            val progressDialog = fragment.loaderHolder.dialog
            progressDialog?.dismiss()
            TvamCustomerApplication.logException(e)
        }
    }

    private class SearchNetworkHospitalCallback(private val fragment: SearchNetworkHospitalDialogFragment, private val appUtils: AppUtils) : Callback<GetNetworkHospitalResponse> {
        override fun onFailure(call: Call<GetNetworkHospitalResponse>, t: Throwable) {
            try {
                // When the device is online, the snackbar shows the throwable's own message, which
                // may be null. When it is offline, it shows the generic internet-connection text.
                if (appUtils.isActivityNetworkConnected(fragment.activity)) {
                    appUtils.showActivitySnackbar(
                        fragment.activity,
                        fragment.binding?.root,
                        t.message
                    )
                } else {
                    appUtils.showActivitySnackbar(
                        fragment.activity,
                        fragment.binding?.root,
                        fragment.resources.getString(R.string.please_check_your_internet_connection)
                    )
                }
            } catch (e: Exception) {
                val progressDialog = fragment.loaderHolder.dialog
                progressDialog?.dismiss()
                TvamCustomerApplication.logException(e)
            }
            // Placed after the try/catch so that the loader is dismissed even if showing the
            // snackbar threw.
            val progressDialog = fragment.loaderHolder.dialog
            progressDialog?.dismiss()
        }

        override fun onResponse(call: Call<GetNetworkHospitalResponse>, response: Response<GetNetworkHospitalResponse>) {
            // Only HTTP 200 counts as success; any other code, including other 2xx codes, goes to
            // the something-went-wrong branch.
            if (response.code() == HttpURLConnection.HTTP_OK) {
                val progressDialog = fragment.loaderHolder.dialog
                progressDialog?.dismiss()
                val jsonResponse: GetNetworkHospitalResponse? = response.body()
                if (jsonResponse != null && jsonResponse.success) {
                    try {
                        val progressDialog = fragment.loaderHolder.dialog
                        progressDialog?.dismiss()
                        val hospitalList: ArrayList<GetNetworkHospitalResponseData>? = jsonResponse.data?.networkHospitals
                        // A non-empty page replaces fragment.hospitals rather than being appended
                        // to it, so results from an earlier search are dropped.
                        if (!hospitalList.isNullOrEmpty()) {
                            fragment.hospitals = hospitalList
                            fragment.hospitals?.let { fragment.showHospitalList(it) }
                        } else {
                            // An empty or missing list is replaced by a new empty list, so
                            // showHospitalList clears earlier results before the server's message
                            // is shown.
                            fragment.hospitals = ArrayList()
                            fragment.showHospitalList(fragment.hospitals!!)
                            appUtils.showActivitySnackbar(fragment.activity, fragment.view, jsonResponse.message)
                        }
                    } catch (e: Exception) {
                        TvamCustomerApplication.logException(e)
                        val progressDialog = fragment.loaderHolder.dialog
                        progressDialog?.dismiss()
                    }
                } else {
                    // Reached when the body is null or success is false; with a null body, the
                    // snackbar gets a null message.
                    appUtils.showActivitySnackbar(
                        fragment.activity,
                        fragment.view,
                        jsonResponse?.message
                    )
                    val progressDialog = fragment.loaderHolder.dialog
                    progressDialog?.dismiss()
                }
            } else {
                appUtils.showActivitySnackbar(
                    fragment.activity,
                    fragment.binding?.root,
                    fragment.resources.getString(R.string.something_went_wrong)
                )
                val progressDialog = fragment.loaderHolder.dialog
                progressDialog?.dismiss()
            }
            // The loader is dismissed once more after every branch; dismissing it when it is
            // already closed repeats the same call.
            val progressDialog = fragment.loaderHolder.dialog
            progressDialog?.dismiss()
        }
    }
}
