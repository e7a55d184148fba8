/*
 * Sends one payment record to the log-transaction endpoint, wrapped in a TvamUpiPaymentResponse
 * under a fresh UUID, as an asynchronous Retrofit call. The only success path is a 200 response
 * whose body reports success and carries a non-empty transaction list. That list is stored on the
 * activity's transactionResponses and then passed to retryTransactionCheck. Network failure, a
 * non-200 code, an unsuccessful or null body, an empty or null list, or an exception while
 * building the call all lead to retryPaymentCall with the same paymentData.
 */
package app.upi.async

import android.annotation.SuppressLint
import app.callback2.ApiService
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.TvamUpiUpdateActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.TvamUpiPaymentResponse
import com.wellevo.tvamapp.yblUpiApp.model.request.TvamUpiPaymentResponseData
import com.wellevo.tvamapp.yblUpiApp.model.response.TransactionLogResponse
import network.ApiClientBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

fun TvamUpiUpdateActivity.logTransaction(paymentData: TvamUpiPaymentResponseData?) {
    try {
        val api = ApiClientBuilder(this).client.create(ApiService::class.java)
        val tvamUpiPaymentDataList = ArrayList<TvamUpiPaymentResponseData>()
        // A null paymentData throws here; the outer catch then calls retryPaymentCall(null) and
        // logs the exception.
        tvamUpiPaymentDataList.add(paymentData!!)
        val tvamUpiPaymentResponse = TvamUpiPaymentResponse(appUtils.generateUuid(), tvamUpiPaymentDataList)
        api.tvamYblcLogTransaction(tvamUpiPaymentResponse)
            .enqueue(object : Callback<TransactionLogResponse> {
                // Transport-level failures such as no connection, a timeout or an unreadable body
                // arrive here, not in onResponse, and also trigger a retry with the same data.
                override fun onFailure(call: Call<TransactionLogResponse>, t: Throwable) {
                    retryPaymentCall(paymentData)
                }

                @SuppressLint("SetTextI18n")
                override fun onResponse(
                    call: Call<TransactionLogResponse>,
                    response: Response<TransactionLogResponse>
                ) {
                    if (response.code() == 200) {
                        if (response.body() != null && response.body()!!.success) {
                            val transactionLogResponse = response.body()
                            val data = transactionLogResponse?.data
                            val transactionResponses = data!!.uPITransactionResposne
                            if (transactionResponses != null && transactionResponses.isNotEmpty()) {
                                // The list is stored on the activity first and read back from that
                                // field, so retryTransactionCheck and the rest of the activity
                                // work from the same list.
                                this@logTransaction.transactionResponses = transactionResponses

                                val transactionList = this@logTransaction.transactionResponses!!
                                retryTransactionCheck(transactionList)
                            } else {
                                this@logTransaction.retryPaymentCall(paymentData)
                            }
                        } else {
                            this@logTransaction.retryPaymentCall(paymentData)
                        }
                    } else {
                        this@logTransaction.retryPaymentCall(paymentData)
                    }
                }
            })
    } catch (e: Exception) {
        // The catch covers only building and enqueuing the call; the callbacks run later, outside
        // this try.
        retryPaymentCall(paymentData)
        TvamCustomerApplication.logException(e)
    }

}
