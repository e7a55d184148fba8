/*
 * Handles the server reply to a request-money call. When the HTTP code is 200 and the body reports
 * success, it copies the fields of the original UpiTransactionRequest into a Bundle under fixed
 * keys and starts TransactionActivity for a result, using the activity's requestCode. A body whose
 * success is false shows its message as a toast when that message is non-empty. The progress
 * dialog held by the activity is dismissed at the end of onResponse and again in onFailure, so a
 * dialog shown before the call is closed on these paths.
 */
package app.upi.async

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.RequestMoneyDetailsActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.UpiTransactionRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData
import com.belretec.modules.initial.appselection.TransactionActivity

/**
 * Keeps the calling activity and the exact request that was sent, so the success path forwards
 * that request's values and never reads data from the response body.
 */
class RequestMoneyResponseCallback(private val activity: RequestMoneyDetailsActivity,
                                   private val request: UpiTransactionRequest)
    : Callback<ResponseSuccessData> {

    @SuppressLint("SetTextI18n")
    override fun onResponse(call: Call<ResponseSuccessData>,
                            response: Response<ResponseSuccessData>) {
        // Only status 200 counts; any other code, including other 2xx codes, skips straight to the
        // dialog dismissal with no toast.
        if (response.raw().code == 200) {
            // A null body also ends with nothing shown beyond the closed dialog.
            if (response.body() != null) {
                if (response.body()!!.success) {
                    try {
                        val bundle = Bundle()

                        // Some keys differ from the property they read; for example, merchantTxnID
                        // holds merchanTrnxRefID and payeePayAddress holds payeePaymentAddress.
                        // Match the receiver by key, not by property name, and expect null
                        // properties to be stored as null entries.
                        bundle.putString("mid", request.mId)
                        bundle.putString("merchantKey", request.merchantKey)
                        bundle.putString("merchantTxnID", request.merchanTrnxRefID)
                        bundle.putString("transactionDesc", request.transactionDesc)
                        bundle.putString("currency", request.currency)
                        bundle.putString("appName", request.appName)
                        bundle.putString("paymentType", request.paymentType)
                        bundle.putString("transactionType", request.transactionType)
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
                        // toString() turns amount into text. On a nullable value, Kotlin's
                        // toString() yields the text "null" rather than a null entry.
                        bundle.putString("amount", request.amount.toString())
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
                        // Only the key names are logged, so no payer or payee values reach the
                        // log.
                        android.util.Log.d("RequestMoney", bundle.keySet().toString())
                        val intent = Intent(activity.applicationContext, TransactionActivity::class.java)
                        intent.putExtras(bundle)
                        // The outcome arrives in RequestMoneyDetailsActivity's onActivityResult
                        // under activity.requestCode.
                        activity.startActivityForResult(intent, activity.requestCode)

                    } catch (e: Exception) {
                        // An exception while building or launching the intent is logged and turned
                        // into a generic toast; the dismissal below still runs.
                        TvamCustomerApplication.logException(e)
                        activity.appUtils.showActivityToast(activity.activity, activity.getString(com.wellevo.tvamapp.R.string.something_went_wrong))
                    }

                } else {
                    // The message is shown only when it is non-empty, so a failed reply with no
                    // text leaves the user with just the closed dialog.
                    val message = response.body()!!.message
                    if (!message.isNullOrEmpty()) {
                        activity.appUtils.showActivityToast(activity.activity, message)
                    }
                }
            }
        }

        activity.progressHolder.dialog?.dismiss()
    }

    /**
     * A network or conversion failure only closes the dialog; nothing is logged or shown.
     */
    override fun onFailure(call: Call<ResponseSuccessData>, t: Throwable) {
        activity.progressHolder.dialog?.dismiss()
    }
}
