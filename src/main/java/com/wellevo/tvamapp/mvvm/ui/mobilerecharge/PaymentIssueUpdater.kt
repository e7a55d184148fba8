/*
 * Shows a failed-recharge result whose description names the cause taken from the response. It
 * formats that message into activity.errorMessage, builds the amount from the common response,
 * sets the shared status, and then reads those shared fields back to call showPaymentResult.
 */
package com.wellevo.tvamapp.mvvm.ui.mobilerecharge

import app.api.ApiResponse
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.response.MobileRechargePaymentStatusCheckResponse

class PaymentIssueUpdater(
    private val activity: MobilePaymentProcessingActivity,
    private val response: ApiResponse<MobileRechargePaymentStatusCheckResponse>
) : Runnable {
    override fun run() {
        val msgFormat = activity.resources?.getString(
            R.string.there_seems_to_be_an_issue_with_your_payment_due_to_s
        )!!
        activity.errorMessage = String.format(msgFormat, response.data.data)

        activity.amountBuilder = StringBuilder()
        activity.amountBuilder?.append(activity.context.resources?.getString(R.string.amount_symbol)!!)
        activity.amountBuilder?.append(" ")
        // The amount comes from commonResponse, not from the response; a null commonResponse
        // prints "null".
        activity.amountBuilder?.append(activity.commonResponse?.amount.toString())
        activity.status = "payment_failed"

        val formattedAmount = activity.amountBuilder.toString()
        val title = activity.resources?.getString(R.string.recharge_failed) ?: ""
        val subtitle = ""
        val description = activity.errorMessage ?: ""
        val date = activity.transactionDate ?: ""
        val merchantName = activity.merchantName ?: ""
        val cardType = activity.cardLabel ?: ""
        val paymentMethod = activity.methodLabel ?: ""
        // Here only the inner data uses a safe call, so response.data itself must be non-null.
        val transactionId = response.data.data?.paymentGatewayID ?: ""
        val status = activity.status ?: ""
        val cardNumber = response.data.data?.cardNumber ?: ""
        val mobileNumber = response.data.data?.bookingRefNo ?: ""
        val beneficiaryName = response.data.data?.paymentDetail?.paymentMode ?: ""

        activity.showPaymentResult(
            formattedAmount,
            title,
            subtitle,
            description,
            date,
            merchantName,
            cardType,
            paymentMethod,
            transactionId,
            status,
            cardNumber,
            mobileNumber,
            beneficiaryName
        )
    }
}
