/*
 * Handles the server's answer to a UPI transaction initiation and, on success, hands the client's
 * own UpiTransactionRequest to TransactionActivity. ScanPayTransactionRequestContinuation enqueues
 * this callback with the same request it sent, so the launch bundle is built from the request's
 * fields, not from the response body. On a 200 reply with success, the fields are copied under
 * fixed keys, the bundle is logged, TransactionActivity is started for a result and the activity's
 * timeout is armed. A 200 reply without success shows the server message if present, and the
 * progress dialog is closed on every path.
 */
package app.upi.async

import android.content.Intent
import android.os.Bundle
import com.wellevo.tvamapp.yblUpiApp.activity.ScanPayTransactionActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.UpiTransactionRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData
import com.belretec.modules.initial.appselection.TransactionActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class ScanPayTransactionCallback(
    private val activity: ScanPayTransactionActivity,
    private val request: UpiTransactionRequest
) : Callback<ResponseSuccessData> {
    override fun onFailure(call: Call<ResponseSuccessData>, t: Throwable) {
        activity.progressHolder.dialog?.dismiss()
    }

    override fun onResponse(call: Call<ResponseSuccessData>, response: Response<ResponseSuccessData>) {
        if (response.code() == 200) {
            val body = response.body()
            // A null body, or a success flag that is false or null, skips the launch entirely, and
            // only the message branch below can still show something.
            if (body?.success == true) {
                // Hand the request to the UPI SDK screen and arm a three-minute timeout
                try {
                    // Bundle values are looked up by key, so each key string must match what the
                    // receiving screen reads. A mismatched key gives a missing value rather than
                    // an error.
                    val bundle = Bundle()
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
                    // amount is the one field converted with toString. If it is nullable, a null
                    // amount becomes the four-letter text "null" rather than an absent value.
                    bundle.putString("amount", request.amount.toString())
                    bundle.putString("add1", request.add1)
                    bundle.putString("add2", request.add2)
                    bundle.putString("add3", request.add3)
                    bundle.putString("add4", request.add4)
                    bundle.putString("add5", request.add5)
                    bundle.putString("add6", request.add6)
                    bundle.putString("add7", request.add7)
                    bundle.putString("add8", request.add8)
                    // add9 ignores the request and is always the literal "NA".
                    bundle.putString("add9", "NA")
                    bundle.putString("add10", request.add10)
                    activity.appUtils.logBundle(bundle, "yblTransactionServiceRequest")
                    val intent = Intent(activity.applicationContext, TransactionActivity::class.java)
                    intent.putExtras(bundle)
                    // The outcome of the launched screen returns through the activity's own result
                    // handling under transactionRequestCode, and this callback never sees it.
                    activity.startActivityForResult(intent, activity.transactionRequestCode)
                    // The delay is 180000 ms, which is 180 s. The Handler runs timeoutRunnable
                    // after that unless the runnable is removed from timeoutHandler first.
                    activity.timeoutHandler.postDelayed(activity.timeoutRunnable, 180000L)
                } catch (e: Exception) {
                    // An exception while building or launching only shows the generic toast; the
                    // progress dialog is still closed below.
                    activity.appUtils.showActivityToast(activity.ownerActivity, activity.getString(com.wellevo.tvamapp.R.string.something_went_wrong))
                }
            } else if (!body?.message.isNullOrEmpty()) {
                // This line is reached only when the message is non-empty, so the !! cannot throw.
                activity.appUtils.showActivityToast(activity.ownerActivity, body?.message!!)
            }
        }
        // This runs for every response, including non-200 codes, which show no message at all.
        activity.progressHolder.dialog?.dismiss()
    }
}
