/*
 * Starts a UPI transaction request through Retrofit and handles the reply for the send-money
 * amount screen. run() only enqueues the call, so it returns before any response arrives.
 * SendMoneyTransactionCallback then passes the request to processTransactionCollect on success or
 * shows the server's message, and every callback path ends by dismissing the activity's progress
 * dialog.
 */
package app.upi.async

import app.callback2.ApiService
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.SendMoneyEnterAmountActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.UpiTransactionRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData
import network.ApiClientBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SendMoneyTransactionCoroutine(private val activity: SendMoneyEnterAmountActivity, private val request: UpiTransactionRequest) {

    suspend fun run() {
        try {
            ApiClientBuilder(activity.activityRef).retrofit.create(ApiService::class.java)
                .initiateUpiTransaction(request).enqueue(SendMoneyTransactionCallback(activity, request))
        }catch (e : Exception){
            // If building the client or enqueuing throws, no callback will ever run, so the dialog
            // has to be dismissed here.
            activity.progressDialogHolder.dialog?.dismiss()
            TvamCustomerApplication.logError(e)
        }
    }

    class SendMoneyTransactionCallback(private val activity : SendMoneyEnterAmountActivity,private val request: UpiTransactionRequest ) : Callback<ResponseSuccessData> {
        override fun onFailure(call: Call<ResponseSuccessData>, t: Throwable) {
            activity.progressDialogHolder.dialog?.dismiss()
        }


        override fun onResponse(
            call: Call<ResponseSuccessData>,
            response: Response<ResponseSuccessData>
        ) {
            // A non-200 code, or an unsuccessful body with a null or empty message, shows nothing
            // to the user.
            if(response.code() == 200 ){
                if(response.body()?.success == true) {
                   activity.processTransactionCollect(request)
                }else if (!response.body()?.message.isNullOrEmpty()) {
                    activity.appUtils.showActivityToast(activity.activityRef,response.body()?.message!!)
                }
            }
            // This runs after either branch, so the dialog closes even when the transaction went
            // ahead.
            activity.progressDialogHolder.dialog?.dismiss()

        }
    }
}
