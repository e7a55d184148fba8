package com.wellevo.tvamapp.intentServices

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.callback2.ApiService
import app.util.AppUtils
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.model.request.SetCardResponseRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClientBuilder

/**
 * Sends the customer's answer to a nudge card (accepted or cancelled, one flag set) to the backend,
 * so that the card is not offered again. Input: cardId, eventID, responseFlag, cancelledFlag.
 */
class SetCardResponseWorker(val context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val prefs = AppUtils()
        val request = SetCardResponseRequest(
            prefs.getPrefString(context, "custRefID"),
            inputData.getString("cardId"),
            inputData.getInt("responseFlag", 0),
            inputData.getInt("cancelledFlag", 0),
            "en-US",
            prefs.generateUuid(),
            inputData.getString("eventID"),
        )
        return try {
            val response = withContext(Dispatchers.IO) {
                ApiClientBuilder(context).retrofit.create(ApiService::class.java).setCardResponse(request).execute()
            }
            if (response.isSuccessful && response.body()?.success == true) Result.success() else Result.retry()
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
            Result.retry()
        }
    }
}
