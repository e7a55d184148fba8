/*
 * Runs the status checks that follow an insurance payment, then shows a success, pending or
 * failure screen and offers the policy for download. onCreate reads the booking from the intent,
 * clears state and calls startProcessingAnimation. That method runs either the
 * tvamPayUPaymentStatusCheck stage or, when OnlyCustomerStatusApi is set, only the insurance
 * status check. Each check runs on Dispatchers.IO and hands its result to a callback or
 * continuation. Retries go through the bounded schedule* methods or the fixed-delay schedule*Retry
 * methods. updateStatusUi picks its screen from the shared fields pollState, statusSuccessFlag,
 * statusData and pendingStatusData, so these must be set before it runs.
 */
package com.wellevo.tvamapp.customerHealthInsurance.activity

import android.Manifest
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.callback2.ApiService
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.activity.PayuPaymentActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.customerHealthInsurance.model.response.SaveHealthInsuranceResponse
import com.wellevo.tvamapp.model.request.PaymentDataCI
import com.wellevo.tvamapp.model.request.TvamPayUPaymentInsuranceStatusCheckRequest
import com.wellevo.tvamapp.model.response.SaveHealthInsuranceCommonResponse
import com.wellevo.tvamapp.model.response.TvamCustomerInsuranceStatusCheckResponseData
import com.wellevo.tvamapp.yblUpiApp.activity.TvamUpiPaymentActivity
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import app.binding.ProcessingActivityBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.coroutines.InsurancePaymentClickListener as ActionClickListener
import app.coroutines.ResultCallbackHandler as ActivityResultHandler
import app.coroutines.InsurancePaymentClickListener as FinishDialogListener
import app.coroutines.ResultCallbackHandler
import network.ApiClientBuilder
import app.click.InsurancePaymentResultClickListener
import app.coroutines.InsurancePaymentClickListener as ClickHandler
import app.coroutines.InsurancePaymentClickListener as DialogClickListener
import app.coroutines.InsurancePaymentClickListener as PaymentProcessingClickListener
import app.util.DotProgressBar2
import app.util.SessionStore
import app.util.ViewUtils

/**
 * Screen for one booking's payment and insurance outcome; progressDialogHelper, used for
 * dismissals throughout, comes from BaseActivity.
 */
class PaymentProcessingActivity : BaseActivity() {
    /**
     * Latest insurance status data. updateStatusUi shows success only when its status equals
     * "success", ignoring case, and checkInsurancePendingStatus passes it on as the polling
     * schedule when its continuation fails.
     */
    var statusData: TvamCustomerInsuranceStatusCheckResponseData? = null
    /**
     * Id returned by DownloadManager.enqueue for the latest policy download. The receiver reacts
     * only to the broadcast carrying this id, and the value stays 0 until the first download.
     */
    var downloadId: Long = 0L
    /**
     * Booking passed in under "SaveHealthInsurance". It supplies the order and booking references
     * for status requests, the amount for the stage-two text, and the vendor logo and name for the
     * UPI screen.
     */
    var bookingResponse: SaveHealthInsuranceCommonResponse? = null
    /**
     * Payment details read by launchUpiPayment for the UPI screen's extras; fields left null reach
     * the intent as null, and the amount as the text "null".
     */
    var paymentResponseData: SaveHealthInsuranceResponse.SaveHealthInsuranceResponseData? = null
    /**
     * Set by updateStatusUi in its failure branches: true only when pendingStatusData is non-null
     * while pollState is below 1.
     */
    var hasPendingStatus = false
    /**
     * Stage marker read by updateStatusUi. tvamPayUPaymentStatusCheck sets it to 0 for the payment
     * stage, and the stage-two start sets it to 1. Values below 1 draw the retryable failure
     * screen.
     */
    var pollState: Int = 0
    /**
     * Together with pollState 1 this selects the success screen; false with pollState 1 selects
     * the failure screen without Try Again.
     */
    var statusSuccessFlag: Boolean = false

    // Polling counters/limits, populated from TvamCustomerInsuranceStatusCheckResponseData
    var insurancePollCount: Int = 0
    /**
     * PayU polls scheduled so far in this attempt; incremented only by schedulePayUStatusPoll and
     * set back to 0 when stage one starts.
     */
    var payUPollCount: Int = 0
    /**
     * Upper bound for payUPollCount, copied from apiCallingCounter on each response that carries a
     * schedule.
     */
    var payUMaxPolls: Int = 0
    /**
     * Upper bound for insurancePollCount, copied from apiCallingCounter by
     * scheduleInsuranceStatusCheck.
     */
    var insuranceMaxPolls: Int = 0
    /**
     * Wait before the next bounded insurance check, equal to waitInSeconds × 1000; for example, 4
     * seconds gives 4000 ms.
     */
    var insuranceWaitMs: Long = 0L
    /**
     * Wait before the next bounded PayU check, equal to waitInSeconds × 1000.
     */
    var payUWaitMs: Long = 0L
    /**
     * Delay used by schedulePaymentRetry. It is 5000 ms until a response with a schedule
     * overwrites it with the API's wait.
     */
    var payUDelayMs: Long = 5000L
    /**
     * Delay used by scheduleInsuranceStatusRetry. It is 5000 ms until scheduleInsuranceStatusCheck
     * copies the API's wait into it.
     */
    var insuranceDelayMs: Long = 5000L

    /**
     * Non-null here makes updateStatusUi's payment-stage failure branch set hasPendingStatus to
     * true; resetState clears it.
     */
    var pendingStatusData: TvamCustomerInsuranceStatusCheckResponseData? = null

    /**
     * View binding inflated in onCreate. Almost every UI step goes through it with ?. so that a
     * null binding skips the step.
     */
    @JvmField var binding: ProcessingActivityBinding? = null

    /**
     * Frames that host the two dot progress bars; startProcessingAnimation adds a newly built bar
     * to each frame every time it runs.
     */
    var dotProgress1Frame: FrameLayout? = null
    var dotProgress2Frame: FrameLayout? = null
    /**
     * Shown while checks run; the pending, success and failure paths hide it and show
     * successFailLayout instead.
     */
    @JvmField var processingLayout: LinearLayout? = null
    @JvmField var successFailLayout: LinearLayout? = null
    /**
     * Policy download row. Only the success branch of updateStatusUi makes it visible, and
     * failures set it to INVISIBLE, so its space is kept.
     */
    var downloadPolicyLayout: LinearLayout? = null
    /**
     * Check mark for the payment row; stage two shows it at once with ic_outer_rg because payment
     * is already confirmed.
     */
    var ivSuccess1: ImageView? = null
    var ivSuccess2: ImageView? = null
    /**
     * Set to this in onCreate. The many !! uses of it throw if reached before onCreate.
     */
    @JvmField var hostActivity: AppCompatActivity? = null
    var isAnimating: Boolean = false
    /**
     * Starts as the booking's payment reference. Each gateway launch replaces it with the
     * gateway's reference, and the status request sends and shows the current value.
     */
    var paymentRefNo: String? = ""
    /**
     * From the booking; "2" or "JLGInsuranceCreation", ignoring case, selects the
     * accidental-insurance success text.
     */
    var serviceName: String? = ""
    var toolbar: Toolbar? = null
    /**
     * Request code for the storage permission; onRequestPermissionsResult ignores results carrying
     * any other code.
     */
    val requestCode = 11
    /**
     * Source URL for startPolicyDownload; the download receiver reads it with !!, so it must be
     * non-null when a download of ours completes.
     */
    @JvmField var policyUrl: String? = ""
    var lastPaymentRef: String? = ""

    companion object {
        const val defaultIndex = 0

        /** Policy asked for before its URL came: shows the progress dialog, then checks again. */
        @JvmStatic suspend fun runWithDialog(activity: PaymentProcessingActivity) =
            app.click.PaymentVerificationCoroutine(activity).run()

        /**
         * Static form of updateStatusUi for callers that only hold the activity.
         */
        @JvmStatic fun updateStatusUi(activity: PaymentProcessingActivity, customerMsg: String?) =
            activity.updateStatusUi(customerMsg)

        /**
         * Static form of launchPayUPayment; the passed data is used, not the paymentResponseData
         * field.
         */
        @JvmStatic fun launchPayUPayment(
            activity: PaymentProcessingActivity,
            data: SaveHealthInsuranceResponse.SaveHealthInsuranceResponseData?
        ) = activity.launchPayUPayment(data)

        @JvmStatic fun launchUpiPayment(activity: PaymentProcessingActivity) = activity.launchUpiPayment()

        /**
         * Restarts the flow: dismiss the dialog, clear the outcome with resetState, then start the
         * checks again. The order keeps updateStatusUi from reading the previous attempt's
         * outcome, and the stage is chosen again from onlyStatusApi.
         */
        @JvmStatic fun finishAnimation(activity: PaymentProcessingActivity) {
            activity.progressDialogHelper.dialog?.dismiss()
            activity.resetState()
            activity.startProcessingAnimation()
        }
    }

    // Read from the launching intent; when true only the insurance status is checked
    var onlyStatusApi: Boolean? = false

    var initialDelayMs: Long = 2000L

    /**
     * Setup order matters: hostActivity must be assigned before anything uses hostActivity!!, and
     * the receiver is registered before any download can start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProcessingActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        hostActivity = this
        // Paired with unregisterReceiver in onDestroy; only DOWNLOAD_COMPLETE broadcasts reach
        // downloadReceiver.
        registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))


        // Toolbar is looked up and then hidden further down, so this screen shows no toolbar.
        toolbar = hostActivity?.findViewById(R.id.toolbar)
        dotProgress1Frame = binding?.dotprogress1frameLayout
        dotProgress2Frame = binding?.dotprogress2frameLayout
        processingLayout = binding?.processingLayout
        // Start in the processing layout with the result layout hidden; the show and update
        // methods swap the two later.
        processingLayout?.visibility = View.VISIBLE
        successFailLayout = binding?.successFailLayout
        successFailLayout?.visibility = View.GONE
        downloadPolicyLayout = binding?.downloadPolicyLayout

        ivSuccess1 = binding?.ivSuccess1
        ivSuccess2 = binding?.ivSuccess2

        // Load processing GIF with Glide
        binding?.pb?.let { Glide.with(this).load(R.drawable.processing_gif).into(it) }
        toolbar?.visibility = View.GONE
        // Title styling is cosmetic, so a failure here is only logged and setup goes on.
        try {
            val mymenuTitle = resources.getString(R.string.my_life_menu)
            val mymenuStyled = SpannableString(mymenuTitle)
            val colorSpan =
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        hostActivity!!,
                        R.color.common_color_view
                    )
                )
            // Colours the first seven characters; a title shorter than seven throws, the catch
            // skips the styling, and the plain text stays.
            mymenuStyled.setSpan(
                colorSpan,
                0,
                7,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding!!.mymenuTv.setText(mymenuStyled, TextView.BufferType.SPANNABLE)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reads the intent extras; any failure leaves the booking null and the references at "",
        // and still ends this try block.
        try {
            // null when the extra is missing; the status request then sends null order and booking
            // references.
            bookingResponse = intent.getParcelableExtra("SaveHealthInsurance")
            // Chooses the stage in startProcessingAnimation, and defaults to false, which gives
            // the PayU stage.
            onlyStatusApi = intent.getBooleanExtra("OnlyCustomerStatusApi", false)
            try {
                if (bookingResponse != null) {
                    paymentRefNo = bookingResponse?.paymentRefNo
                    serviceName = bookingResponse?.serviceName
                }
            } catch (_: Exception) {
            }
            // Reset all flags/counters at start
            resetState()
            // Started only after resetState, so the first check begins with no outcome left over.
            startProcessingAnimation()
        } catch (e: Exception) {
            e.localizedMessage
        }

        // Title, Try Again and the two dialog buttons share one listener class, with the second
        // argument telling the uses apart (0 here, 2 for Try Again).
        binding?.mymenuTv?.setOnClickListener(PaymentProcessingClickListener(this, 0))
        // Go Home and the policy row share InsurancePaymentResultClickListener, told apart by 0
        // and 1.
        binding?.btnGoHome?.setOnClickListener(InsurancePaymentResultClickListener(this, 0))
        binding?.btnTryAgain?.setOnClickListener(ClickHandler(this, 2))
        downloadPolicyLayout?.setOnClickListener(InsurancePaymentResultClickListener(this, 1))
        isAnimating = false
    }


    /**
     * Stops the ripple and indeterminate indicator before finishing the screen.
     */
    override fun onBackPressed() {
        stopProcessingAnimation()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters through hostActivity, which is the same instance that registered the
        // receiver in onCreate.
        hostActivity?.unregisterReceiver(downloadReceiver)
    }

    /**
     * Reacts to completed downloads: when the id matches downloadId, it shows an indefinite
     * snackbar whose action receives policyUrl.
     */
    val downloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            val action = intent.action
            // Checks both the action and the intent's package before reading the id.
            if (action != null && action == DownloadManager.ACTION_DOWNLOAD_COMPLETE
                && intent.getPackage().equals("com.wellevo.tvamapp")
            ) {
                // -1 when the extra is missing. That can never equal downloadId, which is 0 before
                // any download and an enqueued id after one.
                val downloadedId = intent.getLongExtra(
                    DownloadManager.EXTRA_DOWNLOAD_ID,
                    -1
                )
                if (downloadId == downloadedId) {
                    val activity: AppCompatActivity? = hostActivity
                    // Throws if policyUrl is null at this point.
                    val downloadPdf = policyUrl!!
                    val mainLayout = binding?.root
                    val msg: String? =
                        hostActivity?.getString(R.string.policy_downloaded)
                    setupDownloadSnackBar(activity, downloadPdf, mainLayout, msg)
                }
            }
        }
    }

    /**
     * Handles only the storage request. Granted starts the download; denied with a rationale asks
     * again; denied without a rationale opens the settings dialog unless the screen is finishing.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        try {
            super.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
            // Results for other request codes are left to super alone.
            if (requestCode != this.requestCode) return
            if (permissions.isNotEmpty() && grantResults.isNotEmpty()) {
                // Only WRITE_EXTERNAL_STORAGE is ever requested, so the first result is that
                // permission.
                val write = grantResults[0]
                if (write == PackageManager.PERMISSION_GRANTED) {
                    startPolicyDownload()
                } else {
                    // A rationale flag means the user can still be asked, so the request is
                    // repeated if the permission is still missing.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        if (!hasWritePermission()) requestStoragePermission()
                    } else if (!hostActivity!!.isFinishing) {
                        showPermissionDeniedDialog()
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure here dismisses the progress dialog so the screen is not left blocked,
            // then reports the exception.
            progressDialogHelper.dialog?.dismiss()
            TvamCustomerApplication.reportException(e)
        }
    }

    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE is granted; any exception reports and returns
     * false.
     */
    fun hasWritePermission(): Boolean {
        try {
            val write = ContextCompat.checkSelfPermission(
                hostActivity!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            if (write == PackageManager.PERMISSION_GRANTED) return true
        } catch (e: Exception) {
            TvamCustomerApplication.reportException(e)
        }
        return false
    }

    /**
     * Uses requestCode 11, which onRequestPermissionsResult matches.
     */
    fun requestStoragePermission() {
        requestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            requestCode
        )
    }

    /**
     * Non-cancelable dialog, so the user must pick Settings (listener index 1) or Cancel (index
     * 0); a failure to build or show it is only reported.
     */
    fun showPermissionDeniedDialog() {
        try {
            AlertDialog.Builder(hostActivity)
                .setTitle(resources.getString(R.string.permissions_required))
                .setMessage(resources.getString(R.string.forcefully_denied_permission_message))
                .setPositiveButton(
                    resources.getString(R.string.SettingsTitle),
                    FinishDialogListener(this, 1)
                ).setNegativeButton(
                    resources.getString(R.string.cancel),
                    DialogClickListener(this, 0)
                ).setCancelable(false).create().show()
        } catch (e: Exception) {
            TvamCustomerApplication.reportException(e)
        }
    }

    /**
     * Builds a new dot bar for each row and starts the stage chosen by onlyStatusApi. dotProgress
     * goes to the payment frame and dotProgress2 to the insurance frame, and they are passed on in
     * that role.
     */
    fun startProcessingAnimation() {
        // Clears the markers from any earlier attempt before new bars are added.
        isAnimating = false
        ivSuccess2?.visibility = View.GONE
        ivSuccess1?.visibility = View.GONE
        dotProgress1Frame?.visibility = View.VISIBLE
        dotProgress2Frame?.visibility = View.VISIBLE

        val dotProgress: DotProgressBar2 =
            DotProgressBar2.Builder().apply {
                dotMargin = 1
                duration = 1000L
                dotDrawableRes = R.drawable.ic_dot
                maxScale = 1f  // Make full size
                minScale = 0.3f // Scale down for pulse effect
                dotCount = 3
                dotSize = 10
            }.build(hostActivity!!)

        val dotProgress2: DotProgressBar2 =
            DotProgressBar2.Builder().apply {
                dotMargin = 1
                duration = 1000L
                dotDrawableRes = R.drawable.ic_dot
                maxScale = 1f  // Make full size
                minScale = 0.3f // Scale down for pulse effect
                dotCount = 3
                dotSize = 10
            }.build(hostActivity!!)

        dotProgress1Frame?.addView(dotProgress)
        dotProgress2Frame?.addView(dotProgress2)

        // Check onlyStatusApi flag to decide between stage 1 and stage 2
        if (!onlyStatusApi!!) {
            // STAGE 1: PayU Payment Status Check
            dotProgress.startAnimation()
            dotProgress2.startAnimation()
            // Launched on Main so the button text changes on the UI thread; the status check
            // switches to IO by itself.
            GlobalScope.launch(Dispatchers.Main) {
                binding?.btnTryAgain?.text = getString(R.string.btn_try_again)
                // Gives the new attempt the full poll budget, since schedulePayUStatusPoll
                // compares this count against payUMaxPolls.
                payUPollCount = 0

                tvamPayUPaymentStatusCheck(dotProgress, dotProgress2, false)
            }
        } else {
            // STAGE 2: Insurance Status Check (payment already confirmed)
            dotProgress2.startAnimation()
            // Marks stage two before any check, so updateStatusUi treats the outcome as the
            // insurance result.
            pollState = 1
            // The payment row needs no animation here because payment is already confirmed.
            dotProgress1Frame?.visibility = View.GONE
            binding?.tvActionTitleInsurance?.text =
                hostActivity?.resources?.getString(R.string.payment_received)
            // Inserts the booking amount into the formatted text; a null amount appears as "null".
            binding?.tvActionDescriptionInsurance?.text =
                String.format(
                    hostActivity?.resources?.getString(R.string.payment_of_rs_received)!!,
                    bookingResponse?.amount
                )
            ivSuccess1?.visibility = View.VISIBLE
            ivSuccess1?.setImageResource(R.drawable.ic_outer_rg)
            binding?.processingInsuranceCard?.visibility = View.VISIBLE
            insurancePollCount = 0 // Reset insurance counter
            // Runs the first insurance check at once with autoCall false, so failures go through
            // the bounded scheduleInsuranceStatusCheck.
            GlobalScope.launch(Dispatchers.Main) {
                checkInsurancePendingStatus(dotProgress2, false)
            }
        }
    }


    /**
     * Resets all payment flow state/counters. Call this at every new attempt/start.
     */
    fun resetState() {
        // Clears only the outcome fields; the poll counters are reset by the stage-specific code
        // in startProcessingAnimation.
        statusData = null
        pendingStatusData = null
        pollState = 0
        statusSuccessFlag = false
    }


    /**
     * Stops the ripple only if it is running; it does nothing when binding is null, and any
     * exception is ignored.
     */
    fun stopProcessingAnimation() {
        try {
            val b = binding ?: return
            // Hide indeterminate progress and stop RippleLayout if running
            b.indeterminate.visibility = View.GONE
            if (b.customRl.isRippleAnimationRunning()) {
                b.customRl.stopRippleAnimation()
            }
        } catch (ex: Exception) {
            // swallow stop animation exceptions
        }
    }

    /**
     * Enqueues the policy download into the public Downloads folder under the name guessed from
     * policyUrl, stores the id for the receiver, then shows a snackbar. An empty guessed name
     * skips everything.
     */
    fun startPolicyDownload() {

        val fileName = URLUtil.guessFileName(policyUrl, null, null)
        if (!fileName.isNullOrEmpty()) {

            val uri =
                Uri.parse(policyUrl)
            val mgr =
                hostActivity!!.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val request = DownloadManager.Request(uri)
            // Allows both Wi-Fi and mobile networks, and the notification stays after completion.
            request.setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
            )
            request.setTitle(resources.getString(R.string.app_name))
            request.setDescription(hostActivity?.getString(R.string.downloading_policy) + fileName)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                fileName
            )
            // Stored so downloadReceiver can match the completion broadcast; a second download
            // replaces it, so only the newest download is matched.
            downloadId = mgr.enqueue(request)
            val context: Context? = hostActivity
            val mainLayout = binding?.root
            val msg: String? = hostActivity?.getString(R.string.downloading_policy)

            try {
                // The snackbar needs a root view, a non-empty message and a context; if any is
                // missing, the download still runs without a snackbar.
                if (mainLayout != null && !msg.isNullOrEmpty() && context != null) {
                    val snackBar =
                        Snackbar.make(
                            mainLayout,
                            msg,
                            Snackbar.LENGTH_LONG
                        )
                    snackBar.setBackgroundTint(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimaryDark
                        )
                    )
                    snackBar.setActionTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    snackBar.show()
                }
            } catch (e: Exception) {
                TvamCustomerApplication.reportException(e)
            }

        }
    }

    /**
     * Registered while fields are initialised, before the activity starts, which
     * registerForActivityResult requires. ResultCallbackHandler with 2 handles the gateway's
     * result.
     */
    var paymentLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(this, 2)
    )

    /**
     * Same handler class as paymentLauncher but with 1, so UPI results are told apart from gateway
     * results.
     */
    var upiLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ResultCallbackHandler(this, 1)
    )

    /**
     * Opens the UPI screen with amount, references, service and provider from paymentResponseData
     * and bookingResponse; exceptions are swallowed.
     */
    fun launchUpiPayment() {
        try {
            val intent = Intent(
                hostActivity,
                TvamUpiPaymentActivity::class.java
            )
            intent.putExtra(
                "amount",
                paymentResponseData?.amount.toString()
            )
            intent.putExtra(
                "merchantTxnId",
                paymentResponseData?.paymentReponse?.paymentRefNo
            )
            intent.putExtra("imageIcon", bookingResponse?.vendorLogo)
            intent.putExtra(
                "bookingRefNo",
                paymentResponseData?.bookingId
            )
            intent.putExtra(
                "serviceName",
                paymentResponseData?.serviceName
            )
            intent.putExtra(
                "tvamOrderRefNo",
                paymentResponseData?.tvamOrderRefno
            )
            intent.putExtra(
                "providerName",
                bookingResponse?.vendorName
            )

            // Switched to the gateway's reference before launch, so the next status request asks
            // about this payment.
            paymentRefNo = paymentResponseData?.paymentReponse?.paymentRefNo
            upiLauncher.launch(intent)
            // Fade transition applied to the launch that has just been started.
            hostActivity!!.overridePendingTransition(R.anim.fad_in, R.anim.fad_out)

        } catch (e: Exception) {
        }
    }

    /**
     * Builds the gateway payload and opens PayuPaymentActivity through paymentLauncher. A missing
     * amount, name, mobile or reference throws at !!, which reports the error, dismisses the
     * dialog and opens nothing.
     */
    fun launchPayUPayment(paymentResponseData: SaveHealthInsuranceResponse.SaveHealthInsuranceResponseData?) {
        try {
            // An empty or null e-mail becomes "", and that value goes into both the payload and
            // the bundle.
            val emailId = paymentResponseData?.customerEmailID.takeIf { !it.isNullOrEmpty() } ?: ""
            val paymentDataCI   = PaymentDataCI(
                /* Amount = */ paymentResponseData!!.amount!!,
                /* FirstaName = */ paymentResponseData.customerFirstName!!,
                /* LastName = */ paymentResponseData.customerLastName!!,
                /* EmailId = */ emailId,
                /* Phoneno = */ paymentResponseData.customerMobileNo?.substring(3)!!,
                /* paymentRefno = */ paymentResponseData.paymentReponse?.paymentRefNo!!
            )

            val paymentDetailsJson = Gson().toJson(paymentDataCI)
            val returnUrl = resources.getString(R.string.tvamPaymentPortalBaseUrl) +
                    resources.getString(R.string.Payment_Dashboard)

            val refreshUrl = resources.getString(R.string.tvamPaymentPortalBaseUrl) +
                    resources.getString(R.string.PaymentToken_RedirectToPayment)

            // Pipe-joins amount, mobile, payment reference, the channel value 7 (also sent as
            // ChannelCode) and a literal; the hash of this string is sent as Clienthash.
            val stringToHash = "${paymentDataCI.totalAmount}|${paymentDataCI.customerMobileNo}|${paymentDataCI.paymentRefno}|7|MERCHANT_CODE"
            val hmac = ViewUtils(null).computeHash( stringToHash, "" )
            val sharedPref = SessionStore.getPreferences(hostActivity!!)
            // Customer reference from the session preferences, or "" when absent; it is sent as
            // CustomerID.
            val CustomerRefID = sharedPref!!.getString("custRefID", "")

            // Query-style payload: the JSON payment data followed by the service, channel, URLs,
            // hash, customer, order reference and gateway type, joined as written.
            val paymentData =
                "PaymentData=" + paymentDetailsJson +
                        "&PaymentCardType=" + paymentResponseData.serviceName +
                        "&ChannelCode=7" +
                        "&RefreshTokenURL=" + refreshUrl +
                        "&RedirectURL=" + returnUrl +
                        "&Clienthash=" + hmac +
                        "&MethodType=GET" +
                        "&CustomerID=" + CustomerRefID +
                        "&ServiceName=" + paymentResponseData.serviceName +
                        "&ClientRefno=" + paymentResponseData.tvamOrderRefno +
                        "&PaymentMode=" + paymentResponseData.paymentReponse!!.gatewayType

            // Launch PayU activity with payment data
            val intent = Intent(hostActivity, PayuPaymentActivity::class.java)
            // PayuPaymentActivity receives the payload, the e-mail and the service name as
            // screenKey.
            val bundle = Bundle()
            bundle.putString("paymentdata", paymentData)
            bundle.putString("emailId", emailId)
            bundle.putString("screenKey", paymentResponseData.serviceName)
            intent.putExtras(bundle)
            // Dismissed before launch so the dialog does not stay over the gateway screen; a
            // failure to dismiss does not stop the launch.
            try {
                // Dismiss progress dialog before launching payment activity
                if (progressDialogHelper.dialog?.isShowing == true) {
                    progressDialogHelper.dialog?.dismiss()
                }
            } catch (_: Exception) { }
            // Set just before launch, so paymentRefNo changes only when the launch is attempted.
            paymentRefNo = paymentResponseData.paymentReponse?.paymentRefNo
            paymentLauncher.launch(intent)
        } catch (e: Exception) {
            TvamCustomerApplication.reportException(e)
            try { // Ensure dialog is dismissed if an error occurs
                if (progressDialogHelper.dialog?.isShowing == true) {
                    progressDialogHelper.dialog?.dismiss()
                }
            } catch (_: Exception) { }
        }
    }

    suspend fun fetchPaymentDetails() {
        try {
            withContext(Dispatchers.IO) {
            }
        } catch (e: Exception) {
            progressDialogHelper.dialog?.dismiss()
            TvamCustomerApplication.reportException(e)
        }
    }

    /**
     * Runs logPaymentDetailsContinuation on IO; any failure clears isAnimating, dismisses the
     * dialog and reports the exception.
     */
    suspend fun retryPaymentRequest() {
        try {
            withContext(Dispatchers.IO) {
                app.click.logPaymentDetailsContinuation(this@PaymentProcessingActivity)
            }
        } catch (e: Exception) {
            isAnimating = false
            progressDialogHelper.dialog?.dismiss()
            TvamCustomerApplication.reportException(e)
        }
    }

    // region PayU payment status check and handling
    suspend fun tvamPayUPaymentStatusCheck(
        dotProgressPayment: DotProgressBar2,
        dotProgressInsurance: DotProgressBar2,
        autoCall: Boolean
    ) {

        // Builds and enqueues the status request on IO. The answer arrives in
        // TvamPayUStatusCallback, which gets both bars and autoCall, so this method returns before
        // the response comes.
        try {
            withContext(Dispatchers.IO) {
                try {
                    // A new service client is created for each check.
                    val apiClient = ApiClientBuilder(hostActivity).client.create(
                        ApiService::class.java)
                    val sharedPref = SessionStore.getPreferences(hostActivity)
                    val customerRefID = sharedPref!!.getString("custRefID", "")

                    // Identifies the payment by order reference, customer reference, current
                    // paymentRefNo and booking id.
                    val payUPaymentInsuranceStatusCheckRequest = TvamPayUPaymentInsuranceStatusCheckRequest(
                        bookingResponse?.tvamOrderRefno,
                        customerRefID,
                        paymentRefNo,
                        bookingResponse?.bookingId
                    )

                    // Puts the flow back into the payment stage before each request.
                    pollState = 0

                    apiClient.payUPaymentInsuranceStatusCheck(payUPaymentInsuranceStatusCheckRequest)
                        .enqueue(
                            TvamPayUStatusCallback(
                                this@PaymentProcessingActivity,
                                dotProgressPayment,
                                autoCall,
                                dotProgressInsurance
                            )
                        )
                } catch (e: Exception) {
                    // A failure before the request is sent leads to a retry decision on Main. With
                    // autoCall false, schedulePayUStatusPoll gets no data and shows the pending
                    // screen, whose schedulePaymentRetry comes back here with autoCall true after
                    // payUDelayMs.
                    withContext(Dispatchers.Main) {
                    if (!autoCall) {
                        schedulePayUStatusPoll(
                            dotProgressPayment, dotProgressInsurance, null,
                            getString(R.string.processing_payment_pending)
                        )
                    } else {
                        schedulePaymentRetry(dotProgressInsurance, dotProgressPayment)
                    }
                    }
                    TvamCustomerApplication.reportException(e)
                }
            }
        } catch (e: Exception) {
            // Outer catch for a failure in the IO switch itself; it makes the same decision as the
            // inner catch.
            if (!autoCall) {
                schedulePayUStatusPoll(
                    dotProgressPayment, dotProgressInsurance, null,
                    getString(R.string.processing_payment_pending)
                )
            } else {
                schedulePaymentRetry(dotProgressInsurance, dotProgressPayment)
            }
            TvamCustomerApplication.reportException(e)
        }
    }

    /**
     * Runs insuranceStatusCheckContinuation on IO. On failure, manual calls go to
     * scheduleInsuranceStatusCheck with statusData (null gives the pending screen), and automatic
     * calls go to the fixed-delay retry.
     */
    suspend fun checkInsurancePendingStatus(dotProgressInsurance: DotProgressBar2, autoCall: Boolean) {
        try {
            withContext(Dispatchers.IO) {
                app.click.insuranceStatusCheckContinuation(this@PaymentProcessingActivity, autoCall, dotProgressInsurance)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
            if (!autoCall) {
                scheduleInsuranceStatusCheck(dotProgressInsurance, statusData, "")
            } else {
                scheduleInsuranceStatusRetry(dotProgressInsurance)
            }
            }
            TvamCustomerApplication.reportException(e)
        }
    }

    /**
     * Schedules a retry for the Insurance status check
     */
    fun scheduleInsuranceStatusRetry(dotProgressInsurance: DotProgressBar2) {
        // Calls checkInsurancePendingStatus with autoCall true after insuranceDelayMs, timed
        // through ViewUtils.runDelayed on the root view; nothing is scheduled if binding is null.
        try {
            val mainLayout = binding?.root
            if (mainLayout != null) {
                ViewUtils.runDelayed(
                    mainLayout,
                    insuranceDelayMs,
                    onComplete = {
                        try {
                            GlobalScope.launch(Dispatchers.IO) {
                                checkInsurancePendingStatus(dotProgressInsurance, true)
                            }
                        } catch (e: Exception) {
                            // swallow
                        }
                    }
                )
            }
        } catch (e: Exception) {
            // swallow retry errors to avoid crashing the flow
        }
    }

    /**
     * Schedules a retry for the PayU payment status check
     */
    fun schedulePaymentRetry(dotProgressInsurance: DotProgressBar2, dotProgressPayment: DotProgressBar2) {
        // Calls tvamPayUPaymentStatusCheck with autoCall true after payUDelayMs; nothing is
        // scheduled if binding is null.
        try {
            val mainLayout = binding?.root
            if (mainLayout != null) {
                ViewUtils.runDelayed(
                    mainLayout,
                    payUDelayMs,
                    onComplete = {
                         try {
                            GlobalScope.launch(Dispatchers.IO) {
                                tvamPayUPaymentStatusCheck(dotProgressPayment, dotProgressInsurance, true)
                            }
                        } catch (e: Exception) {
                            // swallow
                        }
                    }
                )
            }
        } catch (e: Exception) {
            // swallow retry errors
        }
    }

    /**
     * Shows the pending state of the payment step and keeps polling
     */
    fun showPaymentPendingState(customerMessage: String?, dotProgressInsurance: DotProgressBar2, dotProgressPayment: DotProgressBar2) {
        // Shows the payment-pending result screen with ripple and indeterminate indicator, then
        // always schedules the next fixed-delay PayU check.
        try {
            showProcessingState()
            processingLayout?.visibility = View.GONE
            successFailLayout?.visibility = View.VISIBLE

            // Both dot rows are hidden, because the pending screen replaces the row view.
            dotProgress1Frame?.visibility = View.GONE
            dotProgress2Frame?.visibility = View.GONE

            binding?.statusIv?.setImageResource(R.drawable.ic_pending)
            downloadPolicyLayout?.visibility = View.GONE
            binding?.tvSuccessMsg?.visibility = View.GONE

            // Use processing-specific texts for pending state
            binding?.tvPaymentActionTitle?.visibility = View.VISIBLE
            binding?.statusTitleTv?.text = getString(R.string.processing)
            binding?.tvPaymentActionTitle?.text = getString(R.string.processing_payment_title)
            // Falls back to the default pending text when the server message is null or empty.
            binding?.tvPendingMsg?.text =
                if (customerMessage.isNullOrEmpty()) getString(R.string.processing_payment_pending) else customerMessage
            binding?.tvPendingMsg?.visibility = View.VISIBLE

            binding?.btnGoHome?.visibility = View.VISIBLE
            binding?.downloadDetailsCv?.visibility = View.GONE
            // No Try Again while pending; the user can only go home or wait for the next poll.
            binding?.btnTryAgain?.visibility = View.GONE
            binding?.indeterminate?.visibility = View.VISIBLE // Show loading indicator

            // Shows the booking id and current payment reference so the user can quote them.
            binding?.tvReferenceNo?.text =
                "${hostActivity?.resources?.getString(R.string.reference_no)} ${bookingResponse?.bookingId}"
            binding?.tvPaymentReferenceNo?.text = "${getString(R.string.payment_reference_no)} $paymentRefNo"
        } catch (e: Exception) {
            // swallow UI errors
        }

        // Start polling for pending state
        schedulePaymentRetry(dotProgressInsurance, dotProgressPayment)
    }

    /**
     * Insurance-stage version of the pending screen; it hides only the insurance dot frame and
     * retries through scheduleInsuranceStatusRetry.
     */
    fun showInsurancePendingState(customerMessage: String?, dotProgressInsurance: DotProgressBar2) {
        try {
            showProcessingState()
            processingLayout?.visibility = View.GONE
            successFailLayout?.visibility = View.VISIBLE

            dotProgress2Frame?.visibility = View.GONE

            binding?.statusIv?.setImageResource(R.drawable.ic_pending)
            downloadPolicyLayout?.visibility = View.GONE
            binding?.tvSuccessMsg?.visibility = View.GONE

            // Use processing-specific texts for insurance pending state (stage 2)
            binding?.tvPaymentActionTitle?.visibility = View.VISIBLE
            binding?.statusTitleTv?.text = getString(R.string.processing)
            binding?.tvPaymentActionTitle?.text = getString(R.string.processing_insurance_pending)
            binding?.tvPendingMsg?.text =
                if (customerMessage.isNullOrEmpty()) getString(R.string.processing_insurance_pending_desc) else customerMessage
            binding?.tvPendingMsg?.visibility = View.VISIBLE

            binding?.btnGoHome?.visibility = View.VISIBLE
            binding?.downloadDetailsCv?.visibility = View.GONE
            binding?.btnTryAgain?.visibility = View.GONE

            // Show loading indicator for pending state
            binding?.indeterminate?.visibility = View.VISIBLE

            binding?.tvReferenceNo?.text =
                "${hostActivity?.resources?.getString(R.string.reference_no)} ${bookingResponse?.bookingId}"
            binding?.tvPaymentReferenceNo?.text = "${getString(R.string.payment_reference_no)} $paymentRefNo"
        } catch (e: Exception) {
            // swallow UI errors
        }

        // Start polling for pending state
        scheduleInsuranceStatusRetry(dotProgressInsurance)
    }

    /**
     * Starts the ripple only when it is not running, so repeated pending updates don't restart it.
     */
    fun showProcessingState() {
        try {
            val b = binding ?: return
            if (!b.customRl.isRippleAnimationRunning()) {
                b.customRl.startRippleAnimation()
            }
            b.indeterminate.visibility = View.VISIBLE
        } catch (e: Exception) {
            // swallow UI animation errors
        }
    }

    /**
     * Bounded PayU polling driven by the API's apiCallingCounter and waitInSeconds; when there is
     * no usable schedule or the budget is used up, it shows the pending screen.
     */
    fun schedulePayUStatusPoll(
        dotProgressPayment: DotProgressBar2,
        dotProgressInsurance: DotProgressBar2,
        data: TvamCustomerInsuranceStatusCheckResponseData?,
        customerPendingMsg: String?
    ) {
        // Without a polling schedule from the API, show the pending state
        if (data == null || data.apiCallingCounter <= 0 || data.waitInSeconds <= 0) {
            // A null response or a non-positive count or wait means there is no schedule to
            // follow.
            dotProgressInsurance.stopAnimation()
            dotProgressPayment.stopAnimation()
            showPaymentPendingState(customerPendingMsg, dotProgressInsurance, dotProgressPayment)
            return
        }

        // Update instance counters from API data
        payUMaxPolls = data.apiCallingCounter
        // For example, waitInSeconds 5 gives 5000 ms for both the bounded wait and the later
        // fixed-delay retry.
        payUWaitMs = (data.waitInSeconds * 1000).toLong() // Convert to milliseconds
        payUDelayMs = (data.waitInSeconds * 1000).toLong()

        // With apiCallingCounter 3, calls one to three each schedule a check and raise the count
        // to 3; the fourth call finds 3 < 3 false and shows the pending screen.
        if (payUPollCount < payUMaxPolls) {
            payUPollCount++

            try {
                val mainLayout = binding?.root
                if (mainLayout != null) {
                    ViewUtils.runDelayed(
                        mainLayout,
                        payUWaitMs,
                        onComplete = {
                            GlobalScope.launch(Dispatchers.IO) {
                                // autoCall false sends failures back through this method, so they
                                // use up the same budget.
                                tvamPayUPaymentStatusCheck(dotProgressPayment, dotProgressInsurance, false)
                            }
                        }
                    )
                }
            } catch (e: Exception) {
                // fallback for retry scheduling
                dotProgressInsurance.stopAnimation()
                dotProgressPayment.stopAnimation()
                showPaymentPendingState(customerPendingMsg, dotProgressInsurance, dotProgressPayment)
            }
        } else {
            // Reached max payu polls without success - show pending state
            dotProgressInsurance.stopAnimation()
            dotProgressPayment.stopAnimation()
            showPaymentPendingState(customerPendingMsg, dotProgressInsurance, dotProgressPayment)
        }
    }

    /**
     * Insurance counterpart of schedulePayUStatusPoll, using insurancePollCount and
     * insuranceMaxPolls with the same limit rule.
     */
    fun scheduleInsuranceStatusCheck(
        dotProgress: DotProgressBar2,
        data: TvamCustomerInsuranceStatusCheckResponseData?,
        customerPendingMsg: String?
    ) {
        // Without a polling schedule from the API, show the pending state
        if (data == null || data.apiCallingCounter <= 0 || data.waitInSeconds <= 0) {
            // A null response or a non-positive count or wait means the pending screen is shown.
            dotProgress.stopAnimation()
            showInsurancePendingState(customerPendingMsg, dotProgress)
            return
        }

        // Update instance counters from API data
        insuranceMaxPolls = data.apiCallingCounter
        insuranceWaitMs = (data.waitInSeconds * 1000).toLong() // Convert to milliseconds
        insuranceDelayMs = (data.waitInSeconds * 1000).toLong()

        // With apiCallingCounter 2, calls one and two schedule checks; the third call shows the
        // pending screen, which keeps polling at insuranceDelayMs.
        if (insurancePollCount < insuranceMaxPolls) {
            insurancePollCount++

            try {
                val mainLayout = binding?.root
                if (mainLayout != null) {
                    ViewUtils.runDelayed(
                        mainLayout,
                        insuranceWaitMs,
                        onComplete = {
                            GlobalScope.launch(Dispatchers.IO) {
                                // autoCall false sends failures back into this bounded path.
                                checkInsurancePendingStatus(dotProgress, false)
                            }
                        }
                    )
                }
            } catch (e: Exception) {
            }
        } else {
            // Reached max polls without success - show pending state
            dotProgress.stopAnimation()
            showInsurancePendingState(customerPendingMsg, dotProgress)
        }
    }

    /** Asks the backend for a new payment of this booking and opens its gateway. */
    fun logPaymentRequestDetails() = app.click.LogPaymentDetailsCoroutine(this).logPaymentRequestDetails()

    /**
     * Hands the status response to StatusMessageTask with index 0.
     */
    fun processInsuranceStatusApiFeedbackMessage(
        response: retrofit2.Response<com.wellevo.tvamapp.model.response.TvamCustomerInsuranceStatusCheckResponse>
    ) = app.click.StatusMessageTask(this, response, 0).run()

    /**
     * Draws the result screen from pollState, statusSuccessFlag and statusData. The when stops at
     * the first match, so pollState 1 with the flag set but a non-success status draws nothing
     * beyond the reference numbers.
     */
    fun updateStatusUi(customerMsg: String?) {
        processingLayout?.visibility = View.GONE
        successFailLayout?.visibility = View.VISIBLE

        // Hide pending message by default
        binding?.tvPendingMsg?.visibility = View.GONE
        // Clears the pending text so a pending message from an earlier poll doesn't show on the
        // result screen.
        binding?.tvPendingMsg?.text = ""

        try {
            // Reads statusData once so every check in the branch uses the same value.
            val s = statusData
            when {
                // Success needs three things: stage two, statusSuccessFlag, and a status of
                // "success" ignoring case.
                pollState == 1 && statusSuccessFlag -> {
                    if (s != null && s.status.equals("success", true)) {
                        stopProcessingAnimation()
                        downloadPolicyLayout?.visibility = View.VISIBLE
                        binding?.statusIv?.setImageResource(R.drawable.ic_payment_success)
                        binding?.statusTitleTv?.text = hostActivity?.resources?.getString(R.string.congratulations)
                        binding?.tvPaymentActionTitle?.visibility = View.GONE
                        binding?.tvSuccessMsg?.visibility = View.VISIBLE

                        // Show the customer message if provided, otherwise the default service message
                        if (!customerMsg.isNullOrEmpty()) {
                            binding?.tvSuccessMsg?.text = customerMsg
                        } else if (serviceName.equals(
                                "2",
                                true
                            ) || serviceName.equals(
                                "JLGInsuranceCreation",
                                true
                            )
                        ) {
                            // Accidental-insurance wording for the two matching service names;
                            // every other service gets the health-insurance wording.
                            binding?.tvSuccessMsg?.text =
                                resources.getString(R.string.you_have_successfully_applied_for_naccidental_insurance)
                        } else {
                            binding?.tvSuccessMsg?.text =
                                resources.getString(R.string.you_have_successfully_applied_for_nhealth_insurance)
                        }

                        binding?.btnTryAgain?.visibility = View.GONE
                        binding?.btnGoHome?.visibility = View.VISIBLE
                        // The download details card appears only on success.
                        binding?.downloadDetailsCv?.visibility = View.VISIBLE
                    }
                }

                // Payment-stage failure: shows Try Again and hides Go Home. The title is
                // customerMsg either way; only hasPendingStatus depends on pendingStatusData.
                pollState < 1 -> {
                    binding?.statusIv?.setImageResource(R.drawable.ic_failure)
                    downloadPolicyLayout?.visibility = View.INVISIBLE
                    binding?.tvSuccessMsg?.visibility = View.GONE
                    binding?.tvPaymentActionTitle?.visibility = View.VISIBLE
                    binding?.statusTitleTv?.text = hostActivity?.resources?.getString(R.string.oops)
                    if (pendingStatusData != null) {
                        hasPendingStatus = true
                        binding?.tvPaymentActionTitle?.text = customerMsg
                    } else {
                        hasPendingStatus = false
                        binding?.tvPaymentActionTitle?.text = customerMsg
                    }
                    binding?.btnGoHome?.visibility = View.GONE
                    binding?.downloadDetailsCv?.visibility = View.GONE
                    binding?.btnTryAgain?.visibility = View.VISIBLE
                }

                // Reached with pollState 1 and the flag false: the insurance step failed after
                // payment, so there is Go Home but no Try Again.
                !statusSuccessFlag -> {
                    // Payment status is not success - show failure state with customer message
                    binding?.statusIv?.setImageResource(R.drawable.ic_failure)
                    downloadPolicyLayout?.visibility = View.INVISIBLE
                    binding?.tvSuccessMsg?.visibility = View.GONE
                    binding?.tvPaymentActionTitle?.visibility = View.VISIBLE
                    binding?.statusTitleTv?.text = hostActivity?.resources?.getString(R.string.oops)
                    hasPendingStatus = false
                    binding?.tvPaymentActionTitle?.text = customerMsg
                    binding?.btnGoHome?.visibility = View.VISIBLE
                    binding?.downloadDetailsCv?.visibility = View.GONE
                    binding?.btnTryAgain?.visibility = View.GONE
                    stopProcessingAnimation()
                }
            }

            // Always update reference numbers
            binding?.tvReferenceNo?.text =
                "${hostActivity?.resources?.getString(R.string.reference_no)} ${bookingResponse?.bookingId}"
            binding?.tvPaymentReferenceNo?.text = "${getString(R.string.payment_reference_no)} $paymentRefNo"
        } catch (_: Exception) {
        }
    }

    //region SnackBar
    private fun setupDownloadSnackBar(
        context: AppCompatActivity?,
        downloadPdf: String,
        mainLayout: View?,
        msg: String?
    ) {
        // Indefinite snackbar whose View action passes the activity, the PDF URL and 1 to
        // ActionClickListener. A null layout, message or context throws at !! and is reported
        // instead.
        try {
            val snackBar =
                Snackbar.make(
                    mainLayout!!,
                    msg!!,
                    Snackbar.LENGTH_INDEFINITE
                )
            // The action label is read from the passed context, so a null context ends the method
            // here.
            snackBar.setAction(
                context!!.resources.getString(R.string.view),
                ActionClickListener(context, this, downloadPdf, 1)
            )
            snackBar.setBackgroundTint(
                ContextCompat.getColor(
                    context,
                    R.color.colorPrimaryDark
                )
            )
            snackBar.setActionTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            snackBar.show()
        } catch (e: Exception) {
            TvamCustomerApplication.reportException(e)
        }
    }
    //endregion

}
