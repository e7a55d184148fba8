/*
 * Uploads a batch of UPI transactions held on the device and removes the ones the server
 * acknowledges. run wraps the list, together with an identifier from the worker's mutex, in a
 * TvamUpiPaymentResponse and queues the call. UpiTransactionLogCallback later deletes, through
 * that same mutex, each entry whose tvamRefId comes back in the response. Entries not listed in
 * the response are kept. run logs its exceptions and swallows them.
 */
package app.sync

import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.intentServices.UploadTransactionWorkManager
import network.ApiClientBuilder
import app.callback2.ApiService
import com.wellevo.tvamapp.yblUpiApp.model.request.TvamUpiPaymentResponse
import com.wellevo.tvamapp.yblUpiApp.model.request.TvamUpiPaymentResponseData
import com.wellevo.tvamapp.yblUpiApp.model.response.TransactionLogResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.annotation.SuppressLint

class UploadUpiTransactionCoroutine(manager:UploadTransactionWorkManager, transactionList:MutableList<TvamUpiPaymentResponseData>) {
    private val workManager = manager
    private val transactionList = transactionList
    fun run() {
        try {
            val apiServiceCall =
                ApiClientBuilder(workManager.context).retrofit.create(ApiService::class.java)
            // The list passed in must really be a java.util.ArrayList. Any other MutableList makes
            // this cast throw ClassCastException, which the catch logs, and nothing is sent.
            var body : TvamUpiPaymentResponse = TvamUpiPaymentResponse(getUuid(), transactionList as java.util.ArrayList<TvamUpiPaymentResponseData>)

            apiServiceCall.logUpiPaymentResponse(body)
                .enqueue(UpiTransactionLogCallback(workManager))
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }

    private fun getUuid(): String {
        // The request identifier comes from the worker's mutex, the same object the callback later
        // uses to delete entries.
        return workManager.mutex.generateUuid()
    }

    private class UpiTransactionLogCallback( uploadTransactionWorkManager: UploadTransactionWorkManager) : Callback<TransactionLogResponse> {
        private val workManager = uploadTransactionWorkManager
        @SuppressLint("SetTextI18n")
        override fun onResponse(
            call: Call<TransactionLogResponse>,
            response: Response<TransactionLogResponse>
        ) {
            // Deletion needs all three: HTTP 200, success equal to true and a non-empty
            // uPITransactionResposne list. With any other answer, every entry stays stored.
            if(response.raw().code == 200){
                if(response.body()?.success == true){

                    val data = response.body()?.data
                    if(data?.uPITransactionResposne != null){
                        if(data.uPITransactionResposne.isNotEmpty()) {

                            data.uPITransactionResposne.forEach {
                                // Each returned item's tvamRefId is passed to deleteEntryAsync
                                // along with the application context. A null tvamRefId throws at
                                // !!, and items after it in the list are then not deleted.
                                workManager.mutex.deleteEntryAsync(
                                    workManager.applicationContext,
                                    it.tvamRefId!!
                                )
                            }
                        }
                    }
                }
            }
        }

        override fun onFailure(call: Call<TransactionLogResponse>, t: Throwable) {
        }
    }
}
