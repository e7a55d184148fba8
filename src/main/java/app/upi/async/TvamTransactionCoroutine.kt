/*
 * Sends a UPI transaction request to the backend through Retrofit without blocking the caller. On
 * a 200 reply whose body has success set, it copies every request field into a Bundle under fixed
 * keys. It logs that bundle and starts TransactionActivity for a result with the activity's
 * UPI_REQUEST_CODE. On any other reply it may show the server's message instead. The calling
 * activity's loader dialog is dismissed when building the call throws, when the network call
 * fails, and at the end of every response.
 */
package app.upi.async

import android.content.Intent
import android.os.Bundle
import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.PaymentListeningActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.UpiTransactionRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData
import com.belretec.modules.initial.appselection.TransactionActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the calling activity and the request so that execute can build the call and hand both to
 * the callback.
 */
class TvamTransactionCoroutine(activity: PaymentListeningActivity, request: UpiTransactionRequest) {
    private val activity: PaymentListeningActivity
    private val request: UpiTransactionRequest
    /**
     * Builds the service from activity.activity and enqueues the call, so it returns before the
     * server answers. The loader is dismissed here only if building or enqueueing throws; in every
     * other case the callback dismisses it.
     */
    fun execute() {
        try {
            val apiService = ApiClientBuilder(activity.activity).client.create(
                ApiService::class.java
            )
            apiService.executeTransaction(request).enqueue(
                TransactionResponseCallback(activity, request)
            )
        } catch (e: Exception) {
            // If the dialog is null, the ?. call skips the dismiss.
            activity.loader.dialog?.dismiss()
            TvamCustomerApplication.Companion.appCrashHandling(e)
        }
    }

    /**
     * Keeps its own reference to the request, so the bundle it builds holds the same values that
     * were sent to the server.
     */
    internal class TransactionResponseCallback(
        var activity: PaymentListeningActivity,
        var request: UpiTransactionRequest
    ) :
        Callback<ResponseSuccessData?> {
        /**
         * On a network failure it only dismisses the loader; the user sees no message.
         */
        override fun onFailure(call: Call<ResponseSuccessData?>, t: Throwable) {
            activity.loader.dialog?.dismiss()
        }

        override fun onResponse(
            call: Call<ResponseSuccessData?>,
            response: Response<ResponseSuccessData?>
        ) {
            // Any status code other than 200 skips both branches, so the only effect is the
            // dismiss at the end.
            if (response.code() == 200) {
                // Both a non-null body and success set to true are needed to launch the payment.
                // Anything else goes to the message branch.
                if (response.body() != null && response.body()!!.success) {
                    try {
                        // Each key spelling here is what the started activity finds among its
                        // extras. Several keys differ from the property names, for example
                        // merchantTxnID comes from merchanTrnxRefID and payeePayAddress from
                        // payeePaymentAddress. Renaming a key therefore changes the data that
                        // activity receives.
                        val paymentServiceData = Bundle()
                        paymentServiceData.putString("mid", request!!.mId)
                        paymentServiceData.putString("merchantKey", request!!.merchantKey)
                        paymentServiceData.putString(
                            "merchantTxnID",
                            request!!.merchanTrnxRefID
                        )
                        paymentServiceData.putString(
                            "transactionDesc",
                            request!!.transactionDesc
                        )
                        paymentServiceData.putString("currency", request!!.currency)
                        paymentServiceData.putString("appName", request!!.appName)
                        paymentServiceData.putString("paymentType", request!!.paymentType)
                        paymentServiceData.putString(
                            "transactionType",
                            request!!.transactionType
                        )
                        paymentServiceData.putString(
                            "payeePayAddress",
                            request!!.payeePaymentAddress
                        )
                        paymentServiceData.putString("payeeAccntNo", request!!.payeeAccntNo)
                        paymentServiceData.putString("payeeIFSC", request!!.payeeIFSC)
                        paymentServiceData.putString(
                            "payeeAadhaarNo",
                            request!!.payeeAadhaarNo
                        )
                        paymentServiceData.putString("payeeMobileNo", request!!.payeeMobileNo)
                        paymentServiceData.putString(
                            "merchantCatCode",
                            request!!.merchantCatCode
                        )
                        paymentServiceData.putString("expiryTime", request!!.expiryTime)
                        paymentServiceData.putString("payerAccntNo", request!!.payerAccntNo)
                        paymentServiceData.putString("payerName", request!!.payerName)
                        paymentServiceData.putString("payerIFSC", request!!.payerIFSC)
                        paymentServiceData.putString(
                            "payerAadhaarNo",
                            request!!.payerAadhaarNo
                        )
                        paymentServiceData.putString(
                            "payerMobileNo",
                            request!!.payerMobileNo
                        )
                        paymentServiceData.putString(
                            "payerPaymentAddress",
                            request!!.payerPaymentAddress
                        )
                        paymentServiceData.putString(
                            "subMerchantID",
                            request!!.subMerchantID
                        )
                        paymentServiceData.putString(
                            "whitelistedAccnts",
                            request!!.whitelistedAccnts
                        )
                        paymentServiceData.putString("payerMMID", request!!.payerMMID)
                        paymentServiceData.putString("payeeMMID", request!!.payeeMMID)
                        paymentServiceData.putString("payeeName", request!!.payeeName)
                        paymentServiceData.putString("refurl", request!!.refurl)
                        // Appending an empty string leaves the toString result unchanged, so an
                        // amount whose toString is "150.0" is sent as the string "150.0".
                        paymentServiceData.putString(
                            "amount",
                            request!!.amount.toString() + ""
                        )
                        paymentServiceData.putString("add1", request!!.add1)
                        paymentServiceData.putString("add2", request!!.add2)
                        paymentServiceData.putString("add3", request!!.add3)
                        paymentServiceData.putString("add4", request!!.add4)
                        paymentServiceData.putString("add5", request!!.add5)
                        paymentServiceData.putString("add6", request!!.add6)
                        paymentServiceData.putString("add7", request!!.add7)
                        paymentServiceData.putString("add8", request!!.add8)
                        paymentServiceData.putString("add9", request!!.add9)
                        paymentServiceData.putString("add10", request!!.add10)
                        // appUtils must be non-null here. If it is null, the !! throws and the
                        // catch below shows the generic toast in place of launching.
                        activity.appUtils!!.logBundle(
                            paymentServiceData,
                            "yblTransactionServiceRequest"
                        )
                        // The explicit intent carries the whole bundle as extras. Because
                        // startActivityForResult is used, the result comes back to this activity
                        // tagged with UPI_REQUEST_CODE.
                        val yesbankPaymentIntent = Intent(
                            activity.getApplicationContext(),
                            TransactionActivity::class.java
                        )
                        yesbankPaymentIntent.putExtras(paymentServiceData)
                        activity.startActivityForResult(
                            yesbankPaymentIntent,
                            activity.UPI_REQUEST_CODE
                        )
                    } catch (exception: Exception) {
                        // Any exception while building the bundle or launching shows a generic
                        // toast. The catch sits inside the response handler, so the loader is
                        // still dismissed below.
                        activity.appUtils!!.showActivityToast(activity.activity, activity.getString(com.wellevo.tvamapp.R.string.something_went_wrong))
                    }
                } else {
                    // The server message is shown only when it is present and not empty. A failed
                    // body without a message closes the loader and shows nothing.
                    if (response.body() != null && response.body()!!.message != null && !response.body()!!
                            .message!!.isEmpty()
                    ) activity.appUtils!!.showActivityToast(
                        activity.activity,
                        response.body()!!.message!!
                    )
                }
            }
            // Runs for every response path, including non-200 codes and the launch path, so the
            // loader never stays open after a reply.
            activity.loader.dialog?.dismiss()
        }
    }

    /**
     * Copies the constructor arguments into the fields that execute reads.
     */
    init {
        this.activity = activity
        this.request = request
    }
}
