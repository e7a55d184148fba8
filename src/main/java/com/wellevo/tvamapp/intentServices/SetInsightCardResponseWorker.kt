/*
 * Builds a question-card response from the worker's input data and stored preferences, then
 * uploads it on the IO dispatcher through one of two uploaders chosen by insightType. Both upload
 * helpers log any exception and rethrow it. doWork turns that exception into a retry request and
 * otherwise reports success.
 */
package com.wellevo.tvamapp.intentServices

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.sync.CardResponseUploader
import app.sync.UploadLocationCoroutine
import app.util.AppUtils
import app.ui3.toLocaleTag
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.model.request.SaveAddressDetail
import com.wellevo.tvamapp.mvvm.models.request.SaveQuestionCardResposneRequest
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class SetInsightCardResponseWorker(val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    private val prefs = AppUtils()


    override suspend fun doWork(): Result {
        // A missing eventID, cardId or stored custRefID throws before the try block, so it is not
        // turned into a retry.
        val eventId = inputData.getString("eventID")!!
        val telemetrySessionId = prefs.generateUuid()
        val customerRef = prefs.getPrefString(context, "custRefID")!!
        val cardId = inputData.getString("cardId")!!
        // An absent insightType defaults to 0, which takes the card-only branch.
        val insightType = inputData.getInt("insightType", 0)!!
        val address = inputData.getString("location")
        val lang = prefs.getPrefString(context, "Language")

        // A null stored language becomes an empty string before toLocaleTag.
        val request = SaveQuestionCardResposneRequest(
            eventId,
            customerRef,
            cardId,
            "Yes",
            "Test",
            "",
            (lang ?: "").toLocaleTag()
        )
        Gson().toJson(request)

        try {
        // coroutineScope waits for the async child, and a failure in the child is rethrown here
        // and caught below.
        coroutineScope {
            async(IO) {
                if (insightType == 2) {
                    // Address is needed only for insightType 2; a null there throws inside the
                    // try, so it also leads to a retry.
                    val addressDetail = SaveAddressDetail(customerRef, address!!)
                    saveAddressAndQuestionCard(addressDetail, request)
                } else {
                    saveQuestionCard(request)
                }
            }
        }
        } catch (e: Exception) {
            return Result.retry()
        }

        return Result.success()
    }

    /**
     * Upload exceptions are logged here and rethrown, so doWork asks for a retry.
     */
    private suspend fun saveQuestionCard(
        request: SaveQuestionCardResposneRequest
    ): Unit = try {
    withContext(IO) {
        CardResponseUploader(this@SetInsightCardResponseWorker, request).run()

    }
    } catch (e: Exception) {
        TvamCustomerApplication.logException(e)
        throw e
    }

    /**
     * Sends the address detail together with the card request, logging and rethrowing failures the
     * same way as saveQuestionCard.
     */
    private suspend fun saveAddressAndQuestionCard(
        addressRequest: SaveAddressDetail,
        request: SaveQuestionCardResposneRequest
    ): Unit = try {
        withContext(IO) {
            UploadLocationCoroutine(this@SetInsightCardResponseWorker, addressRequest, request).run()

        }

    } catch (e: Exception) {
        TvamCustomerApplication.logException(e)
        throw e
    }

}
