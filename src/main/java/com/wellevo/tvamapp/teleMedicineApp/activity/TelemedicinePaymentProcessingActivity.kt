/*
 * Drives the screen shown after a telemedicine payment is submitted: it polls the server first for
 * the payment status and then for the consultation booking status, and ends on a success, failure
 * or "processing" view. onCreate reads the transaction from the intent, clears the shared flags
 * and calls startProcessingAnimation, which starts either tvamPaymentStatusCheck or, when only the
 * customer status is wanted, teleconsultationStatusCheck. Results go to PaymentStatusCallback and
 * TeleconsultationStatusCheckAction, which are handed this activity. The retry schedulers use the
 * retry counters and delay fields and re-launch those checks. updateTeleconsultUi chooses its
 * layout from paymentState, statusReceived and the stored responses. A separate path downloads a
 * policy file through DownloadManager, after asking for storage permission.
 */
package com.wellevo.tvamapp.teleMedicineApp.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.callback2.ApiService
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.teleMedicineApp.model.request.TvamPaymentStatusCheckRequest
import com.wellevo.tvamapp.teleMedicineApp.model.response.SaveCommonTelemedPaymentTransactionResponse
import com.wellevo.tvamapp.teleMedicineApp.model.response.TeleconsultationStatusCheckResponseData
import com.wellevo.tvamapp.teleMedicineApp.model.response.TvamPaymentStatusCheckResponseData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import app.binding.FragmentTelepaymentProcessingBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiClientBuilder
import app.util.AppUtils
import app.telemedicine.payment.TeleconsultationStatusCheckAction
import app.telemedicine.payment.formatConsultationAmount
import app.telemedicine.payment.formatPaymentAmount
import app.util.DotProgressBar2
import app.util.SessionStore
import app.util.delayOnLifecycle
import app.util.gone

class TelemedicinePaymentProcessingActivity : BaseActivity() {

    /**
     * Read from the "SaveEConsultationData" extra in onCreate. It supplies the order, payment and
     * bill reference numbers for the payment status request, the gatewayType that picks the PayU
     * or UPI detail layout, and the values openNextScreen forwards; while it is null, all of these
     * come out null.
     */
    @JvmField var saveTransactionResponse: SaveCommonTelemedPaymentTransactionResponse? = null
    var paymentState = 0 // 1 once the payment has been received
    /**
     * Works with paymentState to pick the branch in updateTeleconsultUi; resetState sets it back
     * to false, and nothing in this class sets it to true.
     */
    var statusReceived = false
    /**
     * Counts the consultation retries already scheduled; it is compared against
     * teleconsultMaxRetries and set to 0 before the first consultation check in
     * startProcessingAnimation.
     */
    var teleconsultRetryCount = 0
    /**
     * Counts the payment retries already scheduled; it is compared against paymentMaxRetries and
     * set to 0 just before the first payment check.
     */
    var paymentRetryCount = 0
    /**
     * Taken from the server's aPICallingCounter on each scheduleTvamStatusRetry call, so the
     * latest response sets the retry limit.
     */
    var paymentMaxRetries = 0
    var teleconsultMaxRetries = 0
    /**
     * Server waitInSeconds converted to milliseconds; for example, 3 seconds becomes 3000.
     */
    var waitMsTeleconsult = 0L
    var waitMsPayment = 0L

    var viewBinding: FragmentTelepaymentProcessingBinding? = null

    /**
     * These layout and icon references are taken from viewBinding in onCreate so that the progress
     * and result views can be toggled without going through the binding.
     */
    var dotProgress1Layout: FrameLayout? = null
    var dotProgress2Layout: FrameLayout? = null
    @JvmField var paymentStatusLayout: LinearLayout? = null
    @JvmField var contentLayout: LinearLayout? = null
    var successIcon: ImageView? = null
    var secondaryIcon: ImageView? = null

    @JvmField var hostActivity: AppCompatActivity? = null
    var toolbar: Toolbar? = null
    /**
     * The last payment and consultation status responses. resetState clears them, and
     * updateTeleconsultUi reads them to fill the detail rows.
     */
    var paymentStatusResponse: TvamPaymentStatusCheckResponseData? = null
    @JvmField var teleconsultationStatusResponse: TeleconsultationStatusCheckResponseData? = null

    /**
     * The id returned by DownloadManager.enqueue in downloadPolicy; downloadReceiver reacts only
     * to the completion broadcast carrying this id.
     */
    var downloadId = 0L
    /**
     * The request code passed with the storage permission request and matched again in
     * onRequestPermissionsResult.
     */
    val permissionRequestCode = 11
    var policyUrl: String? = ""
    /**
     * Replaced in onCreate by the "OnlyCustomerStatusApi" extra; when true,
     * startProcessingAnimation skips the payment check and treats the payment as received.
     */
    var onlyCustomerStatus: Boolean? = false
    var initialDelayMs = 2000L
    /**
     * The delay for scheduleDelayedTeleconsultCheck; scheduleTeleconsultRetry overwrites it with
     * the server wait, so later delayed checks use that interval.
     */
    var retryDelayMs = 5000L
    /**
     * The delay for scheduleDelayedPaymentCheck; scheduleTvamStatusRetry overwrites it with the
     * server wait, for example 5000 ms becomes 3000 ms when waitInSeconds is 3.
     */
    var fallbackDelayMs = 5000L

    @JvmField var savedTextOne = ""
    @JvmField var savedTextTwo = ""
    /**
     * Compared with "voice" and "video" (case-sensitive) in updateTeleconsultUi to choose the
     * how-it-works card; onCreate replaces it with the "audioVideoType" extra, which may be null,
     * and then neither card is shown.
     */
    var audioVideoType: String? = "voice"
    /**
     * Set from the "call_doctor_now" extra, defaulting to true. When false, the texts change to
     * registration wording and the call instructions and new-appointment offer are hidden.
     */
    @JvmField var callDoctorNow: Boolean = true

    /**
     * Listens for DownloadManager completion broadcasts and shows a snackbar only for the download
     * this activity queued.
     */
    val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Both the action and the intent's package must match before the id is checked, so
            // other broadcasts are ignored.
            if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE && intent.`package` == "com.wellevo.tvamapp") {
                val completedDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                // A completed id that differs from downloadId (including the -1 default when the
                // extra is missing) belongs to another download and is skipped.
                if (downloadId == completedDownloadId) {
                    val host = hostActivity
                    val urlToView = policyUrl!!
                    val message = hostActivity?.getString(R.string.policy_downloaded)
                    try {
                        // The snackbar stays up until dismissed, and its action opens the system
                        // downloads list; any exception here, for instance from a null binding or
                        // message, is only logged.
                        val snack = Snackbar.make(viewBinding!!.root, message!!, Snackbar.LENGTH_INDEFINITE)
                        snack.setAction(host!!.resources.getString(R.string.view)) {
                            host.startActivity(Intent(DownloadManager.ACTION_VIEW_DOWNLOADS))
                        }
                        snack.setBackgroundTint(ContextCompat.getColor(host, R.color.colorPrimaryDark))
                        snack.setActionTextColor(ContextCompat.getColor(host, R.color.white))
                        snack.show()
                    } catch (ex: Exception) {
                        TvamCustomerApplication.logException(ex)
                    }
                }
            }
        }
    }

    /**
     * Both launchers must be registered while the activity is being constructed, since
     * registerForActivityResult is not allowed once the activity has started; their result
     * callbacks do nothing.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    val secondaryResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Runs TeleconsultationStatusCheckAction on the IO dispatcher. fallback tells the error path
     * whether to use the counted retry or the open-ended delayed check.
     */
    suspend fun teleconsultationStatusCheck(consultationProgress: DotProgressBar2, fallback: Boolean) {
        try {
            withContext(Dispatchers.IO) {
                TeleconsultationStatusCheckAction(
                    this@TelemedicinePaymentProcessingActivity,
                    consultationProgress,
                    fallback
                ).run()
            }
        } catch (ex: Exception) {
            // On an exception the dots stop. A non-fallback call goes through
            // scheduleTeleconsultRetry with the last stored response and an empty message, which
            // showConsultationPending replaces with its default text. A fallback call simply waits
            // retryDelayMs and tries again.
            consultationProgress.stopAnimation()
            if (!fallback) {
                scheduleTeleconsultRetry(consultationProgress, teleconsultationStatusResponse, "")
            } else {
                scheduleDelayedTeleconsultCheck(consultationProgress)
            }
            TvamCustomerApplication.logException(ex)
        }
    }

    /**
     * Waits fallbackDelayMs on the root view's lifecycle and then runs a fallback payment check on
     * the IO dispatcher. It is used after the counted retries are exhausted or fail, so failures
     * here loop back through this method rather than the retry counter.
     */
    fun scheduleDelayedPaymentCheck(consultationProgress: DotProgressBar2, paymentProgress: DotProgressBar2) {
        try {
            viewBinding?.root?.delayOnLifecycle(fallbackDelayMs) {
                try {
                    GlobalScope.launch(Dispatchers.IO) {
                        tvamPaymentStatusCheck(paymentProgress, consultationProgress, true)
                    }
                } catch (_: Exception) {
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Waits retryDelayMs and then runs a fallback consultation check on the main dispatcher.
     * Because fallback is true, a failing check calls this method again instead of counting
     * retries.
     */
    fun scheduleDelayedTeleconsultCheck(consultationProgress: DotProgressBar2) {
        try {
            viewBinding?.root?.delayOnLifecycle(retryDelayMs) {
                try {
                    GlobalScope.launch(Dispatchers.Main) {
                        teleconsultationStatusCheck(consultationProgress, true)
                    }
                } catch (_: Exception) {
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Shows the "processing" result for a consultation whose status is still unknown, then keeps
     * polling through scheduleDelayedTeleconsultCheck.
     */
    @SuppressLint("SetTextI18n")
    fun showConsultationPending(globalMessage: String?, consultationProgress: DotProgressBar2) {
        try {
            showProgress()
            paymentStatusLayout?.visibility = View.GONE
            contentLayout?.visibility = View.VISIBLE
            // Only the consultation dots are hidden here, whereas showBillPaymentProcessing hides
            // both dot layouts.
            dotProgress2Layout?.visibility = View.GONE
            viewBinding?.statusIv?.setImageResource(R.drawable.status_processing)
            viewBinding?.tvSuccessMsg?.visibility = View.GONE
            viewBinding?.tvFailMsg?.visibility = View.VISIBLE
            viewBinding?.statusTitleTv?.text = getString(R.string.processing)
            viewBinding?.pendingMessageTv?.visibility = View.VISIBLE
            // The server's message is shown when present; a null or empty one falls back to the
            // processing_consultation_pending text.
            viewBinding?.tvFailMsg?.text = if (globalMessage.isNullOrEmpty())
                getString(R.string.processing_consultation_pending) else globalMessage
            viewBinding?.btnGoToBookings?.visibility = View.GONE
            viewBinding?.btnTryAgain?.visibility = View.GONE
            viewBinding?.btnOrderHistory?.visibility = View.VISIBLE
            viewBinding?.btnClose?.visibility = View.VISIBLE
            viewBinding?.bookNewAppointmentLayout?.visibility = View.GONE
            viewBinding?.tvamLogoIv?.visibility = View.VISIBLE
            viewBinding?.indeterminate?.visibility = View.VISIBLE
            // Shows the label followed by a space and billPaymentRefNo; with no transaction, the
            // string concatenation prints "null".
            viewBinding?.bookingId?.text = hostActivity?.resources?.getString(R.string.reference_no)
                .toString() + " " + (saveTransactionResponse?.billPaymentRefNo)
        } catch (_: Exception) {
        }
        // Kept outside the try, so polling is scheduled even if a view update throws.
        scheduleDelayedTeleconsultCheck(consultationProgress)
    }

    /**
     * Payment counterpart of showConsultationPending: it shows the processing view with both dot
     * layouts hidden, then schedules a fallback payment check after fallbackDelayMs.
     */
    @SuppressLint("SetTextI18n")
    fun showBillPaymentProcessing(
        globalMessage: String?, consultationProgress: DotProgressBar2, paymentProgress: DotProgressBar2
    ) {
        try {
            showProgress()
            paymentStatusLayout?.visibility = View.GONE
            contentLayout?.visibility = View.VISIBLE
            dotProgress2Layout?.visibility = View.GONE
            dotProgress1Layout?.visibility = View.GONE
            viewBinding?.statusIv?.setImageResource(R.drawable.status_processing)
            viewBinding?.tvSuccessMsg?.visibility = View.GONE
            viewBinding?.tvFailMsg?.visibility = View.VISIBLE
            viewBinding?.statusTitleTv?.text = getString(R.string.processing)
            viewBinding?.pendingMessageTv?.visibility = View.VISIBLE
            viewBinding?.tvFailMsg?.text = if (globalMessage.isNullOrEmpty())
                getString(R.string.processing_payment_title) else globalMessage
            viewBinding?.btnGoToBookings?.visibility = View.GONE
            viewBinding?.btnTryAgain?.visibility = View.GONE
            viewBinding?.bookNewAppointmentLayout?.visibility = View.GONE
            viewBinding?.btnOrderHistory?.visibility = View.VISIBLE
            viewBinding?.tvamLogoIv?.visibility = View.VISIBLE
            viewBinding?.btnClose?.visibility = View.VISIBLE
            viewBinding?.indeterminate?.visibility = View.VISIBLE
            viewBinding?.bookingId?.text = hostActivity?.resources?.getString(R.string.reference_no)
                .toString() + " " + (saveTransactionResponse?.billPaymentRefNo)
        } catch (_: Exception) {
        }
        scheduleDelayedPaymentCheck(consultationProgress, paymentProgress)
    }

    fun showProgress() {
        try {
            // The running check keeps a repeated call from restarting the ripple animation; the !!
            // on viewBinding throws when the binding is absent, and the catch swallows that.
            if (!viewBinding!!.customRl.isRippleAnimationRunning()) viewBinding!!.customRl.startRippleAnimation()
            viewBinding!!.indeterminate.visibility = View.VISIBLE
        } catch (_: Exception) {
        }
    }

    fun hideProgress() {
        try {
            viewBinding!!.indeterminate.visibility = View.GONE
            if (viewBinding!!.customRl.isRippleAnimationRunning()) viewBinding!!.customRl.stopRippleAnimation()
        } catch (_: Exception) {
        }
    }

    /**
     * Handles a payment status that is not final. When the response gives both a positive call
     * count and a positive wait, it schedules up to aPICallingCounter further checks, each
     * waitInSeconds apart. Otherwise, or once the count is used up, it stops the dots and switches
     * to showBillPaymentProcessing, which keeps polling without a limit.
     */
    fun scheduleTvamStatusRetry(
        paymentProgress: DotProgressBar2,
        consultationProgress: DotProgressBar2,
        response: TvamPaymentStatusCheckResponseData?,
        globalMessage: String?
    ) {
        // All three conditions must hold. A null response, as passed by tvamPaymentStatusCheck
        // after an exception, goes straight to the processing view.
        if (response != null && response.aPICallingCounter > 0 && response.waitInSeconds > 0) {
            paymentMaxRetries = response.aPICallingCounter
            waitMsPayment = response.waitInSeconds * 1000L
            fallbackDelayMs = response.waitInSeconds * 1000L
            // The counter is incremented before the delay is scheduled. With aPICallingCounter 3,
            // calls 1 to 3 schedule checks and the fourth call shows the processing view.
            if (paymentRetryCount < paymentMaxRetries) {
                paymentRetryCount++
                try {
                    // The delayed check runs with fallback false, so a failure returns here and
                    // uses up another retry.
                    viewBinding?.root?.delayOnLifecycle(waitMsPayment) {
                        try {
                            GlobalScope.launch(Dispatchers.IO) {
                                tvamPaymentStatusCheck(paymentProgress, consultationProgress, false)
                            }
                        } catch (_: Exception) {
                            // If launching the check or scheduling the delay throws, the
                            // processing view is shown at once instead of retrying.
                            consultationProgress.stopAnimation()
                            paymentProgress.stopAnimation()
                            showBillPaymentProcessing(globalMessage, consultationProgress, paymentProgress)
                        }
                    }
                } catch (_: Exception) {
                    consultationProgress.stopAnimation()
                    paymentProgress.stopAnimation()
                    showBillPaymentProcessing(globalMessage, consultationProgress, paymentProgress)
                }
            } else {
                consultationProgress.stopAnimation()
                paymentProgress.stopAnimation()
                showBillPaymentProcessing(globalMessage, consultationProgress, paymentProgress)
            }
        } else {
            consultationProgress.stopAnimation()
            paymentProgress.stopAnimation()
            showBillPaymentProcessing(globalMessage, consultationProgress, paymentProgress) // fallback: no retry config
        }
    }

    /**
     * Consultation version of scheduleTvamStatusRetry, with its own counter, limit and wait.
     * Exhausted or missing retry settings end in showConsultationPending, which keeps polling with
     * fallback checks.
     */
    fun scheduleTeleconsultRetry(
        consultationProgress: DotProgressBar2,
        response: TeleconsultationStatusCheckResponseData?,
        globalMessage: String?
    ) {
        if (response != null && response.aPICallingCounter > 0 && response.waitInSeconds > 0) {
            teleconsultMaxRetries = response.aPICallingCounter
            waitMsTeleconsult = response.waitInSeconds * 1000L
            retryDelayMs = response.waitInSeconds * 1000L
            // Worked case: aPICallingCounter 2 and waitInSeconds 4 give two checks 4000 ms apart;
            // the third call shows the pending view.
            if (teleconsultRetryCount < teleconsultMaxRetries) {
                teleconsultRetryCount++
                try {
                    viewBinding?.root?.delayOnLifecycle(waitMsTeleconsult) {
                        try {
                            // The consultation check is launched on the main dispatcher;
                            // teleconsultationStatusCheck itself switches to IO for the network
                            // work.
                            GlobalScope.launch(Dispatchers.Main) {
                                teleconsultationStatusCheck(consultationProgress, false)
                            }
                        } catch (_: Exception) {
                            consultationProgress.stopAnimation()
                            showConsultationPending(globalMessage, consultationProgress)
                        }
                    }
                } catch (_: Exception) {
                }
            } else {
                consultationProgress.stopAnimation()
                showConsultationPending(globalMessage, consultationProgress)
            }
        } else {
            consultationProgress.stopAnimation()
            showConsultationPending(globalMessage, consultationProgress)
        }
    }

    /**
     * Chooses the result screen from the shared state. If paymentState is 1 and a status was
     * received, a "success" consultation status shows the booking confirmation. If paymentState is
     * below 1, the payment failed. If the payment was received but no status came back, it shows a
     * failure with a new-appointment offer. Any exception is swallowed, leaving whatever views
     * were already set.
     */
    @SuppressLint("SetTextI18n")
    fun updateTeleconsultUi(globalMessage: String?) {
        paymentStatusLayout?.visibility = View.GONE
        contentLayout?.visibility = View.VISIBLE
        try {
            // When paymentState is 1 and statusReceived is true but the status is not "success",
            // this branch changes nothing beyond the two layout swaps above.
            if (paymentState == 1 && statusReceived) {
                if (teleconsultationStatusResponse != null &&
                    teleconsultationStatusResponse?.Status.equals("success", ignoreCase = true)
                ) {
                    hideProgress()
                    viewBinding?.pendingMessageTv?.visibility = View.GONE
                    viewBinding?.btnOrderHistory?.visibility = View.GONE
                    viewBinding?.btnClose?.visibility = View.GONE
                    // gatewayType is compared case-insensitively; a type that is neither PayU nor
                    // UPI leaves both detail layouts as they were.
                    if (saveTransactionResponse != null &&
                        saveTransactionResponse?.gatewayType.equals("PayU", ignoreCase = true)
                    ) {
                        viewBinding?.upiMainDetailsLayout?.visibility = View.GONE
                        viewBinding?.payuMainDetailsLayout?.visibility = View.VISIBLE
                        viewBinding?.nameDataTv?.text = teleconsultationStatusResponse?.customerFirstName
                        viewBinding?.amtDataTv?.let {
                            // The amount is prefixed with the currency sign only when the
                            // formatted text is not empty; otherwise the amount row is blank.
                            val amount = AppUtils().formatConsultationAmount(teleconsultationStatusResponse?.amount)
                            var amountText = ""
                            try {
                                if (amount.isNotEmpty()) amountText = "\u20b9 $amount"
                            } catch (_: Exception) {
                            }
                            it.text = amountText
                        }
                        viewBinding?.paymentGatewayIdDataTv?.text =
                            teleconsultationStatusResponse?.paymentDetail?.paymentGatewayID
                        viewBinding?.cardNumberDataTv?.text =
                            teleconsultationStatusResponse?.paymentDetail?.cardNumber
                        viewBinding?.refNumberDataTv?.text =
                            teleconsultationStatusResponse?.paymentDetail?.paymentRefNo
                        // The payment mode label and value are shown together or hidden together,
                        // depending on whether the server sent a mode.
                        if (!teleconsultationStatusResponse?.paymentDetail?.paymentMode.isNullOrEmpty()) {
                            viewBinding?.paymentModeDataTv?.visibility = View.VISIBLE
                            viewBinding?.paymentModeTv?.visibility = View.VISIBLE
                            viewBinding?.paymentModeDataTv?.text =
                                teleconsultationStatusResponse?.paymentDetail?.paymentMode
                        } else {
                            viewBinding?.paymentModeDataTv?.visibility = View.GONE
                            viewBinding?.paymentModeTv?.visibility = View.GONE
                        }
                    } else if (saveTransactionResponse?.gatewayType.equals("UPI", ignoreCase = true)) {
                        viewBinding?.upiMainDetailsLayout?.visibility = View.VISIBLE
                        viewBinding?.payuMainDetailsLayout?.visibility = View.GONE
                        viewBinding?.upiNameDataTv?.text =
                            teleconsultationStatusResponse?.paymentDetail?.uPIDetails?.payerName
                        viewBinding?.upiPhoneNoDataTv?.text =
                            teleconsultationStatusResponse?.paymentDetail?.uPIDetails?.payerMobileNo
                        viewBinding?.upiAmtDataTv?.let {
                            val amount = AppUtils().formatConsultationAmount(teleconsultationStatusResponse?.amount)
                            var amountText = ""
                            try {
                                if (amount.isNotEmpty()) amountText = "\u20b9 $amount"
                            } catch (_: Exception) {
                            }
                            it.text = amountText
                        }
                        Glide.with(hostActivity!!).load("")
                            .apply(RequestOptions().placeholder(R.drawable.ic_ifsc_bank))
                            .into(viewBinding?.debitedFromIv!!)
                        viewBinding?.debitedFromDataTv?.text =
                            teleconsultationStatusResponse?.paymentDetail?.uPIDetails?.payeePaymentAddress
                        viewBinding?.UTRNumberDataTv?.text =
                            teleconsultationStatusResponse?.paymentDetail?.uPIDetails?.paymentType
                        viewBinding?.transactionIDDataTv?.text =
                            teleconsultationStatusResponse?.paymentDetail?.uPIDetails?.paymentRefNo
                        viewBinding?.refUpiNumberDataTv?.text =
                            teleconsultationStatusResponse?.paymentDetail?.uPIDetails?.paymentRefNo
                        viewBinding?.debitedFromTv?.visibility = View.VISIBLE
                        viewBinding?.debitedFromConstLayout?.visibility = View.VISIBLE
                        viewBinding?.UTRNumberTv?.visibility = View.VISIBLE
                        viewBinding?.UTRNumberDataTv?.visibility = View.VISIBLE
                        viewBinding?.refUpiNumberTv?.visibility = View.VISIBLE
                        viewBinding?.refUpiNumberDataTv?.visibility = View.VISIBLE
                    }
                    // The voice and video cards set different connectivity advice on condition2Tv;
                    // an unmatched type shows neither card but still reveals the condition rows
                    // below.
                    if (!audioVideoType.isNullOrEmpty() && audioVideoType.equals("voice")) {
                        viewBinding?.howItWorksAudioDetailsCv?.visibility = View.VISIBLE
                        viewBinding?.condition2Tv?.text = hostActivity?.resources
                            ?.getString(R.string.ensure_good_mobile_network_to_receive_the_call)
                    } else if (!audioVideoType.isNullOrEmpty() && audioVideoType.equals("video")) {
                        viewBinding?.howItWorksVideoDetailsCv?.visibility = View.VISIBLE
                        viewBinding?.condition2Tv?.text = hostActivity?.resources
                            ?.getString(R.string.ensure_good_internet_connectivity_to_receive_the_call)
                    }
                    viewBinding?.conditon1Layout?.visibility = View.VISIBLE
                    viewBinding?.conditon2Layout?.visibility = View.VISIBLE
                    viewBinding?.statusIv?.setImageResource(R.drawable.status_success)
                    viewBinding?.statusTitleTv?.text = hostActivity?.resources?.getString(R.string.congratulations)
                    viewBinding?.tvFailMsg?.visibility = View.GONE
                    viewBinding?.tvSuccessMsg?.visibility = View.VISIBLE
                    // Without a server message, tvSuccessMsg keeps its layout text.
                    if (!globalMessage.isNullOrEmpty()) {
                        viewBinding?.tvSuccessMsg?.text = globalMessage
                    }
                    viewBinding?.btnTryAgain?.visibility = View.GONE
                    viewBinding?.btnGoToBookings?.visibility = View.VISIBLE
                    viewBinding?.btnClose?.visibility = View.GONE
                    viewBinding?.closeInfoLayout?.visibility = View.GONE
                    viewBinding?.bookNewAppointmentLayout?.visibility = View.GONE
                    viewBinding?.contactSupportCv?.visibility = View.GONE
                    viewBinding?.tvamLogoIv?.visibility = View.VISIBLE
                    viewBinding?.btnOrderHistory?.visibility = View.GONE
                    viewBinding?.bookingId?.text = hostActivity?.resources?.getString(R.string.booking_id) +
                        " " + teleconsultationStatusResponse?.bookingRefNo
                    // Applied last, so for registration flows it overrides the instruction cards
                    // and condition rows shown above and relabels the bookings button.
                    if (!callDoctorNow) {
                        viewBinding?.howItWorksAudioDetailsCv?.gone()
                        viewBinding?.howItWorksVideoDetailsCv?.gone()
                        viewBinding?.conditon1Layout?.gone()
                        viewBinding?.conditon2Layout?.gone()
                        viewBinding?.btnGoToBookings?.text = hostActivity?.resources?.getString(R.string.consult_now)
                    }
                }
            } else if (paymentState < 1) {
                viewBinding?.pendingMessageTv?.visibility = View.GONE
                viewBinding?.btnOrderHistory?.visibility = View.GONE
                viewBinding?.btnClose?.visibility = View.GONE
                if (saveTransactionResponse != null &&
                    saveTransactionResponse?.gatewayType.equals("PayU", ignoreCase = true)
                ) {
                    viewBinding?.upiMainDetailsLayout?.visibility = View.GONE
                    viewBinding?.payuMainDetailsLayout?.visibility = View.VISIBLE
                    // Rows for missing name or gateway id are hidden, label and value together,
                    // instead of being left empty.
                    if (paymentStatusResponse?.customerFirstName.isNullOrEmpty()) {
                        viewBinding?.nameTv?.gone()
                        viewBinding?.nameDataTv?.gone()
                    } else {
                        viewBinding?.nameDataTv?.text = paymentStatusResponse?.customerFirstName
                    }
                    viewBinding?.amtDataTv?.let {
                        val amount = AppUtils().formatPaymentAmount(paymentStatusResponse?.amount)
                        var amountText = ""
                        try {
                            if (amount.isNotEmpty()) amountText = "\u20b9 $amount"
                        } catch (_: Exception) {
                        }
                        it.text = amountText
                    }
                    if (paymentStatusResponse?.PaymentDetail?.paymentGatewayID.isNullOrEmpty()) {
                        viewBinding?.paymentGatewayIdDataTv?.gone()
                        viewBinding?.paymentGatewayIdTv?.gone()
                    } else {
                        viewBinding?.paymentGatewayIdDataTv?.text =
                            paymentStatusResponse?.PaymentDetail?.paymentGatewayID
                    }
                    if (!paymentStatusResponse?.PaymentDetail?.cardNumber.isNullOrEmpty()) {
                        viewBinding?.cardNumberTv?.visibility = View.VISIBLE
                        viewBinding?.cardNumberDataTv?.visibility = View.VISIBLE
                        viewBinding?.cardNumberDataTv?.text = paymentStatusResponse?.PaymentDetail?.cardNumber
                    } else {
                        viewBinding?.cardNumberTv?.visibility = View.GONE
                        viewBinding?.cardNumberDataTv?.visibility = View.GONE
                    }
                    if (!paymentStatusResponse?.PaymentDetail?.paymentMode.isNullOrEmpty()) {
                        viewBinding?.paymentModeDataTv?.visibility = View.VISIBLE
                        viewBinding?.paymentModeTv?.visibility = View.VISIBLE
                        viewBinding?.paymentModeDataTv?.text = paymentStatusResponse?.PaymentDetail?.paymentMode
                    } else {
                        viewBinding?.paymentModeDataTv?.visibility = View.GONE
                        viewBinding?.paymentModeTv?.visibility = View.GONE
                    }
                    // The reference-number row is always hidden in this failure layout.
                    viewBinding?.refNumberTv?.visibility = View.GONE
                    viewBinding?.refNumberDataTv?.visibility = View.GONE
                } else if (saveTransactionResponse?.gatewayType.equals("UPI", ignoreCase = true)) {
                    viewBinding?.upiMainDetailsLayout?.visibility = View.VISIBLE
                    viewBinding?.payuMainDetailsLayout?.visibility = View.GONE
                    viewBinding?.upiNameDataTv?.text = paymentStatusResponse?.customerFirstName
                    viewBinding?.upiPhoneNoDataTv?.text = paymentStatusResponse?.customerMobileNo
                    viewBinding?.upiAmtDataTv?.let {
                        val amount = AppUtils().formatPaymentAmount(paymentStatusResponse?.amount)
                        var amountText = ""
                        try {
                            if (amount.isNotEmpty()) amountText = "\u20b9 $amount"
                        } catch (_: Exception) {
                        }
                        it.text = amountText
                    }
                    viewBinding?.transactionIDDataTv?.text = paymentStatusResponse?.paymentRefNo
                    viewBinding?.debitedFromTv?.visibility = View.GONE
                    viewBinding?.debitedFromConstLayout?.visibility = View.GONE
                    viewBinding?.UTRNumberTv?.visibility = View.GONE
                    viewBinding?.UTRNumberDataTv?.visibility = View.GONE
                    viewBinding?.refUpiNumberTv?.visibility = View.GONE
                    viewBinding?.refUpiNumberDataTv?.visibility = View.GONE
                }
                viewBinding?.statusIv?.setImageResource(R.drawable.status_failed)
                viewBinding?.tvSuccessMsg?.visibility = View.GONE
                viewBinding?.tvFailMsg?.visibility = View.VISIBLE
                viewBinding?.statusTitleTv?.text = hostActivity?.resources?.getString(R.string.oops)
                if (paymentStatusResponse != null) {
                    viewBinding?.tvFailMsg?.text = globalMessage
                } else {
                    viewBinding?.tvFailMsg?.text = globalMessage
                }
                // In the payment failure view, Try Again and Close are offered, and both just
                // finish the activity (see onCreate).
                viewBinding?.btnTryAgain?.visibility = View.VISIBLE
                viewBinding?.btnGoToBookings?.visibility = View.GONE
                viewBinding?.btnClose?.visibility = View.VISIBLE
                viewBinding?.closeInfoLayout?.visibility = View.GONE
                viewBinding?.bookNewAppointmentLayout?.visibility = View.GONE
                viewBinding?.contactSupportCv?.visibility = View.GONE
                viewBinding?.tvamLogoIv?.visibility = View.VISIBLE
                viewBinding?.btnOrderHistory?.visibility = View.GONE
                viewBinding?.bookingId?.text = hostActivity?.resources?.getString(R.string.reference_no) +
                    paymentStatusResponse?.bookingRefNo
            } else if (!statusReceived) {
                viewBinding?.pendingMessageTv?.visibility = View.GONE
                viewBinding?.btnOrderHistory?.visibility = View.GONE
                viewBinding?.btnClose?.visibility = View.GONE
                if (saveTransactionResponse != null &&
                    saveTransactionResponse?.gatewayType.equals("PayU", ignoreCase = true)
                ) {
                    viewBinding?.payuMainDetailsLayout?.visibility = View.VISIBLE
                    viewBinding?.upiMainDetailsLayout?.visibility = View.GONE
                    viewBinding?.nameDataTv?.text = teleconsultationStatusResponse?.customerFirstName
                    viewBinding?.amtDataTv?.let {
                        val amount = AppUtils().formatConsultationAmount(teleconsultationStatusResponse?.amount)
                        var amountText = ""
                        try {
                            if (amount.isNotEmpty()) amountText = "\u20b9 $amount"
                        } catch (_: Exception) {
                        }
                        it.text = amountText
                    }
                    viewBinding?.paymentModeDataTv?.text =
                        teleconsultationStatusResponse?.paymentDetail?.paymentMode
                    viewBinding?.paymentGatewayIdDataTv?.text =
                        teleconsultationStatusResponse?.paymentDetail?.paymentGatewayID
                    if (!teleconsultationStatusResponse?.paymentDetail?.cardNumber.isNullOrEmpty()) {
                        viewBinding?.cardNumberTv?.visibility = View.VISIBLE
                        viewBinding?.cardNumberDataTv?.visibility = View.VISIBLE
                        viewBinding?.cardNumberDataTv?.text =
                            teleconsultationStatusResponse?.paymentDetail?.cardNumber
                    } else {
                        viewBinding?.cardNumberTv?.visibility = View.GONE
                        viewBinding?.cardNumberDataTv?.visibility = View.GONE
                    }
                    viewBinding?.refNumberTv?.visibility = View.GONE
                    viewBinding?.refNumberDataTv?.visibility = View.GONE
                } else if (saveTransactionResponse?.gatewayType.equals("UPI", ignoreCase = true)) {
                    viewBinding?.upiMainDetailsLayout?.visibility = View.VISIBLE
                    viewBinding?.payuMainDetailsLayout?.visibility = View.GONE
                    viewBinding?.upiNameDataTv?.text =
                        teleconsultationStatusResponse?.paymentDetail?.uPIDetails?.payerName
                    viewBinding?.upiPhoneNoDataTv?.text =
                        teleconsultationStatusResponse?.paymentDetail?.uPIDetails?.payerMobileNo
                    viewBinding?.upiAmtDataTv?.let {
                        val amount = AppUtils().formatConsultationAmount(teleconsultationStatusResponse?.amount)
                        var amountText = ""
                        try {
                            if (amount.isNotEmpty()) amountText = "\u20b9 $amount"
                        } catch (_: Exception) {
                        }
                        it.text = amountText
                    }
                    viewBinding?.transactionIDDataTv?.text = teleconsultationStatusResponse?.paymentRefNo
                    viewBinding?.debitedFromTv?.visibility = View.GONE
                    viewBinding?.debitedFromConstLayout?.visibility = View.GONE
                    viewBinding?.UTRNumberTv?.visibility = View.GONE
                    viewBinding?.UTRNumberDataTv?.visibility = View.GONE
                    viewBinding?.refUpiNumberTv?.visibility = View.GONE
                    viewBinding?.refUpiNumberDataTv?.visibility = View.GONE
                }
                viewBinding?.statusIv?.setImageResource(R.drawable.status_failed)
                viewBinding?.tvSuccessMsg?.visibility = View.GONE
                viewBinding?.tvFailMsg?.visibility = View.VISIBLE
                viewBinding?.statusTitleTv?.text = hostActivity?.resources?.getString(R.string.oops)
                viewBinding?.tvFailMsg?.text = globalMessage
                viewBinding?.btnTryAgain?.visibility = View.GONE
                viewBinding?.btnGoToBookings?.visibility = View.GONE
                viewBinding?.bookNewAppointmentLayout?.visibility = View.VISIBLE
                // The adjustment notice is filled in with the consultation amount formatted by
                // formatConsultationAmount.
                viewBinding?.adjustedAmtTv?.let {
                    val adjustedFormat = resources.getString(
                        R.string.rs_50_deducted_from_your_account_will_be_adjusted_for_booking_your_new_appointment
                    )
                    it.text = String.format(
                        adjustedFormat,
                        AppUtils().formatConsultationAmount(teleconsultationStatusResponse?.amount)
                    )
                }
                viewBinding?.closeInfoLayout?.visibility = View.VISIBLE
                viewBinding?.btnClose?.visibility = View.VISIBLE
                viewBinding?.contactSupportCv?.visibility = View.VISIBLE
                viewBinding?.tvamLogoIv?.visibility = View.VISIBLE
                viewBinding?.btnOrderHistory?.visibility = View.GONE
                // Unlike the payment-failure branch, this branch stops the progress ripple.
                hideProgress()
                viewBinding?.bookingId?.text = hostActivity?.resources?.getString(R.string.reference_no) +
                    teleconsultationStatusResponse?.bookingRefNo
                // When the response has no support details, literal fallback texts fill the phone
                // and timing rows; the dial action in onCreate uses whatever text ends up in
                // contactNoTv.
                viewBinding?.contactNoTv?.text =
                    teleconsultationStatusResponse?.contactSupportDetail?.phoneNumber ?: "1800 000 0000"
                viewBinding?.contactTimingTv?.text =
                    teleconsultationStatusResponse?.contactSupportDetail?.availibility
                        ?: "(MON - FRI, 10:00 - 18:00)"
                // Registration flows get no new-appointment offer.
                if (!callDoctorNow) {
                    viewBinding?.bookNewAppointmentLayout?.gone()
                    viewBinding?.adjustedAmtTv?.gone()
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Clears the responses and flags so that updateTeleconsultUi starts in the "payment not
     * received" state; it must run before the first check is started.
     */
    fun resetState() {
        teleconsultationStatusResponse = null
        paymentStatusResponse = null
        paymentState = 0
        statusReceived = false
    }

    /**
     * Builds two identical three-dot indicators, one for payment and one for consultation, places
     * them in the two dot layouts, and starts the right status flow.
     */
    fun startProcessingAnimation() {
        secondaryIcon?.visibility = View.GONE
        successIcon?.visibility = View.GONE
        dotProgress1Layout?.visibility = View.VISIBLE
        dotProgress2Layout?.visibility = View.VISIBLE
        // The payment dots go into dotProgress1Layout and the consultation dots into
        // dotProgress2Layout; the show* methods hide these layouts by those roles.
        val paymentProgress = DotProgressBar2.Builder().apply {
            dotMargin = 1
            duration = 1000L
            dotDrawableRes = R.drawable.ic_dot
            maxScale = 1.0f
            minScale = 0.3f
            dotCount = 3
            dotSize = 10
        }.build(hostActivity!!)
        val consultationProgress = DotProgressBar2.Builder().apply {
            dotMargin = 1
            duration = 1000L
            dotDrawableRes = R.drawable.ic_dot
            maxScale = 1.0f
            minScale = 0.3f
            dotCount = 3
            dotSize = 10
        }.build(hostActivity!!)
        dotProgress1Layout?.addView(paymentProgress)
        dotProgress2Layout?.addView(consultationProgress)

        viewBinding?.tvPaymentActionDescription?.let {
            val stringAccount = hostActivity?.resources?.getString(R.string.payment_of_rs_is_being_processed)
            // The description is filled in with the formatted transaction amount before any status
            // is known.
            it.text = String.format(stringAccount!!, AppUtils().formatAmount(saveTransactionResponse?.amount))
        }

        // The !! is safe only because onCreate always assigns this field from getBooleanExtra
        // before calling this method.
        if (onlyCustomerStatus!!) {
            // The payment is already confirmed, only the consultation status is checked
            val stringReceivedMilestone = hostActivity?.resources?.getString(R.string.payment_of_rs_received)
            viewBinding?.tvPaymentActionDescription?.text =
                String.format(stringReceivedMilestone!!, AppUtils().formatAmount(saveTransactionResponse?.amount))
            // Marks the payment as received so that updateTeleconsultUi can take the success or
            // consultation-failure branches.
            paymentState = 1
            dotProgress1Layout?.visibility = View.GONE
            viewBinding?.tvPaymentActionTitle?.text = hostActivity?.resources?.getString(R.string.payment_received)
            successIcon?.visibility = View.VISIBLE
            successIcon?.setImageResource(R.drawable.processing_success)
            viewBinding?.processingInsuranceCard?.visibility = View.VISIBLE
            teleconsultRetryCount = 0
            GlobalScope.launch(Dispatchers.Main) {
                teleconsultationStatusCheck(consultationProgress, false)
            }
        } else {
            paymentProgress.startAnimation()
            consultationProgress.startAnimation()
            // The payment flow starts on the main dispatcher, so the button text can be set;
            // tvamPaymentStatusCheck then moves the request to IO.
            GlobalScope.launch(Dispatchers.Main) {
                viewBinding?.btnTryAgain?.text = getString(R.string.btn_try_again)
                paymentRetryCount = 0
                tvamPaymentStatusCheck(paymentProgress, consultationProgress, false)
            }
        }
    }

    /**
     * Builds a payment status request from the stored transaction and the saved customer
     * reference, and enqueues it with PaymentStatusCallback, which receives both progress bars and
     * the fallback flag. Any exception while building or enqueuing goes to the counted retry, or
     * to the delayed fallback check when fallback is true.
     */
    suspend fun tvamPaymentStatusCheck(
        paymentProgress: DotProgressBar2,
        consultationProgress: DotProgressBar2,
        fallback: Boolean
    ) {
        try {
            withContext(Dispatchers.IO) {
                try {
                    val apiService = ApiClientBuilder(hostActivity).retrofit.create(ApiService::class.java)
                    val context: Context? = hostActivity
                    // The shared preferences are cached once they have been opened
                    var preferences: SharedPreferences? = null
                    try {
                        // If the SessionStore cache is empty, the preferences file is opened
                        // through hostActivity and stored back into the cache for later calls.
                        preferences = SessionStore.preferences
                        if (preferences == null) {
                            preferences = context?.getSharedPreferences("tvam_shared_pref", Context.MODE_PRIVATE)!!
                            SessionStore.preferences = preferences
                        }
                    } catch (_: Exception) {
                    }
                    // When no preferences could be obtained, this !! throws, and the catch below
                    // sends the call to the retry or fallback path; a missing key gives the
                    // default value.
                    val customerRefID = preferences!!.getString("custRefID", "")
                    val tvamPaymentStatusCheckRequest = TvamPaymentStatusCheckRequest(
                        saveTransactionResponse?.tvamOrderRefno,
                        customerRefID,
                        saveTransactionResponse?.paymentRefNo,
                        saveTransactionResponse?.billPaymentRefNo
                    )

                    // Cleared before every request, so a state from an earlier response cannot
                    // carry over into this round.
                    paymentState = 0
                    apiService.checkTvamPaymentStatus(tvamPaymentStatusCheckRequest).enqueue(
                        PaymentStatusCallback(
                            this@TelemedicinePaymentProcessingActivity,
                            paymentProgress,
                            fallback,
                            consultationProgress
                        )
                    )
                } catch (ex: Exception) {
                    // The retry handling is switched to the main dispatcher because it may end in
                    // showBillPaymentProcessing, which updates views.
                    withContext(Dispatchers.Main) {
                        if (!fallback) {
                            scheduleTvamStatusRetry(
                                paymentProgress,
                                consultationProgress,
                                null,
                                getString(R.string.processing_payment_pending)
                            )
                        } else {
                            scheduleDelayedPaymentCheck(consultationProgress, paymentProgress)
                        }
                    }
                    TvamCustomerApplication.logException(ex)
                }
            }
        } catch (ex: Exception) {
            if (!fallback) {
                scheduleTvamStatusRetry(
                    paymentProgress,
                    consultationProgress,
                    null,
                    getString(R.string.processing_payment_pending)
                )
            } else {
                scheduleDelayedPaymentCheck(consultationProgress, paymentProgress)
            }
            TvamCustomerApplication.logException(ex)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent and then passed to setContentView, so the binding
        // root becomes the whole content view.
        viewBinding = FragmentTelepaymentProcessingBinding.bind(
            layoutInflater.inflate(R.layout.fragment_telepayment_processing, null, false)
        )

        setContentView(viewBinding?.root)
        hostActivity = this
        val downloadFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // Registered here and unregistered in onDestroy; the two calls must stay paired or the
        // receiver outlives the activity.
        registerReceiver(downloadReceiver, downloadFilter)
        toolbar = hostActivity?.findViewById(R.id.toolbar)
        dotProgress1Layout = viewBinding?.dotprogress1frameLayout
        dotProgress2Layout = viewBinding?.dotprogress2frameLayout
        paymentStatusLayout = viewBinding?.processingLayout
        // The processing panel starts visible and the result panel hidden; updateTeleconsultUi and
        // the show* methods reverse this once a result or timeout arrives.
        paymentStatusLayout?.visibility = View.VISIBLE
        contentLayout = viewBinding?.successFailLayout
        contentLayout?.visibility = View.GONE
        successIcon = viewBinding?.ivSuccess1
        secondaryIcon = viewBinding?.ivSuccess2
        viewBinding?.pb?.let {
            Glide.with(this).load(R.drawable.processing_gif).into(it)
        }

        toolbar?.visibility = View.GONE
        try {
            // All launch parameters are read before resetState and startProcessingAnimation,
            // because the animation and the first check depend on them.
            saveTransactionResponse = getIntent().getParcelableExtra("SaveEConsultationData")
            onlyCustomerStatus = getIntent().getBooleanExtra("OnlyCustomerStatusApi", false)
            audioVideoType = getIntent().getStringExtra("audioVideoType")

            callDoctorNow = getIntent().getBooleanExtra("call_doctor_now", true)
            // Registration flows replace the waiting message and the action title before the
            // animation starts.
            if (callDoctorNow == false) {
                val stringRegistrationCompleted =
                    hostActivity?.resources?.getString(R.string.please_wait_while_we_are_process_your_registration)
                viewBinding?.tvMsg?.text = stringRegistrationCompleted

                val stringRegistration = hostActivity?.resources?.getString(R.string.processing_registration)
                viewBinding?.tvActionTitleInsurance?.text = stringRegistration
            }

            try {
                saveTransactionResponse?.paymentRefNo
            } catch (_: Exception) {
            }

            // Must come before startProcessingAnimation, which may set paymentState to 1 right
            // away.
            resetState()

            startProcessingAnimation()
        } catch (ex: Exception) {
            ex.localizedMessage
        }
        // Every exit button except Go To Bookings just finishes the activity through goHome.
        viewBinding?.btnBookNewAppointment?.setOnClickListener { goHome() }
        viewBinding?.btnGoToBookings?.setOnClickListener {
            openNextScreen(TelemedicineMainActivity::class.java, "TELEMEDMYBOOKINGS", "", "")
        }
        viewBinding?.btnOrderHistory?.setOnClickListener { goHome() }
        viewBinding?.btnClose?.setOnClickListener { goHome() }
        viewBinding?.btnTryAgain?.setOnClickListener { goHome() }
        viewBinding?.contactSupportIv?.setOnClickListener {
            // Dials whatever number is currently shown in contactNoTv, which is the server value
            // or the fallback set in updateTeleconsultUi.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + viewBinding?.contactNoTv?.text)))
        }
    }

    /**
     * Opens the given screen with the booking context from the transaction when a network is
     * available; otherwise it shows a connectivity snackbar and stays here.
     */
    fun openNextScreen(
        activityClass: Class<*>,
        isType: String?,
        consultationId: String?,
        tvamConsultationId: String?
    ) {
        if (commonUtils.isNetworkAvailable(hostActivity!!)) {
            val intent = Intent(this, activityClass)
            // The extra keys are read by the target activity and must be kept exactly as spelled
            // here.
            intent.putExtra("IsType", isType)
            intent.putExtra("consultationID", consultationId)
            intent.putExtra("tvamConsultationID", tvamConsultationId)
            intent.putExtra("consutationFor", saveTransactionResponse?.consultationFor)
            intent.putExtra("familymemberId", saveTransactionResponse?.selectedMemberId)
            intent.putExtra("audioVideoType", audioVideoType)

            intent.putExtra("preferredLanguage", saveTransactionResponse?.preferredLanguage)
            intent.putExtra("patientName", saveTransactionResponse?.patientName)

            hostActivity?.startActivity(intent)
            // The fade animation is applied to hostActivity, which is this activity after
            // onCreate.
            hostActivity?.overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
        } else {
            commonUtils.showSnackBar(
                hostActivity, viewBinding?.root,
                hostActivity?.resources?.getString(R.string.please_check_your_internet_connection)
            )
        }
    }

    /**
     * The progress ripple is stopped before finishing, so it does not keep animating as the
     * activity closes.
     */
    private fun goHome() {
        hideProgress()
        finish()
    }

    /**
     * Back ends the activity like the close buttons do, without going through the default back
     * handling.
     */
    override fun onBackPressed() {
        goHome()
    }

    /**
     * A grant starts downloadPolicy. A denial asks again while the system still allows a
     * rationale, and sends the user to the settings dialog when it does not. Results for other
     * request codes, or with empty arrays, are ignored.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            if (requestCode == permissionRequestCode && permissions.isNotEmpty() && grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadPolicy()
                } else {
                    val showRationale =
                        shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    if (showRationale) {
                        // The permission is checked again before the new request, so an already
                        // granted permission is not requested twice.
                        var granted = false
                        try {
                            granted = ContextCompat.checkSelfPermission(
                                hostActivity!!,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                        } catch (ex: Exception) {
                            TvamCustomerApplication.logException(ex)
                        }
                        if (!granted) {
                            requestPermissions(
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                permissionRequestCode
                            )
                        }
                    } else {
                        // A denial with no rationale allowed points to app settings, and the
                        // dialog is skipped when the activity is finishing.
                        if (!hostActivity!!.isFinishing) showSettingsDialog()
                    }
                }
            }
        } catch (ex: Exception) {
            // On any exception, a progress dialog left open by the helper is dismissed before
            // logging.
            progressDialogHelper.dialog?.dismiss()
            TvamCustomerApplication.logException(ex)
        }
    }

    /**
     * Enqueues policyUrl with DownloadManager into the public Downloads folder, storing the id so
     * downloadReceiver can recognise its completion, and shows a short snackbar. Nothing is queued
     * when guessFileName returns null or empty.
     */
    fun downloadPolicy() {
        val fileName = URLUtil.guessFileName(policyUrl, null, null)
        if (!fileName.isNullOrEmpty()) {
            val uri: Uri = Uri.parse(policyUrl)
            val downloadmanager = hostActivity!!.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val request = DownloadManager.Request(uri)
            // The download may use either mobile data or Wi-Fi.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
            request.setTitle(resources.getString(R.string.app_name))
            request.setDescription(
                "${hostActivity?.getString(R.string.downloading_policy)}${fileName}"
            )
            // The system notification stays visible during the download and after it completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            downloadId = downloadmanager.enqueue(request)
            val host = hostActivity
            val root = viewBinding?.root
            val messageText = host?.getString(R.string.downloading_policy)
            try {
                if (root != null && !messageText.isNullOrEmpty() && host != null) {
                    val snack = Snackbar.make(root, messageText, Snackbar.LENGTH_LONG)
                    snack.setBackgroundTint(ContextCompat.getColor(host, R.color.colorPrimaryDark))
                    snack.setActionTextColor(ContextCompat.getColor(host, R.color.white))
                    snack.show()
                }
            } catch (ex: Exception) {
                TvamCustomerApplication.logException(ex)
            }
        }
    }

    /**
     * Explains that the permission was denied permanently. The positive button opens this app's
     * details screen in system settings; the dialog cannot be dismissed by tapping outside it.
     */
    fun showSettingsDialog() {
        try {
            val builder = AlertDialog.Builder(hostActivity)
            builder.setTitle(resources.getString(R.string.permissions_required))
                .setMessage(resources.getString(R.string.forcefully_denied_permission_message))
                .setPositiveButton(
                    resources.getString(R.string.SettingsTitle)
                ) { dialog, _ ->
                    dialog.cancel()
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:${hostActivity?.packageName}")
                    )
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    // A new task, no history and exclusion from recents keep the settings screen
                    // from staying in this app's back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    hostActivity?.startActivity(intent)
                }
                .setNegativeButton(
                    resources.getString(R.string.cancel)
                ) { dialogCancel, _ ->
                    dialogCancel.cancel()
                }
                .setCancelable(false)
                .create()
                .show()
        } catch (ex: Exception) {
            TvamCustomerApplication.logException(ex)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registerReceiver call made in onCreate.
        hostActivity?.unregisterReceiver(downloadReceiver)
    }

    companion object {
        const val NO_EXTRA = 0
    }
}
