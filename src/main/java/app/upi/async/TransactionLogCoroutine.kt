/*
 * Sends one UPI transaction result to a logging endpoint and updates the transaction screen from
 * the reply. run() wraps the object in a single-item request and enqueues it, and
 * TransactionLogCallback reads only the first returned entry. An exception while enqueuing, a
 * network failure, a non-200 code, an unsuccessful body, an empty result list or an exception
 * while updating views each fall back to activity.callCollectApi with the original object. On a
 * usable reply the ring image replaces the progress bar, the entry is updated by its tvamRefId,
 * and the status decides which result is shown.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.callback2.ApiService
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionUpdateActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.TransactionLogRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.TransactionLogResponse
import com.wellevo.tvamapp.yblUpiApp.model.response.UpiTransactionResponseObject
import network.ApiClientBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TransactionLogCoroutine(private val activity : TransactionUpdateActivity, private val transactionObject: UpiTransactionResponseObject)  {

    suspend fun run() {
        try {
            val api = ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
            val list : ArrayList<UpiTransactionResponseObject> = ArrayList<UpiTransactionResponseObject>()
            list.add(transactionObject)
            // Each request carries exactly one transaction and a newly generated UUID.
            val request = TransactionLogRequest(activity.appUtils.generateUuid(), list)
            api.logRequestMoneyResponse(request).enqueue(TransactionLogCallback(activity, transactionObject))
        }catch (e : Exception) {
            activity.callCollectApi(transactionObject)
            TvamCustomerApplication.logError(e)
        }
    }


    class TransactionLogCallback(private val activity : TransactionUpdateActivity, private val transactionObject: UpiTransactionResponseObject) : Callback<TransactionLogResponse> {
        override fun onFailure(call: Call<TransactionLogResponse>, t: Throwable) {
            activity.callCollectApi(transactionObject)
        }

        @SuppressLint("SetTextI18n")
        override fun onResponse(
            call: Call<TransactionLogResponse>,
            response: Response<TransactionLogResponse>
        ) {
            // The conditions short-circuit from left to right, so the body is read only for a 200
            // response, and a null or empty list takes the fallback.
            if(response.code() != 200 || response.body()?.success != true || response.body()?.data?.uPITransactionResposne.isNullOrEmpty()){
               activity.callCollectApi(transactionObject)
            }else{
                    try {
                        activity.ringImageView.setVisibility(View.VISIBLE)
                        activity.progressBar.setVisibility(View.INVISIBLE)
                        if (response.body()?.data?.uPITransactionResposne?.isNotEmpty() == true) {
                            val resposne = response.body()?.data?.uPITransactionResposne?.get(0)
                            // The two !! operators throw if the entry or its tvamRefId is null,
                            // and the catch below turns that into the callCollectApi fallback.
                            activity.appUtils.updateEntryAsync(activity.applicationContext, resposne!!.tvamRefId!!)
                            // The comparison ignores case, so "s" and "S" both count as success. A
                            // null, empty or any other status shows the result with false.
                            if(!resposne.status.isNullOrEmpty() && resposne.status.equals("S", true)) {
                                val drawable: Drawable = activity.successImageView.getDrawable()
                                activity.successImageView.setVisibility(View.VISIBLE)
                                // The drawable can be either the compat or the platform animated
                                // type, and both are started the same way before the success
                                // result is shown.
                                if (drawable is AnimatedVectorDrawableCompat) {
                                    val avd: AnimatedVectorDrawableCompat = drawable
                                    avd.start()
                                    activity.showSuccessTransaction(resposne, true)
                                } else if (drawable is AnimatedVectorDrawable) {
                                    val avd: AnimatedVectorDrawable = drawable
                                    avd.start()
                                    activity.showSuccessTransaction(resposne, true)
                                }
                            }else{
                                activity.showSuccessTransaction(resposne, false)
                            }
                        }
                    }catch (e : Exception) {
                        activity.callCollectApi(transactionObject)
                        TvamCustomerApplication.logError(e)
                    }
            }
        }

    }
}
