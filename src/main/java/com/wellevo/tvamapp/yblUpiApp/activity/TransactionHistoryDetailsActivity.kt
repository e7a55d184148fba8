/*
 * Shows the details of one UPI transaction passed in as a serialized RecentTransactions extra, and
 * lets the user copy its id, share a screenshot, pay again, contact support or raise a dispute.
 * onCreate picks one of two paths. A pending or initiated transaction, or one marked for refresh,
 * goes through a status enquiry (initiateStatusEnquirey → requestStatusEnquiry). Any other
 * transaction goes straight to the details coroutine. A status result that arrives in
 * onActivityResult is logged through callStatusApi and logStatusEnquiry with a bounded retry
 * count, and loadData then fetches the stored details through fetchTransactionDetails. The shared
 * state includes retryCount, generatedTxnId and the lateinit transactionData and detailsData,
 * which must be assigned before the methods that read them run.
 */
package com.wellevo.tvamapp.yblUpiApp.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.binding.TransactionDetailsBinding
import app.upi.async.logStatusCoroutine
import app.upi.async.TransactionDetailsDataCoroutine
import app.upi.async.TransactionDetailsLoader
import app.upi.async.TransactionStatusInitiateCoroutine
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportHomeActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.StatusEnquireyInitiateRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.RecentTransactionResponse.RecentTransactionData.RecentTransactions
import com.wellevo.tvamapp.yblUpiApp.model.response.StatusEnquiryLogRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.TransactionHistoryDetailsResponse.TransactionHistoryDetailsData
import com.wellevo.tvamapp.yblUpiApp.model.response.TransactionHistoryDetailsResponse.TransactionHistoryDetailsData.PayeeData
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransactionHistoryDetailsActivity : BaseActivity(), View.OnClickListener {

    // ══════════════════════════════════════════════════════════════════════
    // Suspend helpers that run their work on the IO dispatcher
    // ══════════════════════════════════════════════════════════════════════

    suspend fun fetchTransactionDetails(tvamTransactionId: String?) {
        // The loader runs on the IO dispatcher and suspends the caller until run returns;
        // withContext rethrows any exception from the block, so it is caught here on the caller's
        // dispatcher, which is Main when started by loadData. On failure the activity finishes
        // first and the exception is logged afterwards.
        try {
            withContext(Dispatchers.IO) {
                TransactionDetailsLoader(this@TransactionHistoryDetailsActivity, tvamTransactionId).run()
            }
        } catch (e: Exception) {
            finish()
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * If the enquiry request throws, the screen does not stay empty: it falls back to loadData and
     * shows the stored details instead of a fresh status.
     */
    suspend fun requestStatusEnquiry(request: StatusEnquireyInitiateRequest) {
        try {
            withContext(Dispatchers.IO) {
                TransactionStatusInitiateCoroutine(this@TransactionHistoryDetailsActivity, request).run()
            }
        } catch (e: Exception) {
            loadData()
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * A failure here calls callStatusApi again with the same request, which increments retryCount
     * and relaunches this method. Trace from retryCount 0: attempts run at counts 1, 2 and 3, and
     * after the third failure the count is 3, so loadData runs instead. That gives at most three
     * log attempts per chain.
     */
    suspend fun logStatusEnquiry(request: StatusEnquiryLogRequest) {
        try {
            withContext(Dispatchers.IO) {
                logStatusCoroutine(this@TransactionHistoryDetailsActivity, request)
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
            callStatusApi(request)
        }
    }

    // Retries the status log call up to three times, then falls back to loading the details
    fun callStatusApi(request: StatusEnquiryLogRequest?) {
        // A null request skips logging and goes straight to loadData, just as an exhausted retry
        // count does.
        try {
            if (retryCount < 3) {
                if (request != null) {
                    retryCount++
                    GlobalScope.launch(Dispatchers.Main) { logStatusEnquiry(request) }
                } else {
                    loadData()
                }
            } else {
                loadData()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Counts log attempts in the current chain; onActivityResult resets it to 0 before each new
     * chain starts.
     */
    var retryCount = 0
    /**
     * Set by initiateStatusEnquirey and passed again as the first field of the
     * StatusEnquiryLogRequest in onActivityResult, so the log carries the same value as the
     * enquiry it follows.
     */
    var generatedTxnId: String? = ""
    /**
     * Assigned from the intent extra in onCreate; if that cast throws, it stays uninitialized, and
     * any later read (loadData, raise dispute) throws UninitializedPropertyAccessException.
     */
    lateinit var transactionData: RecentTransactions
    /**
     * Read by shareScreenshot and by the pay-again and raise-dispute click handlers; it must be
     * assigned before the user can trigger those actions.
     */
    lateinit var detailsData: TransactionHistoryDetailsData
    /**
     * Nullable, but it is inflated first thing in onCreate, and every later binding!! relies on
     * that order.
     */
    var binding: TransactionDetailsBinding? = null
    /**
     * These view fields are copied from the binding in onCreate and are null or uninitialized
     * before it runs.
     */
    lateinit var statusIcon: ImageView
    var transactionIdTv: TextView? = null
    var backArrowIv: ImageView? = null
    var logoIv: ImageView? = null
    var accNumberTv: TextView? = null
    var payAgainTv: TextView? = null
    var contactSupportTv: TextView? = null
    var shareTv: TextView? = null
    var failedReasonTv: TextView? = null
    var bankLogoIv: ImageView? = null
    var debitedFromTv: TextView? = null
    var payeeNameTv: TextView? = null
    var phoneNumberTv: TextView? = null
    var raiseDisputeTv: TextView? = null
    var amountDetailsTv: TextView? = null
    var dateTimeTv: TextView? = null
    var paidToReceivedFromTv: TextView? = null
    var statusTv: TextView? = null
    var utrNumberTv: TextView? = null
    var transactionReasonTv: TextView? = null
    var amountTv: TextView? = null
    var sentMediumTv: TextView? = null

    /**
     * Passed to requestPermissions by the share click and matched in onRequestPermissionsResult to
     * resume the share.
     */
    val permissionRequestCode = 212
    /**
     * Copied from transactionData only when an enquiry is needed, then sent as the order field of
     * the enquiry request.
     */
    var orderNo: String? = ""
    /**
     * onActivityResult acts only on results that carry this code together with RESULT_OK.
     */
    val statusRequestCode = 5
    /**
     * A getter, so each use reads progressDialogHelper again instead of caching one instance.
     */
    private val progressLoader get() = progressDialogHelper

    /**
     * The order here is fixed: inflate and set the content view, cache the views, read the
     * preferences, and only then decide which loading path to take.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TransactionDetailsBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        binding!!.ivBack.setOnClickListener { onBackPressed() }
        statusIcon = binding!!.statusIv
        raiseDisputeTv = binding!!.raiseDisputeTv
        amountDetailsTv = binding!!.amountDetailsTv
        dateTimeTv = binding!!.dateTimeTv
        paidToReceivedFromTv = binding!!.paidToReceivedFromTv
        statusTv = binding!!.statusTv
        utrNumberTv = binding!!.utrNumberTv
        backArrowIv = binding!!.backArrowIv
        sentMediumTv = binding!!.sentMediumTv
        transactionReasonTv = binding!!.transactionReasonTv
        amountTv = binding!!.amountTv
        accNumberTv = binding!!.accNumberTv
        contactSupportTv = binding!!.contactSupportTv
        shareTv = binding!!.shareTv
        payAgainTv = binding!!.payAgainTv
        transactionIdTv = binding!!.transactionIdTv
        bankLogoIv = binding!!.bankLogoIv
        logoIv = binding!!.logoIv
        debitedFromTv = binding!!.debitedFromTv
        payeeNameTv = binding!!.payeeNameTv
        phoneNumberTv = binding!!.phoneNumberTv
        failedReasonTv = binding!!.failedReasonTv
        // The details layout and the logo start hidden.
        binding?.txnDetailsLayout?.visibility = View.GONE
        logoIv?.visibility = View.GONE
        // This activity is the click listener for these views; onClick dispatches on the clicked
        // view's id.
        raiseDisputeTv!!.setOnClickListener(this)
        payAgainTv!!.setOnClickListener(this)
        contactSupportTv!!.setOnClickListener(this)
        shareTv!!.setOnClickListener(this)
        binding?.copyTv?.setOnClickListener(this)

        // Preference strings default to ""; merchantId and merchantKey are later placed in the
        // enquiry request. getPreferences(this)!! throws if it returns null.
        merchantId = commonUtils.getPreferences(this)!!.getString("MerchantID", "")
        merchantVpa = commonUtils.getPreferences(this)!!.getString("MerchantVPA", "")
        mcc = commonUtils.getPreferences(this)!!.getString("MCC", "")
        merchantKey = commonUtils.getPreferences(this)!!.getString("MerchantKey", "")
        customerVirtualAddress = commonUtils.getPreferences(this)!!.getString("CUSTOMERVIRTUALADDRESS", "")

        try {
            // Recent transaction
            transactionData = intent!!.getSerializableExtra("TransactionData") as RecentTransactions

            // The refresh flag forces an enquiry whatever the status, but only when an order
            // number exists; return skips the status test. With an empty order number, execution
            // falls through to the normal decision below.
            if (intent.getBooleanExtra("isRefreshRequired", false)) {
                if (!transactionData.orderNo.isNullOrEmpty()) {
                    orderNo = transactionData.orderNo
                    initiateStatusEnquirey()
                    return
                }
            }

            // Pending or initiated transactions need a status enquiry,
            // the others are shown from the history data
            val pCategoryDescription = transactionData.paymentTypeCategoryDescription
            val status = transactionData.transactionStatus
            // Case-insensitive checks. Example: description "Sent to" with status "p" gives true,
            // so an enquiry or reload follows. Description "Requested money from" with status
            // "Pending" gives false. A null or empty description or status also gives false.
            val isHistoryDataRefreshRequired = (!pCategoryDescription.isNullOrEmpty()
                && !pCategoryDescription.equals(
                    "Requested money from",
                    ignoreCase = true
                )
                && !status.isNullOrEmpty()
                && (status.equals("Pending", ignoreCase = true)
                    || status.equals("P", ignoreCase = true)
                    || status.equals("Initiated", ignoreCase = true)))
            // A pending transaction without an order number cannot be enquired, so the progress
            // dialog is shown and the stored details are fetched instead.
            if (isHistoryDataRefreshRequired) {
                if (!transactionData.orderNo.isNullOrEmpty()) {
                    orderNo = transactionData.orderNo
                    initiateStatusEnquirey()
                } else {
                    progressLoader.show(this)
                    loadData()
                }
            } else {
                // TransactionDetailsDataCoroutine is constructed with the activity and then
                // invoked with the launching coroutine's scope.
                GlobalScope.launch(Dispatchers.Main) {
                    TransactionDetailsDataCoroutine(this@TransactionHistoryDetailsActivity)(this)
                }
            }

        } catch (e: Exception) {
            // A missing or wrongly typed TransactionData extra ends up here before any request is
            // started.
            e.toString()
        }
    }

    /**
     * Two transaction ids are generated: the first is kept in generatedTxnId for the later log
     * request, and the second goes only into this request. The custRefID preference supplies the
     * source field, the fixed "NA" values fill two fields, and the remaining fields are empty or
     * null.
     */
    fun initiateStatusEnquirey() {
        generatedTxnId = commonUtils.generateTransactionId()
        val userData = commonUtils.getPreferences(this)!!
        val txnInitSrc = userData.getString("custRefID", "")
        val txnInitReq = StatusEnquireyInitiateRequest(
            generatedTxnId!!,
            commonUtils.generateTransactionId(),
            txnInitSrc!!,
            merchantId,
            merchantKey,
            orderNo,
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

        // Shown before the launch so it is already visible while the request runs on IO.
        progressLoader.show(this)

        GlobalScope.launch(Dispatchers.Main) { requestStatusEnquiry(txnInitReq) }
    }

    /**
     * transactionData is read inside the coroutine, so it must be initialized by the time the
     * coroutine runs; a fetch failure finishes the activity.
     */
    fun loadData() {
        GlobalScope.launch(Dispatchers.Main) {
            val tvamTransactionId = transactionData.tvamTransactionId
            fetchTransactionDetails(tvamTransactionId)
        }
    }

    // Shows the action buttons that fit the given transaction
    fun showTransactionDetails(data: TransactionHistoryDetailsData) {
        // Visibility is decided in three passes, and later passes override earlier ones: dispute
        // state, then status and category, then transaction type. Example: a "Received from"
        // transaction with no dispute sets raise dispute to VISIBLE, then GONE, with pay again
        // GONE and support VISIBLE. shareScreenshot also calls this method to restore the buttons
        // it hides.
        binding?.ivBack?.visibility = View.VISIBLE
        shareTv?.visibility = View.VISIBLE

        // A dispute object that has a raisedDisputeId hides the raise-dispute action; a missing
        // dispute or an empty id shows it.
        if (data.dispute != null && !data.dispute.raisedDisputeId.isNullOrEmpty()) {
            raiseDisputeTv!!.visibility = View.GONE
        } else {
            raiseDisputeTv!!.visibility = View.VISIBLE
        }

        // Exact, case-sensitive string matches. For a failed or pending transaction, pay again and
        // support are hidden, and the dispute visibility from the first pass is left as it is.
        if (data.transactionStatus != "Transaction failed" && data.transactionStatus != "Transaction pending" ) {
            if (data.paymentTypeCategoryDescription == "Self Transfer") {
                payAgainTv!!.visibility = View.GONE
                contactSupportTv!!.visibility = View.GONE
            } else if (data.paymentTypeCategoryDescription == "Received from") {
                payAgainTv!!.visibility = View.GONE
                raiseDisputeTv!!.visibility = View.GONE
                contactSupportTv!!.visibility = View.VISIBLE
            } else if (data.paymentTypeCategory == "IntentListeningResponse") {
                payAgainTv!!.visibility = View.GONE
                contactSupportTv!!.visibility = View.VISIBLE
            } else if (data.paymentTypeCategory == "COLLECTRESPONSE") {
                payAgainTv!!.visibility = View.GONE
                contactSupportTv!!.visibility = View.VISIBLE
            } else if (!data.paymentTypeCategory.isNullOrEmpty() && data.paymentTypeCategory.equals(
                    "SCANTOPAY", true)) {
                payAgainTv!!.visibility = View.VISIBLE
                contactSupportTv!!.visibility = View.VISIBLE
            } else {
                payAgainTv!!.visibility = View.VISIBLE
                contactSupportTv!!.visibility = View.VISIBLE
            }
        } else {
            payAgainTv!!.visibility = View.GONE
            contactSupportTv!!.visibility = View.GONE
        }

        // This check runs last, so COLLECT and PAYMENT_RECV types (case-insensitive) never show
        // raise dispute, whatever was set above. A null transactionType matches neither value.
        if (data.transactionType.equals("COLLECT", true) || data.transactionType.equals(
                "PAYMENT_RECV", true)) {
            raiseDisputeTv!!.visibility = View.GONE
        }
    }

    /**
     * The buttons are made INVISIBLE rather than GONE so the layout keeps its size while drawing.
     * showTransactionDetails then restores them with the usual rules instead of making all of them
     * visible. If an exception occurs first, bmp is null and nothing is written or shared.
     */
    fun shareScreenshot() {
        val full: View = binding!!.root
        var uri: Uri? = null
        var bmp: Bitmap? = null
        try {
            // Hide the action buttons while the screen is drawn
            binding?.ivBack?.visibility = View.INVISIBLE
            payAgainTv?.visibility = View.INVISIBLE
            contactSupportTv?.visibility = View.INVISIBLE
            shareTv?.visibility = View.INVISIBLE
            raiseDisputeTv?.visibility = View.INVISIBLE

            val main = binding?.mainScroll

            // The size comes from the scroll view's first child, so the bitmap covers the full
            // content height and not just the visible viewport. The !! throws when the binding or
            // child is missing, and the catch below handles it.
            val h = binding?.mainScroll?.getChildAt(0)?.height!!
            val w = binding?.mainScroll?.getChildAt(0)?.width!!
            val bmpMain = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val mc = Canvas(bmpMain)
            val bgMain: Drawable? = main?.background
            // JPEG has no alpha channel, so a backdrop is painted first: the scroll view's own
            // background if it has one, otherwise white.
            if (bgMain != null) bgMain.draw(mc)
            else mc.drawColor(Color.WHITE)
            main?.draw(mc)
            bmp = bmpMain

            showTransactionDetails(detailsData)
        } catch (e: Exception) {
            bmp = null
        }
        if (bmp != null) {
            try {
                // The folder lives in the app-specific external files directory and is wiped
                // before each share, and the file name is fixed. Only the latest screenshot is
                // kept, and it is overwritten each time.
                val imagesFolder = File(getExternalFilesDir(null)!!.absoluteFile, "Tvam_Upi_Images")
                if (imagesFolder.exists()) {
                    try {
                        deleteRecursively(imagesFolder)
                    } catch (e: Exception) {
                    }
                }
                imagesFolder.mkdirs()
                val file = File(imagesFolder.absolutePath + "/" + "tvamScreenshot_" + ".jpeg")
                // append=false overwrites any existing file; quality 100 is the highest JPEG
                // setting.
                val out = FileOutputStream(file, false)
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.close()
                // FileProvider needs the authority packageName + ".provider" to match a provider
                // declared for the app, with a path covering this folder; the content URI lets the
                // receiving app read the file without storage access.
                uri = FileProvider.getUriForFile(this, applicationContext.packageName + ".provider", file)
            } catch (ignored: IOException) {
            }
            if (uri != null) {
                commonUtils.getPreferenceValue(this, "Customer Name")
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    // MATCH_ALL lists every handler for image/jpeg. With more than one, a chooser
                    // is shown; with exactly one, it is started directly; with none,
                    // resolveActivity returns null and nothing happens.
                    shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    shareIntent.type = "image/jpeg"
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    val resInfoList = packageManager.queryIntentActivities(
                        shareIntent, PackageManager.MATCH_ALL)
                    if (resInfoList.size > 1) {
                        startActivity(Intent.createChooser(
                            shareIntent,
                            resources.getString(R.string.share_with)))
                    } else if (shareIntent.resolveActivity(packageManager) != null) {
                        startActivity(shareIntent)
                    }
                } catch (e: Exception) {
                    TvamCustomerApplication.logException(e)
                }
            }
        }
    }

    /**
     * Runs a shell rm -rf on the absolute path, and waitFor blocks the calling thread, which is
     * Main in shareScreenshot, until it ends. The method returns true whenever the file existed,
     * whatever the command's outcome.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun deleteRecursively(file: File): Boolean {
        if (file.exists()) {
            val deleteCommand = "rm -rf ${file.absolutePath}"
            Runtime.getRuntime().exec(deleteCommand).waitFor()
            return true
        }
        return false
    }

    /**
     * The extras!! throws when the result carries no bundle, and the empty catch absorbs it. Keys
     * missing from the bundle read as null and are passed on unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == statusRequestCode && resultCode == RESULT_OK) {
            if (data != null) {
                try {
                    val extras = data.extras!!
                    val yblRegId = extras.getString("yblRegID")
                    val merchantTxnId = extras.getString("merchantTxnID")
                    val amount = extras.getString("amount")
                    val txnAuthDate = extras.getString("txnAuthDate")
                    val status = extras.getString("status")
                    val statusDesc = extras.getString("statusdesc")
                    val respCode = extras.getString("respCode")
                    val approvalNo = extras.getString("approvalNo")
                    val payerVA = extras.getString("payerVA")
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
                    val custRefID = commonUtils.getPreferenceValue(this, "custRefID")
                    // The constructor arguments are positional. Note that amount is passed before
                    // merchantTxnId, which is the reverse of the order the extras are read in, so
                    // any reordering must follow the constructor.
                    val logStatusReq = StatusEnquiryLogRequest(
                        generatedTxnId!!,
                        commonUtils.generateTransactionId(),
                        custRefID,
                        yblRegId,
                        amount,
                        merchantTxnId,
                        txnAuthDate,
                        status,
                        statusDesc,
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
                        add10,
                        null,
                        null,
                        null
                    )
                    // retryCount is reset after the bundle is logged, so each new status result
                    // gets the full three log attempts.
                    commonUtils.logBundle(extras, "yblStatusEnquiryServiceResponse")
                    retryCount = 0

                    callStatusApi(logStatusReq)

                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Closes the screen directly without calling super.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onClick(v: View?) {
        // v!! throws for a null view. Dispatch depends on the clicked views carrying exactly these
        // ids.
        when (v!!.id) {
            R.id.tvCopy -> {
                // Copy to Clip board
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(
                    resources.getString(R.string.transaction_id),
                    transactionIdTv!!.text.toString()
                )
                clipboard.setPrimaryClip(clip)
                val txnIdCopied = resources.getString(R.string.transaction_id_copied_to_clipboard)
                commonUtils.showToast(this, txnIdCopied)
            }

            R.id.tvContactSupport -> {
                val supportIntent =
                    Intent(this, HelpSupportHomeActivity::class.java)
                // The support screen receives a fixed service code and an empty category id.
                supportIntent.putExtra("FaqServiceCode", "SUPIMT01")
                supportIntent.putExtra("FaqCategoryId", "")
                startActivity(supportIntent)
            }

            R.id.tvShare -> {
                val hasStoragePermission : Int
                = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                val listPermissionsNeeded: MutableList<String?> = ArrayList()
                // The storage permission is requested only below Android Q (API 29), and only
                // while not yet granted. Example: on API 28 without the grant, a request is made
                // and the share resumes in onRequestPermissionsResult; on API 30, the share starts
                // at once.
                if (hasStoragePermission != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    listPermissionsNeeded.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                if (listPermissionsNeeded.size == 0) {
                    shareScreenshot()
                } else {
                    requestPermissions(
                        listPermissionsNeeded.toTypedArray(),
                        permissionRequestCode
                    )
                }
            }

            R.id.tvPayAgain -> {
                // Nothing happens when PayeeDetails is null or the category matches none of the
                // five case-sensitive values. The send-money screens use request code 13, and
                // onActivityResult here ignores that code.
                val payeeDetailsData: PayeeData? = detailsData.PayeeDetails
                if (payeeDetailsData != null) {
                    // For CONTACTS the mobile number goes in NUMBER and the payment address goes
                    // separately in VPA.
                    if (detailsData.paymentTypeCategory.equals("CONTACTS")) {
                        val intent =
                            Intent(this, SendMoneyEnterAmountActivity::class.java)
                        intent.putExtra("FLAG", "CONTACTS")
                        intent.putExtra("IMAGE", "")
                        intent.putExtra("NAME", payeeDetailsData.payeeName)
                        intent.putExtra("NICKNAME", "")
                        intent.putExtra("NUMBER", payeeDetailsData.payeeMobileNo)
                        intent.putExtra("ACCOUNT_ID", "")
                        intent.putExtra("ACCOUNT_NUMBER", "")
                        intent.putExtra("VPA", payeeDetailsData.payeePaymentAddress)
                        intent.putExtra("IFSC", "")
                        intent.putExtra("INITIATED_FROM", "UPIHOME")
                        startActivityForResult(intent, 13)
                    } else if (detailsData.paymentTypeCategory.equals("UPI")) {
                        val intent =
                            Intent(this, SendMoneyEnterAmountActivity::class.java)
                        intent.putExtra("FLAG", "UPI")
                        intent.putExtra("IMAGE", "")
                        intent.putExtra("NAME", payeeDetailsData.payeeName)
                        intent.putExtra("NICKNAME", payeeDetailsData.payeeName)
                        intent.putExtra("NUMBER", payeeDetailsData.payeePaymentAddress)
                        intent.putExtra("ACCOUNT_ID", "")
                        intent.putExtra("ACCOUNT_NUMBER", "")
                        intent.putExtra("IFSC", "")
                        intent.putExtra("INITIATED_FROM", "UPIHOME")
                        startActivityForResult(intent, 13)
                    } else if (detailsData.paymentTypeCategory.equals("IFSC")) {
                        val intent =
                            Intent(this, SendMoneyEnterAmountActivity::class.java)
                        intent.putExtra("FLAG", "IFSC")
                        intent.putExtra("IMAGE", payeeDetailsData.payeeBankLogo)
                        intent.putExtra("NAME", payeeDetailsData.payeeName)
                        intent.putExtra("NICKNAME", "")
                        intent.putExtra("NUMBER", payeeDetailsData.payeeMaskedAccountNo)
                        intent.putExtra("ACCOUNT_ID", "")
                        intent.putExtra("ACCOUNT_NUMBER", payeeDetailsData.payeeAccountNo)
                        intent.putExtra("IFSC", payeeDetailsData.payeeIFSC)
                        intent.putExtra("INITIATED_FROM", "UPIHOME")
                        startActivityForResult(intent, 13)
                    } else if (detailsData.paymentTypeCategory.equals("SELFTRANSFER")
                    ) {
                        val intent =
                            Intent(this, SendMoneyEnterAmountActivity::class.java)
                        intent.putExtra("FLAG", "SELFTRANSFER")
                        intent.putExtra("IMAGE", payeeDetailsData.payeeBankLogo)
                        intent.putExtra("NAME", payeeDetailsData.payeeName)
                        intent.putExtra("NICKNAME", "")
                        intent.putExtra("NUMBER", payeeDetailsData.payeeMaskedAccountNo)
                        intent.putExtra("ACCOUNT_ID", payeeDetailsData.payeeAccountId)
                        intent.putExtra("ACCOUNT_NUMBER", payeeDetailsData.payeeAccountNo)
                        intent.putExtra("IFSC", payeeDetailsData.payeeIFSC)
                        intent.putExtra("INITIATED_FROM", "UPIHOME")
                        startActivityForResult(intent, 13)
                    } else if (detailsData.paymentTypeCategory.equals("SCANTOPAY")) {
                        val bundle =
                            Intent(this, ScanPayTransactionActivity::class.java)
                        bundle.putExtra("qr_content", "")
                        bundle.putExtra("payeeVpa", payeeDetailsData.payeePaymentAddress)
                        bundle.putExtra("payeeName", payeeDetailsData.payeeName)
                        bundle.putExtra("scanPayAgain", true)
                        bundle.putExtra("INITIATED_FROM", "TransactionHistory")
                        bundle.putExtra("Flag", "SCANTOPAY")
                        startActivity(bundle)
                    }
                }
            }

            R.id.tvRaiseDispute -> {
                // Fails early when the recent transaction was never set
                transactionData
                // Every value comes from detailsData, so it must be assigned. The payee fields use
                // ?., so a null PayeeDetails passes null values instead of throwing.
                val raiseDisputeIntent = Intent( this@TransactionHistoryDetailsActivity, RaiseDisputeSelectionActivity::class.java)
                val raiseDisputeBundle = Bundle()
                raiseDisputeBundle.putString("transactionStatus", detailsData.transactionStatus)
                raiseDisputeBundle.putString("transactionAmount", detailsData.transactionAmount)
                raiseDisputeBundle.putString("transactionId", detailsData.transactionId)
                raiseDisputeBundle.putString("uTRNumber", detailsData.uTRNumber)
                raiseDisputeBundle.putString("payerBankAccount", detailsData.payerBankAccount)
                raiseDisputeBundle.putString("payeeName",detailsData.PayeeDetails?.payeeName)
                raiseDisputeBundle.putString("PaymentTypeCategory", detailsData.paymentTypeCategory)
                raiseDisputeBundle.putString("payeeMobileNo", detailsData.PayeeDetails?.payeeMobileNo)
                raiseDisputeBundle.putString("payerBankIconUrl",detailsData.payerBankIconUrl)
                raiseDisputeBundle.putString("PaymentTypeCategory", detailsData.paymentTypeCategory)
                raiseDisputeBundle.putString("merchantTxnID", detailsData.orderNo)
                raiseDisputeBundle.putString("trnRefNo", detailsData.yBLTrnxID)
                raiseDisputeBundle.putString("tvamTransactionId", detailsData.tvamTransactionId)
                raiseDisputeBundle.putString("paymentTypeCategoryDescription", detailsData.paymentTypeCategoryDescription)
                raiseDisputeIntent.putExtras(raiseDisputeBundle)
                startActivity(raiseDisputeIntent)
            }
        }
    }

    /**
     * Only the first grant result is checked; the share click requests just the one storage
     * permission, so index 0 is that permission.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                shareScreenshot()
            }
        }
    }


    companion object {
        const val DEFAULT_LABEL = 0
    }
}
