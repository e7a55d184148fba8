package app.sync

import android.annotation.SuppressLint
import network.ApiClientBuilder
import app.callback2.ApiService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.AppUtils
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.intentServices.PrepareAndCardSortServices
import com.wellevo.tvamapp.model.request.PrepareSortCardRequest
import com.wellevo.tvamapp.model.request.Requestor
import com.wellevo.tvamapp.model.response.PrepareCardSortCardResponse

/**
 * Background job responsible for initiating the prepare and sort logic for
 * the customer's cards.
 */
class PrepareCardSortJob(
    private val service: PrepareAndCardSortServices,
    private val prefs: AppUtils,
    private val sortCode: String
) {

    /**
     * Builds the request and sends it, waiting for the answer; any exception raised while building
     * or sending is logged, not rethrown, so callers get no failure signal.
     */
    fun execute() {
        try {
            val apiClient = ApiClientBuilder(service).retrofit.create(ApiService::class.java)
            val deviceId = prefs.generateUuid()
            val requestor =  Requestor("Android", "2.1.15")
            val customerRefId = prefs.getPrefString(service, "custRefID")
            // If "custRefID" is not stored, the !! throws, the catch below logs it and no request
            // is sent.
            val request = PrepareSortCardRequest(
                requestor, deviceId,
                customerRefId!!,
                sortCode
            )

            // The call runs on this thread, so the service's work ends only when the answer is in.
            val call = apiClient.prepareAndSortCards(request)
            PrepareCardSortCallback(prefs).onResponse(call, call.execute())
        } catch (ex: Exception) {
            TvamCustomerApplication.logException(ex)
        }
    }

    /**
     * Callback invoked once the server answers the prepare-and-sort request.
     */
    class PrepareCardSortCallback(private val prefs: AppUtils) :
        Callback<PrepareCardSortCardResponse> {
        @SuppressLint("SetTextI18n")
        override fun onResponse(
            call: Call<PrepareCardSortCardResponse>,
            response: Response<PrepareCardSortCardResponse>
        ) {
            // Only status 200 counts here; other 2xx codes are handled like errors.
            if (response.raw().code == 200) {
                if (response.body()?.success == true) {
                    response.body()?.cardResponseDetails
                }

            }
        }

        override fun onFailure(call: Call<PrepareCardSortCardResponse>, t: Throwable) {
            val error = t.toString()
        }

    }

}
