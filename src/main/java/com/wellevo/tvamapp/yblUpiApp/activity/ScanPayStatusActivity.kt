/*
 * Shows the outcome of a UPI payment passed in as a parcelable extra, and lets the user share a
 * screenshot of that outcome. showTransactionStatus sorts the status into pending, success, or
 * anything else as failure. A pending status starts a progress animation and, through
 * retryStatusPoll, posts ScanPayStatusPollRunnable on a main-thread Handler after 15 seconds, at
 * most three times per activity. When a result comes back under UPI_REQUEST_CODE, onActivityResult
 * packs its extras into a StatusEnquiryLogRequest, and callStatusApi sends it on a coroutine for
 * up to three tries before falling back to the poll. Sharing draws the scroll content into a
 * bitmap, writes it as a JPEG and exposes it through a FileProvider, then sends it either through
 * a chooser or to one fixed package, as pendingPermissionAction selects.
 */
package com.wellevo.tvamapp.yblUpiApp.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.binding.ActivityScanPayStatusBinding
import app.helpsupport.tasks.ViewClickDispatcher
import app.home.Screens
import app.upi.async.InitiateStatusSuspendLambda
import app.upi.async.ScanPayDisputeClickListener
import app.upi.async.ScanPayStatusLogRunnable
import app.upi.async.ScanPayStatusPollRunnable
import com.wellevo.tvamapp.utils.PreferencesHelper
import app.upi.async.ScanPayStatusClickListener
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.model.request.StatusEnquireyInitiateRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.StatusEnquiryLogRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.UPITransactionResposne
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ScanPayStatusActivity : com.wellevo.tvamapp.activity.BaseActivity() {
    companion object {
        /**
         * onActivityResult handles only results under this code, which is exposed to other code
         * through upiRequestCode.
         */
        private const val UPI_REQUEST_CODE = 5
        /**
         * onRequestPermissionsResult matches this code against the storage request made in
         * checkPermissionsAndShare.
         */
        private const val PERMISSION_REQUEST_CODE = 212
        /**
         * pendingPermissionAction is compared against ACTION_WHATSAPP and ACTION_CHOOSER.
         * INITIAL_STATE has the same value, 0, as ACTION_CHOOSER and is also the reset value for
         * statusCheckCount.
         */
        const val ACTION_WHATSAPP = 1
        const val INITIAL_STATE = 0
        const val ACTION_CHOOSER = 0
    }

    private lateinit var binding: ActivityScanPayStatusBinding
    @JvmField val activityContext = this
    private lateinit var btnDone: Button
    private lateinit var raiseDisputeTv: TextView
    private lateinit var payeeNameTv: TextView
    private lateinit var payeeAddressTv: TextView
    private lateinit var upiIdLabelTv: TextView
    private lateinit var statusTv: TextView
    private lateinit var txnIdDataTv: TextView
    private lateinit var shareIcon: ImageView
    private lateinit var statusDescriptionTv: TextView
    private lateinit var amountTv: TextView
    private lateinit var dateTimeTv: TextView
    @JvmField var transactionResponse: UPITransactionResposne? = null
    private var initiatedFrom: String? = ""
    @JvmField var flag: String? = ""
    /**
     * With -1, neither share path runs in checkPermissionsAndShare or onRequestPermissionsResult;
     * 0 picks the chooser and 1 the single-package share.
     */
    @JvmField var pendingPermissionAction: Int = -1
    /**
     * pollCount is never reset, so together with maxPollCount it caps the delayed polls at three
     * for the life of this activity. That cap covers both pending renders and failed enquiries.
     */
    private var pollCount: Int = 0
    private var maxPollCount: Int = 3
    /**
     * Counts the log submissions launched since the last reset in onActivityResult; callStatusApi
     * stops launching once this reaches 3.
     */
    private var statusCheckCount: Int = 0
    var merchantTxnId: String? = ""
    /**
     * The Handler is bound to the main looper, so the poll runnable runs on the UI thread.
     * cancelPoll needs this same Handler and runnable instance to remove pending posts.
     */
    private val pollHandler = Handler(Looper.getMainLooper())
    private val pollRunnable: Runnable = ScanPayStatusPollRunnable(this)
    /** The merchant and customer values the status enquiry sends, read from the preferences. */
    var storedMerchantId: String? = null
    var storedMerchantVpa: String? = null
    var storedMcc: String? = null
    var storedMerchantKey: String? = null
    var storedCustomerVpa: String? = null
    /** What the status steps read: the context they build on, the code the bank's status screen answers under. */
    val context get() = this
    val upiRequestCode get() = UPI_REQUEST_CODE
    /**
     * Binds the views and click listeners, caches the merchant and customer preferences, then
     * renders the status from the transaction_response extra if one was sent. Any exception is
     * swallowed, which leaves the layout's default content on screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view: View = this.getLayoutInflater().inflate(R.layout.activity_scan_pay_status, null, false)
        binding = ActivityScanPayStatusBinding.bind(view)
        setContentView(view)
        btnDone = binding.btnDone
        payeeNameTv = binding.nameDataTv
        payeeAddressTv = binding.phNumberTvDataTv
        raiseDisputeTv = binding.raiseDisputeTv
        txnIdDataTv = binding.txnIdDataTv
        upiIdLabelTv = binding.phNumberTv
        statusDescriptionTv = binding.reasonFailureTv
        amountTv = binding.amountTv
        dateTimeTv = binding.dateTimeTv
        shareIcon = binding.payeeAccountIv
        statusTv = binding.statusTv
        // The second argument separates the two uses of ScanPayStatusClickListener: INITIAL_STATE
        // here for the done button, and ACTION_WHATSAPP on whatsAppIv below.
        btnDone.setOnClickListener(ScanPayStatusClickListener(this, INITIAL_STATE))
        // This dispute listener is created with no response. showSuccessDetails later puts a
        // listener built with the response on raiseDisputeSuccessTv.
        raiseDisputeTv.setOnClickListener(ScanPayDisputeClickListener(this, null))
        binding.shareIv.setOnClickListener(ViewClickDispatcher(this, 20))
        binding.whatsAppIv.setOnClickListener(ScanPayStatusClickListener(this, ACTION_WHATSAPP))
        storedMerchantId = PreferencesHelper.getString(this, "MerchantID")
        storedMerchantVpa = PreferencesHelper.getString(this, "MerchantVPA")
        storedMcc = PreferencesHelper.getString(this, "MCC")
        storedMerchantKey = PreferencesHelper.getString(this, "MerchantKey")
        storedCustomerVpa = PreferencesHelper.getString(this, "CUSTOMERVIRTUALADDRESS")
        try {
            getIntent().getStringExtra("requestedFrom")
            merchantTxnId = getIntent().getStringExtra("merchantTxnID")
            initiatedFrom = getIntent().getStringExtra("INITIATED_FROM")
            flag = getIntent().getStringExtra("FLAG")
            // Without this extra nothing is rendered and no poll starts, since polling begins only
            // from showTransactionStatus or a failed enquiry.
            transactionResponse = getIntent().getParcelableExtra("transaction_response")
            Gson().toJson(transactionResponse)
            if (transactionResponse != null) showTransactionStatus(transactionResponse!!)
        } catch (e: Exception) { e.toString() }
    }
    /**
     * Only a successful result under UPI_REQUEST_CODE that carries data is handled; any other
     * result, cancelled ones included, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == UPI_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            try {
                val bundle: Bundle? = data.getExtras()
                // bundle!! throws if the Intent carries no extras; the empty catch below then
                // drops the result without sending a log.
                val yblRegId: String? = bundle!!.getString("yblRegID")
                val merchantTxnId: String? = bundle.getString("merchantTxnID")
                val amount: String? = bundle.getString("amount")
                val txnAuthDate: String? = bundle.getString("txnAuthDate")
                val status: String? = bundle.getString("status")
                val statusDesc: String? = bundle.getString("statusdesc")
                val respCode: String? = bundle.getString("respCode")
                val approvalNo: String? = bundle.getString("approvalNo")
                val payerVA: String? = bundle.getString("payerVA")
                val npciTxnId: String? = bundle.getString("npciTxnId")
                val refranceId: String? = bundle.getString("refranceId")
                val add1: String? = bundle.getString("add1")
                val add2: String? = bundle.getString("add2")
                val add3: String? = bundle.getString("add3")
                val add4: String? = bundle.getString("add4")
                val add5: String? = bundle.getString("add5")
                val add6: String? = bundle.getString("add6")
                val add7: String? = bundle.getString("add7")
                val add8: String? = bundle.getString("add8")
                val add9: String? = bundle.getString("add9")
                val add10: String? = bundle.getString("add10")
                // The whole bundle is logged under a fixed tag before the request is built.
                PreferencesHelper.logBundle(bundle, "yblTransactionStatusEnquiryServiceResponse")
                val customerRefId = PreferencesHelper.getString(activityContext, "custRefID")
                // If merchantId is null, this !! throws and the catch ends the handler with
                // nothing sent.
                val merchantIdValue: String = merchantId!!
                val timestamp = PreferencesHelper.getCurrentDateTime()
                // Fields follow the constructor order: merchant ID, timestamp and customer
                // reference, then the returned fields in the order they were read above. The last
                // three slots are left null.
                val logRequest = StatusEnquiryLogRequest(merchantIdValue, timestamp, customerRefId, yblRegId, amount, merchantTxnId, txnAuthDate, status, statusDesc, respCode, approvalNo, payerVA, npciTxnId, refranceId, add1, add2, add3, add4, add5, add6, add7, add8, add9, add10, null, null, null)
                // Resetting the counter here gives each new result its own three send attempts in
                // callStatusApi.
                statusCheckCount = INITIAL_STATE
                callStatusApi(logRequest)
            } catch (e: Exception) { }
        }
    }
    /**
     * Launches one send while fewer than three have been tried; a null request under that limit
     * does nothing. Trace from a reset: count 0 launches and becomes 1, a failure calls back in
     * and launches at 2 and then at 3, and a third failure finds 3, which is not under 3, so
     * control passes to retryStatusPoll. GlobalScope ties the coroutine to no lifecycle, so it can
     * outlive the activity.
     */
    fun callStatusApi(c: StatusEnquiryLogRequest?) {
        try {
            if (statusCheckCount < 3) {
                if (c != null) {
                    statusCheckCount++
                    GlobalScope.launch(Dispatchers.Main) { submitStatusEnquiryLog(c) }
                }
            } else {
                retryStatusPoll()
            }
        } catch (e: Exception) { }
    }
    // Runs the status enquiry on the IO dispatcher; a failure schedules another poll.
    suspend fun initiateStatusEnquiry(request: StatusEnquireyInitiateRequest) {
        try {
            // withContext moves the enquiry off the main thread, and the coroutine resumes on its
            // caller's dispatcher afterwards.
            withContext(Dispatchers.IO) { InitiateStatusSuspendLambda(this@ScanPayStatusActivity, request).invokeSuspend() }
        } catch (e: Exception) {
            // A failure falls back to the delayed poll, which uses up one of the three slots that
            // pollCount allows.
            retryStatusPoll()
            TvamCustomerApplication.logException(e)
        }
    }
    // Sends the status enquiry log on the IO dispatcher; a failure retries the call.
    private suspend fun submitStatusEnquiryLog(request: StatusEnquiryLogRequest) {
        try {
            // The log runnable runs synchronously inside the IO block, so its exceptions reach the
            // catch below.
            withContext(Dispatchers.IO) { ScanPayStatusLogRunnable(this@ScanPayStatusActivity, request).run() }
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
            // Calling back into callStatusApi keeps the retry bounded, because statusCheckCount
            // was already incremented for this attempt.
            callStatusApi(request)
        }
    }
    /**
     * Matches the status case-insensitively: P or Pending is pending, S or Success is success, and
     * anything else, null and empty included, is shown as failed. Pending and failed both fall
     * through to the shared field filling below. Success returns early after showSuccessDetails,
     * which fills a field only when its value is non-empty.
     */
    fun showTransactionStatus(resposne: UPITransactionResposne) {
        try {
            if (!resposne.status.isNullOrEmpty() && (resposne.status.equals("P", true) || resposne.status.equals("Pending", true))) {
                statusTv.setText(getString(R.string.transaction_pending))
                statusDescriptionTv.setVisibility(View.GONE)
                binding.statusIv.setImageResource(R.drawable.status_pending)
                setSuccessViewsVisible(false)
                // The progress animation runs only while polls remain. Once pollCount reaches 3,
                // the screen stays pending and no further poll is scheduled.
                if (pollCount < maxPollCount) {
                    showProgress()
                    retryStatusPoll()
                } else {
                    hideProgress()
                }
            } else if (!resposne.status.isNullOrEmpty() && (resposne.status.equals("S", true) || resposne.status.equals("Success", true))) {
                try {
                    hideProgress()
                    cancelPoll()
                    showSuccessDetails(resposne)
                    // The return skips the shared filling below. If a step before it throws, the
                    // catch lets control fall through to that filling instead.
                    return
                } catch (e: Exception) { }
            } else {
                // The failure reason is shown only on this branch. The pending branch hides it,
                // and setSuccessViewsVisible(false) leaves its visibility alone.
                statusDescriptionTv.setVisibility(View.VISIBLE)
                statusTv.setText(getString(R.string.transaction_failed))
                binding.statusIv.setImageResource(R.drawable.status_failed)
                setSuccessViewsVisible(false)
                hideProgress()
                cancelPoll()
            }
            upiIdLabelTv.setText(getString(R.string.upi_id))
            payeeAddressTv.setText(resposne.payeePaymentAddress)
            // shareIcon is bound to payeeAccountIv, so this hides that image, not the share
            // button.
            shareIcon.setVisibility(View.GONE)
            statusDescriptionTv.setText(resposne.statusDescription)
            payeeNameTv.setText(resposne.payeeName)
            // Unlike showSuccessDetails, this sets the amount even when it is empty, as the Rs
            // string followed by PreferencesHelper.formatAmount.
            amountTv.setText(getString(R.string.Rs) + PreferencesHelper.formatAmount(resposne.amount))
            // The transaction ID row, label and value together, is hidden when there is no ID.
            if (!resposne.transactionId.isNullOrEmpty()) {
                txnIdDataTv.setText(resposne.transactionId)
                binding.txnIdDataTv.setVisibility(View.VISIBLE)
                binding.txnIdTv.setVisibility(View.VISIBLE)
            } else {
                binding.txnIdDataTv.setVisibility(View.GONE)
                binding.txnIdTv.setVisibility(View.GONE)
            }
            if (!resposne.date.isNullOrEmpty()) dateTimeTv.setText(formatTransactionDate(resposne.date!!))
        } catch (e: Exception) { e.toString() }
    }
    // Converts "MM/dd/yyyy hh:mm:ss a" into "dd MMM, yyyy, hh:mm a"; returns the input unchanged if it can't be parsed.
    private fun formatTransactionDate(transDate: String): String {
        var result = transDate
        try {
            // Locale.ENGLISH keeps AM/PM and month names fixed whatever the device locale, so for
            // example month 03 always becomes Mar in the output.
            val inputFormat = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH)
            val outputFormat = SimpleDateFormat("dd MMM, yyyy, hh:mm a", Locale.ENGLISH)
            val parsed: Date? = inputFormat.parse(transDate)
            if (parsed != null) {
                val newDate: String? = outputFormat.format(parsed)
                // An empty formatted string also keeps the original input.
                if (!newDate.isNullOrEmpty()) result = newDate
            }
        } catch (e: Exception) { }
        return result
    }
    /**
     * Switches between the success layout and the pending or failed one. true shows the share
     * buttons, the UTR and debited-from rows and the success dispute link, and hides the other
     * dispute link and the failure reason. false hides that success group and shows
     * raiseDisputeTv, without touching reasonFailureTv.
     */
    private fun setSuccessViewsVisible(visible: Boolean) {
        if (visible) {
            binding.raiseDisputeSuccessTv.setVisibility(View.VISIBLE)
            binding.whatsAppIv.setVisibility(View.VISIBLE)
            binding.shareIv.setVisibility(View.VISIBLE)
            binding.shareIv.setVisibility(View.VISIBLE)
            binding.raiseDisputeTv.setVisibility(View.GONE)
            binding.reasonFailureTv.setVisibility(View.GONE)
            binding.utrNoTv.setVisibility(View.VISIBLE)
            binding.utrNoDataTv.setVisibility(View.VISIBLE)
            binding.debitedConst.setVisibility(View.VISIBLE)
            binding.debitedFromTv.setVisibility(View.VISIBLE)
        } else {
            binding.utrNoTv.setVisibility(View.GONE)
            binding.utrNoDataTv.setVisibility(View.GONE)
            binding.raiseDisputeSuccessTv.setVisibility(View.GONE)
            binding.whatsAppIv.setVisibility(View.GONE)
            binding.shareIv.setVisibility(View.GONE)
            binding.debitedConst.setVisibility(View.GONE)
            binding.debitedFromTv.setVisibility(View.GONE)
            binding.raiseDisputeTv.setVisibility(View.VISIBLE)
        }
    }
    /**
     * Overwrites each field only when the response has a non-empty value for it, so any other
     * value already on screen stays. It also switches the status text and icon to success, reveals
     * the success views, and gives the success dispute link a listener built with this response.
     * Any exception stops the update partway through.
     */
    private fun showSuccessDetails(resposne: UPITransactionResposne) {
        try {
            if (!resposne.payeeName.isNullOrEmpty()) payeeNameTv.setText(resposne.payeeName)
            if (!resposne.amount.isNullOrEmpty()) amountTv.setText(getString(R.string.Rs) + PreferencesHelper.formatAmount(resposne.amount))
            if (!resposne.transactionId.isNullOrEmpty()) {
                txnIdDataTv.setText(resposne.transactionId)
                binding.txnIdDataTv.setVisibility(View.VISIBLE)
                binding.txnIdTv.setVisibility(View.VISIBLE)
            } else {
                binding.txnIdDataTv.setVisibility(View.GONE)
                binding.txnIdTv.setVisibility(View.GONE)
            }
            if (!resposne.payeePaymentAddress.isNullOrEmpty()) payeeAddressTv.setText(resposne.payeePaymentAddress)
            statusTv.setText(getString(R.string.transaction_successful))
            binding.statusIv.setImageResource(R.drawable.status_success)
            if (!resposne.uTRNumber.isNullOrEmpty()) binding.utrNoDataTv.setText(resposne.uTRNumber)
            if (!resposne.debitedFrom.isNullOrEmpty()) {
                binding.debitedFromTvDataTv.setText(resposne.debitedFrom)
                // Glide loads the payer's bank logo scaled to 30 by 30 and shows ic_ifsc while it
                // loads.
                Glide.with(activityContext).load(resposne.payerBankAccountLogo).apply(RequestOptions().placeholder(R.drawable.ic_ifsc)).override(30, 30).into(binding.debitedIv)
            } else {
                // Only the icon is hidden here; the debited-from rows are still made visible by
                // setSuccessViewsVisible(true).
                binding.debitedIv.setVisibility(View.GONE)
            }
            if (!resposne.date.isNullOrEmpty() && dateTimeTv != null) dateTimeTv.setText(formatTransactionDate(resposne.date!!))
            setSuccessViewsVisible(true)
            binding.raiseDisputeSuccessTv.setOnClickListener(ScanPayDisputeClickListener(this, resposne))
        } catch (e: Exception) { }
    }
    /**
     * Needs both captureScreenBitmap and saveBitmapAndGetUri to succeed; a null at either step
     * ends the share with no message.
     */
    private fun shareViaChooser() {
        val bitmap: Bitmap? = captureScreenBitmap()
        if (bitmap != null) {
            val uri: Uri? = saveBitmapAndGetUri(bitmap)
            if (uri != null) {
                PreferencesHelper.getString(this, "Customer Name")
                try {
                    val shareIntent: Intent = Intent(Intent.ACTION_SEND)
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    shareIntent.setType("image/jpeg")
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    // This lets the receiving app read the FileProvider content URI for this
                    // share.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // Counts the handlers for the image intent. With more than one, the user picks
                    // from a chooser; otherwise the single handler, if there is one, starts
                    // directly.
                    val resInfoList: MutableList<ResolveInfo> = getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_ALL)
                    if (resInfoList.size > 1) {
                        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_with)))
                    } else {
                        if (shareIntent.resolveActivity(getPackageManager()) != null) startActivity(shareIntent)
                    }
                } catch (e: Exception) {
                    TvamCustomerApplication.logException(e)
                }
            }
        }
    }
    /**
     * Uses the same capture and save steps as shareViaChooser, but the intent is pinned to one
     * package. When that app is not installed, resolveActivity returns null and nothing starts.
     */
    private fun shareViaWhatsApp() {
        val bitmap: Bitmap? = captureScreenBitmap()
        if (bitmap != null) {
            val uri: Uri? = saveBitmapAndGetUri(bitmap)
            if (uri != null) {
                PreferencesHelper.getString(this, "Customer Name")
                try {
                    val shareIntent: Intent = Intent(Intent.ACTION_SEND)
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    shareIntent.setPackage("com.whatsapp")
                    shareIntent.setType("image/jpeg")
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    if (shareIntent.resolveActivity(getPackageManager()) != null) startActivity(shareIntent)
                } catch (e: Exception) {
                    TvamCustomerApplication.logException(e)
                }
            }
        }
    }
    /**
     * Keeps only one screenshot on disk. An existing Tvam_Upi_Images folder under the app's
     * external files directory is deleted and recreated, then the bitmap is written to a fixed
     * file name at JPEG quality 100. The URI comes from the FileProvider whose authority is the
     * package name plus .provider, which must match the provider declared for the app. Only
     * IOException is caught here, returning null; other exceptions reach the caller.
     */
    private fun saveBitmapAndGetUri(bitmap: Bitmap): Uri? {
        var uri: Uri? = null
        try {
            val root: File = File(getExternalFilesDir(null)!!.getAbsoluteFile(), "Tvam_Upi_Images")
            if (!root.exists()) root.mkdirs() else {
                try {
                    deleteRecursively(root)
                } catch (e: Exception) { }
                root.mkdirs()
            }
            val file: File = File(root.getAbsolutePath() + "/tvamScreenshot_" + ".jpeg")
            val out: FileOutputStream = FileOutputStream(file, false)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.close()
            uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file)
        } catch (e: IOException) { }
        return uri
    }
    /**
     * Removes the path by running the rm -rf command as a separate process and waiting for it to
     * end. true only means the path existed beforehand, not that the removal worked.
     */
    @Throws(IOException::class, InterruptedException::class)
    private fun deleteRecursively(fileOrDirectory: File): Boolean {
        if (fileOrDirectory.exists()) {
            Runtime.getRuntime().exec("rm -rf " + fileOrDirectory.getAbsolutePath()).waitFor()
            return true
        }
        return false
    }
    /**
     * Only the first grant result is checked. A denial does nothing; a grant resumes whichever
     * share pendingPermissionAction selected.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (pendingPermissionAction == ACTION_CHOOSER) shareViaChooser() else if (pendingPermissionAction == ACTION_WHATSAPP) shareViaWhatsApp()
            }
        }
    }
    @RequiresApi(Build.VERSION_CODES.M)
    fun checkPermissionsAndShare() {
        val storagePermission: Int = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val permissionsNeeded: ArrayList<String> = ArrayList()
        // Storage permission is requested only below Q (API 29) and only when it is not yet
        // granted. From API 29 on, the list stays empty and the share runs at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !(storagePermission == PackageManager.PERMISSION_GRANTED)) permissionsNeeded += Manifest.permission.WRITE_EXTERNAL_STORAGE
        if (permissionsNeeded.size == 0) {
            if (pendingPermissionAction == ACTION_CHOOSER) shareViaChooser() else if (pendingPermissionAction == ACTION_WHATSAPP) shareViaWhatsApp()
        } else {
            requestPermissions(permissionsNeeded.toTypedArray(), PERMISSION_REQUEST_CODE)
        }
    }
    /**
     * Draws the scroll view into a bitmap sized to its first child. The share, messaging and done
     * buttons are made invisible for the drawing and then set to VISIBLE, whatever state they were
     * in before. The background is drawn first, or white when the view has none. Any exception
     * returns null.
     */
    private fun captureScreenBitmap(): Bitmap? {
        try {
            binding.whatsAppIv.setVisibility(View.INVISIBLE)
            binding.shareIv.setVisibility(View.INVISIBLE)
            btnDone.setVisibility(View.INVISIBLE)
            val rootView: View? = binding.mainScroll
            val bitmap: Bitmap = Bitmap.createBitmap(binding.mainScroll.getChildAt(0).getWidth(), binding.mainScroll.getChildAt(0).getHeight(), Bitmap.Config.ARGB_8888)
            val canvas: Canvas = Canvas(bitmap)
            val background: Drawable? = rootView?.getBackground()
            if (background != null) background.draw(canvas) else canvas.drawColor(Color.WHITE)
            rootView?.draw(canvas)
            binding.whatsAppIv.setVisibility(View.VISIBLE)
            binding.shareIv.setVisibility(View.VISIBLE)
            btnDone.setVisibility(View.VISIBLE)
            return bitmap
        } catch (e: Exception) {
            return null
        }
    }
    /**
     * Returns to the previous screen when INITIATED_FROM was UPIHOME in any case; otherwise the
     * UPI home page is opened first. Either way, and on any exception, this activity finishes.
     */
    override fun onBackPressed() {
        try {
            if (!initiatedFrom.isNullOrEmpty() && initiatedFrom.equals("UPIHOME", true)) {
                finish()
            } else {
                startActivity(Screens.intent(activityContext, Screens.UPI_HOME_PAGE))
                finish()
            }
        } catch (e: Exception) {
            e.toString()
            finish()
        }
    }
    /**
     * Starts the ripple and dot animations and shows the indeterminate bar; exceptions from these
     * views are ignored.
     */
    private fun showProgress() {
        try {
            binding.customRl.startRippleAnimation()
            binding.dotLl.setVisibility(View.VISIBLE)
            binding.dotLl.startAnimation()
            binding.indeterminate.setVisibility(View.VISIBLE)
        } catch (e: Exception) { }
    }
    /**
     * The ripple is stopped only if it is running, so this can be called when no progress was
     * shown.
     */
    private fun hideProgress() {
        try {
            binding.indeterminate.setVisibility(View.GONE)
            if (binding.customRl.isRippleAnimationRunning()) binding.customRl.stopRippleAnimation()
            binding.dotLl.setVisibility(View.GONE)
            binding.dotLl.stopAnimation()
        } catch (e: Exception) { }
    }
    /**
     * While fewer than maxPollCount polls have been scheduled, this posts the poll runnable after
     * 15000 ms (15 seconds); after that it only hides the progress. Example: pollCount 2 becomes 3
     * and posts, then the next call finds 3 and stops.
     */
    fun retryStatusPoll() {
        if (pollCount < maxPollCount) {
            pollCount++
            pollHandler.postDelayed(pollRunnable, 15000)
        } else {
            hideProgress()
        }
    }
    /**
     * Removes any queued run of the poll runnable so no further poll fires; it is called on
     * success, on failure and in onDestroy.
     */
    private fun cancelPoll() {
        if (pollHandler != null && pollRunnable != null) pollHandler.removeCallbacks(pollRunnable)
    }
    override fun onDestroy() {
        // Cancelling before super.onDestroy stops a queued poll from running against this activity
        // after it is gone.
        cancelPoll()
        super.onDestroy()
    }
}
