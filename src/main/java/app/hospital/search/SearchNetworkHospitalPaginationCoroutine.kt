/*
 * Fetches a later page of the current network hospital search and appends it to the list already
 * shown. Unlike the first-page request, it leaves pageNumber as it is and sends the fragment's
 * current value. The callback appends rows to fragment.hospitals, refreshes hospitalAdapter and
 * sets its loading flag from whether the page came back full. It hides the bottom loader on every
 * outcome instead of dismissing a dialog.
 */
package app.hospital.search

import android.view.View
import app.callback2.ApiService
import network.ApiClientBuilder
import app.util.AppUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.customerHealthInsurance.model.request.GetNetworkHospitalRequest
import com.wellevo.tvamapp.customerHealthInsurance.model.response.GetNetworkHospitalResponse
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchNetworkHospitalPaginationCoroutine(private val fragment: SearchNetworkHospitalDialogFragment, private val searchQuery: String, private val stateCode: String, private val cityCode: String) {
    fun searchNetworkHospitalPagination() {
        try {
            val appUtils = AppUtils()
            val apiService = ApiClientBuilder(fragment.activity).retrofit.create(ApiService::class.java)
            // The page number is read exactly as stored, so whoever calls this must already have
            // advanced fragment.pageNumber.
            val call = apiService.searchNetworkHospitals(GetNetworkHospitalRequest(searchQuery, stateCode, cityCode, fragment.policyId, fragment.pageNumber, fragment.pageSize))
            call.enqueue(SearchNetworkHospitalPaginationCallback(fragment, appUtils))
        } catch (e: Exception) {
            // If setup fails, the bottom loader is hidden and the error is logged; no snackbar is
            // shown.
            fragment.binding?.bottomLoaderRv?.visibility = View.GONE
            TvamCustomerApplication.logException(e)
        }
    }

    private class SearchNetworkHospitalPaginationCallback(private val fragment: SearchNetworkHospitalDialogFragment, private val appUtils: AppUtils) : Callback<GetNetworkHospitalResponse> {
        override fun onFailure(call: Call<GetNetworkHospitalResponse>, t: Throwable) {
            try {
                // The same online/offline split as the first-page callback: the throwable's
                // message when online, the connection text when offline.
                if (appUtils.isActivityNetworkConnected(fragment.activity)) {
                    appUtils.showActivitySnackbar(fragment.activity, fragment.binding?.root, t.message)
                } else {
                    appUtils.showActivitySnackbar(fragment.activity, fragment.binding?.root, fragment.resources.getString(R.string.please_check_your_internet_connection))
                }
            } catch (e: Exception) {
                fragment.binding?.bottomLoaderRv?.visibility = View.GONE
                TvamCustomerApplication.logException(e)
            }
            fragment.binding?.bottomLoaderRv?.visibility = View.GONE
        }

        override fun onResponse(call: Call<GetNetworkHospitalResponse>, response: Response<GetNetworkHospitalResponse>) {
            try {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    val jsonResponse = response.body()
                    // A null body or a false success flag shows nothing, unlike the first-page
                    // callback, which shows the server message.
                    if (jsonResponse != null && jsonResponse.success) {
                        val hospitalList = jsonResponse.data?.networkHospitals
                        // A null list appends nothing and leaves the adapter's loading flag as it
                        // was.
                        if (hospitalList != null) {
                            val itemCount: Int? = jsonResponse.data?.itemsShown
                            // A full page keeps pagination open; anything else marks the end
                            if (!hospitalList.isEmpty() && itemCount != null && hospitalList.size == itemCount) {
                                // For example, 10 rows with itemsShown 10 are appended and loading
                                // is set to false. If fragment.hospitals is null, the safe call
                                // skips the append.
                                fragment.hospitals?.addAll(hospitalList)
                                // notifyDataSetChanged redraws the whole list rather than only the
                                // rows that were added.
                                fragment.hospitalAdapter?.notifyDataSetChanged()
                                fragment.hospitalAdapter?.loading = false
                            } else {
                                // For example, 7 rows against itemsShown 10, or an empty page,
                                // appends whatever rows came back and sets loading to true.
                                fragment.hospitals?.addAll(hospitalList)
                                fragment.hospitalAdapter?.notifyDataSetChanged()
                                fragment.hospitalAdapter?.loading = true
                            }
                        }
                    }
                } else {
                    // A non-200 response shows the generic error, and the adapter's loading flag
                    // is left unchanged.
                    appUtils.showActivitySnackbar(fragment.activity, fragment.binding?.root, fragment.resources.getString(R.string.something_went_wrong))
                }
            } catch (e: Exception) {
                // Exceptions are only logged here; the user sees no message.
                TvamCustomerApplication.logException(e)
            }
            // This runs after every outcome, including exceptions caught above.
            fragment.binding?.bottomLoaderRv?.visibility = View.GONE
        }
    }
}
