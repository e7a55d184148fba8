/*
 * Starts a UPI status enquiry for TransactionFailedActivity and, if the server accepts it, opens
 * the TransactionStatus screen. The coroutine body sends the request through
 * ApiService.initiateStatusEnquiry and hands the same request to InitiateStatusCallback. The
 * callback later copies the request's fields into the screen's extras. A network failure, a
 * rejected response or an exception while building the call all end in
 * activity.showEnquiryFailure.
 */
package app.upi.async

import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionFailedActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.StatusEnquireyInitiateRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData
import com.belretec.modules.TransactionStatus
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.callback2.ApiService
import network.ApiClientBuilder

class TransactionFailedInitiateStatusCoroutine(
    val activity: TransactionFailedActivity,
    val request: StatusEnquireyInitiateRequest
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val apiClient = ApiClientBuilder(activity).retrofit
            val call = apiClient.create(ApiService::class.java).initiateStatusEnquiry(request)
            // This call is asynchronous and returns before any response, so the catch covers only
            // building and enqueuing the call.
            call.enqueue(InitiateStatusCallback(activity, request))
        } catch (e: Exception) {
            activity.showEnquiryFailure()
            TvamCustomerApplication.logException(e)
        }
    }

    class InitiateStatusCallback(
        val activity: TransactionFailedActivity,
        val request: StatusEnquireyInitiateRequest
    ) : Callback<ResponseSuccessData> {

        override fun onFailure(call: Call<ResponseSuccessData>, t: Throwable) {
            activity.showEnquiryFailure()
        }

        @SuppressLint("SetTextI18n")
        override fun onResponse(
            call: Call<ResponseSuccessData>,
            response: Response<ResponseSuccessData>
        ) {
            // Success needs both HTTP 200 and success == true. A 200 with success false, a null
            // body or any other code shows the enquiry failure instead.
            if (response.code() == 200 && response.body()?.success == true) {
                try {
                    // Despite its name this is a Bundle. Its string keys are exactly what the
                    // started screen receives as extras, so they must keep their spelling.
                    var hashMap = Bundle()
                    hashMap.putString("mid", request.mId)
                    hashMap.putString("merchantKey", request.merchantKey)
                    hashMap.putString("merchantTxnID", request.merchanTrnxRefID)
                    hashMap.putString("yblTxnId", request.yblTxnID)
                    hashMap.putString("refranceId", "")
                    hashMap.putString("add1", request.add1)
                    hashMap.putString("add2", request.add2)
                    hashMap.putString("add3", request.add3)
                    hashMap.putString("add4", request.add4)
                    hashMap.putString("add5", request.add5)
                    hashMap.putString("add6", request.add6)
                    hashMap.putString("add7", request.add7)
                    hashMap.putString("add8", request.add8)
                    hashMap.putString("add9", request.add9)
                    hashMap.putString("add10", request.add10)
                    // The bundle is logged under this tag before the screen is launched.
                    activity.appUtils.logBundle(hashMap, "yblTransactionStatusEnquiryRequest")
                    val intent = Intent(activity.applicationContext, TransactionStatus::class.java)
                    intent.putExtras(hashMap)
                    // The result comes back to the activity's onActivityResult with
                    // activity.requestCode, which lets the activity tell this launch apart from
                    // others.
                    activity.startActivityForResult(intent, activity.requestCode)
                } catch (e: Exception) {
                }
            } else {
                activity.showEnquiryFailure()
            }
        }
    }
}
