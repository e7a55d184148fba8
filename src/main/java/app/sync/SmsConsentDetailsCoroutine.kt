/*
 * Fetches the customer's SMS consent details and copies two of their fields into preferences. run
 * reads the stored custRefID, passes it to the consent call and queues that call with
 * SmsConsentDetailsCallback, returning before any answer arrives. The callback writes the consent
 * flag and the last check time under their own keys. Exceptions in run are logged and not
 * rethrown.
 */
package app.sync

import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.intentServices.CommonTvamWorkManager
import com.wellevo.tvamapp.model.response.GetSmsConsentDetailsResponse
import network.ApiClientBuilder
import app.callback2.ApiService
import app.util.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.annotation.SuppressLint

/**
 * The preferences helper comes from the caller and is handed on to the callback, so both the read
 * in run and the later writes go through the same object.
 */
class SmsConsentDetailsCoroutine(worker: CommonTvamWorkManager, prefsHelper : AppUtils) {
    private val manager = worker
    private val prefsHelper = prefsHelper
    fun run() {
        try {
            val apiServiceCall =
                ApiClientBuilder(manager.context).retrofit.create(ApiService::class.java)
            val customerRefId = prefsHelper.getPrefString(manager.context, "custRefID")

            // If no reference is stored, custRefID!! throws. The catch logs it and no call is
            // queued.
            apiServiceCall.getSmsConsentDetails(customerRefId!!)
                .enqueue(
                    SmsConsentDetailsCallback(
                        prefsHelper,
                        manager
                    )
                )
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }


    private class SmsConsentDetailsCallback(
        prefsHelper: AppUtils,
        manager: CommonTvamWorkManager
    ) :
        Callback<GetSmsConsentDetailsResponse> {
        private val appUtils = prefsHelper
        private val manager = manager

        override fun onFailure(call: Call<GetSmsConsentDetailsResponse>, t: Throwable) {
            val st = t.toString()
        }

        @SuppressLint("SetTextI18n")
        override fun onResponse(
            call: Call<GetSmsConsentDetailsResponse>,
            response: Response<GetSmsConsentDetailsResponse>
        ) {
            // Comparing success with true treats a missing body or a null flag as failure, so
            // nothing is written in those cases.
            if (response.raw().code == 200 && response.body()?.success == true) {
                val consentDetails = response.body()?.getSmsConsentDetails
                // Both values are null when getSmsConsentDetails is absent, and they are still
                // passed to putPrefString in that case.
                val consentFlag = consentDetails?.consentFlag
                val lastSmsCheckDateTime = consentDetails?.lastSMSScubDateTime
                appUtils.putPrefString(manager.context, "SMSCONSENTFLAG", consentFlag)
                appUtils.putPrefString(manager.context, "LastSMSScubDateTime", lastSmsCheckDateTime)
            }
        }

    }


    }
