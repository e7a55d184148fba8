package com.wellevo.tvamapp.businessloan.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BusinessLoanDetailBinding
import app.ui3.ProgressDialogHelper
import app.util.SessionStore
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.businessloan.request.BusinessLoanStatusDetailsRequest
import com.wellevo.tvamapp.businessloan.response.BLTransactionDetails
import com.wellevo.tvamapp.businessloan.response.BusinessLoanDetailResponseData
import kotlinx.coroutines.launch
import loanhistory.LoanHistoryAdapter
import network.ApiClientBuilder

/**
 * A business loan's status, opened from its My Life card with the "LoanId" extra: what is
 * outstanding or overdue, the last payment, the loan's terms and the stages it went through. The
 * last transactions open the full list (BusinessLoanTransactionActivity).
 */
class BusinessLoanDetailActivity : BaseActivity() {

    @JvmField var binding: BusinessLoanDetailBinding? = null
    @JvmField val progressDialogHolder = ProgressDialogHelper()
    @JvmField var transactions: ArrayList<BLTransactionDetails>? = null

    companion object {
        const val REQUEST_CODE = 0
        const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BusinessLoanDetailBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding!!.lastThreeTransactions.setOnClickListener { openTransactions() }
        binding!!.paymentCloseIcon.setOnClickListener { binding!!.overduePopup.visibility = View.GONE }
        loadStatus(intent.getStringExtra("LoanId"))
    }

    private fun loadStatus(loanId: String?) {
        progressDialogHolder.show(this)
        val request = BusinessLoanStatusDetailsRequest(appUtils.getPrefString(this, "custRefID"), loanId)
        lifecycleScope.launch {
            try {
                val response = ApiClientBuilder(this@BusinessLoanDetailActivity)
                    .createService(app.network.ApiService::class.java).getBusinessLoanStatusDetails(request)
                progressDialogHolder.dialog?.dismiss()
                val body = response.body()
                when {
                    response.code() == 401 -> appUtils.handleUnauthorized(this@BusinessLoanDetailActivity)
                    !response.isSuccessful || body == null ->
                        appUtils.showSnackbar(this@BusinessLoanDetailActivity, binding!!.contentLayout, getString(R.string.something_went_wrong))
                    body.Success -> showDetails(body.businessLoanDetailResponseData)
                    !body.message.isNullOrEmpty() -> appUtils.showSnackbar(this@BusinessLoanDetailActivity, binding!!.contentLayout, body.message)
                }
            } catch (e: Exception) {
                progressDialogHolder.dialog?.dismiss()
                appUtils.showSnackbar(this@BusinessLoanDetailActivity, binding!!.contentLayout, e.message)
                TvamCustomerApplication.logException(e)
            }
        }
    }

    private fun visible(shown: Boolean, vararg views: View) {
        for (v in views) v.visibility = if (shown) View.VISIBLE else View.GONE
    }

    /** Binds the loan's status; each card shows only when its part of the answer is there. */
    fun showDetails(data: BusinessLoanDetailResponseData?) {
        val b = binding ?: return
        val overdueCard = data?.overdueCard
        val payment = data?.paymentDetails
        // the overdue popup needs a card, an overdue text and an amount above zero
        val overdue = overdueCard != null && payment != null && !payment.overdue.isNullOrEmpty() && payment.overdueAmount > 0.0
        visible(overdue, b.overduePopup)
        if (overdue) {
            val icon = overdueCard!!.cardIcon
            if (icon.isNullOrEmpty()) b.paymentIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_ifsc))
            else Glide.with(this).load(icon).apply(RequestOptions().placeholder(R.drawable.ic_ifsc)).centerCrop().into(b.paymentIcon)
            b.paymentCardText.text = overdueCard.cardText
            visible(overdueCard.cancellable == "1", b.paymentCloseIcon)
        }
        visible(payment != null, b.lastThreeTransactions, b.paymentText, b.paymentCard, b.asOnText)
        if (payment != null) {
            b.outstandingText.text = getString(R.string.Rs) + payment.outstandingBalance
            if (!payment.overdue.isNullOrEmpty() && payment.overdueAmount > 0.0) b.overdueText.setTextColor(Color.parseColor("#FF9138"))
            b.overdueText.text = getString(R.string.Rs) + payment.overdue
            b.lastPaymentAmount.text = getString(R.string.Rs) + payment.lastPaymentAmount
            b.lastPaymentDate.text = payment.lastPaymentDate
            b.asOnText.text = getString(R.string.as_on_s, payment.asOnDate)
        }
        val loan = data?.loanDetails
        val shown = loan != null && (loan.loanStatus.equals("Active", true) || loan.loanStatus.equals("Closed", true))
        visible(shown, b.loanDetails, b.loanDetailCard, b.applicationHistory)
        if (shown) {
            if (loan!!.bankIconURL.isNullOrEmpty()) b.bankIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_ifsc))
            else Glide.with(this).load(loan.bankIconURL).apply(RequestOptions().placeholder(R.drawable.ic_ifsc)).centerCrop().into(b.bankIcon)
            b.bankName.text = loan.bankName
            b.loanId.text = loan.displayLoanId
            b.loanAmount.text = getString(R.string.Rs) + loan.loanAmount
            b.loanTenure.text = loan.loanTenure
            b.loanStatus.text = loan.loanStatus
            b.nextInstallment.text = loan.nextInstallment
            if (!loan.statusColor.isNullOrEmpty()) b.loanStatus.setTextColor(Color.parseColor(loan.statusColor))
        }
        if (!data?.transactionDetails.isNullOrEmpty()) transactions = ArrayList(data!!.transactionDetails)
        val history = data?.loanHistory
        if (history.isNullOrEmpty()) {
            visible(false, b.applicationHistory, b.applicationHistoryRv)
        } else {
            visible(true, b.applicationHistoryRv)
            b.applicationHistoryRv.layoutManager = LinearLayoutManager(this)
            b.applicationHistoryRv.adapter = LoanHistoryAdapter(this, ArrayList(history))
        }
    }

    /** The full list of the loan's transactions, handed over through the session. */
    private fun openTransactions() {
        SessionStore.transactionDetails = transactions ?: ArrayList()
        startActivity(Intent(this, BusinessLoanTransactionActivity::class.java))
    }
}
