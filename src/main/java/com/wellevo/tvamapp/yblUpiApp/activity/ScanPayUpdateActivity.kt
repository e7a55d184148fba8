/*
 * Shows a progress screen while a scan-and-pay UPI result is reported to the backend, then passes
 * the outcome to ScanPayStatusActivity. onCreate reads merchant and customer values from
 * preferences. When ScanPayTransactionActivity started it, onCreate either posts the received
 * transaction response or, without one, starts a status enquiry; with a tvamRefId it also starts a
 * profile sync and clears profileSynced. Work runs in coroutines launched on Main that switch to
 * IO, and failed log calls retry through callTransactionApi and callStatusApi, which share one
 * attempt counter. scheduleResultDisplay waits briefly on profileSynced before
 * showTransactionResult opens the status screen, and onActivityResult turns results for request
 * codes 5 and 13 into a status log or a callback submission.
 */
package com.wellevo.tvamapp.yblUpiApp.activity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.binding.TransactionUpdateBinding as ProgressLayoutBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.model.request.Accounts
import com.wellevo.tvamapp.yblUpiApp.model.request.StatusEnquireyInitiateRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.CustomerAccounts
import com.wellevo.tvamapp.yblUpiApp.model.response.StatusEnquiryLogRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.UPITransactionResposne
import com.wellevo.tvamapp.yblUpiApp.model.response.UpiTransactionResponseObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import com.belretec.api.utils.AppConstants
import app.upi.async.ScanPayUpdateLogStatus
import app.upi.async.ScanPayLogTransactionCoroutine
import app.upi.async.StatusEnquiryCoroutine
import app.upi.async.UpiProfileFetchCoroutine
import app.upi.async.scanPayFetchProfile

/**
 * A screen with no way back: its outcomes are the status screen, a pending-transaction dialog, or
 * finishing on an error path.
 */
class ScanPayUpdateActivity : BaseActivity() {

    companion object {
        const val DEFAULT_STATE = 0

        /** Tags the ICC id of each SIM with its slot, as the profile requests send them. */
        fun loadSimInfo(activity: ScanPayUpdateActivity) = activity.loadSimDetails()
    }

    var transactionResponses: ArrayList<UPITransactionResposne>? = null
    var tvamRefId: String? = null
    private lateinit var detailsTextView:TextView
    private lateinit var successImageView:ImageView
    private lateinit var ringImageView:ImageView
    private lateinit var progressBar:ProgressBar
    /**
     * Attempt budget shared by callTransactionApi and callStatusApi. It is checked before being
     * incremented, so counts 0, 1 and 2 send, and the fourth call of either method shows the
     * pending dialog. A transaction log that fails twice leaves one attempt for a later status
     * log.
     */
    var apiCallCount = 0
    /**
     * Counts the 1.5 s waits scheduleResultDisplay has used. It is never reset, so the limit of
     * two waits holds once per activity instance.
     */
    private var delayedRetryCount = 0
    @JvmField var binding: ProgressLayoutBinding? = null
    var transactionResponse: UpiTransactionResponseObject? = null
    var requestedFrom: String? = ""
    @JvmField var merchantTxnId: String? = ""
    @JvmField var initiatedFrom: String? = ""
    var requestId: String? = ""
    /**
     * Matched in onActivityResult and exposed through upiRequestCode. Results for this code become
     * a status log request.
     */
    private val UPI_REQUEST_CODE = 5
    @JvmField var flag: String? = ""
    /**
     * Starts true so results are shown at once when no sync was started. Within this class it is
     * set false only in onCreate's sync coroutine and set back to true only when submitYblCallback
     * fails.
     */
    var profileSynced = true

    var customerAccounts: ArrayList<CustomerAccounts> = ArrayList()
    var accounts: ArrayList<Accounts> = ArrayList()

    /**
     * An explicit reference to the activity for use inside coroutine and dialog lambdas.
     */
    @JvmField val selfActivity = this@ScanPayUpdateActivity

    /** What the profile and status requests send: the customer's VPA, the merchant key, the SDK's app, both SIMs. */
    var customerVpa: String? = null
    /**
     * These getters are computed on every read, so simOperator and simSerial return whatever
     * sim1IccId and sim2IccId hold at that moment; they carry slot data only after loadSimDetails
     * has run.
     */
    val virtualAddress get() = customerVpa
    val encKey get() = merchantKey
    val appId: String get() = AppConstants.appId
    val appName: String get() = AppConstants.appName
    val simOperator get() = sim1IccId
    val simSerial get() = sim2IccId
    val simSlot get() = customerVpa
    val upiRequestCode get() = UPI_REQUEST_CODE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProgressLayoutBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        detailsTextView  = binding!!.transactionDetailsTv
        progressBar = binding!!.transactionPb
        successImageView = binding!!.successIv
        ringImageView = binding!!.transactionIv

        // Each key falls back to "" when it was never stored. merchantId and merchantKey later go
        // into initiateStatusEnquiry's request.
        merchantId  = appUtils.getPreferences(this)!!.getString("MerchantID", "")
        merchantVpa  = appUtils.getPreferences(this)!!.getString("MerchantVPA", "")
        mcc = appUtils.getPreferences(this)!!.getString("MCC", "")
        merchantKey = appUtils.getPreferences(this)!!.getString("MerchantKey", "")
        customerVpa  = appUtils.getPreferences(this)!!.getString(
            "CUSTOMERVIRTUALADDRESS","")

        try {
            if(intent != null){
                requestedFrom = intent!!.getStringExtra("requestedFrom")
                merchantTxnId = intent!!.getStringExtra("merchantTxnID")
                flag = intent!!.getStringExtra("FLAG")
                // The match is case-insensitive. For any other caller, onCreate reads the
                // preferences and shows this screen but starts no network call.
                if(requestedFrom != null && !requestedFrom.isNullOrEmpty() && requestedFrom.equals("ScanPayTransactionActivity",true)){
                    transactionResponse = intent.getParcelableExtra("transaction_response")
                    initiatedFrom = intent!!.getStringExtra("INITIATED_FROM")

                    if (transactionResponse != null) {
                        // The label is chosen from the amount. Amount "150.00" gives the
                        // "processing transaction of" label followed by the formatted amount.
                        // Amount null, empty or "na" in any case gives the plain label, and part2
                        // stays "".
                        val part1 =
                            if (!transactionResponse!!.amount.isNullOrEmpty()) {
                                if(!transactionResponse!!.amount.equals("NA",true)){
                                    resources.getString(R.string.processing_transaction_of)
                                } else {
                                    resources.getString(R.string.processing_transaction)
                                }
                            } else {
                                resources.getString(R.string.processing_transaction)
                            }

                        var part2: String? = "";

                        if (!transactionResponse!!.amount.isNullOrEmpty()) {
                            if(!transactionResponse!!.amount.equals("NA",true)){
                                part2 = appUtils.formatIndianAmount(transactionResponse?.amount)
                            }
                        }
                        detailsTextView.text = part1 + part2

                        // A response from the caller is logged directly. Without one, only a
                        // status enquiry can produce a result.
                        callTransactionApi(transactionResponse)
                    } else {
                        initiateStatusEnquiry()
                    }
                }
            } else {
                finish()
            }
        } catch (e: Exception) {
            e.toString()
        }

        // The profile sync starts only for the same caller and only when the response carries a
        // non-empty tvamRefId.
        if(requestedFrom != null && !requestedFrom.isNullOrEmpty() && requestedFrom.equals("ScanPayTransactionActivity",true)){
            if(transactionResponse != null && transactionResponse?.tvamRefId != null && !transactionResponse?.tvamRefId
                    .isNullOrEmpty()){
                tvamRefId = transactionResponse?.tvamRefId
                // The FETCHPROFILESYNCHING preference is written as "0" before the sync coroutine
                // is launched.
                appUtils.putPrefString(
                    selfActivity,
                    "FETCHPROFILESYNCHING", "0"
                )

                GlobalScope.launch(Dispatchers.Main) {
                    // Set inside the launched block, so profileSynced stays true until this
                    // coroutine actually runs on the main thread.
                    profileSynced = false
                    syncProfile(selfActivity)
                }
            }
        }
    }

    // Records the ICCID of the SIM in each slot, prefixed with the slot label.
    fun loadSimDetails() {
        updateSimInfoDetails(appUtils.getSimInfoDetails(this))
        if (!simInfoDetailsList.isNullOrEmpty()) {
            for (i in 0 until simInfoDetailsList.size) {
                val slotNum = simInfoDetailsList[i]?.slotNum
                if (slotNum == 0) {
                    sim1IccId = "SIM1" + simInfoDetailsList[i]?.iccId
                } else if (slotNum == 1) {
                    sim2IccId = "SIM2" + simInfoDetailsList[i]?.iccId
                }
            }
        }
    }

    /**
     * Runs the profile fetch on IO and logs any failure. A failure does not restore profileSynced,
     * so scheduleResultDisplay then uses its full waits, at most 2 × 1500 ms = 3 s, before showing
     * the result.
     */
    private suspend fun syncProfile(activity: ScanPayUpdateActivity) {
        try {
            withContext(Dispatchers.IO) {
                activity.callSyncProfileApiSuspend()
            }
        } catch (exception: Exception) {
            TvamCustomerApplication.logException(exception)
        }
    }

    /**
     * A null response neither uses an attempt nor opens the dialog; nothing happens. Each accepted
     * call launches one send, and a failed send calls back here, so the retries stop at
     * apiCallCount.
     */
    fun callTransactionApi(response: UpiTransactionResponseObject?) {
        try {
            if (apiCallCount < 3) {
                if(response != null){
                    apiCallCount += 1

                    GlobalScope.launch(Dispatchers.Main) {
                        sendTransactionResponse(selfActivity, response)
                    }
                }
            } else {
                showPendingTransactionDialog()
            }
        }catch (e:Exception){
        }
    }

    fun callStatusApi(request: StatusEnquiryLogRequest?) {
        try {
            if (apiCallCount < 3) {
                if(request != null) {
                    apiCallCount += 1

                    GlobalScope.launch(Dispatchers.Main) {
                        sendStatusEnquiryLog(selfActivity, request)
                    }
                }
            } else {
                showPendingTransactionDialog()
            }
        }catch (e:Exception){
        }
    }

    /**
     * The IO work returns to Main. A failure retries immediately through callTransactionApi with
     * no delay, and then logs the exception.
     */
    private suspend fun sendTransactionResponse(
        activity: ScanPayUpdateActivity,
        response: UpiTransactionResponseObject
    ) {

        try {
            withContext(Dispatchers.IO) {
                activity.callTransactionApiSuspend(response)
            }
        }catch (e:Exception){
            activity.callTransactionApi(response)
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * Same retry scheme as sendTransactionResponse, but the exception is logged before the retry
     * is started.
     */
    private suspend fun sendStatusEnquiryLog(
        activity: ScanPayUpdateActivity,
        request: StatusEnquiryLogRequest
    ) {

        try {
            withContext(Dispatchers.IO) {
                activity.callStatusApiSuspend(request)
            }
        }catch (e:Exception){
            TvamCustomerApplication.logException(e)
            activity.callStatusApi(request)
        }
    }

    private suspend fun callTransactionApiSuspend(response: UpiTransactionResponseObject) {
        ScanPayLogTransactionCoroutine(this, response).run()
    }

    /**
     * Unlike its neighbours this is not a suspend function: it calls execute() on the helper
     * instead of run().
     */
    private fun callStatusApiSuspend(request: StatusEnquiryLogRequest) {
        ScanPayUpdateLogStatus(this, request).execute()
    }

    private suspend fun callInitiateStatusApiSuspend(request: StatusEnquireyInitiateRequest) {
        StatusEnquiryCoroutine(this, request).run()
    }

    private suspend fun callSyncProfileApiSuspend() {
        scanPayFetchProfile(this)
    }

    /**
     * The arguments go to UpiProfileFetchCoroutine by position in this order. They differ from the
     * order of submitYblCallback's parameters, so any change has to match the constructor.
     */
    private fun callYblCallbackApiSuspend(
        accList: String?,
        status: String,
        statusdesc: String?,
        accHolderName: String?,
        yblRefNo: String?,
        regRefID: String?,
        yblRegID: String?,
        merchantTxnID: String?
    ) {
        UpiProfileFetchCoroutine(this, accList, status, statusdesc, accHolderName, yblRefNo, regRefID, yblRegID, merchantTxnID).execute()
    }

    /**
     * Shows the result at once when the profile is synced. Otherwise it re-posts itself after 1500
     * ms. Trace: unsynced → wait 1 → unsynced → wait 2 → count is 2, so the result is shown
     * whatever the sync state. An exception also falls through to showing the result.
     */
    fun scheduleResultDisplay(list: ArrayList<UPITransactionResposne>) {
        try {
            if (delayedRetryCount < 2) {

                if (profileSynced) {
                    showTransactionResult(list)
                } else {
                    delayedRetryCount += 1
                    Handler(Looper.getMainLooper()).postDelayed({
                        scheduleResultDisplay(list)
                    }, 1500L)
                }
            } else {
                showTransactionResult(list)
            }
        } catch (e: Exception) {
            showTransactionResult(list)
        }
    }

    /**
     * A failure here shows the pending dialog straight away. Unlike the log calls, there is no
     * retry and apiCallCount is not touched.
     */
    private suspend fun sendStatusEnquiry(
        activity: ScanPayUpdateActivity,
        request: StatusEnquireyInitiateRequest
    ) {

        try {
            withContext(Dispatchers.IO) {
                activity.callInitiateStatusApiSuspend(request)
            }
        } catch (e: Exception) {
            activity.showPendingTransactionDialog()
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * The spinner is swapped for the ring before the list is checked, so an empty list leaves that
     * view and opens nothing. Only the first response is used.
     */
    fun showTransactionResult(upiTransactionResposne: ArrayList<UPITransactionResposne>) {
        try {

            ringImageView.visibility = View.VISIBLE

            progressBar.visibility = View.INVISIBLE

            if(!upiTransactionResposne.isEmpty()){
                val resposne = upiTransactionResposne[0]
                resposne.tvamRefId?.let { appUtils.updateEntryAsync(applicationContext, it) }

                // Status "S" is matched case-insensitively and plays the success animation before
                // a delayed open. Any other status, null included, opens the status screen
                // immediately without the animation.
                if (resposne.status != null && !resposne.status
                        .isNullOrEmpty() && resposne.status.equals(
                        "S", true
                    )
                ) {

                    val drawable = successImageView.drawable
                    successImageView.visibility = View.VISIBLE

                    if (drawable is AnimatedVectorDrawableCompat) {
                        drawable.start()
                        openStatusScreen(resposne, true)
                    } else if (drawable is AnimatedVectorDrawable) {
                        drawable.start()
                        openStatusScreen(resposne, true)
                    }
                } else {
                    openStatusScreen(resposne, false)
                }
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Both branches send the same five extras and finish this activity. When delayed is true, the
     * 1200 ms post gives the success animation time to play first.
     */
    fun openStatusScreen(response: UPITransactionResposne, delayed: Boolean) {
        try {
            if (delayed) {
                Handler(Looper.getMainLooper()).postDelayed({
                    val intent =
                        Intent(this@ScanPayUpdateActivity, ScanPayStatusActivity::class.java)
                    intent.putExtra("transaction_response", response)
                    intent.putExtra("requestedFrom", "ScanPayUpdateActivity")
                    intent.putExtra("INITIATED_FROM", initiatedFrom)
                    intent.putExtra("merchantTxnID", merchantTxnId)
                    intent.putExtra("FLAG", flag)
                    startActivity(intent)
                    finish()
                }, 1200L)
            } else {
                val intent =
                    Intent(selfActivity, ScanPayStatusActivity::class.java)
                intent.putExtra("transaction_response", response)
                intent.putExtra("requestedFrom", "ScanPayUpdateActivity")
                intent.putExtra("INITIATED_FROM", initiatedFrom)
                intent.putExtra("merchantTxnID", merchantTxnId)
                intent.putExtra("FLAG", flag)
                startActivity(intent)
                finish()
            }
        } catch (e: java.lang.Exception) {
            e.toString()
        }
    }

    /**
     * The empty override means back presses are ignored while this screen is shown.
     */
    override fun onBackPressed() {

    }

    /**
     * The new requestId is kept in the field because onActivityResult reuses it for the status
     * log, while each call gets a fresh merchant message id. A missing custRefID throws at the !!.
     * When that happens in onCreate, the surrounding catch absorbs it and no enquiry is sent.
     */
    fun initiateStatusEnquiry() {
        requestId = appUtils.generateUuid()
        val custRefID = appUtils.getPrefString(selfActivity, "custRefID")
        val merchantMsgID = appUtils.generateUuid()

        // The constructor arguments are positional; the merchant fields and merchantTxnId fill
        // fixed slots among the blank and "NA" values.
        val request =
            StatusEnquireyInitiateRequest(
                requestId!!, merchantMsgID, custRefID!!,
                merchantId, merchantKey, merchantTxnId,"","",
                "","","",
                "","","",
                "","NA","NA",
                null,null,null)
        // Launched on Main so that sendStatusEnquiry's failure path can build the dialog on the UI
        // thread after withContext returns.
        GlobalScope.launch(Dispatchers.Main) {
            sendStatusEnquiry(selfActivity, request)
        }
    }

    /**
     * Puts the label, a space and merchantTxnId into one message and bolds only the id. For a
     * 40-character label, start is 41 and the span runs to the end of the text.
     */
    fun showPendingTransactionDialog() {
        try {

            val label1 = resources.getString(R.string.please_check_your_request_status_after_sometime_in_transaction_history_your_transaction_id_is)

            val builder = SpannableStringBuilder()

            builder.append("$label1 ")

            var start = builder.length
            val boldSpan = StyleSpan(Typeface.BOLD)
            builder.append(merchantTxnId)

            builder.setSpan(
                boldSpan,
                start,
                builder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            val spannedText = SpannedString(builder)

            // All four progress views are hidden so that only the dialog remains.
            detailsTextView.visibility = View.GONE
            ringImageView.visibility = View.GONE
            progressBar.visibility = View.GONE
            successImageView.visibility = View.GONE

            val alertBuilder = AlertDialog.Builder(this)
            alertBuilder.setTitle(R.string.app_name)
            alertBuilder.setMessage(spannedText)
            // The dialog cannot be cancelled, so OK is the only way out, and it finishes the
            // activity; any exception while building the dialog finishes it at once.
            alertBuilder.setCancelable(false)

            alertBuilder.setPositiveButton(resources.getString(R.string.ok)) { _, _ -> finish() }
            alertBuilder.show()
        } catch (e: Exception) {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a RESULT_OK result with data is handled. Other results for this code are ignored.
        if(requestCode == UPI_REQUEST_CODE) {
            if (data != null && resultCode == RESULT_OK) {
                try {

                    // Missing extras throw at the !!. The empty catch below swallows that, so no
                    // log is sent and no dialog is shown.
                    val bundle = data.extras!!
                    val yblRefId        = bundle.getString("yblRegID")
                    val merchantTxnID   = bundle.getString("merchantTxnID")
                    val amount          = bundle.getString("amount")
                    val txnAuthDate     = bundle.getString("txnAuthDate")
                    val status          = bundle.getString("status")
                    val statusdesc      = bundle.getString("statusdesc")
                    val respCode        = bundle.getString("respCode")
                    val approvalNo      = bundle.getString("approvalNo")
                    val payerVA         = bundle.getString("payerVA")
                    val npciRefId       = bundle.getString("npciTxnId")
                    val refId           = bundle.getString("refranceId")
                    val add1            = bundle.getString("add1")
                    val add2            = bundle.getString("add2")
                    val add3            = bundle.getString("add3")
                    val add4            = bundle.getString("add4")
                    val add5            = bundle.getString("add5")
                    val add6            = bundle.getString("add6")
                    val add7            = bundle.getString("add7")
                    val add8            = bundle.getString("add8")
                    val add9            = bundle.getString("add9")
                    val add10           = bundle.getString("add10")

                    bundle.toString()

                    val customerRef = appUtils.getPrefString(selfActivity, "custRefID")
                    // Reuses the field last set by initiateStatusEnquiry instead of a new id; only
                    // the merchant message id is regenerated.
                    val requestId = this.requestId!!
                    val merchantMessageId = appUtils.generateUuid()

                    // The log goes through callStatusApi, so it uses the shared apiCallCount
                    // budget. If the budget is already spent, the pending dialog appears instead.
                    callStatusApi(
                        StatusEnquiryLogRequest(
                            requestId,
                            merchantMessageId,
                            customerRef,
                            yblRefId,
                            amount,
                            merchantTxnID,
                            txnAuthDate,
                            status,
                            statusdesc,
                            respCode,
                            approvalNo,
                            payerVA,
                            npciRefId,
                            refId,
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
                    )
                } catch (e: Exception) {
                }
            }
        } else if(requestCode == 13) {
            // This branch has no try block. Missing extras throw at the !!, and status!! is
            // evaluated inside the launched coroutine, not here.
            if (data != null && resultCode == RESULT_OK) {

                val bundle = data.extras!!
                val yblRegID         = bundle.getString("yblRefId")
                val regRefID         = bundle.getString("regRefId")
                val accList          = bundle.getString("accList")
                val status          = bundle.getString("status")
                val statusdesc      = bundle.getString("statusDesc")
                val accHolderName        = bundle.getString("accHolderName")
                val yblRefNo         = bundle.getString("yblRefNo")
                val merchantTxnID         = bundle.getString("merchantTxnId")
                val add1            = bundle.getString("add1")
                val add2            = bundle.getString("add2")
                val add3            = bundle.getString("add3")
                val add4            = bundle.getString("add4")
                val add5            = bundle.getString("add5")
                val add6            = bundle.getString("add6")
                val add7            = bundle.getString("add7")
                val add8            = bundle.getString("add8")
                val add9            = bundle.getString("add9")
                val add10           = bundle.getString("add10")

                GlobalScope.launch(Dispatchers.Main) {
                    submitYblCallback(selfActivity, status!!, statusdesc, accHolderName,
                        accList, yblRegID, regRefID, yblRefNo, merchantTxnID)
                }
                bundle.toString()
            }
        }
    }

    /**
     * Runs the callback helper on IO. On failure it sets profileSynced back to true, so
     * scheduleResultDisplay can show the result at once instead of using its remaining waits.
     */
    private suspend fun submitYblCallback(
        activity: ScanPayUpdateActivity,
        status: String,
        statusdesc: String?,
        accHolderName: String?,
        accList: String?,
        yblRegID: String?,
        regRefID: String?,
        yblRefNo: String?,
        merchantTxnID: String?
    ) {
        try{
            withContext(Dispatchers.IO) {
                activity.callYblCallbackApiSuspend(accList, status, statusdesc, accHolderName,
                    yblRefNo, regRefID, yblRegID, merchantTxnID)
            }
        } catch (e:Exception){
            activity.profileSynced = true
            TvamCustomerApplication.logException(e)
        }
    }
}
