/*
 * Fetches a list of strings from getAllStates for the given name and, on success, opens a
 * SearchNetworkHospitalDialogFragment on the host activity with that list, value and name.
 * Retrofit's enqueue runs the call asynchronously, so the function returns at once. The callbacks
 * later report problems as snackbars on the fragment's root view and close progressHelper's
 * dialog. Exceptions raised while building or enqueuing the request are caught and passed to
 * TvamCustomerApplication.handleException.
 */
package app.zalmetra

import network.ApiClientBuilder
import app.hospital.search.SearchNetworkHospitalDialogFragment
import app.callback2.ApiService
import app.util.AppUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.customerHealthInsurance.fragment.PolicyPlansFragment
import com.wellevo.tvamapp.customerHealthInsurance.model.response.GetAllStateResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal fun PolicyPlansFragment.callAllStatesAPI(name: String,value:String){
    try{
        val appUtils=AppUtils()
        val apiClientBuilder = ApiClientBuilder(hostActivity)
        val apiService =
            apiClientBuilder.retrofit.create(ApiService::class.java)
        val call =
            apiService.getAllStates(name)
        call.enqueue(object : Callback<GetAllStateResponse?> {
            override fun onFailure(call: Call<GetAllStateResponse?>, t: Throwable) {
                try {

                    val isNetworkConnected = appUtils.isActivityNetworkConnected(hostActivity)
                    // When the device is online, the Throwable's own message is shown; when
                    // offline, the fixed connection prompt is shown instead.
                    if (isNetworkConnected) {
                        appUtils.showActivitySnackbar(hostActivity, binding?.root, t.message)
                    } else {
                        appUtils.showActivitySnackbar(hostActivity, binding?.root, resources.getString(R.string.please_check_your_internet_connection))

                    }
                    progressHelper.dialog?.dismiss()
                } catch (e: Exception) {
                    progressHelper.dialog?.dismiss()
                    TvamCustomerApplication.handleException(e)
                }
            }

            override fun onResponse(
                call: Call<GetAllStateResponse?>,
                response: Response<GetAllStateResponse?>
            ) {
                val responseCode = response.raw().code
                // Only HTTP 200 counts as success. Any other code, including other 2xx codes,
                // shows the generic error and opens no dialog.
                if (responseCode == 200) {
                    if (response.body()?.success == true) {
                        try {
                            // These assertions throw if the body or its data is null. The
                            // exception is caught below and reported, so no dialog opens.
                            val list: ArrayList<String> = response.body()!!.data!!
                            val activity = hostActivity
                            // If hostActivity is null when the response arrives, the dialog is
                            // skipped silently.
                            if (activity != null) {
                                val prossingFee = SearchNetworkHospitalDialogFragment(activity, list, value, name)
                                prossingFee.show(activity.getSupportFragmentManager(), prossingFee.tag)
                            }
                        }catch (e:Exception)
                        {
                            TvamCustomerApplication.handleException(e)
                        }

                    } else {
                        appUtils.showActivitySnackbar(hostActivity, binding?.root, response.body()?.message)
                    }
                }  else {
                    appUtils.showActivitySnackbar(hostActivity, binding?.root, resources.getString(R.string.something_went_wrong))
                }
                // This line is reached after the success, inner-catch and error branches alike.
                progressHelper.dialog?.dismiss()
            }
        })
    } catch (e: Exception) {
        progressHelper.dialog?.dismiss()
        TvamCustomerApplication.handleException(e)
    }
}
