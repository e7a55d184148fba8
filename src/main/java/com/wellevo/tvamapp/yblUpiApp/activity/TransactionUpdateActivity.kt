/*
 * Shows a progress screen while a UPI payment or collect request is logged with the backend, then
 * sends the user to a result screen. onCreate reads merchant settings from preferences and the
 * launching intent, and "requestedFrom" decides whether callApi, callCollectApi or
 * initiateStatusEnquiry starts the work. Each call runs in a GlobalScope coroutine on Main and
 * switches to IO in a perform* suspend function, whose catch block re-enters the matching call*
 * method for another try. callApi, callCollectApi and callStatusApi share callApiCount, so
 * together they launch at most three attempts before showErrorDialog. Results arrive through
 * showTransactionStatus and onActivityResult, while canRetry and retryCount decide when
 * retryShowTransactions may show a result during a profile fetch.
 */
package com.wellevo.tvamapp.yblUpiApp.activity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import app.binding.TransactionUpdateBinding
import app.upi.async.InitiateStatusCoroutine
import app.upi.async.LogTransactionCoroutine
import app.upi.async.TransactionLogCoroutine
import app.upi.async.TransactionUpdateLogRunnable
import app.upi.async.TransactionUpdateProfileFetch
import app.upi.async.TransactionUpdateDispatch
import app.upi.async.UpiFetchProfileContinuation

import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.model.request.Accounts
import com.wellevo.tvamapp.yblUpiApp.model.request.StatusEnquireyInitiateRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.CustomerAccounts
import com.wellevo.tvamapp.yblUpiApp.model.response.StatusEnquiryLogRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.UPITransactionResposne
import com.wellevo.tvamapp.yblUpiApp.model.response.UpiTransactionResponseObject
import upi.UpiBaseActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Holds its state in mutable public fields that the helper classes it passes itself to can read
 * and change, so field values depend on the order in which those callbacks run.
 */
class TransactionUpdateActivity : UpiBaseActivity() {
    /**
     * Set once in onCreate and asserted non-null afterwards, so no view code may run before
     * onCreate inflates it.
     */
    @JvmField var binding: TransactionUpdateBinding? = null
    lateinit var detailsTextView: TextView
    lateinit var successImageView: ImageView
    lateinit var ringImageView: ImageView
    /**
     * Parcelable read from the "transaction_response" extra. It is the payload sent to the log
     * calls and the source of the amount shown while processing.
     */
    var transactionResponse: UpiTransactionResponseObject? = null
    /**
     * Compared case-insensitively against two screen names in onCreate. Any other value, or none,
     * starts no work at all.
     */
    var requestedFrom: String? = ""
    /**
     * Comes from the "merchantTxnID" extra. It is sent in the status enquiry, shown in bold in the
     * error dialog and forwarded to the failed screen.
     */
    @JvmField var merchantTxnId: String? = ""
    /**
     * Read only on the send-money path, so on the collect path the failed screen receives null
     * here.
     */
    @JvmField var initiatedFrom: String? = ""
    lateinit var progressBar: ProgressBar
    /**
     * Starts as an empty string and is replaced by a fresh UUID in initiateStatusEnquiry.
     * onActivityResult reuses it, so a bank result logged before any enquiry carries the empty id.
     */
    var txnId: String? = ""
    /**
     * Request code given to startActivityForResult in launchYblStatsCheck. It selects the first
     * branch of onActivityResult.
     */
    val REQUEST_CODE = 5
    /**
     * Copied from the "FLAG" extra and passed unchanged to whichever result screen is opened.
     */
    @JvmField var flag: String? = ""
    /**
     * One budget shared by all three call* methods and never reset. For example, two failed
     * payment-log attempts leave only one status-log attempt before the error dialog.
     */
    var callApiCount = 0
    /**
     * Set to false before the profile fetch starts and back to true only when sendStatusUpdate
     * fails. While it is false, retryShowTransactions holds results back.
     */
    var canRetry: Boolean = true
    /**
     * Counts how often retryShowTransactions has deferred. It is never reset, so at most two
     * deferrals happen in the activity's life.
     */
    var retryCount = 0
    /**
     * Copied from the response only on the send-money path, just before the profile fetch starts.
     */
    var tvamRefId: String? = null
    var customerAccounts: ArrayList<CustomerAccounts?>? = ArrayList()
    var accounts: ArrayList<Accounts?>? = ArrayList()
    var transactionResponses: ArrayList<UPITransactionResposne?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation must come before setContentView and before the lateinit views below are taken
        // from the binding. showErrorDialog and showTransactionStatus touch those views.
        binding = TransactionUpdateBinding.inflate(
            layoutInflater
        )
        setContentView(binding!!.getRoot())
        detailsTextView = binding!!.transactionDetailsTv
        progressBar = binding!!.transactionPb
        successImageView = binding!!.successIv
        ringImageView = binding!!.transactionIv
        // Merchant settings default to empty strings. merchantId and merchantKey are later sent in
        // initiateStatusEnquiry. getPreferences is asserted non-null on each read.
        merchantId = appUtils.getPreferences(this)!!.getString("MerchantID", "")
        merchantVpa = appUtils.getPreferences(this)!!.getString("MerchantVPA", "")
        mcc = appUtils.getPreferences(this)!!.getString("MCC", "")
        merchantKey = appUtils.getPreferences(this)!!.getString("MerchantKey", "")
        customerVirtualAddress =
            appUtils.getPreferences(this)!!.getString("CUSTOMERVIRTUALADDRESS", "")


        // Any exception while reading the intent is swallowed. The profile-fetch check below still
        // runs with whatever fields were set before the failure.
        try {
            if (intent != null) {
                requestedFrom = intent.getStringExtra("requestedFrom")
                merchantTxnId = intent.getStringExtra("merchantTxnID")
                flag = intent.getStringExtra("FLAG")
                if (!requestedFrom.isNullOrEmpty() && requestedFrom.equals(
                        "SendMoneyEnterAmountActivity",
                        ignoreCase = true
                    )
                ) {
                    transactionResponse =
                        intent.getParcelableExtra("transaction_response")
                    initiatedFrom = intent.getStringExtra("INITIATED_FROM")
                    if (transactionResponse != null) {
                        // A null or empty amount leaves the progress text as it is, but the log
                        // call below still starts.
                        if (!transactionResponse!!.amount.isNullOrEmpty()) {
                            // "NA" in any case is treated as "no amount known", so only the label
                            // without a figure is shown.
                            if (!transactionResponse!!.amount.equals("NA", ignoreCase = true)
                            ) {
                                detailsTextView.text =
                                    (resources.getString(R.string.processing_transaction_of)
                                            + appUtils.formatIndianAmount(transactionResponse!!.amount))
                            } else {
                                detailsTextView.text = resources.getString(
                                    R.string.processing_transaction_of
                                )
                            }
                        }
                        callApi(transactionResponse)
                    } else {
                        // With no response parcel, the result is looked up by merchantTxnId
                        // through a status enquiry instead of logging a payment.
                        initiateStatusEnquiry()
                    }
                } else if (!requestedFrom.isNullOrEmpty()
                    && requestedFrom.equals("RequestMoneyDetailsActivity", ignoreCase = true)
                ) {
                    // Unlike the send-money path, a missing parcel here starts nothing, and the
                    // progress screen simply stays up.
                    transactionResponse = intent.getParcelableExtra("transaction_response")
                    if (transactionResponse != null) {
                        if (!transactionResponse!!.amount.isNullOrEmpty()) {
                            if (!transactionResponse!!.amount.equals("NA", ignoreCase = true)
                            ) {
                                detailsTextView.text =
                                    (resources.getString(R.string.processing_transaction_of)
                                            + appUtils.formatIndianAmount(transactionResponse?.amount))
                            } else {
                                detailsTextView.text = resources.getString(
                                    R.string.processing_transaction_of
                                )
                            }
                        }
                        callCollectApi(transactionResponse)
                    }
                }
            }
        } catch (e: Exception) {
            e.toString()
        }
        // Runs outside the try, so it also runs after a failed intent read if requestedFrom was
        // already set.
        if (!requestedFrom.isNullOrEmpty() && requestedFrom.equals(
                "SendMoneyEnterAmountActivity",
                ignoreCase = true
            )
        ) {
            // The fetch needs a non-empty tvamRefId. The "FETCHPROFILESYNCHING" preference is
            // reset to "0" before it starts.
            if (transactionResponse != null && !transactionResponse!!.tvamRefId.isNullOrEmpty()) {
                tvamRefId = transactionResponse?.tvamRefId
                appUtils.putPrefString(this, "FETCHPROFILESYNCHING", "0")
                GlobalScope.launch(Dispatchers.Main) {
                    // canRetry is cleared on Main before the IO fetch begins. Any result reaching
                    // retryShowTransactions afterwards is held back until it changes or the
                    // deferrals run out.
                    canRetry = false
                    fetchProfile(this@TransactionUpdateActivity)
                }
            }
        }

    }

    /**
     * The count is checked before it is raised, so calls made with counts 0, 1 and 2 launch
     * attempts and the fourth shows the dialog. A null response is neither counted nor reported.
     */
    fun callApi(response: UpiTransactionResponseObject?) {
        try {
            if (callApiCount < 3) {
                if (response != null) {
                    callApiCount += 1
                    // GlobalScope is not cancelled with the activity, so the attempt keeps running
                    // if the screen is destroyed meanwhile.
                    GlobalScope.launch(Dispatchers.Main) {
                        performCallApi(
                            this@TransactionUpdateActivity,
                            response
                        )
                    }
                }
            } else {
                showErrorDialog()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Follows the same three-attempt rule as callApi and spends the same shared counter. It is
     * entered again from performCollectApi when a collect log fails.
     */
    fun callCollectApi(response: UpiTransactionResponseObject?) {
        try {
            if (callApiCount < 3) {
                if (response != null) {
                    callApiCount += 1
                    GlobalScope.launch(Dispatchers.Main) {
                        performCollectApi(
                            this@TransactionUpdateActivity,
                            response
                        )
                    }
                }
            } else {
                showErrorDialog()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Called from onActivityResult and from performStatusLogApi's retry. Attempts spent earlier by
     * the other call* methods reduce its budget.
     */
    fun callStatusApi(request: StatusEnquiryLogRequest?) {
        try {
            if (callApiCount < 3) {
                if (request != null) {
                    callApiCount += 1
                    GlobalScope.launch(Dispatchers.Main) {
                        performStatusLogApi(
                            this@TransactionUpdateActivity,
                            request
                        )
                    }
                }
            } else {
                showErrorDialog()
            }
        } catch (e: Exception) {
        }
    }

    fun retryShowTransactions(upiTransactionResposne: ArrayList<UPITransactionResposne?>) {
        try {
            // Results are shown at once while canRetry is true. Otherwise a dispatch with code 11
            // is posted after 1500 ms. Once retryCount reaches 2, results are shown whatever
            // canRetry holds.
            if (retryCount < 2) {
                if (canRetry) {
                    showTransactionStatus(upiTransactionResposne)
                } else {
                    retryCount += 1
                    Handler(Looper.getMainLooper()).postDelayed(
                        TransactionUpdateDispatch(this, upiTransactionResposne, 11),
                        1500
                    )
                }
            } else {
                showTransactionStatus(upiTransactionResposne)
            }
        } catch (e: Exception) {
            // Any exception while deciding falls through to showing the results directly.
            showTransactionStatus(upiTransactionResposne)
        }
    }

    /**
     * The parameter flag hides the field of the same name, so this.flag below is the intent value
     * and not this argument.
     */
    fun showFailedTransaction(upiTransactionResposne: UPITransactionResposne?, flag: Boolean) {
        try {
            if (flag) {
                // Posts a dispatch with code 12 after 1200 ms instead of navigating now.
                Handler(Looper.getMainLooper()).postDelayed(
                    TransactionUpdateDispatch(this, upiTransactionResposne, 12), 1200
                )
            } else {
                // Opens the failed screen with the response and the launch context, then finishes
                // so this screen is not left behind it.
                val intent = Intent(this, TransactionFailedActivity::class.java)
                intent.putExtra("transaction_response", upiTransactionResposne)
                intent.putExtra("requestedFrom", "TransactionUpdateActivity")
                intent.putExtra("INITIATED_FROM", initiatedFrom)
                intent.putExtra("merchantTxnID", merchantTxnId)
                intent.putExtra("FLAG", this.flag)
                startActivity(intent)
                finish()
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Same shape as showFailedTransaction but with dispatch code 9. The opened screen gets no
     * INITIATED_FROM or merchantTxnID extras.
     */
    fun showSuccessTransaction(upiTransactionResposne: UPITransactionResposne?, flag: Boolean) {
        try {
            if (flag) {
                Handler(Looper.getMainLooper()).postDelayed(
                    TransactionUpdateDispatch(this, upiTransactionResposne, 9), 1200
                )
            } else {
                val intent = Intent(this, RequestSuccessActivity::class.java)
                intent.putExtra("transaction_response", upiTransactionResposne)
                intent.putExtra("requestedFrom", "TransactionUpdateActivity")
                intent.putExtra("FLAG", this.flag)
                startActivity(intent)
                finish()
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val extras: Bundle
        // Answer from the bank status screen opened in launchYblStatsCheck. Its fields are logged
        // to the backend through callStatusApi.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            try {
                // If extras are missing, the assertion throws, the empty catch swallows it, and
                // nothing is logged.
                extras = data.extras!!
                val yblRegId = extras.getString("yblRegID")
                val merchantTxnId = extras.getString("merchantTxnID")
                val amount = extras.getString("amount")
                val txnAuthDate = extras.getString("txnAuthDate")
                val status = extras.getString("status")
                val statusDesc = extras.getString("statusdesc")
                val respCode = extras.getString("respCode")
                val approvalNo = extras.getString("approvalNo")
                val payerVa = extras.getString("payerVA")
                val npciTxnId = extras.getString("npciTxnId")
                val refranceId = extras.getString("refranceId")
                val add1 = extras.getString("add1")
                val add2 = extras.getString("add2")
                val add3 = extras.getString("add3")
                val add4 = extras.getString("add4")
                val add5 = extras.getString("add5")
                val add6 = extras.getString("add6")
                val add7 = extras.getString("add7")
                val add8 = extras.getString("add8")
                val add9 = extras.getString("add9")
                val add10 = extras.getString("add10")
                extras.toString()

                // custRefID defaults to an empty string when it is not stored.
                val pref = appUtils.getPreferences(this)!!
                val custRefId = pref.getString("custRefID", "")

                // Arguments are positional and unnamed, so their order must follow the
                // StatusEnquiryLogRequest constructor. txnId links this log to the enquiry started
                // in initiateStatusEnquiry.
                val statusEnquiryLogRequest = StatusEnquiryLogRequest(
                    txnId!!,
                    appUtils.generateUuid(),
                    custRefId,
                    yblRegId,
                    amount,
                    merchantTxnId,
                    txnAuthDate,
                    status,
                    statusDesc,
                    respCode,
                    approvalNo,
                    payerVa,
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
                    add10,
                    null,
                    null,
                    null
                )
                callStatusApi(statusEnquiryLogRequest)
            } catch (e: Exception) {
            }
        } else if (requestCode == 13 && resultCode == RESULT_OK && data != null) {
            // Request code 13 is handled here. This branch has no try, so missing extras throw out
            // of onActivityResult.
            extras = data.extras!!
            val YBLRefId = extras.getString("yblRefId")
            val regRefId = extras.getString("regRefId")
            val accList = extras.getString("accList")
            val status = extras.getString("status")
            val statusDesc = extras.getString("statusDesc")
            val accHolderName = extras.getString("accHolderName")
            val YBLRefNo = extras.getString("yblRefNo")
            val merchantTxnId = extras.getString("merchantTxnId")
            val add1 = extras.getString("add1")
            val add2 = extras.getString("add2")
            val add3 = extras.getString("add3")
            val add4 = extras.getString("add4")
            val add5 = extras.getString("add5")
            val add6 = extras.getString("add6")
            val add7 = extras.getString("add7")
            val add8 = extras.getString("add8")
            val add9 = extras.getString("add9")
            val add10 = extras.getString("add10")
            // status is asserted non-null inside the launched coroutine but outside
            // sendStatusUpdate's try, so a null status is not caught there.
            GlobalScope.launch(Dispatchers.Main) {
                sendStatusUpdate(
                    this@TransactionUpdateActivity,
                    status!!,
                    statusDesc,
                    accHolderName,
                    accList,
                    YBLRefId,
                    regRefId,
                    YBLRefNo,
                    merchantTxnId
                )
            }
            extras.toString()
        }
    }

    fun initiateStatusEnquiry() {
        // Stored in the field so the bank result handled in onActivityResult can be logged under
        // the same id. The second UUID passed below is separate.
        txnId = appUtils.generateUuid()
        val pref = appUtils.getPreferences(this)!!
        // Asserted non-null below, but the empty default means an unset preference is sent as an
        // empty string.
        val CustRefId_s = pref.getString("custRefID", "")
        val statusEnquiryInitiateRequest =
            StatusEnquireyInitiateRequest(
                txnId!!,
                appUtils.generateUuid(),
                CustRefId_s!!,
                merchantId,
                merchantKey,
                merchantTxnId,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "NA",
                "NA",
                null,
                null,
                null
            )
        // Launched on Main and moved to IO inside performStatusEnquiry.
        GlobalScope.launch(Dispatchers.Main) {
            performStatusEnquiry(this@TransactionUpdateActivity, statusEnquiryInitiateRequest)
        }
    }

    fun showTransactionStatus(upiTransactionResposne: ArrayList<UPITransactionResposne?>) {
        try {
            // The progress bar is hidden before the list is checked, so an empty list leaves the
            // ring showing with no next step.
            ringImageView.visibility = View.VISIBLE
            progressBar.visibility = View.INVISIBLE
            if (!upiTransactionResposne.isEmpty()) {
                // Only the first entry is used, and it is asserted non-null.
                val upiTxnResponse = upiTransactionResposne[0]!!
                // A null tvamRefId throws here. The catch then ends the method before any result
                // is shown.
                appUtils.updateEntryAsync(
                    applicationContext,
                    upiTxnResponse.tvamRefId!!
                )
                // Only "S", in any case, counts as success. Null, empty or any other status goes
                // to the else branch.
                if (!upiTxnResponse.status.isNullOrEmpty() && upiTxnResponse.status.equals(
                        "S",
                        ignoreCase = true
                    )
                ) {
                    val drawable = successImageView.drawable
                    successImageView.visibility = View.VISIBLE
                    // Only the two animated drawable types lead on. With any other drawable, the
                    // success image shows but no follow-up is scheduled.
                    if (drawable is AnimatedVectorDrawableCompat) {
                        drawable.start()
                        showFailedTransaction(upiTxnResponse, true)
                    } else if (drawable is AnimatedVectorDrawable) {
                        drawable.start()
                        showFailedTransaction(upiTxnResponse, true)
                    }
                } else {
                    // Navigates at once, without the 1200 ms delay of the success branch.
                    showFailedTransaction(upiTxnResponse, false)
                }
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    fun showErrorDialog() {
        try {
            val errorMessage = SpannableStringBuilder()
            errorMessage.append(resources.getString(R.string.please_check_your_request_status_after_sometime_in_transaction_history_your_transaction_id_is) + " ")
            val boldSpan = StyleSpan(Typeface.BOLD)
            // Taken after the prefix and its trailing space are appended, so the bold span covers
            // exactly the id. For example, a 40-character prefix plus a space gives a span from 41
            // to 41 plus the id length.
            val startIndex = errorMessage.length
            errorMessage.append(merchantTxnId)
            errorMessage.setSpan(
                boldSpan,
                startIndex,
                errorMessage.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Freezes the built text into an immutable copy before it is handed to the dialog.
            val spannedErrorMessage = SpannedString(errorMessage)
            // Every progress view is hidden, so only the dialog remains visible.
            detailsTextView.visibility = View.GONE
            ringImageView.visibility = View.GONE
            progressBar.visibility = View.GONE
            successImageView.visibility = View.GONE
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.app_name)
            builder.setMessage(spannedErrorMessage)
            // The dialog cannot be cancelled, and back is disabled on this screen, so only the
            // button handler with dispatch code 6 continues the flow.
            builder.setCancelable(false)
            builder.setPositiveButton(
                resources.getString(R.string.ok),
                TransactionUpdateDispatch(this, null, 6)
            )
            builder.show()
        } catch (e: Exception) {
        }
    }

    /**
     * The catch runs in the caller's Main context after withContext gives up, so the dialog is
     * shown on the main thread. An enquiry failure is never retried.
     */
    suspend fun performStatusEnquiry(activity: TransactionUpdateActivity, request: StatusEnquireyInitiateRequest) {
        try {
            withContext(Dispatchers.IO) { InitiateStatusCoroutine.run(activity, request) }
        } catch (e: Exception) {
            activity.showErrorDialog()
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * A null request fails the assertion on IO. The catch then calls callCollectApi(null), which
     * returns without counting or showing the dialog.
     */
    suspend fun performCollectApi(activity: TransactionUpdateActivity, request: UpiTransactionResponseObject?) {
        try {
            withContext(Dispatchers.IO) { TransactionLogCoroutine(activity, request!!).run() }
        } catch (e: Exception) {
            activity.callCollectApi(request)
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * The LogTransactionCoroutine instance itself is the block run on IO. On failure callApi is
     * re-entered, which counts the attempt or shows the dialog.
     */
    suspend fun performCallApi(activity: TransactionUpdateActivity, request: UpiTransactionResponseObject?) {
        try {
            withContext(Dispatchers.IO, LogTransactionCoroutine(activity, request))
        } catch (e: Exception) {
            activity.callApi(request)
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * Logs the exception before retrying, and the retry goes through the shared three-attempt
     * counter in callStatusApi.
     */
    suspend fun performStatusLogApi(
        activity: TransactionUpdateActivity,
        request: StatusEnquiryLogRequest
    ) {
        try {
            withContext(Dispatchers.IO) { TransactionUpdateLogRunnable(activity, request).run() }
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
            activity.callStatusApi(request)
        }
    }

    /**
     * A failure is only logged. canRetry stays false, so retryShowTransactions waits out its two
     * deferrals before showing a result.
     */
    suspend fun fetchProfile(activity: TransactionUpdateActivity) {
        try {
            withContext(Dispatchers.IO) { TransactionUpdateProfileFetch(activity).fetchProfile() }
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * Sends the result of request code 13 with the account details to UpiFetchProfileContinuation
     * on IO.
     */
    suspend fun sendStatusUpdate(
        activity: TransactionUpdateActivity,
        status: String,
        statusDesc: String?,
        accHolderName: String?,
        accList: String?,
        YBLRefId: String?,
        regRefId: String?,
        YBLRefNo: String?,
        merchantTxnId: String?
    ) {
        try {
            withContext(
                Dispatchers.IO) {
                UpiFetchProfileContinuation(
                    activity, accList, status,
                    statusDesc, accHolderName, YBLRefNo, regRefId, YBLRefId, merchantTxnId
                )
            .invoke() }
        } catch (e: Exception) {
            // Re-enables retryShowTransactions after a failure, so the next result passed to it is
            // shown at once.
            activity.canRetry = true
            TvamCustomerApplication.logException(e)
        }
    }

    /** When the log call fails, the bank's own result is shown as this transaction's status. */
    fun showTransactionResponse(response: UpiTransactionResponseObject?) {
        // With nothing to show, the user gets the error dialog with the merchant transaction id.
        if (response == null) {
            showErrorDialog()
            return
        }
        // Positional 26-argument constructor. Several source fields, such as approvalNumber,
        // tvamRefId and yblTrnxID, fill two slots each, and unknown slots get null.
        val local = UPITransactionResposne(
            response.payerAccntNo, null, null, null, response.status,
            response.statusDescription, response.tvamRefId, response.approvalNumber,
            null, response.yblTrnxID, null, response.amount, response.transactionAuthDate,
            null, null, response.payerAccName, response.merchanTrnxRefID, response.yblTrnxID,
            response.responseCode, null, response.approvalNumber, response.tvamRefId, null, null,
            response.npciTxnID, response.refId
        )
        // Wrapped in a one-element list because showTransactionStatus reads only index 0.
        showTransactionStatus(arrayListOf(local))
    }

    /** After the enquiry is logged, the bank's status screen runs and answers in onActivityResult. */
    fun launchYblStatsCheck(request: StatusEnquireyInitiateRequest) {
        val bundle = Bundle()
        bundle.putString("mid", request.mId)
        bundle.putString("merchantKey", request.merchantKey)
        bundle.putString("merchantTxnID", request.merchanTrnxRefID)
        bundle.putString("yblTxnId", request.yblTxnID)
        // refranceId is always sent empty, whatever the request holds.
        bundle.putString("refranceId", "")
        // Keys are numbered from one, so index 0 becomes "add1" and index 9 becomes "add10".
        listOf(request.add1, request.add2, request.add3, request.add4, request.add5, request.add6,
            request.add7, request.add8, request.add9, request.add10)
            .forEachIndexed { i, add -> bundle.putString("add${i + 1}", add) }
        // The target is named by class string inside the app's own package context. If no such
        // activity exists, startActivityForResult throws ActivityNotFoundException.
        val intent = Intent().setClassName(applicationContext, "com.belretec.modules.TransactionStatus")
        intent.putExtras(bundle)
        // Using REQUEST_CODE sends the answer to the first branch of onActivityResult, which logs
        // it.
        startActivityForResult(intent, REQUEST_CODE)
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {
    }

    companion object {
        const val INITIAL_STATE = 0
        /**
         * Wraps sendStatusUpdate in a suspend lambda and starts it on the given continuation. It
         * returns the coroutine-suspended marker or the finished result. A null status throws
         * before the update starts.
         */
        @JvmStatic fun `access$uPIFetchProfileResponseRequest`(a: TransactionUpdateActivity, status: String?, statusDesc: String?, accHolderName: String?, accList: String?,
            yblRefId: String?, regRefId: String?, yblRefNo: String?, merchantTxnId: String?, c: Continuation<Any?>): Any? =
            suspend { a.sendStatusUpdate(a, status!!, statusDesc, accHolderName, accList, yblRefId, regRefId, yblRefNo, merchantTxnId) }.startCoroutineUninterceptedOrReturn(c)
        /**
         * Reads the SIM list and keeps an id per slot: slot 0 fills sim1Id and slot 1 fills
         * sim2Id. Other slots are ignored, and a later entry for the same slot overwrites an
         * earlier one.
         */
        fun loadSimDetails(activity: TransactionUpdateActivity) {
            activity.simInfoList = activity.appUtils.getSimInfoList(activity)
            if (!activity.simInfoList.isNullOrEmpty()) {
                for (i in 0 until activity.simInfoList!!.size) {
                    val slotNum = activity.simInfoList!![i]?.slotNum
                    if (slotNum != null && slotNum == 0) {
                        // String concatenation turns a null iccId into text, so slot 0 with no
                        // iccId yields "SIM1null", while an iccId of "abc" yields "SIM1abc".
                        activity.sim1Id = "SIM1" + activity.simInfoList?.get(i)?.iccId
                    } else if (slotNum != null && slotNum == 1) {
                        activity.sim2Id = "SIM2" + activity.simInfoList?.get(i)?.iccId
                    }
                }
            }
        }
    }
}
