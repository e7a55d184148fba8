/*
 * Builds an insurance payment status request from the activity's customer, loan and branch fields
 * plus a customer reference id kept in shared preferences, and sends it asynchronously with
 * Retrofit. The callback stores any returned data on the activity and shows it. Otherwise,
 * depending on retry, it shows either an empty status with whatever message exists or the error
 * view. The loader is hidden in onFailure, at the end of onResponse, and in the outer catch.
 */
package app.dorlator

import android.app.Activity
import android.content.SharedPreferences
import app.callback2.ApiService
import network.ApiClientBuilder
import app.util.SessionStore
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.privaVioApp.activity.DorlaTorActivity
import com.wellevo.tvamapp.model.request.TvamPayUPaymentInsuranceStatusCheckRequest
import com.wellevo.tvamapp.model.response.TvamCustomerInsuranceStatusCheckResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// When retry is true, failures show the error view instead of an empty status
class TvamPayUPaymentStatusCheckCoroutine(private val activity: DorlaTorActivity, private val retry: Boolean)
{
    suspend fun invokeSuspend(){
    try {
        val apiService = ApiClientBuilder(activity).retrofit.create<ApiService>(
            ApiService::class.java
        )
        // Stays null if the preference lookup throws; the !! below then throws, and the outer
        // catch handles and logs it.
        var preference: SharedPreferences?=null
        try {
            // Reuse the cached preferences, creating and caching them on first use
            preference = SessionStore.getPreferences()
            if (preference == null) {
                preference = activity.getSharedPreferences("tvam_shared_pref", Activity.MODE_PRIVATE)
                SessionStore.setPreferences(preference)
            }
        } catch (e: Exception) {
            e.toString()
        }
        // A missing custRefID is sent as an empty string.
        val custRefId =preference!!.getString("custRefID","")
        val tvamPayUPaymentInsuranceStatusCheckRequest =
            TvamPayUPaymentInsuranceStatusCheckRequest(activity.customerNo,custRefId, activity.loanId, activity.branchCode)
        // enqueue returns at once and the callbacks run later, so invokeSuspend returns before any
        // result arrives.
        apiService.tvamInsurancePaymentStatusCheck(tvamPayUPaymentInsuranceStatusCheckRequest).enqueue(object : Callback<TvamCustomerInsuranceStatusCheckResponse>{
            override fun onFailure(
                call: Call<TvamCustomerInsuranceStatusCheckResponse>,
                throwable: Throwable
            ) {
                activity.hideLoader()
                if (!retry) {
                    activity.showStatus(null, "")
                } else {
                    activity.showError()
                }
            }

            override fun onResponse(
                call: Call<TvamCustomerInsuranceStatusCheckResponse>,
                AppResponse: Response<TvamCustomerInsuranceStatusCheckResponse>
            ) {
                if (AppResponse.isSuccessful()) {
                    // isSuccessful accepts any 2xx code, but only 200 is handled; any other 2xx
                    // shows neither status nor error and only hides the loader.
                    if (AppResponse.code()==200
                    ) {
                        // A missing body or success false is handled like missing data below, but
                        // the message is read with ?. because the body may be null.
                        if (AppResponse.body() != null && AppResponse.body()!!
                                .success
                        ) {
                            if (AppResponse.body()!!.data != null) {
                                activity.insuranceData = AppResponse.body()?.data
                                activity.showStatus(
                                    activity.insuranceData, AppResponse.body()!!.message
                                )
                            } else {
                                if (!retry) {
                                    activity.showStatus(null, AppResponse.body()!!.message)
                                } else {
                                   activity.showError()
                                }
                            }
                        } else {
                            if (!retry) {
                                activity.showStatus(null, AppResponse.body()?.message)
                            } else {
                               activity.showError()
                            }
                        }
                    }
                } else {
                    // For non-2xx responses body() is not read, so the status message is blank.
                    if (!retry) {
                        activity.showStatus(null, "")
                    } else {
                       activity.showError()
                    }
                }
                activity.hideLoader()
            }
        })
    } catch (e: Exception) {
        activity.hideLoader()
        if (!retry) {
            activity.showStatus(null, "")
        }
        else{
            activity.showError()
        }
        // The exception is logged after the UI has been updated, including the !! failure when no
        // preferences could be obtained.
        TvamCustomerApplication.logError(e)
    }
    }
}
