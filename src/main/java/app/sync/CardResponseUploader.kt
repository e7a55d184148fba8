package app.sync

import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.intentServices.SetInsightCardResponseWorker
import com.wellevo.tvamapp.mvvm.models.request.SaveQuestionCardResposneRequest
import network.ApiClientBuilder
import app.callback2.ApiService
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData
import java.io.IOException

/**
 * Sends an already built card response request; only its HTTP status is checked.
 */
class CardResponseUploader(worker : SetInsightCardResponseWorker, uploadCardRequest:SaveQuestionCardResposneRequest) {
    private val worker = worker
    private val uploadCardRequest = uploadCardRequest

    fun run() {
        try {
            val apiServiceCall =
                ApiClientBuilder(worker.context).retrofit.create(ApiService::class.java)


            // Sent on the calling thread, so the worker waits for the answer.
            val response = apiServiceCall.saveInsightCardResponse(uploadCardRequest).execute()
            if (!response.isSuccessful) throw IOException("saveInsightCardResponse: HTTP " + response.code())
        } catch (e: Exception) {
            // Failures while sending, or an error status, are logged and rethrown, so the worker
            // asks for a retry.
            TvamCustomerApplication.logException(e)
            throw e
        }

    }
}
