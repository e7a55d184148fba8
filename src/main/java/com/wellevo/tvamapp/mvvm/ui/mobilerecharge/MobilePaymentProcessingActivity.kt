package com.wellevo.tvamapp.mvvm.ui.mobilerecharge

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.PaymentProcessingBinding
import app.mobilerecharge.PaymentProcessingActionListener
import app.mobilerecharge.PaymentProcessingClickListener
import app.mobilerecharge.PaymentProcessingClickListener2
import app.mobilerecharge.RechargePaymentBaseActivity
import app.util.SessionStore
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.request.MobileRechargePaymentStatusCheckRequest
import com.wellevo.tvamapp.mvvm.models.request.GetModuleWisePaymentDetailRequest
import com.wellevo.tvamapp.mvvm.models.request.MobileRechargeStatusRequest
import com.wellevo.tvamapp.mvvm.models.response.GetModuleWisePaymentDetailResponse
import com.wellevo.tvamapp.mvvm.models.response.MobileRechargeCommonResponse
import com.wellevo.tvamapp.mvvm.models.response.MobileRechargeData
import com.wellevo.tvamapp.mvvm.viewmodels.PaymentProcessingActivityViewModel
import kotlinx.coroutines.launch

/**
 * After the gateway: asks the backend how the payment ended, and for a paid order how the
 * recharge ended, and shows it (recharge done, pending, payment failed). A failed payment can be
 * tried again (PaymentProcessingActionListener: the order's payment details, then the confirmation);
 * a pending one checked again (PaymentProcessingClickListener2). An order from the order history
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
    /** 1 once the user asked for the status again. */
    @JvmField var requestType = 0
    /** The status checks made since the last start (startPolling). */
    @JvmField var retryCount = 0
    /** The receipt saved from this screen, once there is one. */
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
        binding.mobileNumberText.text = intent.getStringExtra("contact_number")
        binding.amountText.text = getString(R.string.rupee_amount, intent.getStringExtra("recharge_amount"))
        binding.doneButton.setOnClickListener(PaymentProcessingClickListener(this, HOME_ACTION))
        if (intent.getStringExtra("from_screen") == "OrderHistory") binding.doneButton.setOnClickListener(PaymentProcessingClickListener2(this, 1))
        binding.retryButton.setOnClickListener(PaymentProcessingActionListener(this, 3))
        binding.refreshButton.setOnClickListener(PaymentProcessingClickListener2(this, 0))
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

    /** The outcome as shown, as a text file in the app's files (receiptFileName). */
    fun saveReceiptToStorage() {
        java.io.File(getExternalFilesDir(null) ?: filesDir, receiptFileName!!).writeText(
            listOf(binding.statusText, binding.mobileNumberText, binding.amountText, binding.timeText).joinToString("\n") { it.text })
    }

    private fun checkPaymentStatus() {
        val order = rechargeResponse
        val held = rechargePaymentDetails
        val request = MobileRechargePaymentStatusCheckRequest(order?.tvamOrderRefno ?: held?.tvamOrderRefno, customerId,
            order?.paymentReponse?.paymentRefNo ?: held?.paymentRefNo, order?.bookingId ?: held?.bookingId)
        retryCount++
        progressDialogHelper.show(this)
        lifecycleScope.launch {
            viewModel.getRechargePaymentStatusCheck(request).observe(this@MobilePaymentProcessingActivity) {
                val status = it?.data?.data?.Status
                binding.timeText.text = it?.data?.data?.PaymentRefNo ?: ""
                if (it?.data?.success == true && status.equals("Success", true)) {
                    checkRechargeStatus()
                } else {
                    progressDialogHelper.dialog?.dismiss()
                    showResult(getString(if (status.equals("Pending", true)) R.string.payment_pending else R.string.payment_failed),
                        it?.data?.data?.ErrorMessage ?: it?.data?.message ?: it?.message)
                }
            }
        }
    }

    private fun checkRechargeStatus() {
        lifecycleScope.launch {
            viewModel.getRechargeStatusCheck(MobileRechargeStatusRequest(rechargeResponse?.bookingId ?: rechargePaymentDetails?.bookingId, customerId))
                .observe(this@MobilePaymentProcessingActivity) {
                    progressDialogHelper.dialog?.dismiss()
                    val data = it?.data?.rechargeData
                    when {
                        it?.data?.success != true || data == null ->
                            showResult(getString(R.string.recharge_status_unknown), it?.data?.message ?: it?.message)
                        data.rechargeStatus.equals("Success", true) ->
                            showResult(getString(R.string.recharge_successful), getString(R.string.order_id_is, data.orderId))
                        data.rechargeStatus.equals("Failed", true) ->
                            showResult(getString(R.string.recharge_failed), it.data.message)
                        else -> showResult(getString(R.string.recharge_pending), it.data.message)
                    }
                }
        }
    }

    private fun showResult(status: String, message: String?) {
        binding.statusText.text = status
        binding.messageText.text = message ?: ""
        binding.messageText.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.retryButton.visibility = if (status == getString(R.string.payment_failed)) View.VISIBLE else View.GONE
        binding.refreshButton.visibility = if (status == getString(R.string.payment_pending)) View.VISIBLE else View.GONE
        receiptFileName = "recharge_receipt_" + (rechargeResponse?.bookingId ?: rechargePaymentDetails?.bookingId) + ".txt"
        binding.receiptButton.visibility = View.VISIBLE
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val WRITE_PERMISSION_REQUEST = 101
        /** PaymentProcessingClickListener's action for the home screen. */
        const val HOME_ACTION = 2
    }
}
