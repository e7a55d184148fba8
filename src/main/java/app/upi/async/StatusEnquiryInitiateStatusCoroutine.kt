/*
 * Logs a payment status enquiry with the server and, if the server accepts it, opens the
 * TransactionStatus screen with the enquiry's identifiers. invoke builds the Retrofit service and
 * enqueues the call with InitiateStatusCallback, which keeps the original request because the
 * Intent extras are copied from it, not from the response. A thrown exception in invoke, a status
 * other than 200, success other than true and a network failure all call navigateToNextScreen on
 * the activity instead. The TransactionStatus screen is started for a result with the activity's
 * requestCode, so its outcome comes back to the same TransactionStatusEnquiryActivity.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionStatusEnquiryActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.StatusEnquireyInitiateRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData
import com.belretec.modules.TransactionStatus
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StatusEnquiryInitiateStatusCoroutine(private val activity: TransactionStatusEnquiryActivity, private val request: StatusEnquireyInitiateRequest) {


    /**
     * enqueue returns at once; an error while building the client or enqueuing moves the user on
     * with navigateToNextScreen before it is reported.
     */
    suspend operator fun CoroutineScope.invoke() {
        try {
            val apiService = ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
            apiService.logPaymentStatusEnquiryRequest(request).enqueue(InitiateStatusCallback(activity, request))
        } catch (e: Exception) {
            activity.navigateToNextScreen()
            TvamCustomerApplication.reportError(e!!)
        }
    }



    class InitiateStatusCallback(
        private val activity: TransactionStatusEnquiryActivity, private val request: StatusEnquireyInitiateRequest,
    ) : Callback<ResponseSuccessData> {

        @SuppressLint("SetTextI18n")
        override fun onResponse(call: Call<ResponseSuccessData>, response: Response<ResponseSuccessData>) {
            // A 200 goes to the branch below; any other status falls to the else branch.
            when (response.raw().code) {
                200 -> {

                    // A null body counts as not successful and takes the else branch.
                    if (response.body()?.success == true) {
                        try {
                            val bundle = Bundle()
                            bundle.putString("mid", request.mId)
                            bundle.putString("merchantKey", request.merchantKey)
                            bundle.putString("merchantTxnID", request.merchanTrnxRefID)
                            bundle.putString("yblTxnId", request.yblTxnID)
                            // refranceId is always passed as an empty string from this path.
                            bundle.putString("refranceId", "")
                            // add1 to add10 are copied unchanged from the request; putString
                            // stores a null value as it is.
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
                            val intent =
                                Intent(activity.applicationContext, TransactionStatus::class.java)
                            intent.putExtras(bundle)
                            // The result of TransactionStatus comes back to the activity under
                            // activity.requestCode.
                            activity.startActivityForResult(intent, activity.requestCode)
                        } catch (ex: Exception) {
                            // If building or starting the Intent throws, the activity is closed
                            // rather than moved on with navigateToNextScreen.
                            activity.finish()

                        }

                    } else {
                        activity.navigateToNextScreen()
                    }

                }

                else -> {
                    activity.navigateToNextScreen()

                }
            }
        }

        /**
         * A network or conversion failure is handled the same way as an unsuccessful response.
         */
        override fun onFailure(call: Call<ResponseSuccessData>, t: Throwable) {
            activity.navigateToNextScreen()
        }
    }
}
