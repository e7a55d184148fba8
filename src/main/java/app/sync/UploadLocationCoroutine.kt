package app.sync

import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.intentServices.SetInsightCardResponseWorker
import com.wellevo.tvamapp.model.request.SaveAddressDetail
import com.wellevo.tvamapp.mvvm.models.request.SaveQuestionCardResposneRequest
import network.ApiClientBuilder
import app.callback2.ApiService
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData
import java.io.IOException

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


            // The card response is sent only after this call has returned, which fixes the order:
            // address, then card. It is sent whatever the address call's status; a transport
            // failure or an error status then throws, so the worker asks for a retry.
            val response = apiServiceCall.saveAddressDetails(detail).execute()
            CardResponseUploader(worker, request).run()
            if (!response.isSuccessful) throw IOException("saveAddressDetails: HTTP " + response.code())
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
            throw e
        }
    }
}
