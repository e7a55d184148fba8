package com.wellevo.tvamapp.privaVioApp.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.DorlaTorBinding
import app.dorlator.DorlaTorClickListener
import app.dorlator.GetIntentDataCoroutine
import app.dorlator.TvamPayUPaymentStatusCheckCoroutine
import app.ui3.ProgressDialogHelper
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.activity.MyOrderHistoryActivity
import com.wellevo.tvamapp.model.response.TvamCustomerInsuranceStatusCheckResponseData
import com.wellevo.tvamapp.privaVioApp.model.request.CommonBookingData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The status of a JLG EC/insurance payment, opened when the payment page or in-app UPI returns
 * (and from the order history). It asks the backend for the payment's status and, while it is
 * still pending, asks again as often and as far apart as the backend says.
 */
class DorlaTorActivity : BaseActivity() {

    @JvmField var binding: DorlaTorBinding? = null
    @JvmField var fromScreen: String? = null
    var previousActivity: String? = null
    var bookingData: CommonBookingData? = null
    /** The status request's order reference, payment reference and booking reference. */
    var customerNo: String? = null
    var loanId: String? = null
    var branchCode: String? = null
    val loader = ProgressDialogHelper()
    /** false for the first check (an empty status on failure), true for a retry (the error view). */
    var jlgFlag = false
    var pendingPaymentFlag = false
    var insuranceData: TvamCustomerInsuranceStatusCheckResponseData? = null
    private var pendingChecks = 0

    companion object {
        const val DEFAULT_VALUE = 0
        const val PENDING = "Pending"
        const val SUCCESS = "Success"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DorlaTorBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        bookingData = intent.getParcelableExtra("commonBookingData")
        fromScreen = intent.getStringExtra("fromScreen")
        previousActivity = fromScreen
        customerNo = bookingData?.tvamOrderRefno
        loanId = bookingData?.paymentRefNo
        branchCode = bookingData?.bookingId
        binding!!.amountTv.text = bookingData?.amount?.let { getString(R.string.Rs) + " " + it }
        binding!!.orderRefTv.text = bookingData?.tvamOrderRefno
        binding!!.valueTv1.text = bookingData?.paymentRefNo
        binding!!.backIv.setOnClickListener(DorlaTorClickListener(this, 0))
        binding!!.copyIv.setOnClickListener(DorlaTorClickListener(this, 1))
        binding!!.doneBtn.setOnClickListener { done() }
        binding!!.retryBtn.setOnClickListener {
            jlgFlag = true
            lifecycleScope.launch { GetIntentDataCoroutine(this@DorlaTorActivity).invokeSuspend() }
        }
        lifecycleScope.launch { GetIntentDataCoroutine(this@DorlaTorActivity).invokeSuspend() }
    }

    suspend fun tvamPayUPaymentStatusCheck(retry: Boolean) {
        TvamPayUPaymentStatusCheckCoroutine(this, retry).invokeSuspend()
    }

    suspend fun checkPendingPaymentApi(retry: Boolean) {
        tvamPayUPaymentStatusCheck(retry)
    }

    fun hideLoader() {
        loader.dialog?.dismiss()
    }

    /** Shows the payment's status; a pending one is checked again after the wait the backend names. */
    fun showStatus(data: TvamCustomerInsuranceStatusCheckResponseData?, message: String?) {
        val b = binding ?: return
        b.retryBtn.visibility = View.GONE
        val status = data?.Status ?: PENDING
        b.statusTitleTv.text = when {
            status.equals(SUCCESS, true) -> getString(R.string.payment_successful)
            status.equals(PENDING, true) -> getString(R.string.processing)
            else -> getString(R.string.gift_payment_failed)
        }
        b.statusIv.setImageResource(when {
            status.equals(SUCCESS, true) -> R.drawable.ic_success_svg
            status.equals(PENDING, true) -> R.drawable.ic_pending
            else -> R.drawable.ic_failure
        })
        b.statusMessageTv.text = if (!data?.ErrorMessage.isNullOrEmpty()) data?.ErrorMessage else message
        data?.paymentDetail?.paymentGatewayID?.let { b.valueTv1.text = it }
        data?.amount?.let { b.amountTv.text = getString(R.string.Rs) + " " + it }
        pendingPaymentFlag = data != null && status.equals(PENDING, true) && pendingChecks < data.apiCallingCounter
        if (pendingPaymentFlag) {
            pendingChecks++
            val wait = data!!.waitInSeconds * 1000L
            lifecycleScope.launch {
                delay(wait)
                PendingPaymentCheckCoroutine(this@DorlaTorActivity).invokeSuspend()
            }
        }
    }

    fun showError() {
        val b = binding ?: return
        b.statusIv.setImageResource(R.drawable.ic_failure)
        b.statusTitleTv.text = getString(R.string.something_went_wrong)
        b.statusMessageTv.text = ""
        b.retryBtn.visibility = View.VISIBLE
    }

    /** Done: back to the order history (refreshed) unless the status was opened from it. */
    private fun done() {
        if (fromScreen.isNullOrEmpty() || !fromScreen.equals("MyOrderHistoryActivity", true)) {
            val intent = Intent(this, MyOrderHistoryActivity::class.java)
            intent.putExtra("isHomeRefreshNeeded", true)
            startActivity(intent)
            overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
        }
        finish()
    }
}
