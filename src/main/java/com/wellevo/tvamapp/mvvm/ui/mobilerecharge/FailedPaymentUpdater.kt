/*
 * Shows the failed-recharge result using the amount and details from the status-check response. As
 * a Runnable, it writes the amount text and the "payment_failed" status into shared activity
 * fields, loads the bank icon with a placeholder, then reads those fields back with the response
 * data and passes them to showPaymentResult.
 */
package com.wellevo.tvamapp.mvvm.ui.mobilerecharge

import app.api.ApiResponse
import app.coroutines.GlidePlaceholderOptions
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.response.MobileRechargePaymentStatusCheckResponse
import com.bumptech.glide.Glide

class FailedPaymentUpdater(
    private val activity: MobilePaymentProcessingActivity,
    private val response: ApiResponse<MobileRechargePaymentStatusCheckResponse>
) : Runnable {
    override fun run() {
        // A new builder is made on every run, so the text never piles up; a symbol followed by a
        // space and an amount of 50 gives "<symbol> 50".
        activity.amountBuilder = StringBuilder()
        activity.amountBuilder?.append(activity.context.resources?.getString(R.string.amount_symbol)!!)
        activity.amountBuilder?.append(" ")
        // The code reads response.data.data without safe calls, so it needs both to be non-null.
        activity.amountBuilder?.append(response.data.data.amount)
        activity.status = "payment_failed"

        GlidePlaceholderOptions.applyPlaceholder(
            R.drawable.ic_bank,
            Glide.with(activity.context).load(response.data.data.bankIcon)
        ).into(activity.binding!!.avatarImage)

        val formattedAmount = activity.amountBuilder.toString()
        val title = activity.resources?.getString(R.string.recharge_failed)!!
        val subtitle = ""
        val description = response.data.message
        val date = activity.transactionDate ?: ""
        val merchantName = activity.merchantName ?: ""
        val cardType = activity.cardLabel ?: ""
        val paymentMethod = activity.methodLabel ?: ""
        val transactionId = response.data.data.paymentGatewayID ?: ""
        val status = activity.status ?: ""
        val cardNumber = response.data.data.cardNumber ?: ""
        // The mobile-number slot gets the booking reference and the beneficiary slot gets the
        // payment mode.
        val mobileNumber = response.data.data.bookingRefNo ?: ""
        val beneficiaryName = response.data.data.paymentDetail?.paymentMode ?: ""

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
