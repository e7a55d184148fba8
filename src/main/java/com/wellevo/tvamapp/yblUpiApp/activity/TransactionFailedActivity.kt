/*
 * Shows the outcome of a UPI payment that did not succeed at once, and keeps asking about it while
 * it is still pending. onCreate reads stored merchant settings and the launching intent's extras,
 * then showTransactionResult chooses the pending, success or failed view. A pending result posts
 * pollRunnable on a main-looper handler, and that runnable launches an initiate-status enquiry on
 * the activity's MainScope. A result that comes back under requestCode with RESULT_OK becomes a
 * log request, which callStatusApi sends at most three times before falling back to the next poll.
 * pollCount and maxPollCount bound the polling, and onDestroy removes queued polls and cancels the
 * scope.
 */
package com.wellevo.tvamapp.yblUpiApp.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.model.request.StatusEnquireyInitiateRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.StatusEnquiryLogRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.UPITransactionResposne
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.wellevo.tvamapp.utils.PreferencesHelper
import app.upi.async.TransactionFailedInitiateStatusCoroutine
import app.upi.async.TransactionFailedLogStatusContinuation
import app.binding.ActivityTransactionFailedBinding
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransactionFailedActivity : BaseActivity() {
    private lateinit var binding: ActivityTransactionFailedBinding
    private lateinit var amountTv: TextView
    private lateinit var transactionIdTv: TextView
    private lateinit var doneButton: Button
    private lateinit var statusTv: TextView
    private lateinit var statusDescriptionTv: TextView
    private lateinit var payeeNameTv: TextView
    private lateinit var payeeDetailLabelTv: TextView
    private lateinit var payeeDetailValueTv: TextView
    private lateinit var dateTimeTv: TextView
    private lateinit var payeeAccountIv: ImageView
    private lateinit var raiseDisputeTv: TextView
    /**
     * Set only when the screen is opened with requestedFrom equal to TransactionUpdateActivity;
     * raiseDispute reads it and only opens the dispute screen when it is non-null.
     */
    private var transactionResponse: UPITransactionResposne? = null
    /**
     * Chooses which payee detail row showTransactionResult fills: "UPI", "IFSC" or "SELFTRANSFER",
     * or "CONTACTS". For any other value the layout's label and value stay as they are.
     */
    private var flag: String? = ""
    private var initiatedFrom: String? = ""
    private var requestedFrom: String? = ""
    /**
     * Caps the number of delayed polls; scheduleNextPoll compares pollCount against it before
     * posting another poll.
     */
    private var maxPollCount = 3
    /**
     * Counts log-status attempts for the current log request. onActivityResult resets it to zero,
     * so each new result gets its own three attempts.
     */
    private var callCount = 0
    private var pollCount = 0
    /**
     * onActivityResult only turns a returned result into a log request when it carries this code
     * together with RESULT_OK.
     */
    val requestCode = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransactionFailedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        doneButton = binding.btnDone
        payeeNameTv = binding.nameDataTv
        payeeDetailValueTv = binding.phNumberTvDataTv
        amountTv = binding.amountTv
        transactionIdTv = binding.txnIdDataTv
        payeeDetailLabelTv = binding.phNumberTv
        statusDescriptionTv = binding.reasonFailureTv
        raiseDisputeTv = binding.raiseDisputeTv
        dateTimeTv = binding.dateTimeTv
        payeeAccountIv = binding.payeeAccountIv
        statusTv = binding.statusTv
        // The done button goes through onBackPressed, so it follows the same INITIATED_FROM
        // routing as the system back action.
        doneButton.setOnClickListener {
            onBackPressed()
        }
        raiseDisputeTv.setOnClickListener {
            raiseDispute()
        }

        // Each setting falls back to an empty string when it is missing. The `!!` calls assume the
        // preferences object is never null.
        merchantId =
            PreferencesHelper.getPreferences(this)!!.getString("MerchantID", "")
        merchantVpa = PreferencesHelper.getPreferences(this)!!.getString("MerchantVPA", "")
        mcc = PreferencesHelper.getPreferences(this)!!.getString("MCC", "")
        merchantKey = PreferencesHelper.getPreferences(this)!!.getString("MerchantKey", "")

        customerVirtualAddress =
            PreferencesHelper.getPreferences(this)!!.getString("CUSTOMERVIRTUALADDRESS", "")
        try {
            requestedFrom = intent.getStringExtra("requestedFrom")
            merchantTxnId = intent.getStringExtra("merchantTxnID")
            initiatedFrom = intent.getStringExtra("INITIATED_FROM")
            flag = intent.getStringExtra("FLAG")
            // The name is compared ignoring case. From any other caller no response is read, the
            // views keep their layout values and no polling starts.
            if (!requestedFrom.isNullOrEmpty() && requestedFrom.equals(
                    "TransactionUpdateActivity",
                    true
                )
            ) {
                transactionResponse =
                    intent.getParcelableExtra("transaction_response")
                Gson().toJson(transactionResponse)
                if (transactionResponse != null) {
                    showTransactionResult(transactionResponse!!)
                }
            }

        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Holds the request id used by the latest poll. onActivityResult copies it into the log
     * request, so the logged answer refers to the enquiry that asked for it.
     */
    var regId: String? = ""
    /**
     * Each run asks the bank again about the pending payment under a new reference, kept in regId
     * for the logged answer; a failed enquiry reposts this runnable through scheduleNextPoll, so
     * the chain stops once pollCount reaches maxPollCount.
     */
    var pollRunnable: Runnable = Runnable {
        regId = PreferencesHelper.getRequestId()
        val request = StatusEnquireyInitiateRequest(regId!!, PreferencesHelper.getRequestId(),
            PreferencesHelper.getSavedString(this, "custRefID"), merchantId, merchantKey, merchantTxnId,
            "", "", "", "", "", "", "", "", "", "NA", "NA", null, null, null)
        // Launching on uiScope ties the enquiry to the activity, so onDestroy's uiScope.cancel
        // stops one that is still running.
        uiScope.launch { enquireInitiateStatus(request) }
    }
    /**
     * Bound to the main looper, so pollRunnable and the UI work it leads to always run on the main
     * thread.
     */
    var pollHandler: Handler = Handler(Looper.getMainLooper())
    private val uiScope = MainScope()
    var merchantTxnId: String? = ""

    /**
     * Runs the initiate-status coroutine object on the IO dispatcher and suspends until it
     * returns. Any exception schedules another poll first and then logs the error, so a failed
     * enquiry still uses one of the remaining polls.
     */
    suspend fun enquireInitiateStatus(initiateRequest: StatusEnquireyInitiateRequest) {
        try {
            withContext(Dispatchers.IO) {
                TransactionFailedInitiateStatusCoroutine(this@TransactionFailedActivity, initiateRequest).invoke(this)
            }
        } catch (e: Exception) {
            scheduleNextPoll()
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * Calls invokeSuspend on the log-status continuation directly on the IO dispatcher, passing a
     * successful Unit result. On an exception it logs the error and hands the same request back to
     * callStatusApi, which counts this as another attempt.
     */
    suspend fun enquireLogStatus(logRequest: StatusEnquiryLogRequest) {
        try {
            withContext(Dispatchers.IO) {

                TransactionFailedLogStatusContinuation(this@TransactionFailedActivity, logRequest, null).invokeSuspend(Result.success(Unit))
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
            callStatusApi(logRequest)
        }
    }

    /**
     * Retry gate for log requests. With callCount at 0, 1 and 2 it increments the count and
     * launches an attempt, so there are three attempts in all. A fourth call sees 3 and schedules
     * a poll instead. A null request below the limit does nothing and is not counted. Any
     * exception here is swallowed.
     */
    fun callStatusApi(statusRequest: StatusEnquiryLogRequest?) {
        try {
            if (callCount < 3) {
                if (statusRequest != null) {
                    callCount++
                    uiScope.launch(Dispatchers.Main) {
                        enquireLogStatus(statusRequest)
                    }
                }

            } else {
                scheduleNextPoll()
            }
        } catch (e: Exception) {

        }
    }

    @SuppressLint("SetTextI18n")
    fun showTransactionResult(resposne: UPITransactionResposne) {
        try {
            if (!resposne.status.isNullOrEmpty() && (resposne.status.equals(
                    "P",
                    true
                ) || resposne.status.equals("Pending", true))
            ) {
                statusTv.text = resources.getString(R.string.transaction_pending)
                statusDescriptionTv.visibility = View.GONE
                binding.statusIv.setImageResource(R.drawable.status_pending)
                // While polls remain, the spinner shows and the next poll is queued. Once the
                // limit is reached the spinner is hidden and the pending text stays on screen.
                if (pollCount < maxPollCount) {
                    showProgress()
                    scheduleNextPoll()
                } else {
                    hideProgress()
                }
            } else if (!resposne.status.isNullOrEmpty() && (resposne.status.equals(
                    "S",
                    true
                ) || resposne.status.equals("Success", true))
            ) {
                try {
                    hideProgress()
                    // Removes any queued poll before leaving, so pollRunnable does not fire after
                    // this activity finishes.
                    cancelPendingPoll()
                    // Passes requestedFrom as TransactionUpdateActivity, so the success screen
                    // reads the parcelable response the same way onCreate does here.
                    val intent = Intent(this, TransactionSuccessActivity::class.java)
                    intent.putExtra("transaction_response", resposne)
                    intent.putExtra("requestedFrom", "TransactionUpdateActivity")
                    intent.putExtra("FLAG", flag)
                    intent.putExtra("merchantTxnID", merchantTxnId)
                    intent.putExtra("INITIATED_FROM", initiatedFrom)
                    startActivity(intent)
                    finish()
                    // Returning skips filling in the payee details, because this activity is
                    // already finishing.
                    return
                } catch (e: Exception) {
                }
            } else {
                // A failed result shows the failure reason and stops both the progress animation
                // and any queued poll.
                statusDescriptionTv.visibility = View.VISIBLE
                statusTv.text = resources.getString(R.string.transaction_failed)
                binding.statusIv.setImageResource(R.drawable.status_failed)
                hideProgress()
                cancelPendingPoll()
            }


            // Reached only for pending and failed results; a success result has already returned
            // above.
            if (!flag.isNullOrEmpty()) {
                when (flag) {
                    "UPI" -> {
                        payeeDetailLabelTv.text = resources.getString(R.string.upi_id)
                        payeeDetailValueTv.text = resposne.payeePaymentAddress
                        payeeAccountIv.visibility = View.GONE
                    }

                    "IFSC", "SELFTRANSFER" -> {
                        payeeDetailLabelTv.text = resources.getString(R.string.account_number)
                        payeeDetailValueTv.text = resposne.payeeMaskedAccNo
                        Glide.with(this).load(resposne.payeeBankAccountLogo)
                            .apply(RequestOptions().placeholder(R.drawable.ic_ifsc))
                            .override(30, 30).into(payeeAccountIv)

                    }

                    "CONTACTS" -> {
                        payeeDetailLabelTv.text = resources.getString(R.string.phone_number)
                        payeeDetailValueTv.text = resposne.payeeMobileNo
                        payeeAccountIv.visibility = View.GONE

                    }
                }
            }
            statusDescriptionTv.text = resposne.statusDescription
            payeeNameTv.text = resposne.payeeName
            // Prefixes the currency string resource to the amount after it has been formatted by
            // PreferencesHelper.
            amountTv.text = getString(R.string.Rs) + PreferencesHelper.formatAmount(resposne.amount)
            // Both the transaction-id label and its value are hidden when the id is null or empty,
            // so no blank row is shown.
            if (!resposne.transactionId.isNullOrEmpty()) {
                transactionIdTv.text = resposne.transactionId
                binding.txnIdTv.visibility = View.VISIBLE
                binding.txnIdDataTv.visibility = View.VISIBLE
            } else {
                binding.txnIdTv.visibility = View.GONE
                binding.txnIdDataTv.visibility = View.GONE
            }
            binding.utrNoDataTv.text = resposne.uTRNumber
            // A null or empty date leaves dateTimeTv unchanged.
            if (!resposne.date.isNullOrEmpty()) {
                val dateTime = resposne.date
                dateTimeTv.text = try {
                    // Expects a month-first, 12-hour time with seconds and an AM/PM marker, and
                    // rewrites it day-first with a short month name and no seconds. If parsing
                    // throws, returns null or produces empty output, the raw string is shown
                    // instead.
                    val inputFormat = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH)
                    val parsedDate = inputFormat.parse(dateTime)
                    val outputFormat = SimpleDateFormat("dd MMM, yyyy, hh:mm a", Locale.ENGLISH)
                    parsedDate?.let { outputFormat.format(it).takeIf { it.isNotEmpty() } } ?: dateTime
                } catch (e: Exception) {
                    dateTime
                }


            }

        } catch (e: Exception) {
            e.toString()
        }

    }

    /**
     * Increments pollCount before posting, so calls made at counts 0, 1 and 2 each queue
     * pollRunnable to run 15,000 ms later. A call made at 3 only hides the progress indicator.
     */
    fun scheduleNextPoll() {
        if (pollCount < maxPollCount) {
            pollCount++
            pollHandler.postDelayed(pollRunnable, 15_000)
        } else {
            hideProgress()
        }
    }

    /**
     * Any exception from starting the animations is swallowed, so a missing view cannot stop the
     * poll from being scheduled.
     */
    private fun showProgress() {
        try {
            statusPendingTransaction()

        } catch (e: Exception) {

        }
    }

    /**
     * Starts the ripple and dot animations and shows the indeterminate bar that together mark a
     * pending payment.
     */
    private fun statusPendingTransaction() {
        binding.customRl.startRippleAnimation()
        binding.dotLl.visibility = View.VISIBLE
        binding.dotLl.startAnimation()
        binding.indeterminate.visibility = View.VISIBLE
    }

    private fun cancelPendingPoll() {
        // Removes only runs of pollRunnable that are still queued; an enquiry that has already
        // launched continues until uiScope is cancelled.
        pollHandler.removeCallbacks(pollRunnable)
    }

    private fun hideProgress() {
        try {
            binding.indeterminate.visibility = View.GONE
            // The ripple is stopped only if it is running, while the dots are hidden and stopped
            // unconditionally.
            if (binding.customRl.isRippleAnimationRunning()) {
                binding.customRl.stopRippleAnimation()
            }
            binding.dotLl.visibility = View.GONE
            binding.dotLl.stopAnimation()
        } catch (e: Exception) {

        }

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            data?.let { intentData ->
                try {

                    var yblRegID: String?
                    var amount: String?
                    var merchantTxnID: String?
                    var txnAuthDate: String?
                    var status: String?
                    var statusdesc: String?
                    var respCode: String?
                    var approvalNo: String?
                    var payerVA: String?
                    var npciTxnId: String?
                    var refranceId: String?
                    var add1: String?
                    var add2: String?
                    var add3: String?
                    var add4: String?
                    var add5: String?
                    var add6: String?
                    var add7: String?
                    var add8: String?
                    var add9: String?
                    var add10: String?

                    yblRegID = intentData.extras!!.getString("yblRegID")
                    merchantTxnID = intentData.extras!!.getString("merchantTxnID")
                    amount = intentData.extras!!.getString("amount")
                    txnAuthDate = intentData.extras!!.getString("txnAuthDate")
                    status = intentData.extras!!.getString("status")
                    statusdesc = intentData.extras!!.getString("statusdesc")
                    respCode = intentData.extras!!.getString("respCode")
                    approvalNo = intentData.extras!!.getString("approvalNo")
                    payerVA = intentData.extras!!.getString("payerVA")
                    npciTxnId = intentData.extras!!.getString("npciTxnId")
                    refranceId = intentData.extras!!.getString("refranceId")
                    add1 = intentData.extras!!.getString("add1")
                    add2 = intentData.extras!!.getString("add2")
                    add3 = intentData.extras!!.getString("add3")
                    add4 = intentData.extras!!.getString("add4")
                    add5 = intentData.extras!!.getString("add5")
                    add6 = intentData.extras!!.getString("add6")
                    add7 = intentData.extras!!.getString("add7")
                    add8 = intentData.extras!!.getString("add8")
                    add9 = intentData.extras!!.getString("add9")
                    add10 = intentData.extras!!.getString("add10")
                    PreferencesHelper.getBundleValue(
                        intentData.extras!!,
                        "yblTransactionStatusEnquiryServiceResponse"
                    )
                    val customerRefId = PreferencesHelper.getSavedString(this, "custRefID")
                    // Stamps the log request with the current timestamp and the saved custRefID,
                    // alongside regId from the latest poll.
                    val requestEnquiry = StatusEnquiryLogRequest(
                        regId!!,
                        PreferencesHelper.currentTimestamp(),
                        customerRefId,
                        yblRegID,
                        amount,
                        merchantTxnID,
                        txnAuthDate,
                        status,
                        statusdesc,
                        respCode,
                        approvalNo,
                        payerVA,
                        npciTxnId,
                        refranceId,
                        add1,
                        add2,
                        add3,
                        add4,
                        add5,
                        add6,
                        add7,
                        add8,
                        add9,
                        add10, null, null, null
                    )
                    // Resetting the counter before sending gives this result a fresh set of three
                    // log attempts, even if an earlier request used them up.
                    callCount = 0
                    callStatusApi(requestEnquiry)

                } catch (e: Exception) {
                }

            }
        }
    }

    /**
     * A launch marked UPIHOME (matched ignoring case) simply finishes and returns to the caller.
     * Any other origin opens UpiHomePageActivity first. If starting it throws, the screen still
     * finishes.
     */
    override fun onBackPressed() {
        try {
            if (!initiatedFrom.isNullOrEmpty() && initiatedFrom.equals("UPIHOME", true)) {
                finish()
            } else {
                val intent = Intent(this, UpiHomePageActivity::class.java)
                startActivity(intent)
                finish()
            }

        } catch (e: Exception) {
            e.toString()
            finish()
        }

    }

    /**
     * Removes queued polls and cancels the coroutine scope before the superclass teardown, so no
     * poll or enquiry touches this screen's views after it is destroyed.
     */
    override fun onDestroy() {
        cancelPendingPoll()
        uiScope.cancel()
        super.onDestroy()
    }

    /** A status enquiry that could not be made is tried again at the next poll. */
    fun showEnquiryFailure() = scheduleNextPoll()

    /** Opens the dispute screen with this payment, as the success screen does; without one it only closes. */
    private fun raiseDispute() {
        // Copying the property into a local value lets the null check smart-cast it for every
        // field read below.
        val response = transactionResponse
        if (response != null) {
            val bundle = Bundle()
            bundle.putString("transactionAmount", response.amount)
            bundle.putString("transactionId", response.transactionId)
            bundle.putString("uTRNumber", response.uTRNumber)
            bundle.putString("payerBankAccount", response.debitedFrom)
            bundle.putString("payeeName", response.payeeName)
            bundle.putString("PaymentTypeCategory", flag)
            bundle.putString("payeeMobileNo", response.payeeMobileNo)
            bundle.putString("payerBankIconUrl", response.payerBankAccountLogo)
            bundle.putString("merchantTxnID", response.merchantTxnID)
            bundle.putString("trnRefNo", response.yblTrnxID)
            bundle.putString("tvamTransactionId", response.tvamTransactionId)
            startActivity(Intent(this, RaiseDisputeSelectionActivity::class.java).putExtras(bundle))
        }
        finish()
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
