package app.sync

import android.annotation.SuppressLint
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.intentServices.UploadTransactionWorkManager
import com.wellevo.tvamapp.yblUpiApp.model.request.CollectInboxResponseRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.CollectInboxLogData
import com.wellevo.tvamapp.yblUpiApp.model.response.CollectInboxLogRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.CollectInboxLogResponse
import java.util.ArrayList
import network.ApiClientBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.callback2.ApiService

// Uploads collect inbox responses and clears the entries the server returns.
class CollectInboxUploadCoroutine(
    private val manager: UploadTransactionWorkManager,
    private val collectInboxRequests: List<CollectInboxResponseRequest>
) {
    operator fun invoke() {
        try {
            // collectInboxRequests must really be an ArrayList. Otherwise the cast throws and is
            // logged below, and no request is sent. A fresh id from manager.mutex is generated on
            // every call.
            ApiClientBuilder(manager.context)
                .retrofit
                .create(ApiService::class.java)
                .collectInboxResponse(
                    CollectInboxLogRequest(
                        manager.mutex.generateUuid(),
                        collectInboxRequests as ArrayList<CollectInboxResponseRequest>
                    )
                )
                .enqueue(object : Callback<CollectInboxLogResponse> {
                    @SuppressLint("SetTextI18n")
                    override fun onResponse(
                        call: Call<CollectInboxLogResponse>,
                        response: Response<CollectInboxLogResponse>
                    ) {
                        if (response.code() == 200) {
                            if ((response.body() != null) && response.body()!!.success) {
                                // A successful body must carry data, since a null here throws
                                // inside the callback.
                                val data: CollectInboxLogData = response.body()?.data!!
                                val collectInboxResponses = data.collectInboxResponses
                                // A null or empty list clears nothing.
                                if ((collectInboxResponses != null) && collectInboxResponses.isNotEmpty()) {
                                    for (`object` in collectInboxResponses) {
                                        // One clear call per returned entry, keyed by its
                                        // tvamRefId. A null id throws.
                                        manager.mutex.clearOldEntries(
                                            manager.applicationContext,
                                            `object`.tvamRefId!!
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // On failure nothing is cleared, so the entries stay stored.
                    override fun onFailure(
                        call: Call<CollectInboxLogResponse>,
                        t: Throwable
                    ) = Unit
                })
        } catch (e: java.lang.Exception) {
            TvamCustomerApplication.logError(e)
        }
    }
}
