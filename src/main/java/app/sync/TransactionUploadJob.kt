package app.sync

import android.annotation.SuppressLint
import network.ApiClientBuilder
import app.callback2.ApiService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.intentServices.UploadTransactionWorkManager
import com.wellevo.tvamapp.yblUpiApp.model.request.TransactionLogRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.TransactionLogResponse
import com.wellevo.tvamapp.yblUpiApp.model.response.UpiTransactionResponseObject

/**
 * Uploads UPI transaction logs to the server and updates local entries once acknowledged.
 */
class TransactionUploadJob(
    private val manager: UploadTransactionWorkManager,
    private val transactions: List<UpiTransactionResponseObject>
) {

    fun execute() {
        try {
            val apiClient = ApiClientBuilder(manager.context)
                .retrofit.create(ApiService::class.java)
            // Each upload gets a fresh UUID. The cast needs the list to be an ArrayList; any other
            // List type throws, is logged below and nothing is uploaded.
            val request = TransactionLogRequest(
                manager.mutex.generateUuid(),
                transactions as ArrayList<UpiTransactionResponseObject>
            )
            apiClient.logRequestMoneyResponse(request).enqueue(
                TransactionLogCallback(manager)
            )
        } catch (ex: Exception) {
            TvamCustomerApplication.logException(ex)
        }
    }

    class TransactionLogCallback(
        private val manager: UploadTransactionWorkManager
    ) : Callback<TransactionLogResponse> {

        @SuppressLint("SetTextI18n")
        override fun onResponse(
            call: Call<TransactionLogResponse>,
            response: Response<TransactionLogResponse>
        ) {
            // Only status 200 with success true is acted on; any other answer changes nothing
            // locally.
            if (response.raw().code == 200) {
                if (response.body()?.success == true) {
                    val upiList = response.body()?.data?.uPITransactionResposne
                    if (upiList != null && upiList.isNotEmpty()) {
                        // Only transactions the server returns are marked, keyed by tvamRefId; any
                        // not returned stay unmarked.
                        for (tran in upiList) {
                            manager.mutex.updateEntryAsync(manager.applicationContext, tran.tvamRefId!!)
                        }
                    }
                }
            }
        }

        override fun onFailure(call: Call<TransactionLogResponse>, t: Throwable) {
            // Failures are ignored.
        }
    }
}
