/*
 * Sends a UPI status-enquiry request and, if the server accepts it, starts a status screen with
 * the request's fields. invokeSuspend builds the Retrofit service and enqueues the call, and
 * InitiateStatusCallback handles the reply. Each failure path calls activity.retryStatusPoll(): an
 * exception while building or enqueueing, a network failure, a non-200 code, or a success flag
 * that is not true. On success, one bundle is saved to preferences and then attached to the intent
 * launched for the activity's upiRequestCode.
 */
package app.upi.async

import android.content.Intent
import android.os.Bundle
import app.callback2.ApiService
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.ScanPayStatusActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.StatusEnquireyInitiateRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData
import network.ApiClientBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

 /**
  * The same request is both sent to the server and later copied field by field into the launch
  * bundle.
  */
 class InitiateStatusSuspendLambda(
    private val activity: ScanPayStatusActivity,
    private val request: StatusEnquireyInitiateRequest
) {
    fun invokeSuspend() {
        // Only exceptions thrown while building the client or enqueueing land here; errors after
        // enqueue reach the callback instead.
        try {
            ApiClientBuilder(activity.activityContext)
                .retrofit.create(ApiService::class.java)
                .logUpiStatusEnquiryRequest(request)
                .enqueue(InitiateStatusCallback(activity, request))
        } catch (e: Exception) {
            activity.retryStatusPoll()
            TvamCustomerApplication.logError(e)
        }
    }

    private class InitiateStatusCallback(
        private val activity: ScanPayStatusActivity,
        private val request: StatusEnquireyInitiateRequest
    ) : Callback<ResponseSuccessData> {
        override fun onFailure(call: Call<ResponseSuccessData>, t: Throwable) {
            activity.retryStatusPoll()
        }

        override fun onResponse(
            call: Call<ResponseSuccessData>,
            response: Response<ResponseSuccessData>
        ) {
            // Only exactly 200 goes forward; for example, 204 or 401 both lead to a retry.
            val code = response.code()
            if (code != 200) {
                activity.retryStatusPoll()
                return
            }
            // A null body counts as not successful, because null == true is false, so it also
            // falls through to the retry below.
            if (response.body()?.success == true) {
                try {
                    val bundle = Bundle()
                    bundle.putString("mid", request.mId)
                    bundle.putString("merchantKey", request.merchantKey)
                    bundle.putString("merchantTxnID", request.merchanTrnxRefID)
                    bundle.putString("yblTxnId", request.yblTxnID)
                    bundle.putString("refranceId", "")
                    bundle.putString("add1", request.add1)
                    bundle.putString("add2", request.add2)
                    bundle.putString("add3", request.add3)
                    bundle.putString("add4", request.add4)
                    bundle.putString("add5", request.add5)
                    bundle.putString("add6", request.add6)
                    bundle.putString("add7", request.add7)
                    bundle.putString("add8", request.add8)
                    bundle.putString("add9", request.add9)
                    bundle.putString("add10", request.add10)
                    // The bundle is stored under "yblTransactionStatusEnquiryRequest" before the
                    // same bundle object is attached as the intent's extras.
                    activity.preferencesHelper.saveBundle(
                        bundle,
                        "yblTransactionStatusEnquiryRequest"
                    )
                    // The bank SDK's status screen, started by its name (com.belretec is the bank SDK's part).
                    val intent = Intent().setClassName(activity.applicationContext, "com.belretec.modules.TransactionStatus")
                    intent.putExtras(bundle)
                    activity.startActivityForResult(intent, activity.upiRequestCode)
                } catch (e: Exception) {
                }
                // This returns whether or not the launch threw, so an accepted enquiry never also
                // triggers a retry.
                return
            }
            activity.retryStatusPoll()
        }
    }
}
