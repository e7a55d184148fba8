/*
 * Logs the start of a UPI payment with the server and, once the server accepts it, opens
 * TransactionActivity with every payment detail copied from the request. invoke builds a Retrofit
 * service from activity.selfRef and enqueues the call with TvamTransactionCallback, which keeps
 * the request because the Intent extras are built from it, not from the response body. The
 * activity's actionButton, isPaymentInProgress flag and progress dialog are shared state that
 * these methods reset on failure paths so the user can press pay again. Only a 200 whose body has
 * success true starts the next screen. When success is not true, the button is re-enabled and the
 * server's message is shown as a toast if it has one. A status other than 200, or a network
 * failure, re-enables the button and closes the dialog without any message.
 */
package app.upi.async

import android.content.Intent
import android.os.Bundle
import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.TvamUpiPaymentActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.InitiateTvamUpiTransactionRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData
import com.belretec.modules.initial.appselection.TransactionActivity
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TvamTransactionRequestCoroutine(private val activity: TvamUpiPaymentActivity, private val request: InitiateTvamUpiTransactionRequest) {


    /**
     * enqueue returns at once; an exception while building the client or enqueuing re-enables the
     * button, clears isPaymentInProgress, closes the dialog and reports the error.
     */
    suspend operator fun CoroutineScope.invoke() {
        try {
            val apiService = ApiClientBuilder(activity.selfRef).retrofit.create(ApiService::class.java)
            apiService.logUpiPaymentInitiateTransaction(request).enqueue(TvamTransactionCallback(activity,request))
        } catch (e: Exception) {
            activity.binding?.actionButton?.isEnabled=true
            activity.isPaymentInProgress = false
            activity.progressHolder.dialog?.dismiss()
            TvamCustomerApplication.reportError(e!!)
        }
    }



    class TvamTransactionCallback(
        private val activity: TvamUpiPaymentActivity,private val request: InitiateTvamUpiTransactionRequest) : Callback<ResponseSuccessData> {

        override fun onResponse(call: Call<ResponseSuccessData>, response: Response<ResponseSuccessData>) {
            when (response.raw().code) {
                200 -> {
                    // The dialog is closed for every 200 before success is checked, so both
                    // branches below run without it.
                    activity.progressHolder.dialog?.dismiss()
                    // A null body counts as not successful and takes the else branch.
                    if (response.body()?.success == true) {
                        try {
                            val bundle = Bundle()
                            bundle.putString("mid", request.mId)
                            bundle.putString("merchantKey", request.merchantKey)
                            bundle.putString("merchantTxnID", request.merchanTrnxRefID)
                            bundle.putString("transactionDesc", request.transactionDesc)
                            bundle.putString("currency", request.currency)
                            bundle.putString("appName", request.appName)
                            bundle.putString("paymentType", request.paymentType)
                            bundle.putString("transactionType", request.transactionType)
                            // The bundle key is payeePayAddress while the request property is
                            // payeePaymentAddress; the started screen sees only the key.
                            bundle.putString("payeePayAddress", request.payeePaymentAddress)
                            bundle.putString("payeeAccntNo", request.payeeAccntNo)
                            bundle.putString("payeeIFSC", request.payeeIFSC)
                            bundle.putString("payeeAadhaarNo", request.payeeAadhaarNo)
                            bundle.putString("payeeMobileNo", request.payeeMobileNo)
                            bundle.putString("merchantCatCode", request.merchantCatCode)
                            bundle.putString("expiryTime", request.expiryTime)
                            bundle.putString("payerAccntNo", request.payerAccntNo)
                            bundle.putString("payerName", request.payerName)
                            bundle.putString("payerIFSC", request.payerIFSC)
                            bundle.putString("payerAadhaarNo", request.payerAadhaarNo)
                            bundle.putString("payerMobileNo", request.payerMobileNo)
                            bundle.putString("payerPaymentAddress", request.payerPaymentAddress)
                            bundle.putString("subMerchantID", request.subMerchantID)
                            bundle.putString("whitelistedAccnts", request.whitelistedAccnts)
                            bundle.putString("payerMMID", request.payerMMID)
                            bundle.putString("payeeMMID", request.payeeMMID)
                            bundle.putString("payeeName", request.payeeName)
                            bundle.putString("refurl", request.refurl)
                            // amount is passed as a string, as putString requires.
                            bundle.putString("amount", request.amount)
                            // add1 to add10 are copied unchanged; a null value is stored as null.
                            bundle.putString("add1",request.add1)
                            bundle.putString("add2",request.add2)
                            bundle.putString("add3",request.add3)
                            bundle.putString("add4",request.add4)
                            bundle.putString("add5",request.add5)
                            bundle.putString("add6",request.add6)
                            bundle.putString("add7",request.add7)
                            bundle.putString("add8",request.add8)
                            bundle.putString("add9",request.add9)
                            bundle.putString("add10",request.add10)
                            val intent =
                                Intent(activity.applicationContext, TransactionActivity::class.java)
                            intent.putExtras(bundle)

                            // The result of TransactionActivity comes back to the activity under
                            // activity.requestCode.
                            activity.startActivityForResult(intent, activity.requestCode)
                        } catch (ex: java.lang.Exception) {
                            // finish is called before the button is re-enabled, so the button
                            // change is made on an activity that is already finishing.
                            activity.finish()
                            activity.binding?.actionButton?.isEnabled=true
                        }

                    } else {
                        activity.binding?.actionButton?.isEnabled=true
                        // The toast shows only when the message is non-null and non-empty, which
                        // is why the non-null assertions on the next line hold.
                        if (response.body()?.message?.isNotEmpty()==true)
                            activity.appUtils.showActivityToast(activity.selfRef,response.body()!!.message!!)
                    }
                }

                else -> {
                    // A status other than 200 gives no message; only the button and the dialog are
                    // reset.
                    activity.binding?.actionButton?.isEnabled=true
                    activity.progressHolder.dialog?.dismiss()
                }
            }
        }

        /**
         * A network or conversion failure resets the button and the dialog the same way, with no
         * message shown.
         */
        override fun onFailure(call: Call<ResponseSuccessData>, t: Throwable) {
            activity.binding?.actionButton?.isEnabled=true
            activity.progressHolder.dialog?.dismiss()
        }
    }
}
