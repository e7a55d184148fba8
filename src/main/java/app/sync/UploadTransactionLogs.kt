package app.sync

import android.annotation.SuppressLint
import app.callback2.ApiService
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.intentServices.UploadTransactionWorkManager
import com.wellevo.tvamapp.yblUpiApp.model.request.ScanAndPayResponseRequest
import com.wellevo.tvamapp.yblUpiApp.model.request.TransactionLogRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.ScanandPayResponse
import com.wellevo.tvamapp.yblUpiApp.model.response.TransactionLogResponse
import com.wellevo.tvamapp.yblUpiApp.model.response.UpiTransactionResponseObject
import network.ApiClientBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends the pending COLLECT transaction logs (logTransaction); the entries the server echoes back,
 * by tvamRefId, are dropped from Room.
 */
fun UploadTransactionLogCoroutine(manager: UploadTransactionWorkManager, transactions: List<UpiTransactionResponseObject>) {
    try {
        ApiClientBuilder(manager.context).retrofit.create(ApiService::class.java)
            .logTransaction(TransactionLogRequest(manager.mutex.generateUuid(), ArrayList(transactions)))
            .enqueue(object : Callback<TransactionLogResponse> {
                @SuppressLint("SetTextI18n")
                override fun onResponse(call: Call<TransactionLogResponse>, response: Response<TransactionLogResponse>) {
                    if (response.code() != 200 || response.body()?.success != true) return
                    response.body()?.data?.uPITransactionResposne?.forEach { t ->
                        t.tvamRefId?.let { manager.mutex.updateEntryAsync(manager.applicationContext, it) }
                    }
                }

                override fun onFailure(call: Call<TransactionLogResponse>, t: Throwable) {
                    // the entries stay for the next run
                }
            })
    } catch (e: Exception) {
        TvamCustomerApplication.logException(e)
    }
}

/** Sends one pending scan-and-pay result (scanAndPayQrResponse); once the server takes it, it is dropped from Room. */
fun UploadScanPayResponseCoroutine(manager: UploadTransactionWorkManager, request: ScanAndPayResponseRequest) {
    try {
        ApiClientBuilder(manager.context).retrofit.create(ApiService::class.java)
            .scanAndPayQrResponse(request)
            .enqueue(object : Callback<ScanandPayResponse> {
                @SuppressLint("SetTextI18n")
                override fun onResponse(call: Call<ScanandPayResponse>, response: Response<ScanandPayResponse>) {
                    if (response.code() == 200 && response.body()?.success == true) {
                        manager.mutex.saveEntryAsync(manager.applicationContext, request.tvamRefId)
                    }
                }

                override fun onFailure(call: Call<ScanandPayResponse>, t: Throwable) {
                    // the entry stays for the next run
                }
            })
    } catch (e: Exception) {
        TvamCustomerApplication.logException(e)
    }
}
