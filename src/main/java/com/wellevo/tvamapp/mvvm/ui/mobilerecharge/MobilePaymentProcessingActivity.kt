package com.wellevo.tvamapp.mvvm.ui.mobilerecharge

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.PaymentProcessingBinding
import app.mobilerecharge.RechargePaymentBaseActivity
import app.util.SessionStore
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.request.MobileRechargePaymentStatusCheckRequest
import com.wellevo.tvamapp.mvvm.models.request.MobileRechargeStatusRequest
import com.wellevo.tvamapp.mvvm.models.response.MobileRechargeData
import com.wellevo.tvamapp.mvvm.viewmodels.PaymentProcessingActivityViewModel
import kotlinx.coroutines.launch

/**
 * After the gateway: asks the backend how the payment ended, and for a paid order how the
 * recharge ended, and shows it (recharge done, pending, payment failed).
 */
class MobilePaymentProcessingActivity : RechargePaymentBaseActivity() {

    private val viewModel: PaymentProcessingActivityViewModel by viewModels()
    lateinit var binding: PaymentProcessingBinding
    @JvmField var rechargeResponse: MobileRechargeData? = null
    private var customerId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PaymentProcessingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        @Suppress("DEPRECATION")
        rechargeResponse = intent.getParcelableExtra("SaveMobile_Recharge_Response")
        customerId = SessionStore.getPreferences(this)?.getString("custRefID", "")
        binding.mobileNumberText.text = intent.getStringExtra("contact_number")
        binding.amountText.text = getString(R.string.rupee_amount, intent.getStringExtra("recharge_amount"))
        binding.doneButton.setOnClickListener { finish() }
        checkPaymentStatus()
    }

    private fun checkPaymentStatus() {
        val order = rechargeResponse
        val request = MobileRechargePaymentStatusCheckRequest(order?.tvamOrderRefno, customerId,
            order?.paymentReponse?.paymentRefNo, order?.bookingId)
        progressDialogHelper.show(this)
        lifecycleScope.launch {
            viewModel.getRechargePaymentStatusCheck(request).observe(this@MobilePaymentProcessingActivity) {
                val status = it?.data?.data?.Status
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
            viewModel.getRechargeStatusCheck(MobileRechargeStatusRequest(rechargeResponse?.bookingId, customerId))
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
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
