package app.upi.async

import android.view.View
import app.callback2.ApiService
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionHistoryDetailsActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.TransactionHistoryDetailsRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.TransactionHistoryDetailsResponse
import com.wellevo.tvamapp.yblUpiApp.model.response.TransactionHistoryDetailsResponse.TransactionHistoryDetailsData
import network.ApiClientBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads one transaction of the UPI history by its TVAM transaction id and shows it on the details
 * screen: amount, payee, status (with the failure reason), ids, the account it was paid from, then
 * the actions that fit it. Without details there is nothing to show, so a failed load closes the screen.
 */
class TransactionDetailsLoader(
    private val activity: TransactionHistoryDetailsActivity,
    private val tvamTransactionId: String?
) : Callback<TransactionHistoryDetailsResponse> {

    fun run() {
        val customerRefId = activity.appUtils.getPreferences(activity)!!.getString("custRefID", "")!!
        val request = TransactionHistoryDetailsRequest(activity.appUtils.generateUuid(), customerRefId, tvamTransactionId)
        ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
            .getUpiTransactionDetails(request).enqueue(this)
    }

    override fun onResponse(call: Call<TransactionHistoryDetailsResponse>, response: Response<TransactionHistoryDetailsResponse>) {
        activity.progressDialogHelper.dismiss()
        val body = response.body()
        val data = body?.transactionHistoryDetailsData
        if (response.code() != 200 || body?.success != true || data == null) {
            activity.appUtils.showToast(activity, body?.message ?: activity.getString(R.string.something_went_wrong))
            activity.finish()
            return
        }
        show(data)
    }

    override fun onFailure(call: Call<TransactionHistoryDetailsResponse>, t: Throwable) {
        activity.progressDialogHelper.dismiss()
        activity.appUtils.showToast(activity, activity.getString(R.string.something_went_wrong))
        activity.finish()
    }

    private fun show(data: TransactionHistoryDetailsData) {
        activity.detailsData = data
        val payee = data.PayeeDetails
        activity.amountTv?.text = activity.getString(R.string.Rs) + data.transactionAmount
        activity.paidToReceivedFromTv?.text = data.paymentTypeCategoryDescription
        activity.payeeNameTv?.text = payee?.payeeName ?: data.name
        activity.phoneNumberTv?.text = payee?.payeePaymentAddress?.takeIf { it.isNotEmpty() } ?: payee?.payeeMobileNo
        activity.statusTv?.text = data.transactionStatusText
        activity.dateTimeTv?.text = data.transactionDateTime
        activity.transactionIdTv?.text = data.transactionId
        activity.utrNumberTv?.text = data.uTRNumber
        activity.debitedFromTv?.text = data.payerBankName
        activity.accNumberTv?.text = data.payerBankAccount
        activity.transactionReasonTv?.text = data.paymentPurpose
        activity.sentMediumTv?.text = data.PaymentText
        activity.failedReasonTv?.text = data.transactionFailureDescription
        activity.failedReasonTv?.visibility =
            if (data.transactionFailureDescription.isNullOrEmpty()) View.GONE else View.VISIBLE
        activity.binding?.txnDetailsLayout?.visibility = View.VISIBLE
        activity.showTransactionDetails(data)
    }
}
