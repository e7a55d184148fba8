package app.sync

import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.intentServices.SetInsightCardResponseWorker
import com.wellevo.tvamapp.mvvm.models.request.SaveQuestionCardResposneRequest
import network.ApiClientBuilder
import app.callback2.ApiService
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.annotation.SuppressLint

/**
 * Sends an already built card response request; the reply is never inspected.
 */
class UploadCardResponseCoroutine2(worker : SetInsightCardResponseWorker, uploadCardRequest:SaveQuestionCardResposneRequest) {
    private val worker = worker
    private val uploadCardRequest = uploadCardRequest

    fun run() {
        try {
            val apiServiceCall =
                ApiClientBuilder(worker.context).retrofit.create(ApiService::class.java)


            apiServiceCall.saveInsightCardResponse(uploadCardRequest)
                .enqueue(CardResponseUploadCallback())
        } catch (e: Exception) {
            // Failures while building the client or enqueuing the call are logged and not
            // rethrown.
            TvamCustomerApplication.logException(e)
        }

    }

    /**
     * Both callbacks are empty, so neither success nor failure changes any state here, and nothing
     * retries the upload.
     */
    private class CardResponseUploadCallback() : Callback<ResponseSuccessData> {

        override fun onFailure(call: Call<ResponseSuccessData>, t: Throwable) {
        }

        @SuppressLint("SetTextI18n")
        override fun onResponse(
            call: Call<ResponseSuccessData>,
            response: Response<ResponseSuccessData>
        ) {
        }
    }
}
