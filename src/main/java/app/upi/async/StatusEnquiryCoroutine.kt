/*
 * Logs a UPI status-enquiry request on the server and, when the server accepts it, opens the
 * transaction status screen with the same request's fields. run enqueues the call and returns at
 * once. StatusEnquiryCallback keeps the request so onResponse can copy its ids and add fields into
 * a Bundle. An exception in run, a network failure, a code other than 200, a null body or success
 * false each end in the activity's showPendingTransactionDialog. The status screen's result comes
 * back under the activity's upiRequestCode.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.ScanPayUpdateActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.StatusEnquireyInitiateRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StatusEnquiryCoroutine(
    private val activity: ScanPayUpdateActivity,
    private val request: StatusEnquireyInitiateRequest
) {

    suspend fun run() {
        try {
            val apiClient = ApiClientBuilder(activity.selfActivity).retrofit.create(ApiService::class.java)
            val res = apiClient.logUpiStatusEnquiryRequest(request)
            // The callback gets the same request object because the Bundle is filled from the
            // request's fields, not from the response body.
            res.enqueue(StatusEnquiryCallback(activity, request))
        } catch (e: Exception) {
            activity.showPendingTransactionDialog()
            TvamCustomerApplication.logException(e)
        }
    }

    class StatusEnquiryCallback(
        private val activity: ScanPayUpdateActivity,
        private val request: StatusEnquireyInitiateRequest
    ) : Callback<ResponseSuccessData> {

        override fun onFailure(call: Call<ResponseSuccessData>, t: Throwable) {
            activity.showPendingTransactionDialog()
        }

        @SuppressLint("SetTextI18n")
        override fun onResponse(
            call: Call<ResponseSuccessData>,
            response: Response<ResponseSuccessData>
        ) {
            if (response.code() == 200) {
                val resp = response.body()

                if (resp != null && resp.success) {
                    // An exception while building the Bundle or starting the screen is caught and
                    // dropped, so neither the status screen nor the pending dialog appears in that
                    // case.
                    try {
                        val bundle = Bundle()
                        bundle.putString("mid", request.mId)
                        bundle.putString("merchantKey", request.merchantKey)
                        // Key spellings differ from the field names, e.g. merchantTxnID from
                        // merchanTrnxRefID and yblTxnId from yblTxnID, and refranceId is always
                        // empty; the started screen reads the values by these exact strings.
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
                        activity.appUtils.logBundle(bundle, "yblTransactionStatusEnquiryRequest")
                        // The bank SDK's status screen, started by its name (com.belretec is the bank SDK's part).
                        val intent = Intent().setClassName(
                            activity.applicationContext,
                            "com.belretec.modules.TransactionStatus"
                        )
                        intent.putExtras(bundle)
                        // Launching with activity.upiRequestCode lets the activity tell this
                        // result apart from its other launches.
                        activity.startActivityForResult(intent, activity.upiRequestCode)
                    } catch (ignored: Exception) {

                    }
                } else {
                    activity.showPendingTransactionDialog()
                }
            } else {
                activity.showPendingTransactionDialog()
            }
        }
    }
}
