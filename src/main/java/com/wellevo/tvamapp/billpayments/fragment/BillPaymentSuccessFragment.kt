package com.wellevo.tvamapp.billpayments.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.billers2.BillPaymentSuccessFragmentArgs
import app.binding.BillPaymentSuccessBinding
import app.util.AppUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.billpayments.activity.BillPaymentRaiseDisputeActivity
import com.wellevo.tvamapp.billpayments.models.request.DisputeRequestMaster
import com.wellevo.tvamapp.billpayments.models.response.BillPaymentPayResponseData

/**
 * The bill paid: amount, biller, bill number, transaction and its time, from the payment's answer
 * (the billPaymentPayResponseData argument); a complaint about the payment can be raised from here.
 */
class BillPaymentSuccessFragment : Fragment() {

    @JvmField var payResponse: BillPaymentPayResponseData? = null
    @JvmField var selectedOption = -1
    private var binding: BillPaymentSuccessBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BillPaymentSuccessBinding.inflate(inflater, container)
        payResponse = BillPaymentSuccessFragmentArgs.fromBundle(requireArguments()).billPaymentPayResponseData
        val txn = payResponse?.txn
        val paise = (txn?.txnAmount ?: payResponse?.billerResponse?.amount)?.toLongOrNull()
        if (paise != null) binding!!.amountText.text = getString(R.string.rupee_amount, AppUtils().formatAmountFromPaise(paise))
        binding!!.billerNameText.text = txn?.billerName
        binding!!.billNumberText.text = getString(R.string.bill_number_is, payResponse?.billerResponse?.billNumber ?: "")
        binding!!.transactionIdText.text = getString(R.string.transaction_id_is, txn?.billPayTransactionId ?: "")
        binding!!.dateTimeText.text = txn?.txnDateTime
        binding!!.raiseDisputeText.setOnClickListener { raiseDispute() }
        binding!!.doneButton.setOnClickListener {
            selectedOption = 0
            handleSelectedOption()
        }
        return binding!!.root
    }

    /** 0 (done) closes the bill payments and goes back to where they were opened from. */
    fun handleSelectedOption() {
        if (selectedOption == 0) activity?.finish()
    }

    /** A complaint about this payment, when the payment names its biller. */
    fun raiseDispute() {
        val txn = payResponse?.txn ?: return
        if (txn.billerName.isNullOrEmpty() || txn.billerId.isNullOrEmpty()) return
        val dispute = DisputeRequestMaster("Transaction", txn.billerName, "", txn.billerId, "",
            payResponse?.billerResponse?.billNumber, payResponse?.billerResponse?.amount, txn.billPayTransactionId, txn.paymentMode)
        startActivity(Intent(activity, BillPaymentRaiseDisputeActivity::class.java).putExtra("disputeRequest", dispute))
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
