/*
 * Requests one page of specialist doctors and lets the nested callback fill or extend the doctor
 * list fragment. The fragment's pageNumber decides the outcome. At zero or below, the reply
 * replaces doctors and setupDoctorList rebuilds the list. Later pages append to filteredDoctors
 * and refresh the adapter. The callback sets the adapter's isLoading flag from the reply's hasMore
 * value, and dismisses the progress dialog after handling a reply or failure.
 */
package app.booking

import android.view.View
import app.callback2.ApiService
import network.ApiClientBuilder
import retrofit2.Callback
import retrofit2.Call
import retrofit2.Response
import app.util.AppUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.teleMedicineApp.fragment.TeleDoctorListFragment
import com.wellevo.tvamapp.teleMedicineApp.model.request.TeleDoctorlistRequest
import com.wellevo.tvamapp.teleMedicineApp.model.response.DoctorDetails
import com.wellevo.tvamapp.teleMedicineApp.model.response.GetSpecialistResponse

class LoadTeleDoctorListCoroutine(private val fragment: TeleDoctorListFragment) {

    fun run() {
        try {
            val utils = AppUtils()
            val apiClient = ApiClientBuilder(fragment.activity!!)
            val apiService = apiClient.retrofit.create(ApiService::class.java)

            val custRefID = utils.getPrefString(fragment.activity!!, "custRefID")
            // "MySelf" becomes "1"; anything else becomes "0".
            val bookingForId = if (fragment.bookingFor == "MySelf") "1" else "0"

            // Each page request gets a fresh request ID.
            val mRequestId = utils.generateUuid()
            val doctorrequest = TeleDoctorlistRequest(mRequestId, fragment.consultationFor, fragment.pageNumber, custRefID, bookingForId, fragment.patientType, fragment.specialityRequest)

            // The same AppUtils instance goes to the callback for its snackbar and connectivity
            // helpers.
            apiService.getDoctorSpecialists(doctorrequest).enqueue(SpecialistResponseCallback(fragment, utils))

        } catch (e: Exception) {
            fragment.progressHelper.dialog?.dismiss()
            TvamCustomerApplication.logException(e)
        }
    }

    class SpecialistResponseCallback(private val fragment: TeleDoctorListFragment, private val utils: AppUtils) : Callback<GetSpecialistResponse> {

        override fun onFailure(call: Call<GetSpecialistResponse>, t: Throwable) {
            fragment.progressHelper.dialog?.dismiss()
            try {
                // When connected, the failure's own message is shown; otherwise the no-internet
                // string is shown. An exception raised while showing either one is only logged.
                if (utils.isActivityNetworkConnected(fragment.activity))
                    utils.showActivitySnackbar(fragment.activity, fragment.view, t.message)
                else
                    utils.showActivitySnackbar(fragment.activity, fragment.view, fragment.resources.getString(R.string.please_check_your_internet_connection))

            } catch (e: Exception) {
                TvamCustomerApplication.logException(e)
            }
        }

        override fun onResponse(call: Call<GetSpecialistResponse>, response: Response<GetSpecialistResponse>) {
            if (response.code() == 200) {
                if (response.body()?.success == true) {
                    // A pageNumber at or below zero is handled as the first page.
                    if (fragment.pageNumber <= 0) {
                        try {
                            // A first page with no doctors hands the whole response to
                            // updateSpecialistHeader instead of the list.
                            if (!response.body()?.data?.data.isNullOrEmpty()) {
                                fragment.doctorScrollView?.visibility = View.VISIBLE
                                fragment.doctors = response.body()?.data?.data!!
                                fragment.setupDoctorList()

                            } else {
                                fragment.activity!!.getString(R.string.ok)
                                fragment.updateSpecialistHeader(response)
                            }
                        } catch (e: Exception) {
                            TvamCustomerApplication.logException(e)
                        }
                    } else {
                        try {

                            // A null data list throws through !! and is logged by the catch below,
                            // which leaves isLoading unchanged.
                            if (response.body()?.data?.data!!.isNotEmpty()) {
                                fragment.searchDoctors = response.body()?.data?.data as java.util.ArrayList<DoctorDetails>

                                if (fragment.searchDoctors!!.isNotEmpty()) {
                                    fragment.filteredDoctors.addAll(fragment.searchDoctors!!)
                                    fragment.adapter?.notifyDataSetChanged()
                                }
                            }

                            // searchDoctors is reassigned only when a page has doctors, so an
                            // empty page is judged by the previous page's list. isLoading becomes
                            // false only when that list is non-empty and hasMore is exactly
                            // "true". For example, hasMore "false" sets it to true.
                            if (!fragment.searchDoctors.isNullOrEmpty() && "true" == response.body()?.data!!.hasMore)
                                fragment.adapter?.isLoading = false
                            else
                                fragment.adapter?.isLoading = true
                        } catch (e: Exception) {
                            TvamCustomerApplication.logException(e)
                        }
                    }

                } else {
                    // A reply whose success flag is not true goes to the same header update used
                    // for an empty first page.
                    fragment.updateSpecialistHeader(response)
                }


            } else {
                // Any non-200 code hides the doctor list and shows the generic error string.
                fragment.doctorScrollView?.visibility = View.GONE
                val string = fragment.activity?.resources?.getString(R.string.something_went_wrong)
                utils.showActivitySnackbar(fragment.activity, fragment.view, string)
            }

            fragment.progressHelper.dialog?.dismiss()
        }
    }
}
