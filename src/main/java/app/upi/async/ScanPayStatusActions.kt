package app.upi.async

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.wellevo.tvamapp.utils.PreferencesHelper
import com.wellevo.tvamapp.yblUpiApp.activity.RaiseDisputeSelectionActivity
import com.wellevo.tvamapp.yblUpiApp.activity.ScanPayStatusActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.StatusEnquireyInitiateRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.UPITransactionResposne
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * ScanPayStatusActivity's "raise a dispute" taps (its cases of app/activity/coroutines/ClickDispatcher
 * and app/ui/ClickHandler, which stay out of the build): with a transaction shown, opens the dispute
 * screen with the transaction's details (those of [response] when given) and closes the status.
 */
class ScanPayDisputeClickListener(
    private val activity: ScanPayStatusActivity,
    private val response: UPITransactionResposne?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        try {
            val shown = activity.transactionResponse ?: return
            val r = response ?: shown
            val bundle = Bundle()
            bundle.putString("transactionAmount", r.amount)
            bundle.putString("transactionId", r.transactionId)
            bundle.putString("uTRNumber", r.uTRNumber)
            bundle.putString("payerBankAccount", r.debitedFrom)
            bundle.putString("payeeName", r.payeeName)
            bundle.putString("PaymentTypeCategory", activity.flag)
            bundle.putString("payeeMobileNo", r.payeeMobileNo)
            bundle.putString("payerBankIconUrl", r.payerBankAccountLogo)
            bundle.putString("merchantTxnID", r.merchantTxnID)
            bundle.putString("trnRefNo", r.yblTrnxID)
            bundle.putString("tvamTransactionId", r.tvamTransactionId)
            activity.startActivity(Intent(activity.activityContext, RaiseDisputeSelectionActivity::class.java).putExtras(bundle))
            activity.finish()
        } catch (e: Exception) {
            activity.finish()
        }
    }
}

/**
 * ScanPayStatusActivity's timed status poll (its case of androidx/constraintlayout/helper/widget/a,
 * which stays out of the build): asks the bank again about a pending payment.
 */
class ScanPayStatusPollRunnable(private val activity: ScanPayStatusActivity) : Runnable {
    override fun run() = with(activity) {
        merchantId = PreferencesHelper.getString(activityContext, "MerchantID")
        val custRefID = PreferencesHelper.getString(activityContext, "custRefID")
        val request = StatusEnquireyInitiateRequest(
            merchantId!!, merchantId, custRefID, storedCustomerVpa, transactionResponse?.payeePaymentAddress, merchantTxnId,
            "", "", "", "", "", "", "", "", "", "NA", "NA", null, null, null
        )
        GlobalScope.launch(Dispatchers.Main) { activity.initiateStatusEnquiry(request) }
        Unit
    }
}
