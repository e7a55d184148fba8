package com.wellevo.tvamapp.mvvm.ui.mobilerecharge

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.PaymentProcessingBinding
import app.mobilerecharge.PaymentProcessingActionListener
import app.mobilerecharge.PaymentProcessingClickListener
import app.mobilerecharge.OrderStatusClickListener
import app.mobilerecharge.RechargePaymentBaseActivity
import app.mobilerecharge.checkRechargeStatus
import app.util.DotProgressBar2
import app.util.SessionStore
import com.bumptech.glide.Glide
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.request.MobileRechargePaymentStatusCheckRequest
import com.wellevo.tvamapp.mvvm.models.request.GetModuleWisePaymentDetailRequest
import com.wellevo.tvamapp.mvvm.models.request.MobileRechargeStatusRequest
import com.wellevo.tvamapp.mvvm.models.response.GetModuleWisePaymentDetailResponse
import com.wellevo.tvamapp.mvvm.models.response.MobileRechargStatuseData
import com.wellevo.tvamapp.mvvm.models.response.MobileRechargeCommonResponse
import com.wellevo.tvamapp.mvvm.models.response.MobileRechargeData
import com.wellevo.tvamapp.mvvm.models.response.MobileRechargePaymentStatusCheckResponseData
import com.wellevo.tvamapp.mvvm.viewmodels.PaymentProcessingActivityViewModel
import kotlinx.coroutines.launch

/**
 * After the gateway: asks the backend how the payment ended (PaymentStatusObserver), and for a paid order how the
 * recharge ended (runStatusCheck -> checkRechargeStatus), and shows it: the recharge's details, pending, or failed.
 * A failed payment can be tried again (PaymentProcessingActionListener: the order's payment details, then the
 * confirmation); a pending one checked again (OrderStatusClickListener). An order from the order history
 * comes as its MobileRechargeCommonResponse ("MobileRechargeOrderHistory").
 */
class MobilePaymentProcessingActivity : RechargePaymentBaseActivity() {

    val viewModel: PaymentProcessingActivityViewModel by viewModels()
    lateinit var binding: PaymentProcessingBinding
    @JvmField var rechargeResponse: MobileRechargeData? = null
    @JvmField var rechargePaymentDetails: MobileRechargeCommonResponse? = null
    @JvmField var paymentDetailRequest: GetModuleWisePaymentDetailRequest? = null
    @JvmField var paymentDetailResponse: GetModuleWisePaymentDetailResponse? = null
    @JvmField val self: MobilePaymentProcessingActivity = this
    @JvmField val hostActivity: MobilePaymentProcessingActivity = this
    val activityContext get() = this
    val context get() = this
    val lifecycleOwner get() = this
    /** The order, under the names the status flow reads it by. */
    val mobileRechargeResponse get() = rechargeResponse
    val logRechargeDetails get() = rechargePaymentDetails
    val commonResponse get() = rechargePaymentDetails
    val progressLoader get() = progressDialogHelper
    /** The payment as its status check answered; its bank icon is shown with the recharge (bankData). */
    var paymentStatusData: MobileRechargePaymentStatusCheckResponseData? = null
    val bankData get() = paymentStatusData
    /** The recharge as its status check answered. */
    var statusData: MobileRechargStatuseData? = null
    var statusRequest: MobileRechargeStatusRequest? = null
    /** The dots (payment, recharge), the outcome's headline, the payment received, the outcome's card. */
    val loaderFrame: View? get() = binding.loaderFrame
    val loaderContainer get() = loaderFrame
    val progressFrame get() = loaderFrame
    val successLayout: View? get() = binding.successLayout
    val statusTextView: TextView? get() = binding.statusText
    val successTextView get() = statusTextView
    val detailsLayout: View? get() = binding.detailsLayout
    val layoutOne get() = detailsLayout
    val layoutTwo: View? get() = binding.layoutTwo
    val titleText: TextView? get() = binding.titleText
    val amountText: TextView? get() = binding.receivedText
    /** Milliseconds before the payment's outcome, a failed payment's card, the recharge's headline and its details. */
    val redirectDelayMs = 1000L
    val failureDelayMs = 2000L
    val successDelay = 2000
    val updateDelay = 3000
    var amountBuilder: StringBuilder? = null
    val temp_amount = StringBuilder()
    /** The outcome as the flow names it: "payment_failed", "initiated", "success", "recharge_failed". */
    var status: String? = null
    var paymentStatus: String? = null
    var statusText: String? = null
    var resultStatus: String? = null
    var rechargeStatusText: String? = null
    var orderRefNo: String? = null
    var orderIdText: String? = null
    var errorMessage: String? = null
    var issueMessage: String? = null
    var invoiceUrl: String? = null
    var transactionDate: String? = null
    var merchantName: String? = null
    var cardLabel: String? = null
    var methodLabel: String? = null
    var logoUrl: String? = null
    var mobileNumber: String? = null
    var customerName: String? = null
    /** The payment's reference. */
    var transactionId: String? = null
    /** 1 once the user asked for the status again. */
    @JvmField var requestType = 0
    /** The status checks made since the last start (startPolling). */
    @JvmField var retryCount = 0
    /** The receipt saved from this screen. */
    var receiptFileName: String? = null
    val writePermissionRequestCode = WRITE_PERMISSION_REQUEST
    private var customerId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PaymentProcessingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        @Suppress("DEPRECATION")
        rechargeResponse = intent.getParcelableExtra("SaveMobile_Recharge_Response")
        @Suppress("DEPRECATION")
        rechargePaymentDetails = intent.getParcelableExtra("MobileRechargeOrderHistory")
        customerId = SessionStore.getPreferences(this)?.getString("custRefID", "")
        mobileNumber = intent.getStringExtra("contact_number") ?: rechargePaymentDetails?.customerMobileNo
        customerName = intent.getStringExtra("contact_name")
        logoUrl = intent.getStringExtra("operator_icon")
        merchantName = intent.getStringExtra("operator")
        transactionId = rechargeResponse?.paymentReponse?.paymentRefNo ?: rechargePaymentDetails?.paymentRefNo
        receiptFileName = "recharge_receipt_" + (rechargeResponse?.bookingId ?: rechargePaymentDetails?.bookingId) + ".txt"
        binding.captionText.text = mobileNumber
        binding.amountText.text = getString(R.string.rupee_amount, intent.getStringExtra("recharge_amount"))
        binding.secondaryButton.setOnClickListener(PaymentProcessingClickListener(this, HOME_ACTION))
        if (intent.getStringExtra("from_screen") == "OrderHistory") binding.secondaryButton.setOnClickListener(OrderStatusClickListener(this, 1))
        binding.primaryButton.setOnClickListener(PaymentProcessingActionListener(this, 3))
        binding.refreshButton.setOnClickListener(OrderStatusClickListener(this, 0))
        binding.timeText.setOnClickListener(PaymentProcessingActionListener(this, 1))
        binding.receiptButton.setOnClickListener(PaymentProcessingActionListener(this, 2))
        checkPaymentStatus()
    }

    fun refreshStatus() = checkPaymentStatus()

    fun startPolling() = checkPaymentStatus()

    /** Leaving the screen: the progress dialog and the held order go. */
    fun resetState() {
        releaseResources()
        rechargeResponse = null
        rechargePaymentDetails = null
    }

    fun releaseResources() {
        progressDialogHelper.dialog?.dismiss()
    }

    fun hideLoader() = releaseResources()

    /** Later answers of the payment's status check are no longer shown. */
    fun stopStatusPolling() = viewModel.rechargePaymentStatus.removeObservers(this)

    /** The paid order's recharge status; force shows a pending recharge as the order's summary. */
    suspend fun runStatusCheck(bar: DotProgressBar2, force: Boolean) = checkRechargeStatus(this, force, bar)

    /** The outcome as shown, as a text file in the app's files (receiptFileName). */
    fun saveReceiptToStorage() {
        java.io.File(getExternalFilesDir(null) ?: filesDir, receiptFileName!!).writeText(
            listOf(binding.statusText, binding.captionText, binding.amountText, binding.timeText).joinToString("\n") { it.text })
    }

    /** Storage allowed at the prompt the receipt's save asked for: the receipt is saved then. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == writePermissionRequestCode && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) saveReceiptToStorage()
    }

    /** The dots run again while the payment's status is asked; PaymentStatusObserver takes the answer. */
    private fun checkPaymentStatus() {
        val order = rechargeResponse
        val held = rechargePaymentDetails
        val request = MobileRechargePaymentStatusCheckRequest(order?.tvamOrderRefno ?: held?.tvamOrderRefno, customerId,
            order?.paymentReponse?.paymentRefNo ?: held?.paymentRefNo, order?.bookingId ?: held?.bookingId)
        retryCount++
        binding.loaderFrame.visibility = View.VISIBLE
        binding.successLayout.visibility = View.GONE
        binding.layoutTwo.visibility = View.GONE
        binding.refreshButton.visibility = View.GONE
        binding.paymentDots.startAnimation()
        binding.rechargeDots.startAnimation()
        stopStatusPolling()
        viewModel.rechargePaymentStatus.postValue(null)
        lifecycleScope.launch {
            viewModel.getRechargePaymentStatusCheck(request).observe(this@MobilePaymentProcessingActivity, PaymentStatusObserver(
                this@MobilePaymentProcessingActivity, binding.paymentDots, binding.rechargeDots, intent.getStringExtra("from_screen") == "OrderHistory"))
        }
    }

    /** The dots give way to the outcome's headline, its reason and its card. */
    private fun showOutcome(title: String, reason: String?, vararg bars: DotProgressBar2) {
        bars.forEach { it.stopAnimation() }
        hideLoader()
        loaderFrame?.visibility = View.GONE
        successLayout?.visibility = View.VISIBLE
        statusTextView?.text = title
        showReason(reason)
        layoutTwo?.visibility = View.VISIBLE
    }

    private fun showReason(reason: String?) {
        binding.reasonText.text = reason
        binding.reasonText.visibility = if (reason.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** A payment not settled yet, or whose status could not be had: pending, with the reason; it can be checked again. */
    fun showPaymentFailure(first: DotProgressBar2, second: DotProgressBar2, data: MobileRechargePaymentStatusCheckResponseData?, message: String?) {
        showOutcome(getString(R.string.payment_pending), data?.ErrorMessage ?: message, first, second)
        binding.refreshButton.visibility = View.VISIBLE
    }

    /** The status check answered, the payment still pending or initiated (StatusResultDispatcher). */
    fun showSuccessResult(first: DotProgressBar2, second: DotProgressBar2, data: MobileRechargePaymentStatusCheckResponseData?, message: String?) =
        showPaymentFailure(first, second, data, message)

    /** The same from the order history, where the backend's answer is not shown. */
    fun showErrorResult(first: DotProgressBar2, second: DotProgressBar2) =
        showPaymentFailure(first, second, null, getString(R.string.processing_payment_pending))

    fun showStatusCheckError(message: String?, first: DotProgressBar2, second: DotProgressBar2) =
        showPaymentFailure(first, second, null, message ?: getString(R.string.something_went_wrong))

    /** Opened from the order history and the status could not be had: back to the order history. */
    fun navigateToResult(first: DotProgressBar2, second: DotProgressBar2) {
        first.stopAnimation()
        second.stopAnimation()
        OrderStatusClickListener(this, 1).onClick(null)
    }

    /** A paid recharge not done yet, or whose status could not be had: pending, with the message; it can be checked again. */
    fun showStatusFailure(loader: DotProgressBar2, data: MobileRechargStatuseData?, message: String?) {
        showOutcome(getString(R.string.recharge_pending), message, loader)
        binding.taxText.text = data?.orderId
        binding.refreshButton.visibility = View.VISIBLE
    }

    fun showRechargeSummary(loader: DotProgressBar2) {
        showStatusFailure(loader, statusData, null)
        binding.summaryRow.text = getString(R.string.order_id_is, orderIdText)
        binding.summaryRow.visibility = View.VISIBLE
    }

    fun showStatusError(message: String?, loader: DotProgressBar2) {
        showOutcome(getString(R.string.recharge_status_unknown), message, loader)
        binding.refreshButton.visibility = View.VISIBLE
    }

    /** A failed payment or recharge: its card with the amount, the reason and the payment; a failed payment can be tried again. */
    fun showPaymentResult(amount: String, title: String, subtitle: String, description: String?, date: String, merchantName: String,
                          cardType: String, paymentMethod: String, transactionId: String, status: String, cardNumber: String,
                          mobileNumber: String, beneficiaryName: String) {
        showOutcome(title, description)
        binding.closeIcon.setImageResource(R.drawable.ic_failure)
        binding.secondaryText.text = amount
        binding.noteText.text = subtitle
        binding.dateText.text = date
        binding.subtitleText.text = transactionId
        binding.customerNameText.text = beneficiaryName
        binding.paymentModeText.text = paymentMethod
        binding.cardNumberText.text = cardNumber
        binding.primaryButton.visibility = if (status == "payment_failed") View.VISIBLE else View.GONE
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val WRITE_PERMISSION_REQUEST = 101
        /** PaymentProcessingClickListener's action for the home screen. */
        const val HOME_ACTION = 2

        fun getViewModel(activity: MobilePaymentProcessingActivity) = activity.viewModel

        /** A payment not made: after redirectDelayMs the dots stop and the payment of the amount shows as failed. */
        fun scheduleStatusCheck(activity: MobilePaymentProcessingActivity, first: DotProgressBar2, second: DotProgressBar2, amount: String) {
            Handler(Looper.getMainLooper()).postDelayed({
                activity.loaderContainer?.visibility = View.GONE
                first.stopAnimation()
                second.stopAnimation()
                activity.successLayout?.visibility = View.VISIBLE
                activity.statusTextView?.text = activity.getString(R.string.payment_of_rs_failed, amount)
                activity.binding.footerCard.visibility = View.GONE
                activity.showReason(activity.getString(R.string.payment_of_rs_failed, amount))
            }, activity.redirectDelayMs)
        }

        /** A recharge that failed: after successDelay its dots stop and it shows as failed. */
        fun scheduleStatusRetry(activity: MobilePaymentProcessingActivity, loader: DotProgressBar2) {
            Handler(Looper.getMainLooper()).postDelayed({
                activity.loaderFrame?.visibility = View.GONE
                loader.stopAnimation()
                activity.successLayout?.visibility = View.VISIBLE
                activity.successTextView?.text = activity.getString(R.string.recharge_failed)
            }, activity.successDelay.toLong())
        }

        /** A paid recharge that failed: its card (showPaymentResult) with the operator, the PG id and the order. */
        fun showFailedPayment(activity: MobilePaymentProcessingActivity, amount: String, title: String, subtitle: String, message: String,
                              logoUrl: String, mobileNumber: String, transactionId: String, customerName: String, gatewayId: String,
                              status: String, cardNumber: String, orderId: String, paymentMode: String) {
            activity.showPaymentResult(amount, title, subtitle, message, activity.transactionDate ?: "", activity.merchantName ?: "", "",
                paymentMode, transactionId, status, cardNumber, mobileNumber, customerName)
            Glide.with(activity).load(logoUrl).into(activity.binding.logoImage)
            activity.binding.optionRowOne.text = gatewayId
            activity.binding.taxText.text = orderId
        }
    }
}
