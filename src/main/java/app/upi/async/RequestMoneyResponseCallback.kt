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
 * Handles the request-money reply. On success it forwards every field of the original request, not
 * of the response, to TransactionActivity.
 */
class RequestMoneyResponseCallback(private val activity: RequestMoneyDetailsActivity,
                                   private val request: UpiTransactionRequest)
    : Callback<ResponseSuccessData> {

    @SuppressLint("SetTextI18n")
    override fun onResponse(call: Call<ResponseSuccessData>,
                            response: Response<ResponseSuccessData>) {
        // Proceeds only on HTTP 200 with a non-null body whose success flag is set. Any other
        // status or a null body shows nothing and only dismisses the dialog.
        if (response.raw().code == 200) {
            if (response.body() != null) {
                if (response.body()!!.success) {
                    try {
                        val bundle = Bundle()

                        // These keys must match the names TransactionActivity reads from its
                        // extras.
                        bundle.putString("mid", request.getMId())
                        bundle.putString("merchantKey", request.getMerchantKey())
                        bundle.putString("merchantTxnID", request.getMerchanTrnxRefID())
                        bundle.putString("transactionDesc", request.getTransactionDesc())
                        bundle.putString("currency", request.getCurrency())
                        bundle.putString("appName", request.getAppName())
                        bundle.putString("paymentType", request.getPaymentType())
                        bundle.putString("transactionType", request.getTransactionType())
                        bundle.putString("payeePayAddress", request.getPayeePaymentAddress())
                        bundle.putString("payeeAccntNo", request.getPayeeAccntNo())
                        bundle.putString("payeeIFSC", request.getPayeeIFSC())
                        bundle.putString("payeeAadhaarNo", request.getPayeeAadhaarNo())
                        bundle.putString("payeeMobileNo", request.getPayeeMobileNo())
                        bundle.putString("merchantCatCode", request.getMerchantCatCode())
                        bundle.putString("expiryTime", request.getExpiryTime())
                        bundle.putString("payerAccntNo", request.getPayerAccntNo())
                        bundle.putString("payerName", request.getPayerName())
                        bundle.putString("payerIFSC", request.getPayerIFSC())
                        bundle.putString("payerAadhaarNo", request.getPayerAadhaarNo())
                        bundle.putString("payerMobileNo", request.getPayerMobileNo())
                        bundle.putString("payerPaymentAddress", request.getPayerPaymentAddress())
                        bundle.putString("subMerchantID", request.getSubMerchantID())
                        bundle.putString("whitelistedAccnts", request.getWhitelistedAccnts())
                        bundle.putString("payerMMID", request.getPayerMMID())
                        bundle.putString("payeeMMID", request.getPayeeMMID())
                        bundle.putString("payeeName", request.getPayeeName())
                        bundle.putString("refurl", request.getRefurl())
                        // The amount is passed as its string form, so the receiver reads text
                        // rather than a number.
                        bundle.putString("amount", request.getAmount().toString())
                        bundle.putString("add1", request.getAdd1())
                        bundle.putString("add2", request.getAdd2())
                        bundle.putString("add3", request.getAdd3())
                        bundle.putString("add5", request.getAdd5())
                        bundle.putString("add6", request.getAdd6())
                        bundle.putString("add7", request.getAdd7())
                        bundle.putString("add8", request.getAdd8())
                        bundle.putString("add9", request.getAdd9())
                        bundle.putString("add10", request.getAdd10())
                        activity.progressDialog.printLog(bundle.toString())
                        val intent = Intent(activity.applicationContext, TransactionActivity::class.java)
                        intent.putExtras(bundle)
                        // The result comes back to the activity's onActivityResult under
                        // activity.requestCode.
                        activity.startActivityForResult(intent, activity.requestCode)

                    } catch (e: Exception) {
                        TvamCustomerApplication.logException(e)
                    }

                } else {
                    val message = response.body()!!.message
                    // A null or empty server message shows no toast, so the user gets no feedback.
                    if (!message.isNullOrEmpty()) {
                        activity.progressDialog.showActivityToast(activity.activity, message)
                    }
                }
            }
        }

        // Runs after every branch, including the caught exception, so the dialog never stays up
        // once a response arrives.
        activity.progressHolder.dialog?.dismiss()
    }

    /**
     * A network or conversion failure only dismisses the dialog. Nothing is logged or shown.
     */
    override fun onFailure(call: Call<ResponseSuccessData>, t: Throwable) {
        activity.progressHolder.dialog?.dismiss()
    }
}
