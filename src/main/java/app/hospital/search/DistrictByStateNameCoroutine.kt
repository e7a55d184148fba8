/*
 * Requests the district list for one state over Retrofit and loads it into the fragment's district
 * spinner. run builds the request from the state name and the fragment's policyId, then enqueues
 * it. The callback writes into fragment.districts and fragment.districtSpinner. The fragment's
 * loader dialog is dismissed on every outcome, including when building the call throws, so callers
 * may show it before calling run.
 */
package app.hospital.search

import app.util.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.callback2.ApiService
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.customerHealthInsurance.model.request.GetAllDistrictsRequest
import com.wellevo.tvamapp.customerHealthInsurance.model.response.GetAllStateResponse
import com.wellevo.tvamapp.R
import app.scroll.AllStateAdapter
import network.ApiClientBuilder

class DistrictByStateNameCoroutine(private val fragment: SearchNetworkHospitalDialogFragment, private val stateName: String) {

    /**
     * Returns as soon as the call is enqueued. The result arrives later in onResponse or
     * onFailure, so nothing here waits for the districts.
     */
    fun run() {
        try {
            val appUtils = AppUtils()
            val apiInterface: ApiService =
                ApiClientBuilder(fragment.activity).retrofit.create(ApiService::class.java)
            // The fragment's policyId is sent as the region alongside the chosen state name.
            val stateRequest = GetAllDistrictsRequest(
                state = stateName,
                region = fragment.policyId
            )
            val call: Call<GetAllStateResponse?> =
                apiInterface.getAllDistrictsByState(stateRequest)
            call.enqueue(object : Callback<GetAllStateResponse?> {
                override fun onResponse(
                    call: Call<GetAllStateResponse?>,
                    response: Response<GetAllStateResponse?>
                ) {
                    val responseCode: Int = response.code()
                    // Only HTTP 200 is read further. Any other code shows the generic error string
                    // and ignores the body.
                    if (responseCode == 200) {
                        fragment.loaderHolder.dialog?.dismiss()
                        // A null body, or a success flag that is not true, falls to the else
                        // branch, which shows the server's message.
                        if (response.body()?.success == true) {
                            try {
                                fragment.loaderHolder.dialog?.dismiss()
                                val districtsDataList: ArrayList<String>? =
                                    response.body()!!.data
                                // fragment.districts is filled from the server list before the
                                // placeholder is inserted. So it has no placeholder while the
                                // spinner list does, and spinner position 3 matches districts[2].
                                fragment.districts.clear()
                                fragment.districts.addAll(districtsDataList!!)
                                // Placeholder entry shown first in the spinner
                                districtsDataList.add(0, "Select a district")
                                val customSpinnerAdapter = AllStateAdapter(
                                    fragment.hostActivity!!,
                                    districtsDataList
                                )
                                fragment.districtSpinner?.adapter =
                                    customSpinnerAdapter
                            } catch (e: Exception) {
                                // Reached when data or hostActivity is null. With null data,
                                // fragment.districts has already been cleared, and the spinner
                                // keeps its previous adapter.
                                TvamCustomerApplication.logError(e)
                                fragment.loaderHolder.dialog?.dismiss()
                            }
                        } else {
                            appUtils.showActivitySnackbar(
                                fragment.activity,
                                fragment.binding?.root,
                                response.body()?.message
                            )
                            fragment.loaderHolder.dialog?.dismiss()
                        }
                    } else {
                        appUtils.showActivitySnackbar(
                            fragment.activity,
                            fragment.binding?.root,
                            fragment.resources.getString(R.string.something_went_wrong)
                        )
                        fragment.loaderHolder.dialog?.dismiss()
                    }
                    fragment.loaderHolder.dialog?.dismiss()
                }

                override fun onFailure(call: Call<GetAllStateResponse?>, t: Throwable) {
                    try {
                        // When the device is online, a failure shows the throwable's own message.
                        // When it is offline, the connection string resource is shown instead.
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
                        fragment.loaderHolder.dialog?.dismiss()
                        TvamCustomerApplication.logError(e)
                    }
                    fragment.loaderHolder.dialog?.dismiss()
                }
            })
        } catch (e: Exception) {
            // Catches anything thrown while building the client, request or call before it is
            // enqueued, so the loader is still dismissed.
            fragment.loaderHolder.dialog?.dismiss()
            TvamCustomerApplication.logError(e)
        }
    }
}
