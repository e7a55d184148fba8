package app.sync

import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.intentServices.SetInsightCardResponseWorker
import com.wellevo.tvamapp.model.request.SaveAddressDetail
import com.wellevo.tvamapp.mvvm.models.request.SaveQuestionCardResposneRequest
import network.ApiClientBuilder
import app.callback2.ApiService
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.annotation.SuppressLint

/**
 * Uploads the address first, then the card response once the address call has returned.
 */
class UploadLocationCoroutine(
    worker: SetInsightCardResponseWorker,
    saveAddressDetails: SaveAddressDetail,
    saveQuestionCardResposneRequest : SaveQuestionCardResposneRequest
) {

    private val worker = worker
    private val detail = saveAddressDetails
    private val request = saveQuestionCardResposneRequest

    fun run() {
        try {
            val apiServiceCall =
                ApiClientBuilder(worker.context).retrofit.create(ApiService::class.java)


            // The card response is sent only from this call's callback, which fixes the order:
            // address, then card.
            apiServiceCall.saveAddressDetails(detail)
                .enqueue(
                    UploadLocationCallback(
                        worker,
                        request
                    )
                )
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }

    private class UploadLocationCallback(
        worker: SetInsightCardResponseWorker,
        request: SaveQuestionCardResposneRequest
    ) :
        Callback<ResponseSuccessData> {
        private val worker = worker
        private val request = request


        /**
         * onResponse runs for any HTTP status, so the card response is uploaded even when the
         * address call returns an error code.
         */
        @SuppressLint("SetTextI18n")
        override fun onResponse(
            call: Call<ResponseSuccessData>,
            response: Response<ResponseSuccessData>
        ) {
            // Upload the card response once the address call has completed
            GlobalScope.launch(Dispatchers.IO) {
                // Launched in GlobalScope on Dispatchers.IO so onResponse returns at once. The job
                // is not tied to the worker's lifetime.
                UploadCardResponseCoroutine2(worker, request).run()
            }
        }

        /**
         * On a transport failure the card response is never uploaded.
         */
        override fun onFailure(call: Call<ResponseSuccessData>, t: Throwable) {
        }

    }
}
