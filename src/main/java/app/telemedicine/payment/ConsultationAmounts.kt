package app.telemedicine.payment

import app.util.AppUtils

/** A consultation's amount (whole rupees) as the payment screens print it ("" when there is none). */
fun AppUtils.formatConsultationAmount(amount: Long?): String = if (amount == null) "" else formatAmount(amount.toDouble())

/** A payment's amount, sent as text, as the payment screens print it ("" when there is none). */
fun AppUtils.formatPaymentAmount(amount: String?): String = formatAmountString(amount) ?: ""
