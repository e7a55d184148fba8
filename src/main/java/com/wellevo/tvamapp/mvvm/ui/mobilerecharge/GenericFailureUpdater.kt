/*
 * Shows a failed-recharge result with a fixed "something went wrong" message when the response may
 * lack usable data. It builds the amount from the activity's common response, sets the shared
 * status, and fills the details with safe calls before calling showPaymentResult.
 */
package com.wellevo.tvamapp.mvvm.ui.mobilerecharge

import app.api.ApiResponse
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.response.MobileRechargePaymentStatusCheckResponse

class GenericFailureUpdater(
    private val activity: MobilePaymentProcessingActivity,
    private val response: ApiResponse<MobileRechargePaymentStatusCheckResponse>
) : Runnable {
    override fun run() {
        activity.amountBuilder = StringBuilder()
        activity.amountBuilder?.append(activity.context.resources?.getString(R.string.amount_symbol)!!)
        activity.amountBuilder?.append(" ")
        // If commonResponse is null, the safe call yields null, and toString turns it into the
        // text "null".
        activity.amountBuilder?.append(activity.commonResponse?.amount.toString())
        activity.status = "payment_failed"

        val formattedAmount = activity.amountBuilder.toString()
        val title = activity.resources?.getString(R.string.recharge_failed) ?: ""
        val subtitle = ""
        // The message comes from a fixed resource, not from the server response.
        val description = activity.context.resources?.getString(R.string.something_went_wrong)!!
        val date = activity.transactionDate ?: ""
        val merchantName = activity.merchantName ?: ""
        val cardType = activity.cardLabel ?: ""
        val paymentMethod = activity.methodLabel ?: ""
        // Every access through response.data here is a safe call, so missing data leaves these
        // fields empty.
        val transactionId = response.data?.data?.paymentGatewayID ?: ""
        val status = activity.status ?: ""
        val cardNumber = response.data?.data?.cardNumber ?: ""
        val mobileNumber = response.data?.data?.bookingRefNo ?: ""
        val beneficiaryName = response.data?.data?.paymentDetail?.paymentMode ?: ""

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
