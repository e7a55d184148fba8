package app.sync

import android.annotation.SuppressLint
import network.ApiClientBuilder
import app.callback2.ApiService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.AppUtils
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.intentServices.RegisterSmsConsentAndUploadSmsWorker
import com.wellevo.tvamapp.model.request.RegisterCustomerSmsConsentRequest
import com.wellevo.tvamapp.model.response.RegisterCustomerSmsConsentResponse

/**
 * Registers a customer's SMS consent with the server and triggers further processing
 * when consent is granted.
 */
class SmsConsentRegisterJob(
    private val worker: RegisterSmsConsentAndUploadSmsWorker,
    private val request: RegisterCustomerSmsConsentRequest
) {

    /**
     * Sends the prepared consent request; exceptions while building the client or enqueuing are
     * logged, not rethrown.
     */
    fun execute() {
        try {
            val appUtils = AppUtils()
            val apiClient = ApiClientBuilder(worker.appContext).retrofit.create(ApiService::class.java)
            apiClient.registerCustomerSmsConsent(request).enqueue(SmsConsentCallback(appUtils, worker))
        } catch (ex: Exception) {
            TvamCustomerApplication.logException(ex)
        }
    }

    class SmsConsentCallback(
        private val appUtils: AppUtils,
        private val worker: RegisterSmsConsentAndUploadSmsWorker
    ) : Callback<RegisterCustomerSmsConsentResponse> {
        @SuppressLint("SetTextI18n")
        override fun onResponse(
            call: Call<RegisterCustomerSmsConsentResponse>,
            response: Response<RegisterCustomerSmsConsentResponse>
        ) {
            // Unlike the other jobs, any 2xx status is accepted here, provided the body reports
            // success.
            if (response.isSuccessful && response.body()?.success!!) {
                val respDetails = response.body()?.registeredCustomerDetails
                if (respDetails != null) {
                    // Both values are written before the consent check, so the stored flag always
                    // mirrors the server, including "N".
                    appUtils.putPrefString(
                        worker.appContext,
                        "LastSMSScubDateTime",
                        respDetails.lastSMSScubDateTime
                    )
                    appUtils.putPrefString(worker.appContext, "SMSCONSENTFLAG", respDetails.consentFlag)
                    // The inbox is read only when the flag is "Y" in either case; a null, empty or
                    // other value skips it.
                    if (!respDetails.consentFlag.isNullOrEmpty() &&
                        respDetails.consentFlag.equals("Y", ignoreCase = true)
                    ) {
                        worker.readSmsInbox()
                    }
                }
            }
        }

        override fun onFailure(call: Call<RegisterCustomerSmsConsentResponse>, t: Throwable) {
            val error = t.toString()
        }

    }

}
